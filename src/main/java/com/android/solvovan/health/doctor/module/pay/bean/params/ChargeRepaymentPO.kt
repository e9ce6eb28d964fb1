/*
 * Holds a charge repayment's ids, patient name, org, user, price amounts and pay method, with
 * every field a nullable mutable string.
 */
package com.android.solvovan.health.doctor.module.pay.bean.params

import com.android.solvovan.health.module.core.bean.BaseBean

data class ChargeRepaymentPO(
    var id: String?,
    var patientid: String?,
    var visitsid: String?,
    var patientname: String?,
    var org: String?,
    var userid: String?,
    var totalprice: String?,
    var ybkprice: String?,
    var arrears: String?,
    var discountprice: String?,
    var paymethod: String?,
) : BaseBean()
