/*
 * Holds nineteen read-only fields as a Kotlin data class, so equality, hashCode and copy compare
 * every field.
 */
package com.android.solvovan.health.doctor.module.reception.bean

/**
 * Only whatunit is nullable; every other field needs a non-null value.
 */
data class Wplist(
    val feetype: Int,
    val id: String,
    val isdis: Int,
    val itemid: String,
    val mcprescriptionid: Double,
    val name: String,
    val num: Int,
    val packingunitname: String,
    val paystatus: Int,
    val prenum: Double,
    val preparationname: String,
    val price: Double,
    val specifications: String,
    val status: String,
    val sumnum: Int,
    val totalnum: Double,
    val totalprice: Double,
    val usenum: Double,
    val whatunit: Int?
)
