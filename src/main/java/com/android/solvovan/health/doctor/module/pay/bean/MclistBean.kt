/*
 * Data holder that pairs a list of McprescriptionBean drug rows with a total price, total dose,
 * count, unit price and original price, and extends BaseBean.
 */
package com.android.solvovan.health.doctor.module.pay.bean

import com.android.solvovan.health.module.core.bean.BaseBean

data class MclistBean(var id: Long,
                      var drugid: String?,
                      var totalprice: Double,
                      var totaldose: Int,
                      var count: Int,//数量
                      var price: Double,//单价
                      var originPrice: Double,//原价
                      var prescriptionlist: List<McprescriptionBean>//药品列表
):BaseBean()
