/*
 * Plain holder of four string fields; unlike most beans here, it does not extend BaseBean.
 */
package com.android.solvovan.health.doctor.bean;

public class PatientPayBean {

    public String type;//0=临时就诊单(无法退款，只能修改),1=普通预约单,2=抢单,3=我的患者,4=订单,5=充值
    public String order_type;  //type=0: 1=图文;2=语音；3=视频   type=5: 1=使用云币;2=使用支付宝;
    public String hospital_account;
    public String order_sn;

}
