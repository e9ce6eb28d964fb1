/*
 * Models a charge refund as nullable header fields plus a nullable list of nested item entries,
 * each holding price, quantity, fee type and refund dose.
 */
package com.android.solvovan.health.doctor.module.pay.bean.params

import com.android.solvovan.health.module.core.bean.BaseBean

data class ChargeRefundPayPO(
    var chargeid: String?,
    var paymethod: String?,
    var refundrealprice: String?,
    var org: String?,
    var userid: String?,
    var username: String?,
    var list: MutableList<ChargeRefundPayItemPO>?
) : BaseBean() {

    /**
     * refunddose defaults to an empty string, so callers building an item may leave it out.
     */
    data class ChargeRefundPayItemPO(
        var itemid: String,
        var name: String,
        var price: String,
        var num: String?,
        var feetype: String,
        var keyid: String,
        var packingunit: String?,
        var sumnum: String,
        var refunddose: String? = "",
    ) : BaseBean()
}
