/*
 * A single shared click handler with no state that routes to the /reception/patientmgr page.
 */
package com.android.solvovan.health.doctor.module.reception.view

import android.view.View

import com.android.solvovan.health.module.core.utils.RouterUtil

object PatientMgrClickListener : View.OnClickListener {
    override fun onClick(v: View?) {
        RouterUtil.navigation("/reception/patientmgr",-1)
    }

}
