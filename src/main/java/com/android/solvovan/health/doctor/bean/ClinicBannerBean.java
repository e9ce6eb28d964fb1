/*
 * Pairs an image reference with an id as two nullable strings, exposed only through plain getters
 * and setters.
 */
package com.android.solvovan.health.doctor.bean;

import com.android.solvovan.health.doctor.base.BaseBean;

public class ClinicBannerBean extends BaseBean {
    private String image;
    private String id;

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}
