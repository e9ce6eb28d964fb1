/*
 * Holds one collection record as public fields with no logic; amounts such as amount, totalAmount
 * and voucherAmount are Strings, so any arithmetic needs parsing first.
 */
package com.android.solvovan.health.doctor.bean;

import com.android.solvovan.health.doctor.base.BaseBean;

import java.util.List;

/**
 * @Title: CollectionBean
 * @Package com.android.solvovan.health.doctor.bean
 * 此类描述的是： 收款记录实体类
 */
public class CollectionBean extends BaseBean {

    public int id;
    public String userId;
    public String doctorId;
    public String amount;
    public String orderSnAll;
    public String status;
    public String payType;
    public String payer;
    public String account;
    public String accountName;
    public String doctorName;
    public String addTime;
    public String totalAmount;
    public String orderAmount;
    public String number;
    public String isSend;
    public String voucherAmount;

    /**
     * Nested list of score report beans attached to this record; null until assigned.
     */
    public List<ScoreReportBean> scoreReportBeanList;
}
