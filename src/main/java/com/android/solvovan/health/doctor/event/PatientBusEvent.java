/*
 * Carries a single PatientListBean from sender to receiver; the constructor sets it and the setter
 * can replace it before it is read.
 */
package com.android.solvovan.health.doctor.event;

import com.android.solvovan.health.doctor.bean.PatientListBean;

/**
 * 描    述:传递患者信息的事件
 */
public class PatientBusEvent {

    private PatientListBean mPatientListBean;

    public PatientBusEvent(PatientListBean patientListBean) {
        mPatientListBean = patientListBean;
    }

    public PatientListBean getPatientListBean() {
        return mPatientListBean;
    }

    public void setPatientListBean(PatientListBean patientListBean) {
        mPatientListBean = patientListBean;
    }
}
