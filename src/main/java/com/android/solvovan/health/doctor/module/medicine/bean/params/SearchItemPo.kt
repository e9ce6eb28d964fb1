/*
 * Item search parameters in which every field, from item_name to brand, is nullable.
 */
package com.android.solvovan.health.doctor.module.medicine.bean.params

import com.android.solvovan.health.module.core.bean.BaseBean

data class SearchItemPo(
    val item_name:String?,
     val item_code:String?,
     val parent_account:String?,
     val price_area:String?,
     val brand:String?
):BaseBean()
