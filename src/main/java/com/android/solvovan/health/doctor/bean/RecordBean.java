/*
 * Holds one appointment record as strings: contact details, department, date, time slot, symptom
 * text and status. It has two sets of sex and mobile fields, one of them prefixed user_.
 */
package com.android.solvovan.health.doctor.bean;

import com.android.solvovan.health.doctor.base.BaseBean;

public class RecordBean extends BaseBean{
    public String user_name;
    public String user_mobile ;
    public String user_sex ;
    public String mobile;
    public String age;
    public String sex;
    public String visit_department;//科室
    public String appointment_data;//预约时间
    public String time_slot ;//时间段
    public String symptom_description ;//症状描述
    public String status;//状态
    public String id;//id,
    public String name;//名字
    public String birthday ;//生日
}
