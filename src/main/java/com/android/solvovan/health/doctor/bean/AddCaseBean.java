/*
 * Holds one patient record as plain strings with paired getters and setters and no logic of its
 * own. Nothing here validates, converts or links the values, so every field is null until its
 * setter runs, and callers must parse any number or date themselves.
 */
package com.android.solvovan.health.doctor.bean;

import com.android.solvovan.health.doctor.base.BaseBean;

public class AddCaseBean extends BaseBean {
    private String head_url;
    private String name;
    private String sex;
    private String birthday;
    /**
     * A String rather than a boolean, so any test of it has to compare text; the code defines no
     * set of allowed values.
     */
    private String exists;
    private String patient_id;
    private String mobile;
    /**
     * Stored apart from birthday and never derived from it here, so the two can disagree if only
     * one of them is set.
     */
    private String age;

    public String getHead_url() {
        return head_url;
    }

    public void setHead_url(String head_url) {
        this.head_url = head_url;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public String getBirthday() {
        return birthday;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public String getExists() {
        return exists;
    }

    public void setExists(String exists) {
        this.exists = exists;
    }

    public String getPatient_id() {
        return patient_id;
    }

    public void setPatient_id(String patient_id) {
        this.patient_id = patient_id;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getAge() {
        return age;
    }

    public void setAge(String age) {
        this.age = age;
    }
}
