/*
 * Holds one platform project row: name, price, image, an is_upper marker and an id, all stored as
 * strings.
 */
package com.android.solvovan.health.doctor.bean;

import com.android.solvovan.health.doctor.base.BaseBean;

public class PlatformProjectBean extends BaseBean {
    private String name;
    private String price;
    private String image;
    /**
     * A string, not a boolean, so a reader compares its text and must also handle null.
     */
    private String is_upper;
    private String id;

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

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getIs_upper() {
        return is_upper;
    }

    public void setIs_upper(String is_upper) {
        this.is_upper = is_upper;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}
