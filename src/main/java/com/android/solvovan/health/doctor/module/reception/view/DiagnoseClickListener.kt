/*
 * Sends any click on the bound view to the /reception/diagnose route through RouterUtil; it keeps
 * no state, so one instance serves every view.
 */
package com.android.solvovan.health.doctor.module.reception.view

import android.view.View

import com.android.solvovan.health.module.core.utils.RouterUtil

/**
 * Kotlin object, so every view that uses it shares one instance.
 */
internal object DiagnoseClickListener : View.OnClickListener {
    override fun onClick(v: View) {
        RouterUtil.navigation("/reception/diagnose")
    }
}
