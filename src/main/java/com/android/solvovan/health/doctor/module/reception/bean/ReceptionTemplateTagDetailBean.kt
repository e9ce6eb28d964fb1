/*
 * Groups a template's detail sections as nullable, mutable fields of types Othertemp, Patienttemp,
 * Prescriptiontemp, Testtemp and a Mcprescriptiontemp list, with identifying strings.
 */
package com.android.solvovan.health.doctor.module.reception.bean

import com.android.solvovan.health.module.core.bean.BaseBean

data class ReceptionTemplateTagDetailBean(
    var curelist: Othertemp?,
    var mclist: List<Mcprescriptiontemp>?,
    var otherlist: Othertemp?,
    var patienttemp: Patienttemp?,
    var wplist: Prescriptiontemp?,
    var inslist: Testtemp?,
    var id:  String? ,
    var org: String?,
    var creator: String? = null,


    ):BaseBean(){}
