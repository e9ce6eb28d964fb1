/*
 * Shows a patient's visit history in steps of three. curCount caps getItemCount, moreCount raises
 * the cap, and hasMore reports whether items remain hidden. Callers must refresh the adapter after
 * moreCount for the extra rows to appear.
 */
package com.android.solvovan.health.doctor.module.reception.adpter

import com.android.solvovan.health.doctor.module.reception.R
import com.android.solvovan.health.doctor.module.reception.bean.PatientVisitHistoryBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

class PatientHistoryAdapter(data: MutableList<PatientVisitHistoryBean>?) :
    BaseQuickAdapter<PatientVisitHistoryBean, BaseViewHolder>(R.layout.reception_history_sick_item, data) {
    var curCount: Int = 3  //当前显示的数量
    override fun convert(helper: BaseViewHolder, data: PatientVisitHistoryBean?) {
        helper.setText(R.id.tvTitle, if (data?.diagnosis.isNullOrEmpty()) "-" else data?.diagnosis)
            .setText(R.id.tvTime, data?.visittime)
            .setText(R.id.tvDoctor, "医生： ${data?.doctorname}")
    }

    /**
     * Returns the smaller of curCount and the list size. For example, 5 items with curCount 3
     * shows 3 rows.
     */
    override fun getItemCount(): Int {
        return if (curCount > mData.size) {
            mData.size
        } else {
            curCount
        }
    }

    /**
     * 显示更多
     */
    fun moreCount() {
        // With 5 items, the cap goes from 3 to 6 and is clamped to 5, after which hasMore is
        // false. With 2 items, the cap drops to 2.
        curCount += 3
        if (curCount >= mData.size) {
            curCount = mData.size
        }
    }

    fun hasMore(): Boolean {
        return mData.size > curCount
    }
}
