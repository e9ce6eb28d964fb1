/*
 * Handles delete taps from the reception overview lists: it picks a branch by the adapter's type,
 * then by the id of the tapped child view. Each branch shows a confirm dialog kept in
 * activity.mPromptBoxDialog. On confirm it removes the matching entry from one list of
 * activity.mSaveReceptionPo, stores the draft JSON under save_reception_po, and calls
 * activity.refreshList. The inspection branch also removes the same id from activity.mCartItems
 * and stores that list. Cancel changes nothing.
 */
package com.android.solvovan.health.doctor.module.reception.view

import android.view.View

import com.android.solvovan.health.doctor.module.reception.R
import com.android.solvovan.health.doctor.module.reception.adpter.OverviewInspectionAdapter
import com.android.solvovan.health.doctor.module.reception.adpter.OverviewOtherChargesAdapter
import com.android.solvovan.health.doctor.module.reception.adpter.OverviewWestMedicineAdapter
import com.android.solvovan.health.doctor.module.reception.adpter.TemplateMutiAdapter
import com.android.solvovan.health.module.core.utils.GsonUtil
import com.android.solvovan.health.module.core.widget.PromptBoxDialog
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.mapleslong.android.arch.lib.base.utils.KVUtil

/**
 * Holds the activity to reach its draft, its cart list, its dialog field and refreshList.
 */
internal class OverviewDeleteClickListener(private val activity: ReceptionActivity) :
    BaseQuickAdapter.OnItemChildClickListener {
    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // Adapters of any other type are ignored.
        if (adapter is OverviewInspectionAdapter) {
            if (view.id == R.id.imgDelete) {
                // Any dialog still open is dismissed first, so only one prompt is on screen at a
                // time.
                if (activity.mPromptBoxDialog != null) {
                    activity.mPromptBoxDialog?.dismiss()
                    activity.mPromptBoxDialog = null
                }
                activity.mPromptBoxDialog =
                    PromptBoxDialog.DialogBuilder.create(activity)
                        .setContent("是否确认删除《${adapter.getItem(position)?.itemname}》?")
                        .setSure("确定").setCancel("取消")
                        .setListener(object : PromptBoxDialog.PromptBoxDialogListener {
                            override fun sure() {
                                // Read when the user confirms, using the position captured at the
                                // time of the click.
                                val deleteId = adapter.getItem(position)?.itemid
                                var deleteIndex = -1
                                // The scan covers the whole list and the last match wins: ids [a,
                                // b, a] with a deleted gives index 2.
                                activity.mSaveReceptionPo?.inslist?.forEachIndexed { index, bean ->
                                    if (bean.itemid == deleteId) {
                                        deleteIndex = index
                                    }
                                }
                                // With no match, the draft is not stored again in this branch.
                                if (deleteIndex != -1) {
                                    activity.mSaveReceptionPo?.inslist?.removeAt(deleteIndex)
                                    //保存数据
                                    val temp = activity.mSaveReceptionPo?.toJson()
                                    if (temp != null) {
                                        KVUtil.put("save_reception_po", temp)
                                    }
                                }
                                //删除cartItems元素
                                var index = -1
                                // Keeps the cart list in step with the draft. This runs even when
                                // inslist had no match, and the cart is then stored under its own
                                // key.
                                activity.mCartItems?.forEachIndexed { i, mCartProduct ->
                                    if (mCartProduct.id == deleteId) {
                                        index = i
                                    }
                                }
                                if (index != -1) {
                                    activity.mCartItems?.removeAt(index)
                                    val data = GsonUtil.gson.toJson(activity.mCartItems)
                                    KVUtil.put("spring_board_project_list_v2", data)
                                }
                                // The list is refreshed whether or not anything was removed.
                                activity.refreshList()
                            }

                            override fun cancel() {

                            }
                        })
                        .build()
                activity.mPromptBoxDialog?.show()
            }
        } else if (adapter is OverviewWestMedicineAdapter) {
            if (view.id == R.id.imgDelete) {
                if (activity.mPromptBoxDialog != null) {
                    activity.mPromptBoxDialog?.dismiss()
                    activity.mPromptBoxDialog = null
                }
                activity.mPromptBoxDialog =
                    PromptBoxDialog.DialogBuilder.create(activity)
                        .setContent("是否确认删除《${adapter.getItem(position)?.drugname}》?")
                        .setSure("确定").setCancel("取消")
                        .setListener(object : PromptBoxDialog.PromptBoxDialogListener {
                            override fun sure() {
                                // Same list object as the draft's, so removing from it changes the
                                // draft directly.
                                val wplist = activity.mSaveReceptionPo?.wplist
                                var deleteIndex = -1
                                // A row matches only when both drugid and prenum are equal, so the
                                // same drugid under another prenum is kept.
                                wplist?.forEachIndexed { index, bean ->
                                    if (bean.drugid == adapter.getItem(position)?.drugid && bean.prenum == adapter.getItem(
                                            position
                                        )?.prenum
                                    ) {
                                        deleteIndex = index
                                    }
                                }
                                // Only the last match is removed.
                                if (deleteIndex != -1) wplist?.removeAt(deleteIndex)
                                activity.mSaveReceptionPo?.wplist = wplist
                                // The draft is stored whenever it exists, even when nothing was
                                // removed.
                                activity.mSaveReceptionPo?.run {
                                    //保存数据
                                    val temp = this.toJson()
                                    if (temp != null) {
                                        KVUtil.put("save_reception_po", temp)
                                    }

                                }
                                activity.refreshList()
                            }

                            override fun cancel() {

                            }
                        })
                        .build()
                activity.mPromptBoxDialog?.show()
            }
        } else if (adapter is TemplateMutiAdapter) {
            if (view.id == R.id.imgAllDelete) {//删除方剂
                if (activity.mPromptBoxDialog != null) {
                    activity.mPromptBoxDialog?.dismiss()
                    activity.mPromptBoxDialog = null
                }
                activity.mPromptBoxDialog =
                    PromptBoxDialog.DialogBuilder.create(activity)
                        .setContent("是否确认删除?")
                        .setSure("确定").setCancel("取消")
                        .setListener(object : PromptBoxDialog.PromptBoxDialogListener {
                            override fun sure() {
                                // The row's position counts from 1 into mclist: position 1 removes
                                // index 0.
                                val itemPosition = adapter.getItem(position)?.position
                                val size = activity.mSaveReceptionPo?.mclist?.size
                                // Out-of-range positions do nothing. With a size of 3, position 4
                                // gives index 3, which is not below 3. A null size becomes -1, and
                                // a null position also fails the check.
                                if (itemPosition != null && itemPosition - 1 >= 0 && itemPosition - 1 < (size
                                        ?: -1)
                                ) {
                                    activity.mSaveReceptionPo?.mclist?.removeAt(
                                        itemPosition - 1
                                    )
                                    //保存数据
                                    val temp = activity.mSaveReceptionPo?.toJson()
                                    if (temp != null) {
                                        KVUtil.put("save_reception_po", temp)
                                    }
                                    // Unlike the other branches, the list is refreshed only after
                                    // a removal.
                                    activity.refreshList()
                                }
                            }

                            override fun cancel() {

                            }
                        })
                        .build()
                activity.mPromptBoxDialog?.show()
            }
        } else if (adapter is OverviewOtherChargesAdapter) {
            if (view.id == R.id.imgDelete) {
                if (activity.mPromptBoxDialog != null) {
                    activity.mPromptBoxDialog?.dismiss()
                    activity.mPromptBoxDialog = null
                }
                activity.mPromptBoxDialog =
                    PromptBoxDialog.DialogBuilder.create(activity)
                        .setContent("是否确认删除《${adapter.getItem(position)?.itemname}》?")
                        .setSure("确定").setCancel("取消")
                        .setListener(object : PromptBoxDialog.PromptBoxDialogListener {
                            override fun sure() {
                                val otherlist = activity.mSaveReceptionPo?.otherlist
                                var deleteIndex = -1
                                // Matched on itemid alone; if several rows share it, the last one
                                // is removed.
                                otherlist?.forEachIndexed { index, bean ->
                                    if (bean.itemid == adapter.getItem(position)?.itemid) {
                                        deleteIndex = index
                                    }
                                }
                                // Even with no match, the draft below is still stored and the list
                                // refreshed.
                                if (deleteIndex != -1) otherlist?.removeAt(deleteIndex)
                                activity.mSaveReceptionPo?.otherlist = otherlist
                                activity.mSaveReceptionPo?.run {
                                    //保存数据
                                    val temp = this.toJson()
                                    if (temp != null) {
                                        KVUtil.put("save_reception_po", temp)
                                    }

                                }
                                activity.refreshList()
                            }

                            override fun cancel() {

                            }
                        })
                        .build()
                activity.mPromptBoxDialog?.show()
            }
        }
    }
}
