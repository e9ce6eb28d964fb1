/*
 * Holds one charge record shown in a list row. Its status selects which of four amounts is
 * displayed, and shoudprice alone is text. When a row's button routes elsewhere, visitsid and
 * chargeid are passed on as strings.
 */
package com.android.solvovan.health.doctor.module.chargemanage.bean

data class ChargeListItemBean(val actualprice: Double,
                              val age: String,
                              val arrears: Double,
                              val birthday: String,
                              val chargeid: Int,
                              val createdate: String,
                              val name: String,
                              val phonenum: String,
                              val refundprice: Double,
                              val rowid: Int,
                              val shoudprice: String,
                              val status: String,
                              val visitsid: Int)
