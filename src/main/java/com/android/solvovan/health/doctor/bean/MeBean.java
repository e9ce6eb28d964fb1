package com.android.solvovan.health.doctor.bean;

import com.android.solvovan.health.doctor.base.BaseBean;

import java.util.List;

/**
 * @Title: MeBean
 * @Package com.android.solvovan.health.doctor.bean
 * 此类描述的是： 我的实体类
 */
public class MeBean extends BaseBean {

    public String realname;
    public String doorHeadPhoto;

    /**
     * Amounts, counts and score are strings; parse them before arithmetic.
     */
    public String total_amount; //总收款信息
    public String balance_url; //钱包余额URL
    public String drug_url; //服药管理url
    public String drug_balance; //购药URL
    public String double_order_url; //双处方url
    public String order_center_url; //订单中心Url
    public String coupons_total; //优惠券页面共几张
    public String score; //积分
    public String score_mall_url; //积分商城
    public String wallet_url; //双处方支付获得个人优惠券钱包
    public String recharge_center_url; //充值中心
    public String recharge_url; //充值中心地址

    public String insurance_url; //我的服务提交开单保险和健康评3个外链

    /**
     * sRealname and sPhone are separate from realname; nothing here keeps them in sync.
     */
    public String sRealname;
    public String sPhone;
    public List<AdBean> adBeanList;


}
