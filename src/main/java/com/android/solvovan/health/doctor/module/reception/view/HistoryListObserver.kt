/*
 * Reacts to each patient visit history list by appending it to the activity's historyList. It then
 * toggles the history section and the more button, and stores 1 or 0 under patient_has_history to
 * record whether any history came back. The adapter is refreshed on every change, including empty
 * ones.
 */
package com.android.solvovan.health.doctor.module.reception.view

import android.view.View
import android.widget.LinearLayout

import androidx.lifecycle.Observer

import com.android.solvovan.health.doctor.module.reception.R
import com.android.solvovan.health.doctor.module.reception.bean.PatientVisitHistoryBean
import com.mapleslong.android.arch.lib.base.utils.KVUtil

class HistoryListObserver(val activity: NewReceptionActivity) : Observer<List<PatientVisitHistoryBean>> {

        override fun onChanged(list: List<PatientVisitHistoryBean>?) {
                if (!list.isNullOrEmpty()) {

                        activity.historyList.addAll(list!!)
                        // Only more than three entries shows the button, so a list of 3 hides it
                        // and a list of 4 shows it with a new listener attached.
                        if (list.size > 3){
                            //更多显示隐藏
                            activity.findViewById<LinearLayout>(R.id.btnHistoryMore).visibility =View.VISIBLE
                            activity.findViewById<LinearLayout>(R.id.btnHistoryMore).setOnClickListener(HistoryMoreClickListener(this) )
                        }else{
                            activity.findViewById<LinearLayout>(R.id.btnHistoryMore).visibility = View.GONE
                        }
                        KVUtil.put("patient_has_history",1)
                        activity.findViewById<LinearLayout>(R.id.historySickLayout).visibility = View.VISIBLE
                } else {
                        KVUtil.put("patient_has_history",0)
                        activity.findViewById<LinearLayout>(R.id.historySickLayout).visibility =  View.GONE
                }
                activity.historyAdapter.notifyDataSetChanged()
        }
}
