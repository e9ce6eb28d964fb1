/*
 * Holds one prescription line as a data record: dosage, frequency and usage-method codes paired
 * with their display names, price and total fields, and a mutable list of nested
 * McprescriptionBean entries, all on top of BaseBean.
 */
package com.android.solvovan.health.doctor.module.reception.bean

import com.android.solvovan.health.module.core.bean.BaseBean
import com.google.gson.annotations.SerializedName

 /**
  * Gson fills children from either the "children" or the "prescriptionlist" JSON key.
  */
 data class Mcprescriptiontemp(//收方细节
    var advice:String?,
    var consumption: Double?,
    val count:Long?,//sl
    var dosage:String?,//yl
    var frequencyid:String?,//pl
    var id:Long?,
    val price:String?,
    var totaldose:Long?,//yl
    val totalprice:String?,//je
    var unit:String?,
    var usemethod:String?,//yf
    var dosagename:String?,//yl
    var usemethodname:String?,
    var frequencyname:String?,//pl
    var unitname:String?,//dw
    var prenum:Int?,
    @SerializedName(value = "children",alternate = ["prescriptionlist"])var children:MutableList<McprescriptionBean>
):BaseBean()
