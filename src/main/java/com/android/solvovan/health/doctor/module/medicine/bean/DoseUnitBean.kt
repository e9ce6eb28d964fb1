/*
 * Pairs a nullable Long doseunit with an item name; unlike its siblings, it has no BaseBean
 * parent.
 */
package com.android.solvovan.health.doctor.module.medicine.bean

data class DoseUnitBean(
    val doseunit : Long? ,

    val itemname : String?
)
