/*
 * Holds a revisit reminder; every field is nullable, so callers must handle missing ids, consent
 * flags or times.
 */
package com.android.solvovan.health.doctor.module.pay.bean

import com.android.solvovan.health.module.core.bean.BaseBean

data class ReturnRemindBean(
    var remindid: String?,
    var revisittime: String?,//随访日期
    var iscuser: Int?,//未同意=  0，同意= 1
    var resultTime: String? // 结果操作的时间
):BaseBean()
