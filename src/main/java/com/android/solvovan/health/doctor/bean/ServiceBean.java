/*
 * Holds a service entry: a list of image URLs, an int service type defaulting to 0, and a list of
 * Service_items. The accessors store and return the lists as given.
 */
package com.android.solvovan.health.doctor.bean;

import com.android.solvovan.health.doctor.base.BaseBean;

import java.util.List;

public class ServiceBean extends BaseBean {
    private List<String> images;
    private int service_type;
    private List<ServiceBean.Service_items> service_items;

    public List<String> getImages() {
        return images;
    }

    public void setImages(List<String> images) {
        this.images = images;
    }

    public int getService_type() {
        return service_type;
    }

    public void setService_type(int service_type) {
        this.service_type = service_type;
    }

    public List<ServiceBean.Service_items> getService_items() {
        return service_items;
    }

    public void setService_items(List<ServiceBean.Service_items> service_items) {
        this.service_items = service_items;
    }

    /**
     * Declares no members, so each element of service_items carries only what BaseBean provides.
     */
    public static class Service_items extends BaseBean {
    }
}
