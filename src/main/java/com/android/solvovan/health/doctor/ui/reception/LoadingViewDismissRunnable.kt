/*
 * Finishes a database download on the UI thread: it saves the bean's version under
 * Constant.DATABASE_PATH, then refreshes the activity and closes its download dialog if shown.
 */
package com.android.solvovan.health.doctor.ui.reception

import com.android.solvovan.health.doctor.base.Constant
import com.solvovan.health.yhlibrary.utils.SharePreferenceUtil

class LoadingViewDismissRunnable(private val handler: LoadingViewHandler) : Runnable {
    override fun run() {
        val theActivity = handler.activity
        val theBean = handler.sqliteBean
        theActivity.runOnUiThread {
            // The version is saved before the isFinishing check, so it is stored even when the
            // activity is closing.
            SharePreferenceUtil.put(theActivity, Constant.DATABASE_PATH, theBean.version)
            if (!theActivity.isFinishing) {
                theActivity.refreshView()
                theActivity.dbDownDialog?.let {
                    if (it.isShowing)
                        theActivity.dbDownDialog?.dismiss()
                }
            }
        }
    }

}
