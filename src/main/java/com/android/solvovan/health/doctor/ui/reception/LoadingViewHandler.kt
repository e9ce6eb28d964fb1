/*
 * Turns download messages into progress updates on the activity's dialog, where msg.what carries
 * the percentage and -1 marks the end.
 */
package com.android.solvovan.health.doctor.ui.reception

import android.app.Activity
import android.os.Message

import com.android.solvovan.health.doctor.base.BaseHandler
import com.android.solvovan.health.doctor.bean.SqliteBean

class LoadingViewHandler(val activity : ReceptionProjectActivity,
                         val sqliteBean: SqliteBean,
                         hostActivity : Activity
                         ): BaseHandler.MyHandler(hostActivity) {
    override fun handleMessage(msg: Message) {
        super.handleMessage(msg)
        when (msg.what) {
            -1 -> {//表示下载数据结束
                activity.dbDownDialog?.setPro(100)
                // On -1 the bar is set to 100 and stays there for one second before the runnable
                // saves the version and dismisses the dialog.
                postDelayed(LoadingViewDismissRunnable(this), 1000)
            }
            else -> {
                // For example, what = 42 sets the progress to 42, and the value is passed on
                // unchecked.
                activity.dbDownDialog?.setPro(msg.what)
            }
        }
    }
}
