/*
 * Holds a verification detail: a list of BrandBean entries plus the patient's name, mobile, sex
 * and birthday. All values are stored exactly as set, with no checks.
 */
package com.android.solvovan.health.doctor.bean;

import com.android.solvovan.health.doctor.base.BaseBean;

import java.util.List;

public class VerificationDetailBean extends BaseBean {
    private List<BrandBean> brand_list;
    private String patient_name;
    private String patient_mobile;
    /**
     * An int here, unlike the string patient_sex in OrderDetailBean and ServiceOrderBean, so it
     * reads 0 when unset instead of null; a reader cannot tell 0 from unset.
     */
    private int patient_sex;
    private String patient_birthday;

    public List<BrandBean> getBrand_list() {
        return brand_list;
    }

    public void setBrand_list(List<BrandBean> brand_list) {
        this.brand_list = brand_list;
    }

    public String getPatient_name() {
        return patient_name;
    }

    public void setPatient_name(String patient_name) {
        this.patient_name = patient_name;
    }

    public String getPatient_mobile() {
        return patient_mobile;
    }

    public void setPatient_mobile(String patient_mobile) {
        this.patient_mobile = patient_mobile;
    }

    public int getPatient_sex() {
        return patient_sex;
    }

    public void setPatient_sex(int patient_sex) {
        this.patient_sex = patient_sex;
    }

    public String getPatient_birthday() {
        return patient_birthday;
    }

    public void setPatient_birthday(String patient_birthday) {
        this.patient_birthday = patient_birthday;
    }
}
