/*
 * Feeds patient search results into the name autocomplete. Each list replaces the contents of
 * patientNameItems in place. The adapter and the dropdown popup are built on the first result and
 * reused afterwards. The popup is shown under the name field while there are matches and dismissed
 * when the list is empty.
 */
package com.android.solvovan.health.doctor.module.reception.view

import android.widget.LinearLayout

import androidx.lifecycle.Observer

import com.android.solvovan.health.doctor.module.reception.R
import com.android.solvovan.health.doctor.module.reception.adpter.AutoCompleteAdapter
import com.android.solvovan.health.doctor.module.reception.bean.PatientBean
import com.android.solvovan.health.doctor.module.reception.widget.PatientInfoPopwindow

class PatientListObserver(val activity: NewReceptionActivity) : Observer<List<PatientBean>> {
        override fun onChanged(list: List<PatientBean>?) {
                // Clearing and refilling the same list object keeps the adapter built on it in
                // sync without rebuilding it.
                activity.patientNameItems.clear()
                activity.patientNameItems.addAll(list!!)
                activity.patientNameAdapter?.notifyDataSetChanged()
                if (activity.patientNameAdapter==null){
                    activity.patientNameAdapter = AutoCompleteAdapter(activity.patientNameItems)
                    activity.patientNameAdapter!!.onItemClickListener = PatientItemClickListener(this)
                    activity.namePopupWindow = PatientInfoPopwindow(activity,
                            activity.findViewById<LinearLayout>(R.id.layoutName).measuredWidth, 450,
                            activity.patientNameAdapter!!)
                }
                // isShowing is checked first, so an already open popup is not shown again when a
                // new result list arrives.
                if (activity.patientNameItems.size > 0) {
                        if (!activity.namePopupWindow!!.isShowing) {
                            activity.namePopupWindow?.showAsDropDown(activity.findViewById<LinearLayout>(R.id.layoutName))
                        }
                } else {
                        if (activity.namePopupWindow!!.isShowing) {
                            activity.namePopupWindow?.dismiss()
                        }
                }
        }

}
