/*
 * Holds one news item; id is an int while views is kept as a String, so counts need parsing.
 */
package com.android.solvovan.health.doctor.bean;

import com.android.solvovan.health.doctor.base.BaseBean;

/**
 * @Title: NewsBean
 * @Package com.android.solvovan.health.doctor.bean
 * 此类描述的是： 发现分类的内容 实体类
 */
public class NewsBean extends BaseBean {

    public String title;
    public String inputTime;
    public int id;
    public String thumb;
    public String views;
    public String description;
}
