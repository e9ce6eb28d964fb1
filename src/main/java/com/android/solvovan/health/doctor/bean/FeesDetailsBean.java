package com.android.solvovan.health.doctor.bean;

import com.android.solvovan.health.doctor.base.BaseBean;

import java.util.ArrayList;

/**
 * 支付中的费用详情的实体类
 */

public class FeesDetailsBean extends BaseBean {
    //加载中的费用明细
    public ArrayList<ProjectBean> projectBeanList;
    //加载中的药方
    public String brandName;
    //支付加载
    public ChargeBean chargeBean;
}
