/*
 * Wraps a Kotlin lambda as a View.OnClickListener and ignores the lambda's return value.
 */
package com.android.solvovan.health.doctor.module.template.view

import android.view.View

internal class ViewClickListener(
    private val function: (View) -> Any
) : View.OnClickListener {

    override fun onClick(view: View) {
        function.invoke(view)
    }

}
