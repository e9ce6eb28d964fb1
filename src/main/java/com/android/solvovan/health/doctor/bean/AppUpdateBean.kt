/*
 * Carries an app update record: client type, code, description, download URL and update type.
 */
package com.android.solvovan.health.doctor.bean

import com.android.solvovan.health.doctor.base.BaseBean

data class AppUpdateBean(
    var client_type: Int?,
    var code: String?,
    var edition_desc: String?,
    var url: String?,
    var update_type: Int?
) : BaseBean()
