/*
 * Holds one platform item: item id, image, name, two prices, a detail string and an image list.
 * All fields are stored as given, so both prices stay as text and are never compared here.
 */
package com.android.solvovan.health.doctor.bean;

import com.android.solvovan.health.doctor.base.BaseBean;

import java.util.List;

public class PlatFormBean extends BaseBean {
    private String item_uni;
    private String image;
    private String name;
    /**
     * hospital_price and price sit side by side as strings; any difference shown between them must
     * be worked out by the reader after parsing.
     */
    private String hospital_price;
    private String price;
    /**
     * detail is a single string here, unlike the nested DetailBean that PhysicalcomboBean uses for
     * the same name.
     */
    private String detail;
    private List<String> images;

    public String getItem_uni() {
        return item_uni;
    }

    public void setItem_uni(String item_uni) {
        this.item_uni = item_uni;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getHospital_price() {
        return hospital_price;
    }

    public void setHospital_price(String hospital_price) {
        this.hospital_price = hospital_price;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getDetail() {
        return detail;
    }

    public void setDetail(String detail) {
        this.detail = detail;
    }

    public List<String> getImages() {
        return images;
    }

    public void setImages(List<String> images) {
        this.images = images;
    }
}
