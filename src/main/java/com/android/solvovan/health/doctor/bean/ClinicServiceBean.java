/*
 * Describes one service entry as seven independent strings with getters and setters. Price stays
 * text, and nothing here checks status or service_type against a fixed list, so callers interpret
 * and validate both.
 */
package com.android.solvovan.health.doctor.bean;

import com.android.solvovan.health.doctor.base.BaseBean;

public class ClinicServiceBean extends BaseBean {
    private String name;
    /**
     * A String, so sorting or totalling prices needs parsing first; plain string comparison would
     * put "10" before "9".
     */
    private String price;
    private String main_image;
    private String service_type;
    private String status;
    private String item_uni;
    /**
     * Kept apart from item_uni; the class never relates the two, so callers must pick the one
     * their lookup expects.
     */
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

    public String getMain_image() {
        return main_image;
    }

    public void setMain_image(String main_image) {
        this.main_image = main_image;
    }

    public String getService_type() {
        return service_type;
    }

    public void setService_type(String service_type) {
        this.service_type = service_type;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getItem_uni() {
        return item_uni;
    }

    public void setItem_uni(String item_uni) {
        this.item_uni = item_uni;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}
