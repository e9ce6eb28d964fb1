/*
 * Holds the request body sent when saving a visit: one patient Model, one VisitDetail, and four
 * optional lists of WM, TCM, Items and OtherCharges rows. Every nested type extends BaseBean and
 * only holds data, with no logic. Several fields carry Gson SerializedName alternates. A row
 * parsed from a payload that uses the other key (for example "retailprice") fills the same
 * property, and serialization writes it back under the primary key ("price"). All four lists
 * default to null rather than empty, so an unused category stays null unless the caller sets it.
 */
package com.android.solvovan.health.doctor.module.reception.bean.params

import com.android.solvovan.health.module.core.bean.BaseBean
import com.google.gson.annotations.SerializedName
import java.util.ArrayList

/**
 *    desc   : 保存就诊信息请求体
 */
data class SaveReceptionPo(
    var pmodel: Model? = null,
    var visitdetail: VisitDetail? = null,

    var wplist: java.util.ArrayList<WM>? = null,
    var mclist: java.util.ArrayList<TCM>? =null,
    var inslist: java.util.ArrayList<Items>? = null,
    var otherlist: java.util.ArrayList<OtherCharges>? = null
) : BaseBean() {

    /**
     * Unlike the other fields, org is non-null, so building a Model from Kotlin needs an org value
     * even when every other field is null.
     */
    data class Model(
        var id: String?,
        val name: String?,
        val sex: Int?,
        val age: String?,
        val birthday: String?,
        var phonenum: String?,
        val org: String,

        ) : BaseBean()

    /**
     * Every field defaults to null, so the object can be created empty and filled in step by step.
     * The save type and the visit id travel here rather than on the outer body.
     */
    data class VisitDetail(
        var anaphylaxis: String? = null,
        var chiefcomplaint: String? = null,
        var medicalhistory: String? = null,
        var physicalexamination: String? = null,
        var diagnosis: String? = null,
        var doctorid: String? = null,
        var doctorname: String? = null,
        var savetype: String? = null,
        var visitsid: String? = null,

        ) : BaseBean()


    /**
     * price is read from either "price" or "retailprice", and packingname from either of its keys,
     * but both are always written under the primary key. inputtotalnum keeps the quantity the user
     * typed apart from totalnum. prenum is the only non-nullable field.
     */
    data class WM(
        val drugid: String?,
        val drugname: String?,
        val drugbarcode: String?,
        val dosageformid: String?,
        val specifications: String?,
        val manufacturer: String?,
        var dose: Double?,
        var inputdose: Double?,
        val doseunit: String?,
        val preparationunit: String?,
        var packingunit: String?,
        var droprate: String?,
        var usage: String?,
        var frequency: String?,
        var frequencynum: Double?,
        var daysnum: Long?,
        var isskintest: Int?,
        var whatunit: Int?,
        var totalnum: Long?,

        var inputtotalnum: Long?,   //用户输入的数量
        @SerializedName(
            value = "price", alternate = ["retailprice"]
        )
        var price: Double?,
        val diszeroprice: String?,
        var totalprice: Double?,
        var prenum: Int,
        var groupnumber: String?,
        val isdis: Int?,//是否允许折扣
        var usagename: String?,
        var frequencyname: String?,
        val doseunitname: String?,
        val preparationunitname: String?,
        @SerializedName(
            value = "packingname", alternate = ["packingunitname"]
        )
        var packingname: String?,
        val availableminstock: Long?,
        val availablestock: Long?,
        val stockcheck: String?,
        val preparationnum: Double?,
        val chinesemedicine: String?
    ) : BaseBean()


    /**
     * usemethod and usemethodname also accept the "usage" and "usagename" keys that WM uses, and
     * price accepts "retailprice", so a drug record in either shape can fill a child row.
     * retailunit is non-null and must be given when built from Kotlin.
     */
    data class TCMChild(
        val drugname: String?,
        @SerializedName(
            value = "usemethod", alternate = ["usage"]
        )
        var usemethod: String?,

        val drugid: String?,
        @SerializedName(
            value = "price", alternate = ["retailprice"]
        )
        var price: Double?,
        var originalprice: Double?,

        var totalprice: Double?,
        var consumption: Long?,
        @SerializedName(
            value = "usemethodname", alternate = ["usagename"]
        )
        var usemethodname: String?,

        val preparationunitname: String?,
        var unitname: String?,

        val availableminstock: Long?,
        val availablestock: Long?,
        val stockcheck: String?,
        val conversionrrate: Double?,
        val retailunit : String,
    ) : BaseBean()

    /**
     * Groups child drug rows under one shared set of instructions. The list is read from
     * "children" or "prescriptionlist" and is always written as "children". usemethod, dosage,
     * frequencyid and unit each sit beside a matching name field, and both values are sent.
     */
    data class TCM(
        @SerializedName(
            value = "children", alternate = ["prescriptionlist"]
        )
        var children: ArrayList<TCMChild>?,

        var totaldose: Long? = null,

        var usemethod: String? = null,
        var  dosage: String?= null,
        var frequencyid: String? = null,
        var consumption: Double? = null,
        var  unit: String?= null,
        var totalprice: Double? = null,

        var advice: String? = null,
        val groupnumber: String? = null,


        var dosagename: String? = null,
        var frequencyname: String? = null,
        var unitname: String? = null,
        var usemethodname: String? = null,


        ) : BaseBean()

    /**
     * Unlike the drug rows, Items has no quantity field, only price and totalprice. It has no
     * SerializedName alternates, so incoming keys must match the property names exactly.
     */
    data class Items(
        val itemid: String?, //项目id
        val itemname: String?,//项目名称
        val pricearea: String?,

        var price: Double?,
        val brand: String?,//品牌id
        val isfast: String?,//是否加急
        val isspecial: String?,//是否为特殊价格
        val itemgroupdetail: String?,

        var brandname: String?,//品牌名称

        var totalprice: Double?,
    ) : BaseBean()

    /**
     * Carries the same stock fields as WM and TCMChild (availableminstock, availablestock,
     * stockcheck) plus both num and pnum counts. No key alternates apply, so the JSON keys must
     * equal the property names.
     */
    data class OtherCharges(
        val itemid: String?,
        val itemname: String?,
        var price: Double?,
        var unitname: String?,

        var unit: Long?,
        var type: Long?,

        val specifications: String?,  //规格
        val diszeroprice: Double?,
        val disunit: Long?,
        val isdis: Long?,
        val disunitname: String?,

        var num: Long?,
        var whatunit: Int?,
        var totalprice: Double?,

        val availableminstock: Long?,
        val availablestock: Long?,
        val stockcheck: String?,
        val pnum: Long?,
    ) : BaseBean()
}
