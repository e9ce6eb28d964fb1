/*
 * Groups a charge's items into seven lists; only reglist is untyped and holds Any.
 */
package com.android.solvovan.health.doctor.module.reception.bean

data class Children(
    val consumables: List<Consumable>,
    val curelist: List<Curelist>,
    val inslist: List<Inslist>,
    val mclist: List<Mclist>,
    val otherlist: List<Otherlist>,
    val reglist: List<Any>,
    val wplist: List<Wplist>
)
