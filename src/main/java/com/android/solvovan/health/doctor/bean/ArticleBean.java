package com.android.solvovan.health.doctor.bean;

import com.android.solvovan.health.doctor.base.BaseBean;

/**
 * @Title: ArticleBean
 * @Package com.android.solvovan.health.doctor.bean
 * 此类描述的是： 医生文章
 */
public class ArticleBean extends BaseBean {

    /**
     * id is a string; compare it with equals, not ==.
     */
    public String id;
    public String title;
    public String link;
}
