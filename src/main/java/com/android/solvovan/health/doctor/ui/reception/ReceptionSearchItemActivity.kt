/*
 * An activity that only runs BaseActivity's view setup and adds nothing of its own.
 */
package com.android.solvovan.health.doctor.ui.reception

import com.android.solvovan.health.doctor.base.BaseActivity

class ReceptionSearchItemActivity : BaseActivity() {

    override fun initView() {
        super.initView()
    }
}
