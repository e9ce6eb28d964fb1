/*
 * Holds one patient's head image URL, name, gender, age and phone as strings, plus a list of tags.
 */
package com.android.solvovan.health.doctor.bean;

import com.android.solvovan.health.doctor.base.BaseBean;

import java.util.List;

public class PatientBean extends BaseBean {

    public String headUrl;
    public String name;
    public String gender;
    public String age;
    public String phone;
    public List<TagBean> mTagBeanList;//情况描述
}
