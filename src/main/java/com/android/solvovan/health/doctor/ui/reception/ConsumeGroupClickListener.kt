/*
 * Consumes every group click on an ExpandableListView by returning true, so the list's own expand
 * and collapse toggling never runs.
 */
package com.android.solvovan.health.doctor.ui.reception

import android.view.View
import android.widget.ExpandableListView

object ConsumeGroupClickListener : ExpandableListView.OnGroupClickListener{
    override fun onGroupClick(parent: ExpandableListView?, view: View?, groupPosition: Int, id: Long): Boolean {
        //表示点击不自动收起
        return true
    }
}
