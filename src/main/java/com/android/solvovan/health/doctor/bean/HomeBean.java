/*
 * Aggregates the home screen data, with counters as Strings plus lists of ads, news, scores,
 * clinics, health items and messages, and no logic binding them.
 */
package com.android.solvovan.health.doctor.bean;

import com.android.solvovan.health.doctor.base.BaseBean;

import java.util.List;

/**
 * @Title: HomeBean
 * @Package com.android.solvovan.health.doctor.bean
 * 此类描述的是： 首页实体类
 */
public class HomeBean extends BaseBean {

    public String report;

    public String visit;

    public String orderCount;

    public String income;

    /**
     * adBeanList and middleadBeanList both hold AdBean, kept as two separate lists.
     */
    public List<AdBean> adBeanList;

    public List<NewsBean> newsBeanList;

    public List<ScoreBean> scoreBeanList;

    public List<ExpertSupportBean> mExpertSupportBeanList;

    public List<NearbyClinicBean> nearbyClinicBeanList;

    public List<AdBean> middleadBeanList;

    public List<HealthBean> healthBeanList;

    /**
     * Single items kept beside the lists of the same types.
     */
    public HealthBean mHealthBean;

    public ExpertSupportBean mExpertSupportBean;

    public List<MessageBean> messageBeanList;

    public String expert_support_url;

}
