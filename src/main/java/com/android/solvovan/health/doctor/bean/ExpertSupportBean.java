/*
 * Holds one promotional entry's title, text, image, target link and type, all as public Strings
 * that default to null.
 */
package com.android.solvovan.health.doctor.bean;

import com.android.solvovan.health.doctor.base.BaseBean;

/**
 * @Title: ExpertSupportBean
 * @Package com.android.solvovan.health.doctor.bean
 * 此类描述的是： 智慧专家广告支持
 */
public class ExpertSupportBean extends BaseBean {

    public String title;
    public String describe;
    public String image;
    public String redirect_url;
    public String type;
}
