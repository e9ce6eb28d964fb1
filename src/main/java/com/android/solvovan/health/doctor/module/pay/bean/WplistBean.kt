package com.android.solvovan.health.doctor.module.pay.bean

/**
 * Unlike sibling beans, not a BaseBean; prices are Double, not String.
 */
data class WplistBean(
    var drugname: String?,//名称
    var id: String?,
    var drugid: String?,
    var num: Int,//数量
    var price: Double,//单价
    var spec: String?,//规格
    var totalprice: Double,//总价
    var unitname: String?//单位
)
