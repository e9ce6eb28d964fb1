/*
 * Data class pairing a visitsid with four nullable lists of InslistBean, MclistBean, OclistBean
 * and WplistBean items.
 */
package com.android.solvovan.health.doctor.module.pay.bean.params

import com.android.solvovan.health.doctor.module.pay.bean.InslistBean
import com.android.solvovan.health.doctor.module.pay.bean.MclistBean
import com.android.solvovan.health.doctor.module.pay.bean.OclistBean
import com.android.solvovan.health.doctor.module.pay.bean.WplistBean
import com.android.solvovan.health.module.core.bean.BaseBean

/**
 * Only visitsid defaults to null; every list must still be passed explicitly, though null is
 * allowed.
 */
data class SaveAllTreatPO(
    var visitsid: String? = null,
    var inslist: List<InslistBean>?,
    var mclist: List<MclistBean>?,
    var oclist: List<OclistBean>?,
    var wplist: List<WplistBean>?
) : BaseBean()
