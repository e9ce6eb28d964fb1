/*
 * Holds one person's details for an order: identity, contact, and address with province, city and
 * area codes. It also carries sampling time and status, notes, department, doctor, and delivery
 * company and number.
 */
package com.android.solvovan.health.doctor.bean;

import com.android.solvovan.health.doctor.base.BaseBean;

public class SurveyorBean extends BaseBean{

    public String tag;
    public String id;
    public String name;
    public String age;
    public String sex;
    public String BirthDay;
    public String id_card;
    public String mobile;
    public String address;
    public String addressDetail;
    public String provinceCode;
    public String cityCode;
    public String areaCode;
    /**
     * An int, unlike the other fields; this class gives no meaning to its values.
     */
    public int samptime_status;
    public String samptime;//采样时间
    public String note;//订单备注
    public String department;//科室
    public String inspectDoctor;//检测医生
    public String patientNo;
    public String bed_no;//序号
    public String outpatient_no;//门诊号
    public String deliveryCompanyId;
    public String deliveryCompanyName;
    public String deliveryOrderNumber;
    public String pregnancy_cycle;
}
