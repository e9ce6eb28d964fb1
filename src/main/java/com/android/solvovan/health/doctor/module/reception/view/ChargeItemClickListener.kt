/*
 * Sends a tap on a charge-type list entry to one of four screens through RouterUtil, choosing the
 * path by the tapped position alone. The adapter and clicked view are never read, and the object
 * keeps no state, so its single instance can be shared by any list.
 */
package com.android.solvovan.health.doctor.module.reception.view

import android.os.Bundle
import android.view.View

import com.android.solvovan.health.module.core.utils.RouterUtil
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

internal object ChargeItemClickListener : BaseQuickAdapter.OnItemClickListener {
    override fun onItemClick(adapter: BaseQuickAdapter<Any, BaseViewHolder>, view: View, position: Int) {
        // Item positions 0 to 3 map to fixed routes, so their order must match the list; other
        // positions do nothing.
        when (position) {
            0 -> {
                // The project route is opened with no bundle, unlike the other three.
                RouterUtil.navigation("/app/projectitem")
            }
            1 -> {
                val bundle = Bundle().apply {
                    // Sends -1 as medicine_edit_index for both medicine routes.
                    putInt("medicine_edit_index", - 1)
                }
                RouterUtil.navigation("/reception/westmedicinelibrary", bundle)
            }
            2 -> {
                val bundle = Bundle().apply {
                    putInt("medicine_edit_index", - 1)
                }
                RouterUtil.navigation("/reception/searchtarditionalmedicine", bundle)
            }
            3 -> {
                // Only this route gets is_edit_other_charges instead of medicine_edit_index.
                RouterUtil.navigation(
                    "/reception/searchothercharges",
                    Bundle().apply {
                        // Sends 0 as is_edit_other_charges.
                        putInt("is_edit_other_charges", 0)
                    }
                )
            }
        }
    }
}
