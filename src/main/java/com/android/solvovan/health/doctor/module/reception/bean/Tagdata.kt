/*
 * Immutable value of two non-null Int ids and a non-null name.
 */
package com.android.solvovan.health.doctor.module.reception.bean

data class Tagdata(val id: Int, val name: String, val tagid: Int)
