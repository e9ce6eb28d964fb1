/*
 * Click listener that ignores every click, with one shared instance.
 */
package com.android.solvovan.health.doctor.module.template.view

import android.view.View

internal object EmptyClickListener : View.OnClickListener {
    override fun onClick(v: View) {
    }
}
