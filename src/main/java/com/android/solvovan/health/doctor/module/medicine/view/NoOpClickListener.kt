/*
 * Click listener that ignores every click.
 */
package com.android.solvovan.health.doctor.module.medicine.view

import android.view.View

object NoOpClickListener : View.OnClickListener {
    override fun onClick(v: View?) {
        //空方法
    }
}
