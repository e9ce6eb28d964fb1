/*
 * Holds one video course's listing data: id, title, picture URL and tag, plus pricing values made
 * of charge, discount and point markers, two prices and two point amounts. No pricing rule lives
 * here; each value is stored and returned unchanged.
 */
package com.android.solvovan.health.doctor.bean;

import com.android.solvovan.health.doctor.base.BaseBean;

public class VideoBean extends BaseBean {
    private String video_course_id;
    private String title;
    /**
     * is_charge, is_discount and is_point are strings rather than booleans, so a reader compares
     * their text and must handle null.
     */
    private String is_charge;
    private String origin_price;
    private String is_discount;
    /**
     * Both prices are text; no discount is computed from origin_price.
     */
    private String discount_price;
    private String is_point;
    /**
     * discount_point is an int that defaults to 0, while point is a string that defaults to null,
     * so each needs its own unset check.
     */
    private int discount_point;
    private String point;
    private String pic_url;
    private String tag;

    public String getVideo_course_id() {
        return video_course_id;
    }

    public void setVideo_course_id(String video_course_id) {
        this.video_course_id = video_course_id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getIs_charge() {
        return is_charge;
    }

    public void setIs_charge(String is_charge) {
        this.is_charge = is_charge;
    }

    public String getOrigin_price() {
        return origin_price;
    }

    public void setOrigin_price(String origin_price) {
        this.origin_price = origin_price;
    }

    public String getIs_discount() {
        return is_discount;
    }

    public void setIs_discount(String is_discount) {
        this.is_discount = is_discount;
    }

    public String getDiscount_price() {
        return discount_price;
    }

    public void setDiscount_price(String discount_price) {
        this.discount_price = discount_price;
    }

    public String getIs_point() {
        return is_point;
    }

    public void setIs_point(String is_point) {
        this.is_point = is_point;
    }

    public int getDiscount_point() {
        return discount_point;
    }

    public void setDiscount_point(int discount_point) {
        this.discount_point = discount_point;
    }

    public String getPoint() {
        return point;
    }

    public void setPoint(String point) {
        this.point = point;
    }

    public String getPic_url() {
        return pic_url;
    }

    public void setPic_url(String pic_url) {
        this.pic_url = pic_url;
    }

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }
}
