/*
 * A filter screen where the user picks a start date and an end date and types search text, then
 * hands all three back to the calling screen as one JSON string. mStartTime and mEndTime hold the
 * chosen dates: initParam sets their defaults, the two TextViews show them, the picker callbacks
 * and the reset button change them, and the OK button reads them. initView shows whatever
 * initParam stored, so initParam has to run first.
 */
package com.android.solvovan.health.doctor.module.chargemanage.view

import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.TextView

import androidx.lifecycle.ViewModelProviders

import com.android.solvovan.health.doctor.module.chargemanage.R
import com.android.solvovan.health.doctor.module.chargemanage.injection.component.DaggerChargeManageComponent
import com.android.solvovan.health.doctor.module.chargemanage.injection.module.ChargeManageModule
import com.android.solvovan.health.doctor.module.chargemanage.viewmodel.ChargeManageViewModel
import com.android.solvovan.health.doctor.module.chargemanage.viewmodel.ChargeManageViewModelFactory
import com.android.solvovan.health.lib.base.app.mvvm.view.BaseMvvmActivity
import com.android.solvovan.health.lib.utils.SmartTimeUtils
import com.android.solvovan.health.module.core.utils.PickerViewUtil
import com.android.solvovan.health.module.core.widget.CommonActionBar
import com.bigkoo.pickerview.listener.OnTimeSelectListener
import com.bigkoo.pickerview.view.TimePickerView
import com.link.general_statelayout.StateLayoutManager

import javax.inject.Inject

import org.json.JSONObject

/**
 *筛选
 */
class ChargeFilterActivity(override var mLayoutId: Int = R.layout.chargemanage_filter_activity) :
    BaseMvvmActivity<ChargeManageViewModel>() {

    //开始日期Picker
    private var startDatePicker: TimePickerView? = null
    //结束日期Picker
    private var endDatePicker: TimePickerView? = null

    //开始时间
    private var mStartTime:String? = null
    //结束时间
    private var mEndTime :String? = null
    /**
     * Filled by initInject; getViewModel reads it, so injection must happen before the view model
     * is requested or the lateinit access throws.
     */
    @Inject
    lateinit var chargemanageFactory: ChargeManageViewModelFactory

    companion object{
        /**
         * Passed to setResult in place of RESULT_OK, so the caller has to compare the result code
         * against this value.
         */
        const val RESULT_CODE = 10002
    }

    /**
     * Defaults the range to the value SmartTimeUtils.firstDayOfThisMonth gives through the value
     * getTimeYYYYMMDD() gives for now.
     */
    override fun initParam() {
        super.initParam()
        mStartTime = SmartTimeUtils.firstDayOfThisMonth
        mEndTime = SmartTimeUtils.getTimeYYYYMMDD()
    }


    /**
     * Wraps the screen's layout as the content view of the state layout, with no empty or error
     * views set.
     */
    override fun initStatusLayout() {
        mStatusLayoutManager =
                StateLayoutManager.newBuilder(this)
                        .contentView(mLayoutId)
                        .build()
    }

    /**
     * Left empty, so the screen does nothing when connectivity changes.
     */
    override fun onNetworkChange(networkisok: Boolean) {

    }

    override fun initView() {
        (findViewById(R.id.topBar) as CommonActionBar).setTitle("筛选")
        findViewById<TextView>(R.id.tvStartTime).text = mStartTime
        findViewById<TextView>(R.id.tvEndTime).text = mEndTime

        //重置
        findViewById<View>(R.id.tvReset).setOnClickListener(object : View.OnClickListener{
            // Restores the same defaults as initParam and clears the search box; the two places
            // must stay in step.
            override fun onClick(v: View?) {
                mStartTime = SmartTimeUtils.firstDayOfThisMonth
                mEndTime = SmartTimeUtils.getTimeYYYYMMDD()
                findViewById<TextView>(R.id.tvStartTime).text = mStartTime
                findViewById<TextView>(R.id.tvEndTime).text = mEndTime
                findViewById<EditText>(R.id.editSearch).setText("")
            }
        })

        //确定
        findViewById<View>(R.id.tvOk).setOnClickListener(object : View.OnClickListener{
            // The OK button builds an object such as start_time, end_time and input_text "abc"
            // from typed "  abc ", since the text is trimmed. It sends it under "filter_info" and
            // closes the screen.
            override fun onClick(v: View?) {
               val jsonobj = JSONObject()
                jsonobj.put("start_time",mStartTime)
                jsonobj.put("end_time",mEndTime)
                val  searchText = findViewById<EditText>(R.id.editSearch).text.toString()
                jsonobj.put("input_text",searchText.trim())
                val intent = Intent()
                intent.putExtra("filter_info",jsonobj.toString())
                setResult(RESULT_CODE,intent)
                finish()
            }
        })



        findViewById<View>(R.id.tvStartTime).setOnClickListener(object : View.OnClickListener{
            override fun onClick(v: View?) {
                // Dismisses any picker left from an earlier tap before building a new one, so
                // repeated taps don't stack dialogs.
                startDatePicker?.dismiss()
                startDatePicker = PickerViewUtil.initTimePickerView(
                    this@ChargeFilterActivity,
                    OnTimeSelectListener { date, v ->
                        mStartTime = SmartTimeUtils.getTimeYYYYMMDD(date.time)
                        findViewById<TextView>(R.id.tvStartTime).text = mStartTime
                    },View.OnClickListener{
                        // The confirm button calls returnData, which fires the select listener
                        // with the wheel's current date so it is stored and shown. The picker is
                        // closed only after that.
                        startDatePicker?.returnData()
                        startDatePicker?.dismiss()
                    },
                    View.OnClickListener {
                        // Cancel only closes the picker, so mStartTime keeps its previous value.
                        startDatePicker?.dismiss()
                    })
                startDatePicker?.show()
            }
        })


        findViewById<View>(R.id.tvEndTime).setOnClickListener(object : View.OnClickListener{
            override fun onClick(v: View?) {
                // Same flow as the start date, but it writes mEndTime and tvEndTime.
                endDatePicker?.dismiss()
                endDatePicker = PickerViewUtil.initTimePickerView(
                    this@ChargeFilterActivity,
                    OnTimeSelectListener { date, v ->
                        mEndTime = SmartTimeUtils.getTimeYYYYMMDD(date.time)
                        findViewById<TextView>(R.id.tvEndTime).text = mEndTime
                    },View.OnClickListener{
                        endDatePicker?.returnData()
                        endDatePicker?.dismiss()
                    },
                    View.OnClickListener {
                        endDatePicker?.dismiss()
                    })
                endDatePicker?.show()
            }
        })
    }

    override fun initInject() {
        // Builds the Dagger component with a new module and injects this activity's @Inject
        // fields, which fills chargemanageFactory.
        DaggerChargeManageComponent.builder().chargeManageModule(ChargeManageModule())
            .build().injectActivity(this)
    }

    /**
     * The view model is keyed to this activity, so the same instance is returned for as long as
     * the activity's scope lives.
     */
    override fun getViewModel(): ChargeManageViewModel =
        ViewModelProviders.of(this,chargemanageFactory).get(ChargeManageViewModel::class.java)
}
