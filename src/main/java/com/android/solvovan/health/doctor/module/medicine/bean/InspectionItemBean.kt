/*
 * Holds one inspection item as Gson parses it from JSON. Annotated properties read the key named
 * in @SerializedName, while the others read a key spelled like the property under Gson's default
 * naming. Every parsed field is nullable, so an absent key leaves null. An item may nest further
 * entries in itemList, each an Item carrying a smaller set of the same fields.
 */
package com.android.solvovan.health.doctor.module.medicine.bean

import com.google.gson.annotations.SerializedName

/**
 * isSelect and isStar are the only var properties, so they can be flipped in place after parsing.
 * Because they are constructor properties, they count in equals and hashCode, so flipping one
 * changes how the item compares.
 */
data class InspectionItemBean(
    @SerializedName("Brand") val brand: Long?,
    val IsAct: Long?,
    @SerializedName("IsFast") val isFast: Long?,
    val IsPaperShow: Long?,
    @SerializedName("IsSpecial") val isSpecial: Long?,
    val ItemClass: String?,
    @SerializedName("ItemGroupDetail") val itemGroupDetail: String?,
    @SerializedName("ItemID") val itemID: String?,
    @SerializedName("ItemList") val itemList: List<Item>?,
    @SerializedName("ItemNameAB") val itemNameAB: String?,
    @SerializedName("ItemSignificance") val itemSignificance: String?,
    val ItemType: Long?,
    @SerializedName("Price") val price: String?,
    @SerializedName("PriceArea") val priceArea: String?,
    @SerializedName("Remark") val remark: String?,
    @SerializedName("ReportTimeDesc") val reportTimeDesc: String?,
    val SexLimit: Long?,
    @SerializedName("TestMethod") val testMethod: String?,
    val TubeType: String?,
    val is_tube: Long?,
    val item_type: Long?,
    val special_reminder: String?,
    @SerializedName("BrandName") val brandName: String?,
    val FeeType: String? = null,
    var isSelect: Boolean = false,
    var isStar: Boolean = false,
) {

    /**
     * Item has no selection flags, so its equality depends only on the parsed fields.
     */
    data class Item(
        val Brand: Long?,
        val IsAct: Long?,
        val IsFast: Long?,
        val IsSpecial: Long?,
        @SerializedName("ItemID") val itemID: String?,
        @SerializedName("ItemNameAB") val itemNameAB: String?,
        @SerializedName("ItemSignificance") val itemSignificance: String?,
        @SerializedName("Price") val price: String?,
        val PriceArea: String?,
        @SerializedName("Remark") val remark: String?,
        @SerializedName("ReportTimeDesc") val reportTimeDesc: String?,
        val SexLimit: Long?,
        @SerializedName("TestMethod") val testMethod: String?,
        val TubeType: String?,
        val special_reminder: String?,
    )

}
