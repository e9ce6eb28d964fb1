/*
 * Builds three pickers from the bigkoo pickerview library: a year-month-day picker, a
 * year-month-day-hour-minute picker limited to a future range, and a single-column options picker.
 * Each one inflates a custom layout and wires its finish and cancel TextViews to the caller's
 * click listeners. The chosen value reaches the caller through onSelect. All three share size 20
 * text, the same centre and outer colours, and no dismissal on outside taps. No state is kept
 * between calls, and nothing here shows the returned view.
 */
package com.android.solvovan.health.module.core.utils

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.android.solvovan.health.module.core.R
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.listener.CustomListener
import com.bigkoo.pickerview.listener.OnOptionsSelectListener
import com.bigkoo.pickerview.listener.OnTimeSelectListener
import com.bigkoo.pickerview.view.OptionsPickerView
import com.bigkoo.pickerview.view.TimePickerView
import java.util.Calendar

/**
 *   时间选择控件 及 下拉选择控件
 */
object PickerViewUtil {

    /**
     * Shows year, month and day columns and attaches to the activity's content view. Tapping
     * outside does not dismiss it.
     */
    fun initTimePickerView(
        activity: Activity,
        onSelect: OnTimeSelectListener,
        onFinish: View.OnClickListener,
        onCancel: View.OnClickListener
    ): TimePickerView {
        // The six labels name the year, month, day, hour, minute and second columns in order, so
        // the empty strings leave the time columns unlabelled.
        return TimePickerBuilder(activity, onSelect)
            .setLayoutRes(R.layout.report_datepicker_layout, object : CustomListener {
                // The library passes the inflated layout here, and this is the only place the
                // caller's finish and cancel listeners are attached.
                override fun customLayout(v: View) {
                    // The layout must contain tv_finish and tv_cancel, because a missing id
                    // returns null and the chained setOnClickListener call then throws.
                    v.findViewById<TextView>(R.id.tv_finish)
                        .setOnClickListener(onFinish)
                    v.findViewById<TextView>(R.id.tv_cancel)
                        .setOnClickListener(onCancel)
                }
            })
            .setDecorView(
                activity.window.decorView.findViewById<View>(android.R.id.content) as ViewGroup
            )
            .setLabel("年", "月", "日", "", "", "")
            .setContentTextSize(20)
            .setItemVisibleCount(6)
            .setTextColorCenter(activity.resources.getColor(R.color.color_333333))
            .setTextColorOut(activity.resources.getColor(R.color.color_999999))
            .setOutSideCancelable(false)
            .build()
    }

    /**
     * Takes a Context and sets no decor view, so the library's default container is used.
     */
    fun initDateTimePickerView(
        context: Context,
        onSelect: OnTimeSelectListener,
        onFinish: View.OnClickListener,
        onCancel: View.OnClickListener
    ): TimePickerView {

        // Calendar is lenient by default, so adding one day at a month's end rolls over: on 31
        // January the day becomes 32, which is read as 1 February at the same hour and minute.
        val selectedDate = Calendar.getInstance()//选中日期
        // 起始时间为明天的当前时分，确保选择大于当前时间
        selectedDate.set(
            selectedDate[Calendar.YEAR],
            selectedDate[Calendar.MONTH],
            selectedDate[Calendar.DAY_OF_MONTH] + 1,
            selectedDate[Calendar.HOUR_OF_DAY],
            selectedDate[Calendar.MINUTE]
        )
        // The end date starts as now, and set then changes only its year, month and day, so the
        // seconds and the current hour and minute stay as they were.
        val endDate = Calendar.getInstance()//最大日期
        // Calendar months are zero-based, so month 12 rolls into January of the following year.
        // From year Y the end date becomes January 31 of Y+21, at the current hour and minute.
        endDate.set(
            selectedDate[Calendar.YEAR] + 20,
            12,
            31
        )
        //时间选择器
        return TimePickerBuilder(context, onSelect)
                .setLayoutRes(R.layout.report_datepicker_layout, object : CustomListener {
                    // This is the same finish and cancel wiring as in initTimePickerView, here on
                    // the date-time layout.
                    override fun customLayout(v: View) {
                        v.findViewById<TextView>(R.id.tv_finish)
                            .setOnClickListener(onFinish)
                        v.findViewById<TextView>(R.id.tv_cancel)
                            .setOnClickListener(onCancel)
                    }
                })
                .setType(booleanArrayOf(true, true, true, true, true, false))
                .setRangDate(
                    selectedDate,
                    endDate
                )
                .setLabel("年", "月", "日", "时", "分", "")
                .setContentTextSize(20)
                .setItemVisibleCount(7)
                .setTextColorCenter(context.resources.getColor(R.color.color_333333))
                .setTextColorOut(context.resources.getColor(R.color.color_999999))
                .setOutSideCancelable(false)//外部是否可以取消
                .build()
    }

    /**
     * @param activity
     * @param onSelect 确定选择监听
     * @return
     */
    fun <T> initOptionsPicker(
        activity: Activity,
        list: List<T>,
        onSelect: OnOptionsSelectListener,
        onFinish: View.OnClickListener,
        onCancel: View.OnClickListener
    ): OptionsPickerView<T> {
        // The options picker uses its own layout, report_options_layout, but the same finish and
        // cancel ids and the same styling as the date picker.
        val optionsPickerView = OptionsPickerBuilder(activity, onSelect)
            .setLayoutRes(R.layout.report_options_layout, object : CustomListener {
                override fun customLayout(v: View) {
                    v.findViewById<TextView>(R.id.tv_finish)
                        .setOnClickListener(onFinish)
                    v.findViewById<TextView>(R.id.tv_cancel)
                        .setOnClickListener(onCancel)
                }
            })
            .setDecorView(
                activity.window.decorView.findViewById<View>(android.R.id.content) as ViewGroup
            ) //放置选择器的摆放容器 null 则默认摆放在DecorView的内容容器上
            .setContentTextSize(20)
            .setItemVisibleCount(6)
            .setTextColorCenter(activity.resources.getColor(R.color.color_333333))
            .setTextColorOut(activity.resources.getColor(R.color.color_999999))
            .setOutSideCancelable(false)
            .build<T>()
        // setPicker is called after build, so the single column shows list in its given order.
        optionsPickerView.setPicker(list)

        // The view is returned with the list already set, so the caller only needs to show it.
        return optionsPickerView
    }
}
