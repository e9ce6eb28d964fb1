package com.android.solvovan.health.doctor.module.medicine.bean

/**
 * isSelect and isStar sit in the constructor, so equals and hashCode include them; toggling either
 * changes equality and can strand the item inside a HashSet or map key.
 */
data class InspectionItemBean(
    val Brand: Long?,
    val IsAct: Long?,
    val IsFast: Long?,
    val IsPaperShow: Long?,
    val IsSpecial: Long?,
    val ItemClass: String?,
    val ItemGroupDetail: String?,
    val ItemID: String?,
    val ItemList: List<Item>?,
    val ItemNameAB: String?,
    val ItemSignificance: String?,
    val ItemType: Long?,
    val Price: String?,
    val PriceArea: String?,
    val Remark: String?,
    val ReportTimeDesc: String?,
    val SexLimit: Long?,
    val TestMethod: String?,
    val TubeType: String?,
    val is_tube: Long?,
    val item_type: Long?,
    val special_reminder: String?,
    val BrandName: String?,
    val FeeType: String? = null,
    var isSelect: Boolean = false,
    var isStar: Boolean = false,
) {

    /**
     * Every field is nullable and there is no selection state here, so absent values simply stay
     * null.
     */
    data class Item(
        val Brand: Long?,
        val IsAct: Long?,
        val IsFast: Long?,
        val IsSpecial: Long?,
        val ItemID: String?,
        val ItemNameAB: String?,
        val ItemSignificance: String?,
        val Price: String?,
        val PriceArea: String?,
        val Remark: String?,
        val ReportTimeDesc: String?,
        val SexLimit: Long?,
        val TestMethod: String?,
        val TubeType: String?,
        val special_reminder: String?,
    )

}
