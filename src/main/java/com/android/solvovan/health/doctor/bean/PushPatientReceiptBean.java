package com.android.solvovan.health.doctor.bean;

import com.android.solvovan.health.doctor.base.BaseBean;

/**
 * Declares nothing of its own; an instance carries only what BaseBean provides.
 */
public class PushPatientReceiptBean extends BaseBean {
}
