/*
 * Supplies tag views to a FlowLayout from a list of strings. Each call inflates a new tag item and
 * sets its title to the string at that position.
 */
package com.android.solvovan.health.doctor.module.reception.adpter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView

import com.android.solvovan.health.doctor.module.reception.R
import com.android.solvovan.health.module.core.widget.flowlayout.FlowLayout
import com.android.solvovan.health.module.core.widget.flowlayout.TagAdapter

class OverviewTagAdapter(val context: Context, data: MutableList<String>) : TagAdapter<String>(data) {
    override fun getView(parent: FlowLayout?, position: Int, t: String?): View {
        // The view is inflated with a null parent, so the root layout parameters from the XML are
        // not applied. No view is reused between calls.
        val view = LayoutInflater.from(context).inflate(R.layout.reception_overview_tag_item, null)
        val tvTitle = view.findViewById<TextView>(R.id.tvTitle)
        tvTitle.text = t
        return view
    }

}
