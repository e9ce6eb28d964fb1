/*
 * Holds one package entry: item id, main image, name, price and status as strings, a remark
 * string, and a nested DetailBean with a description and image list. The detail is a separate
 * object, so a reader must check it for null before reaching its fields.
 */
package com.android.solvovan.health.doctor.bean;

import com.android.solvovan.health.doctor.base.BaseBean;

import java.util.List;

public class PhysicalcomboBean extends BaseBean {
    private String item_uni;
    private String main_image;
    private String name;
    private String price;
    /**
     * Null until setDetail runs; getDetail().getImages() therefore needs two null checks, one for
     * the detail and one for its list.
     */
    private PhysicalcomboBean.DetailBean detail;
    private String status;
    private String force_remark;

    public String getItem_uni() {
        return item_uni;
    }

    public void setItem_uni(String item_uni) {
        this.item_uni = item_uni;
    }

    public String getMain_image() {
        return main_image;
    }

    public void setMain_image(String main_image) {
        this.main_image = main_image;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public PhysicalcomboBean.DetailBean getDetail() {
        return detail;
    }

    public void setDetail(PhysicalcomboBean.DetailBean detail) {
        this.detail = detail;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getForce_remark() {
        return force_remark;
    }

    public void setForce_remark(String force_remark) {
        this.force_remark = force_remark;
    }

    /**
     * The nested detail: a description string and a list of image URLs, kept as the caller's own
     * list reference.
     */
    public static class DetailBean extends BaseBean {
        private String description;
        private List<String> images;

        public String getDescription() {
            return description;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public List<String> getImages() {
            return images;
        }

        public void setImages(List<String> images) {
            this.images = images;
        }
    }
}
