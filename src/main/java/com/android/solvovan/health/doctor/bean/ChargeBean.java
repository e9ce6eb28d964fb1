package com.android.solvovan.health.doctor.bean;

import com.android.solvovan.health.doctor.base.BaseBean;

/**
 * 处方费用的实体类
 */

public class ChargeBean extends BaseBean {
    public String id; //处方的Id
    public String userId; //患者id
    public String PhoneNum; //电话
    public String name; //姓名
    public String Sex; //1男2女
    public String age;
    public String info; //获取费用详情返回数据
    public String time; //处方开出时间
    /**
     * All money fields are strings; parse them before adding or comparing amounts.
     */
    public String Arrears; //欠款
    public String price; //处方费用
    public String state; //处方状态，2 未支付，1 已支付，3 已过期
    /**
     * DiscountPrice, ActualPrice and TotalPrice are separate strings; none is derived from the
     * others here.
     */
    public String DiscountPrice; //优惠后总价
    public String ActualPrice; //实付款总价
    public String TotalPrice; //总价
    public String YBKprice; //已办卡可抵扣的金额
    public String RefundPrice; //已退款
    public String PayMethod; //支付方式 1微信2支付宝3现金4刷卡
    public String OrderNo; //订单编号
}
