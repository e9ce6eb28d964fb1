/*
 * Holds one health item entry as public String fields with no logic.
 */
package com.android.solvovan.health.doctor.bean;

import com.android.solvovan.health.doctor.base.BaseBean;

/**
 * @Title: HealthBean
 * @Package com.android.solvovan.health.doctor.bean
 * 此类描述的是： 健康实体类
 */
public class HealthBean extends BaseBean {

    /**
     * image, main_image and background_img are separate fields; nothing here picks between them.
     */
    public String image;
    public String main_image;
    public String background_img;
    public String redirect_url;
    public String more_redirect_url;
    public String type;
    public String name;
    /**
     * price is a String, so any sum needs parsing first.
     */
    public String price;
    public String callback_body;
    public String title;
    public String goods_id; //打开服务指定商品id
}
