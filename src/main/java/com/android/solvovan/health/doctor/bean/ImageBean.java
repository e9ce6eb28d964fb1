/*
 * Holds an image id and URL pair; the empty constructor leaves both null, and the two-argument one
 * sets them directly.
 */
package com.android.solvovan.health.doctor.bean;

import com.android.solvovan.health.doctor.base.BaseBean;

/**
 * @Title: ImageBean
 * @Package com.android.solvovan.health.doctor.bean
 * 此类描述的是： 本地上传图片的实体类
 */
public class ImageBean extends BaseBean {
    public String id;
    public String imageUrl;

    public ImageBean() {
    }

    public ImageBean(String id, String imageUrl) {
        this.id = id;
        this.imageUrl = imageUrl;
    }
}
