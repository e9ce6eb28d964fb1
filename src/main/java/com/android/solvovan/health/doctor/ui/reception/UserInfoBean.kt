/*
 * Holds account, hospital, sales and pricing details as nullable strings, and only brandName is
 * mutable. QueryProjectThread passes price_area and brand to the project query.
 */
package com.android.solvovan.health.doctor.ui.reception

data class UserInfoBean(val brand: String?,
                        var brandName: String?,
                        val discount: String?,
                        val hospital_account: String?,
                        val hospital_name: String?,
                        val is_month: String?,
                        val parent_account: String?,
                        val price_area: String?,
                        val sale_account: String?,
                        val sale_name: String?)
