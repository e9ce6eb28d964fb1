/*
 * Holds one patient row with capitalised string fields, including birth day, and a list of TagBean
 * entries.
 */
package com.android.solvovan.health.doctor.bean;

import com.android.solvovan.health.doctor.base.BaseBean;

import java.util.List;

public class PatientListBean extends BaseBean {
    public String Id;
    public String Name;
    public String Age;
    public String Sex;
    public String PhoneNum;
    public String BirthDay;
    public List<TagBean> mTagBeanList;//情况描述
}
