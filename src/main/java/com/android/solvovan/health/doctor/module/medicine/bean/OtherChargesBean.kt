/*
 * Holds one chargeable item or drug row as fourteen nullable string fields, including stock, units
 * and price, so numeric values must be parsed before use.
 */
package com.android.solvovan.health.doctor.module.medicine.bean

import com.android.solvovan.health.module.core.bean.BaseBean

/**
 * Only isdis and type are var, so only they can change after construction.
 */
data class OtherChargesBean(
        val availablestock: String?,  //可用库存
        val disunit: String?,
        val disunitname: String?,  //剂量字符串
        val diszeroprice: String?,
        var isdis: String?,
        val itemid: String?,  //项目/药品唯一id
        val itemname: String?,  //项目名称
        val minavailablestock: String?,  //最小可用库存
        val pnum: String?,  //外部不能修改的数量
        val price: String?,
        val specifications: String?,  //规格
        var type: String?,  //诊疗项目类型 0非药品1药品2中药
        val unit: String?,  //售卖单位
        val unitname: String?,  //售卖单位(字符串)
) : BaseBean()
