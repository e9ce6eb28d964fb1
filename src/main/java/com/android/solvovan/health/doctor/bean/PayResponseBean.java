/*
 * Holds what a payment result carries for display: a list of bottom banner entries, one education
 * block and a gift package. BottomAdBean and EduBean, nested here, give the shape of the first
 * two, while the gift package reuses ReceivePackageBean from the same package. All three start
 * null, and the accessors pass references straight through without copying.
 */
package com.android.solvovan.health.doctor.bean;

import com.android.solvovan.health.doctor.base.BaseBean;

import java.util.List;

public class PayResponseBean extends BaseBean {
    private List<PayResponseBean.BottomAdBean> bottom_ad;
    private PayResponseBean.EduBean edu;
    /**
     * Typed as ReceivePackageBean, so the gift bag here has exactly the same shape as a package
     * fetched on its own, and a change to that class changes both.
     */
    private ReceivePackageBean gift_bag;

    public List<PayResponseBean.BottomAdBean> getBottom_ad() {
        return bottom_ad;
    }

    public void setBottom_ad(List<PayResponseBean.BottomAdBean> bottom_ad) {
        this.bottom_ad = bottom_ad;
    }

    public PayResponseBean.EduBean getEdu() {
        return edu;
    }

    public void setEdu(PayResponseBean.EduBean edu) {
        this.edu = edu;
    }

    public ReceivePackageBean getGift_bag() {
        return gift_bag;
    }

    public void setGift_bag(ReceivePackageBean gift_bag) {
        this.gift_bag = gift_bag;
    }

    /**
     * One bottom banner entry: a resource URL, an int callback type and a callback body string
     * that are stored side by side without being checked against each other.
     */
    public static class BottomAdBean extends BaseBean {
        private String resource_url;
        /**
         * An int, so it reads 0 when never set; any branching on this value happens outside this
         * bean.
         */
        private int callback_type;
        private String callback_body;

        public String getResource_url() {
            return resource_url;
        }

        public void setResource_url(String resource_url) {
            this.resource_url = resource_url;
        }

        public int getCallback_type() {
            return callback_type;
        }

        public void setCallback_type(int callback_type) {
            this.callback_type = callback_type;
        }

        public String getCallback_body() {
            return callback_body;
        }

        public void setCallback_body(String callback_body) {
            this.callback_body = callback_body;
        }
    }

    /**
     * An education block with two image URLs, an int redirect type that defaults to 0, a redirect
     * URL and a string id.
     */
    public static class EduBean extends BaseBean {
        private String title_image;
        private String main_image;
        private int redirect_type;
        private String redirect_url;
        private String id;

        public String getTitle_image() {
            return title_image;
        }

        public void setTitle_image(String title_image) {
            this.title_image = title_image;
        }

        public String getMain_image() {
            return main_image;
        }

        public void setMain_image(String main_image) {
            this.main_image = main_image;
        }

        public int getRedirect_type() {
            return redirect_type;
        }

        public void setRedirect_type(int redirect_type) {
            this.redirect_type = redirect_type;
        }

        public String getRedirect_url() {
            return redirect_url;
        }

        public void setRedirect_url(String redirect_url) {
            this.redirect_url = redirect_url;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }
    }
}
