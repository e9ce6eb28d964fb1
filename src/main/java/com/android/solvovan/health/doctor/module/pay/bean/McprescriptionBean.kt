/*
 * Data holder for one drug row; its quantity num is a Double, so it can hold fractional amounts.
 */
package com.android.solvovan.health.doctor.module.pay.bean

data class McprescriptionBean(
    var drugname: String?,
    var id: String?,
    var drugid: String?,
    var mcprescriptionid: Long,
    var num: Double, //数量
    var  price: Double,
    var totalprice: Double,
    var unitname: String?)
