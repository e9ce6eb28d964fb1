package com.android.solvovan.health.doctor.module.reception.bean

/**
 * 西药、成药
 */
data class Inslist(
    val feetype: Int,  //西药，中药类型
    val id: String,
    val isdis: Int,
    val itemid: String,
    val mcprescriptionid: Double,
    val name: String,
    val num: Int,  //几组
    val packingunitname: String,  //单位（支 盒 袋）
    val paystatus: Int,
    val prenum: Double,            //每组数量
    val preparationname: String,
    val price: Double,          //价格
    val specifications: String,
    val status: String,
    val sumnum: Int,                //总共数量
    val totalnum: Double,
    val totalprice: Double,     //总金额
    val usenum: Double,
    val whatunit: Int?,
    val brand: String?
)
