/*
 * Writes the sex chosen in the picker into the activity's editSex field once the picker returns
 * its data.
 */
package com.android.solvovan.health.doctor.module.reception.view

import android.view.View
import android.widget.EditText

import com.android.solvovan.health.doctor.module.reception.R
import com.bigkoo.pickerview.listener.OnOptionsSelectListener

class SexOptionSelectListener(private val parent: SexPickerClickListener) : OnOptionsSelectListener {
    /**
     * Only options1 is read: 0 gives 女 and any other index gives 男, which matches the list order
     * built in SexPickerClickListener.
     */
    override fun onOptionsSelect(options1: Int, option2: Int, options3: Int, v: View?) {
        //返回的分别是三个级别的选中位置
        val tx = if (options1 == 0) "女" else "男"
        parent.activity.findViewById<EditText>(R.id.editSex).setText(tx)

    }

}
