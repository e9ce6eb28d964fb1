package com.android.solvovan.health.doctor.bean;

import com.android.solvovan.health.doctor.base.BaseBean;

import java.util.List;

/**
 * @Title: FindBean
 * @Package com.android.solvovan.health.doctor.bean
 * 此类描述的是： 发现轮播图 实体类
 */
public class FindBean extends BaseBean {
    /**
     * Both lists are null until assigned; check them before iterating.
     */
    public List<AdBean> adBeanList;
    public List<CatidBean> catidBeanList;

}
