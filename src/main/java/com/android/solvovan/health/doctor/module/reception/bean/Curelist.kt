/*
 * Holds one immutable record with the same nineteen property names and types as Consumable, but as
 * a separate data class.
 */
package com.android.solvovan.health.doctor.module.reception.bean

/**
 * The generated equals checks the type, so a Curelist never equals a Consumable, even with
 * identical values.
 */
data class Curelist(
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
