/*
 * Handles taps on the history more button: it asks the adapter to widen its shown count, redraws,
 * and hides the button once hasMore reports nothing left.
 */
package com.android.solvovan.health.doctor.module.reception.view

import android.view.View
import android.widget.LinearLayout

import com.android.solvovan.health.doctor.module.reception.R

class HistoryMoreClickListener(private val parent: HistoryListObserver) : View.OnClickListener {
        override fun onClick(v: View?) {
                parent.activity.historyAdapter.moreCount()
                parent.activity.historyAdapter.notifyDataSetChanged()
                parent.activity.findViewById<LinearLayout>(R.id.btnHistoryMore).visibility =
                        if (parent.activity.historyAdapter.hasMore()) View.VISIBLE else View.GONE
        }

}
