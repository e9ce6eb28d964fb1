package com.android.solvovan.health.doctor.module.reception.bean

/** 中草药 */
data class Mcdetaillist(
    val feetype: Int,
    val id: String,
    val isdis: Int,
    val itemid: String,
    val mcprescriptionid: Double,
    val name: String, //中药材名称
    val num: Int, //数量
    val packingunitname: String,
    val paystatus: Int,
    val prenum: Double, //一组几两
    val preparationname: String,
    val price: Double,
    val specifications: String,
    val status: String,
    val sumnum: Int, //共几组
    val totalnum: Double, //总共几两
    val totalprice: Double,
    val usenum: Double,
    val whatunit: Int?
)
