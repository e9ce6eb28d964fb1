package com.android.solvovan.health.doctor.bean;

import com.android.solvovan.health.doctor.base.BaseBean;

import java.util.List;

/**
 * @Title: CatidBean
 * @Package com.android.solvovan.health.doctor.bean
 * 此类描述的是： 发现新闻内容 实体类
 */
public class CatidBean extends BaseBean {
    public int id;
    public String catname;
    /**
     * newsBeanList is null until assigned; check it before iterating.
     */
    public List<NewsBean> newsBeanList;
}
