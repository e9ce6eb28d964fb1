/*
 * A popup that lists patient-name autocomplete suggestions in a RecyclerView, driven by the
 * caller's AutoCompleteAdapter and sized by the caller. It is fully configured in init, so the
 * caller only needs to show it.
 */
package com.android.solvovan.health.doctor.module.reception.widget

import android.content.Context
import android.graphics.drawable.BitmapDrawable
import android.view.LayoutInflater
import android.view.View
import android.widget.PopupWindow

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.android.solvovan.health.doctor.module.reception.R
import com.android.solvovan.health.doctor.module.reception.adpter.AutoCompleteAdapter

/**患者姓名自动补全*/
class PatientInfoPopwindow(var context: Context, width: Int, height: Int, var adapter: AutoCompleteAdapter) :
    PopupWindow(context) {

    lateinit var rootView: View
    lateinit var rvList: RecyclerView

    init {
        setWidth(width)
        setHeight(height)
        isOutsideTouchable = true
        isTouchable = true
        // A non-null background lets touches outside the window dismiss it, together with
        // isOutsideTouchable.
        setBackgroundDrawable(BitmapDrawable())
        // The view is inflated with no parent, so its size comes from the popup's own width and
        // height.
        rootView = LayoutInflater.from(context).inflate(R.layout.reception_view_patientname_compelete, null)
        contentView = rootView
        rvList = rootView.findViewById(R.id.rvList)
        rvList.layoutManager = LinearLayoutManager(context)
        rvList.adapter = adapter
    }
}
