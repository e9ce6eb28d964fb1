/*
 * Holds the login response as nullable strings, including ids, flags such as is_month and status,
 * and both token and old_token, and extends BaseBean.
 */
package com.android.solvovan.health.module.core.bean

/**
 * Every property is nullable, so each field read needs a null check. Only brand is a var; the rest
 * are fixed once constructed.
 */
data class LoginInfoBean(
    var brand: String?,
    val city: String?,
    val doctor_id: String?,
    val doctor_name: String?,
    val doctor_uid: String?,
    val first_login_device: String?,
    val head_image: String?,
    val hospital_id: String?,
    val hospital_name: String?,
    val is_month: String?,
    val login_id: String?,
    val old_token: String?,
    val parent_hospital_id: String?,
    val price_area: String?,
    val province: String?,
    val role: String?,
    val salesman_is_partner: String?,
    val status: String?,
    val time: String?,
    val token: String?,
    val version: String?,
    val hospital_role: String?,
) : BaseBean()
