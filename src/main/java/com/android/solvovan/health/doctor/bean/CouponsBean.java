package com.android.solvovan.health.doctor.bean;

import com.android.solvovan.health.doctor.base.BaseBean;

/**
 * @Title: CouponsBean
 * @Package com.android.solvovan.health.doctor.bean
 * 此类描述的是： 优惠券钱包实体类
 */
public class CouponsBean extends BaseBean {

    public int id;
    public int doctorId;
    public String title;
    public String doctorName;
    public int state;
    public String startDate;
    public String endDate;
    public int amount;
    public String code; //订单编号
    public String orderId; //签约订单
    public String price; //显示的价格
    public String desc; //实体描述
    public String limit;
    public String activeDate; //激活时间
    /**
     * couponPrice is a double while voucher_voucherprice is a string; both hold a deduction value
     * but are not synced here.
     */
    public double couponPrice; //抵扣值
    public String voucher_voucherprice; //抵扣值
    public int type; //label_id 1为优惠券；2为好处方
}
