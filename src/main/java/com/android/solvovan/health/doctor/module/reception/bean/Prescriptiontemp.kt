/*
 * Groups PrescriptionBean lines under one id in a nullable, reassignable list.
 */
package com.android.solvovan.health.doctor.module.reception.bean

import java.util.ArrayList

data class Prescriptiontemp (val id: Long?, var children: ArrayList<PrescriptionBean>?)
