/*
 * Edits one numbered western-medicine prescription group inside a reception draft that is stored
 * as JSON under the key "save_reception_po" through KVUtil. loadLocalData parses the draft and
 * puts only the medicines whose prenum equals editPosition into the cart list. convertToLocal
 * merges the edited cart back into the full list, has the view model sort it and writes it back;
 * it runs before each exit to search, scan or finish, so the next screen and later resumes read
 * the edits. Taps on a cart row open a bottom option panel, a picker or a dialog that changes that
 * row in place, and usage, frequency and day count are then copied to rows sharing its group
 * number. At startup the usage list and then the frequency list are loaded through the view model
 * before the cart is first filled, and a scan result left in a static field is searched on resume.
 */
package com.android.solvovan.health.doctor.module.medicine.view

import android.os.Bundle
import android.text.InputType
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.RecyclerView
import com.android.solvovan.health.doctor.module.medicine.adapter.WestMedicineCartAdapter
import com.android.solvovan.health.doctor.module.medicine.bean.FrequencyBean
import com.android.solvovan.health.doctor.module.medicine.bean.UsageBean
import com.android.solvovan.health.doctor.module.medicine.viewmodel.MedicineViewModel
import com.android.solvovan.health.doctor.module.reception.R
import com.android.solvovan.health.doctor.module.reception.bean.params.SaveReceptionPo
import com.android.solvovan.health.doctor.module.reception.injection.component.DaggerReceptionComponent
import com.android.solvovan.health.doctor.module.reception.injection.module.ReceptionModule
import com.android.solvovan.health.doctor.module.reception.viewmodel.ReceptionViewModelFactory
import com.android.solvovan.health.doctor.module.reception.viewmodel.SaveReceptionViewModel
import com.android.solvovan.health.lib.base.app.mvvm.view.BaseMvvmActivity
import com.android.solvovan.health.lib.utils.NumberUtils
import com.android.solvovan.health.module.core.utils.GsonUtil
import com.android.solvovan.health.module.core.utils.PickerViewUtil
import com.android.solvovan.health.module.core.utils.RouterUtil
import com.android.solvovan.health.module.core.utils.SafeSpUtil
import com.android.solvovan.health.module.core.widget.CommonActionBar
import com.android.solvovan.health.module.core.widget.PromptBoxDialog
import com.android.solvovan.health.module.core.widget.flowlayout.FlowLayout
import com.android.solvovan.health.module.core.widget.flowlayout.TagAdapter
import com.android.solvovan.health.module.core.widget.flowlayout.TagFlowLayout
import com.android.solvovan.health.module.core.widget.flowlayout.TagView
import com.bigkoo.pickerview.listener.OnOptionsSelectListener
import com.bigkoo.pickerview.view.OptionsPickerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.link.general_statelayout.StateLayoutManager
import com.mapleslong.android.arch.lib.base.utils.KVUtil
import com.mapleslong.utils.log.MPLog
import com.solvovan.health.yhlibrary.widget.zing.MipcaActivityCapture
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale
import javax.inject.Inject
import skin.support.content.res.SkinCompatResources

/**
 * 功能描述：西药处方
 */
class WesternMedicineActivity(override var mLayoutId: Int = R.layout.reception_western_medicine_activity) : BaseMvvmActivity<MedicineViewModel>() {

    /**
     * Filled by initInject; getViewModel reads it, so injection must run before the view model is
     * requested or the lateinit access throws.
     */
    @Inject
    lateinit var receptionFactory: ReceptionViewModelFactory


    /**
     * The whole reception draft as last parsed by loadLocalData; while it is null, convertToLocal
     * has nothing to merge into and saves nothing.
     */
    var mSaveReceptionPo: SaveReceptionPo? = null
    /**
     * Shared by the usage and frequency failure branches: once either request has been retried,
     * the next failure of either one gives up instead of retrying again.
     */
    var hadRetry: Boolean = false
    /**
     * Taken from the saved login info, or an empty string when none is stored; it is only used for
     * the scan search in onResume.
     */
    private lateinit var hospitalId: String

    /**
     * Prescription group number from the "medicine_edit_index" bundle extra, -1 when absent. Rows
     * whose prenum matches it belong to this screen, and it is passed on to the search screen and
     * to addWestMedicine.
     */
    var editPosition = -1

    var isStockCheck = false//是否进行库存管理控制商品

    /**
     * Current options picker, shared by the group and drop-speed rows; any old one is dismissed
     * and dropped before a new one is built.
     */
    private var mNumberPicker: OptionsPickerView<String>? = null

    /**
     * Current delete confirmation; any earlier one is dismissed before a new one is built, so at
     * most one is kept.
     */
    private var mPromptBoxDialog: PromptBoxDialog? = null

    /**
     * Holds only this group's rows; its data list is what convertToLocal writes back into the
     * draft.
     */
    private val mWestMedicineCartAdapter = WestMedicineCartAdapter(emptyList())


    /**
     * Runs before the views are built, so editPosition is already set when initView puts it into
     * the group title.
     */
    override fun initParam() {
        super.initParam()
        hospitalId = SafeSpUtil.getLoginInfo(this)?.hospital_id ?: ""
        // Read once from a static bean at start; it is later handed to addWestMedicine when a
        // scanned medicine is added.
        isStockCheck = SaveReceptionViewModel.sStockCheckBean?.isgreaterzero == true//是否进行库存管理控制商品

        val it = intent?.getBundleExtra("bundle")
        editPosition = it?.getInt("medicine_edit_index") ?: -1
    }

    override fun initView() {
        findViewById<CommonActionBar>(R.id.topBar).setTitle("西药处方")
        // The title appends editPosition as converted by NumberUtils.arabicToChinese.
        findViewById<TextView>(R.id.tvGroupName).text = "西药处方${NumberUtils.arabicToChinese(editPosition)}"
        initEvent()
        initRecyclerView()
    }

    private fun initEvent() {
        findViewById<TextView>(R.id.tvAddOther).setOnClickListener {
            // Saving first lets the search screen read the current cart from the stored draft;
            // onResume later reloads whatever was added there.
            convertToLocal()
            val bundle = Bundle()
            bundle.putInt("medicine_edit_index", editPosition)
            RouterUtil.navigation("/reception/searchwestmedicine", bundle)
        }
        findViewById<TextView>(R.id.tvScanAdd).setOnClickListener {
            convertToLocal()
            // Reuses this screen's own intent object, so the "bundle" extra with the group index
            // goes along to the capture screen; the scanned code comes back through
            // MipcaActivityCapture.SCAN_RESULT in onResume.
            val intent = intent
            intent.setClass(this, MipcaActivityCapture::class.java)
            startActivity(intent)
        }
        findViewById<TextView>(R.id.tvOk).setOnClickListener {
            convertToLocal()
            // Leaving through OK also saves, so closing the screen never drops the cart edits.
            finish()
        }
        //点击外部
        findViewById<View>(R.id.cartOutside).setOnClickListener {
            // INVISIBLE keeps the panel's space in the layout; the same handler is fired
            // programmatically after a usage or frequency tag changes a row, to close the panel.
            findViewById<LinearLayout>(R.id.optionLayout).visibility = View.INVISIBLE
        }
        //用量数量数量加
        findViewById<ImageView>(R.id.imgInputIncrease).setOnClickListener {
            findViewById<EditText>(R.id.editInput).clearFocus()
            // An exact match means integer mode, used for day count and total; the dose field adds
            // the decimal flag, so it fails this test and steps in decimals. For example "4"
            // becomes "5", and blank or unparsable text counts as 0 and becomes "1".
            if (findViewById<EditText>(R.id.editInput).inputType == InputType.TYPE_CLASS_NUMBER) {//数字
                findViewById<EditText>(R.id.editInput).setText(((findViewById<EditText>(R.id.editInput).text.toString().toLongOrNull() ?: 0L) + 1).toString())
            } else {
                // Decimal mode keeps three places, e.g. "2.500" becomes "3.500"; String.format
                // uses the default locale for the separator.
                findViewById<EditText>(R.id.editInput).setText(String.format("%.3f", (findViewById<EditText>(R.id.editInput).text.toString().toDoubleOrNull() ?: 0.0) + 1.0))
            }
        }
        //用量数量减
        findViewById<ImageView>(R.id.imgInputDecrease).setOnClickListener {
            findViewById<EditText>(R.id.editInput).clearFocus()
            if (findViewById<EditText>(R.id.editInput).inputType == InputType.TYPE_CLASS_NUMBER) {//数字
                // The value never goes below zero: "0" stays "0", and in decimal mode "0.400"
                // becomes "0.000".
                findViewById<EditText>(R.id.editInput).setText(Math.max(0, (findViewById<EditText>(R.id.editInput).text.toString().toLongOrNull() ?: 0L) - 1).toString())
            } else {
                findViewById<EditText>(R.id.editInput).setText(String.format("%.3f", Math.max(0.0, (findViewById<EditText>(R.id.editInput).text.toString().toDoubleOrNull() ?: 0.0) - 1.0)))
            }
        }
        //拦截点击，避免穿透到下层
        findViewById<LinearLayout>(R.id.optionLayout).setOnClickListener {

        }


    }

    /**
     * Wires the cart list; each child click handler below reads and writes the row at the clicked
     * position and then refreshes that row or the whole list.
     */
    private fun initRecyclerView() {
        findViewById<RecyclerView>(R.id.listOfMedicine).adapter = mWestMedicineCartAdapter
        // position is captured at the tap; the dialog, picker and OK-button handlers created here
        // keep using it later, so they act on whatever row sits at that index when they fire.
        mWestMedicineCartAdapter.onItemChildClickListener = object : BaseQuickAdapter.OnItemChildClickListener {
            override fun onItemChildClick(adapter: BaseQuickAdapter<Any, BaseViewHolder>, view: View, position: Int) {
                when (view.id) {
                    R.id.imgDelete -> { //移除
                        //双重确保销毁旧的dialog
                        mPromptBoxDialog?.let {
                            // Dismisses a dialog still left from an earlier tap before building
                            // the new one.
                            mPromptBoxDialog?.dismiss()
                            mPromptBoxDialog = null
                        }
                        val mName = mWestMedicineCartAdapter.getItem(position)?.drugname
                        mPromptBoxDialog = PromptBoxDialog.DialogBuilder.create(this@WesternMedicineActivity)
                            .setContent("是否确认要删除《${mName}》?")
                            .setSure("确认")
                            .setCancel("取消")
                            .setListener(object : PromptBoxDialog.PromptBoxDialogListener {
                                override fun sure() {
                                    // Removes the row only from the adapter; the stored draft
                                    // changes when convertToLocal next runs.
                                    mWestMedicineCartAdapter.remove(position)
                                }

                                override fun cancel() {
                                }
                            })
                            .build()
                        mPromptBoxDialog?.show()
                    }
                    R.id.tvGroupNameLayout, R.id.tvGroupName -> { //分组
                        //双重确保没销毁mNumberPicker dialog
                        if (mNumberPicker != null) {
                            // Dismisses a picker still left from an earlier tap before building
                            // the new one.
                            mNumberPicker?.dismiss()
                            mNumberPicker = null
                        }
                        // Option index 0 means no group; index n means group "n", for 1 to 8.
                        mNumberPicker = PickerViewUtil.initOptionsPicker(this@WesternMedicineActivity, listOf("无分组", "1", "2", "3", "4", "5", "6", "7", "8"), object : OnOptionsSelectListener {
                            override fun onOptionsSelect(options1: Int, options2: Int, options3: Int, v: View?) {
                                // Picking "3" at index 3 stores groupnumber "3"; picking the first
                                // entry clears it to null.
                                val groupnumber = if (options1 == 0) null else options1.toString()
                                mWestMedicineCartAdapter.getItem(position)?.groupnumber = groupnumber

                                //按组排序
                                mWestMedicineCartAdapter.data.sortWith { first: SaveReceptionPo.WM, second: SaveReceptionPo.WM ->
                                    var result = first.prenum.compareTo(second.prenum)
                                    // Within the same prenum, rows sort by numeric group number;
                                    // rows with no group or a non-numeric one use Int.MAX_VALUE
                                    // and go last, so groups "2", null, "1" become "1", "2", null.
                                    // The sort is stable, so rows in the same group keep their
                                    // previous order.
                                    if (result == 0) {
                                        result = (first.groupnumber?.toIntOrNull() ?: Int.MAX_VALUE).compareTo((second.groupnumber?.toIntOrNull() ?: Int.MAX_VALUE))
                                    }
                                    result
                                }

                                //同步相同组的数据
                                checkGroupSync(groupnumber)

                                // The sync above gets no index, so the first row of that group in
                                // the new order becomes the source: a row moved into an existing
                                // group takes that group's usage, frequency and days when another
                                // member sorts ahead of it. The whole list is redrawn because the
                                // sort may have moved any row.
                                mWestMedicineCartAdapter.notifyDataSetChanged()
                            }
                        }, View.OnClickListener {
                            // The confirm button pushes the current choice to onOptionsSelect via
                            // returnData before closing; the cancel button only closes.
                            mNumberPicker?.returnData()
                            mNumberPicker?.dismiss()
                        }, View.OnClickListener {
                            mNumberPicker?.dismiss()
                        })
                        mNumberPicker?.show()
                    }
                    R.id.tvUsage -> { //用法
                        //下面option
                        findViewById<LinearLayout>(R.id.optionLayout).visibility = View.VISIBLE
                        findViewById<LinearLayout>(R.id.tagOptionLayout).visibility = View.VISIBLE
                        findViewById<LinearLayout>(R.id.inputLayout).visibility = View.GONE
                        findViewById<LinearLayout>(R.id.toggleUnitLayout).visibility = View.GONE
                        findViewById<TextView>(R.id.tvOptionTitle).text = "用法"
                        //用法列表加载
                        findViewById<TagFlowLayout>(R.id.tagFlowLayout).apply {
                            // The tags come from the usage list cached statically on
                            // MedicineViewModel by getUsage.
                            this.adapter = object : TagAdapter<UsageBean>(MedicineViewModel.mUsageBeans) {

                                override fun getView(parent: FlowLayout?, pos: Int, t: UsageBean?): View? {
                                    val view = layoutInflater.inflate(R.layout.reception_usage_tag, null)
                                    view.findViewById<TextView>(R.id.tvTitle)?.text = t?.itemname
                                    return view
                                }

                                override fun onSelected(pos: Int, view: View?) {
                                    super.onSelected(pos, view)
                                    view?.findViewById<TextView>(R.id.tvTitle)?.setTextColor(SkinCompatResources.getInstance().getColor(R.color.color_main))
                                    // Both sides are compared as strings, so a null usage on the
                                    // bean becomes "null". Only a changed value updates the row,
                                    // refreshes it, syncs the group and closes the panel; tapping
                                    // the tag that is already chosen does nothing.
                                    val currentUsage = "${getItem(pos).usage}"
                                    if (currentUsage != mWestMedicineCartAdapter.getItem(position)?.usage) {
                                        mWestMedicineCartAdapter.getItem(position)?.usage = "${getItem(pos).usage}"
                                        mWestMedicineCartAdapter.getItem(position)?.usagename = getItem(pos).itemname
                                        //刷新指定项
                                        mWestMedicineCartAdapter.notifyItemChanged(position)
                                        //同步相同组的数据
                                        checkGroupSync(mWestMedicineCartAdapter.getItem(position)?.groupnumber, position)

                                        this@WesternMedicineActivity.findViewById<View>(R.id.cartOutside).callOnClick()
                                    }
                                }

                                // Re-checks the tag that the layout has just unchecked, so a
                                // chosen tag cannot be toggled off and exactly one stays selected.
                                override fun unSelected(pos: Int, view: View?) {
                                    super.unSelected(pos, view)
                                    (view?.parent as TagView?)?.isChecked = true
                                }

                                // Decides which tag starts checked: the one whose usage string
                                // equals the row's current usage.
                                override fun setSelected(pos: Int, t: UsageBean?): Boolean {
                                    val tagUsage = "${t?.usage}"
                                    return tagUsage == mWestMedicineCartAdapter.getItem(position)?.usage
                                }
                            }
                        }
                    }
                    R.id.tvFrequency -> { //频率
                        //下面option
                        findViewById<LinearLayout>(R.id.optionLayout).visibility = View.VISIBLE
                        findViewById<LinearLayout>(R.id.tagOptionLayout).visibility = View.VISIBLE
                        findViewById<LinearLayout>(R.id.inputLayout).visibility = View.GONE
                        findViewById<LinearLayout>(R.id.toggleUnitLayout).visibility = View.GONE
                        findViewById<TextView>(R.id.tvOptionTitle).text = "频率"
                        //频率列表加载
                        findViewById<TagFlowLayout>(R.id.tagFlowLayout).apply {
                            this.adapter = object : TagAdapter<FrequencyBean>(MedicineViewModel.mFrequencyBeans) {

                                override fun getView(parent: FlowLayout?, pos: Int, t: FrequencyBean?): View? {
                                    val view = layoutInflater.inflate(R.layout.reception_usage_tag, null)
                                    view.findViewById<TextView>(R.id.tvTitle)?.text = t?.itemname
                                    return view
                                }

                                override fun onSelected(pos: Int, view: View?) {
                                    super.onSelected(pos, view)
                                    view?.findViewById<TextView>(R.id.tvTitle)?.setTextColor(SkinCompatResources.getInstance().getColor(R.color.color_main))
                                    // Same rule as for usage, but frequencynum is also copied and
                                    // the total is recomputed before the row refresh and the group
                                    // sync, so group members get the same frequency and their own
                                    // recomputed totals.
                                    val currentFrequency = "${getItem(pos).frequency}"
                                    if (currentFrequency != mWestMedicineCartAdapter.getItem(position)?.frequency) {
                                        mWestMedicineCartAdapter.getItem(position)?.frequency = "${getItem(pos).frequency}"
                                        mWestMedicineCartAdapter.getItem(position)?.frequencynum = getItem(pos).num
                                        mWestMedicineCartAdapter.getItem(position)?.frequencyname = getItem(pos).itemname

                                        //频率变更后 自动计算总量
                                        calTotalNum(mWestMedicineCartAdapter.getItem(position))

                                        //刷新指定项
                                        mWestMedicineCartAdapter.notifyItemChanged(position)

                                        //同步相同组的数据
                                        checkGroupSync(mWestMedicineCartAdapter.getItem(position)?.groupnumber, position)

                                        this@WesternMedicineActivity.findViewById<View>(R.id.cartOutside).callOnClick()
                                    }
                                }

                                override fun unSelected(pos: Int, view: View?) {
                                    super.unSelected(pos, view)
                                    //直接调用点击事件的话，会触发unSelected才触发onSelected事件
                                    (view?.parent as TagView?)?.isChecked = true
                                }

                                // The tag whose frequency string equals the row's frequency starts
                                // checked.
                                override fun setSelected(pos: Int, t: FrequencyBean?): Boolean {
                                    val tagfrequency = "${t?.frequency}"
                                    return tagfrequency == mWestMedicineCartAdapter.getItem(position)?.frequency
                                }
                            }
                        }
                    }
                    R.id.tvDose -> { //用量
                        //下面option
                        findViewById<LinearLayout>(R.id.optionLayout).visibility = View.VISIBLE
                        findViewById<LinearLayout>(R.id.tagOptionLayout).visibility = View.GONE
                        findViewById<LinearLayout>(R.id.inputLayout).visibility = View.VISIBLE
                        findViewById<LinearLayout>(R.id.toggleUnitLayout).visibility = View.GONE
                        findViewById<EditText>(R.id.editInput).requestFocus()
                        findViewById<EditText>(R.id.editInput).inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL //数字键盘
                        // Shows the current inputdose with three places, or "0.000" when it is
                        // null.
                        findViewById<EditText>(R.id.editInput).setText(String.format("%.3f", mWestMedicineCartAdapter.getItem(position)?.inputdose ?: 0.0))
                        // The OK listener is replaced each time a number field is opened, so OK
                        // always commits to the field and row opened last.
                        findViewById<TextView>(R.id.tvInputOk).setOnClickListener {
                            findViewById<LinearLayout>(R.id.optionLayout).visibility = View.INVISIBLE

                            //避免进制小数点出现. 只有整数 .001 小数点前面会补0
                            val decimalFormat = DecimalFormat("0.###", DecimalFormatSymbols(Locale.US))//格式化到小数点后3位数字
                            // The parsed text is rounded through "0.###" with US symbols so the
                            // dot stays the separator: "1.23456" becomes 1.235 and "2.000" becomes
                            // 2.0. Blank or unparsable text stores null.
                            mWestMedicineCartAdapter.getItem(position)?.let {
                                it.inputdose = findViewById<EditText>(R.id.editInput).text.toString().trim().toDoubleOrNull()?.let { dose -> decimalFormat.format(dose).toDoubleOrNull() }
                            }


                            //用量更改后 要自动计算总量
                            calTotalNum(mWestMedicineCartAdapter.getItem(position))
                            mWestMedicineCartAdapter.notifyItemChanged(position)
                        }
                    }
                    R.id.tvDaySum -> { //天数
                        //下面option
                        findViewById<LinearLayout>(R.id.optionLayout).visibility = View.VISIBLE
                        findViewById<LinearLayout>(R.id.tagOptionLayout).visibility = View.GONE
                        findViewById<LinearLayout>(R.id.inputLayout).visibility = View.VISIBLE
                        findViewById<LinearLayout>(R.id.toggleUnitLayout).visibility = View.GONE
                        findViewById<EditText>(R.id.editInput).requestFocus()
                        // A plain number keyboard also puts the +/- buttons into integer mode.
                        findViewById<EditText>(R.id.editInput).inputType = InputType.TYPE_CLASS_NUMBER //数字键盘
                        findViewById<EditText>(R.id.editInput).setText(mWestMedicineCartAdapter.getItem(position)?.daysnum?.toString() ?: "0")
                        findViewById<TextView>(R.id.tvInputOk).setOnClickListener {
                            findViewById<LinearLayout>(R.id.optionLayout).visibility = View.INVISIBLE
                            mWestMedicineCartAdapter.getItem(position)?.let {
                                // Blank or non-numeric text stores null days. Days are then
                                // recomputed into the total and copied to the other rows of the
                                // group.
                                it.daysnum = findViewById<EditText>(R.id.editInput).text.toString().trim().toLongOrNull()
                            }
                            //天数更改后 自动计算总量
                            calTotalNum(mWestMedicineCartAdapter.getItem(position))
                            //刷新指定项
                            mWestMedicineCartAdapter.notifyItemChanged(position)

                            //同步相同组的数据
                            checkGroupSync(mWestMedicineCartAdapter.getItem(position)?.groupnumber, position)
                        }
                    }
                    R.id.tvTotalNum -> { //总量
                        //下面option
                        findViewById<LinearLayout>(R.id.optionLayout).visibility = View.VISIBLE
                        findViewById<LinearLayout>(R.id.tagOptionLayout).visibility = View.GONE
                        findViewById<LinearLayout>(R.id.inputLayout).visibility = View.VISIBLE
                        // Only rows with isdis equal to 1 offer the unit choice; for others the
                        // toggle stays hidden and whatunit is left unchanged.
                        if (mWestMedicineCartAdapter.getItem(position)?.isdis != 1) {
                            findViewById<LinearLayout>(R.id.toggleUnitLayout).visibility = View.GONE
                        } else {
                            findViewById<LinearLayout>(R.id.toggleUnitLayout).visibility = View.VISIBLE
                            mWestMedicineCartAdapter.getItem(position)?.let { medicine ->
                                findViewById<TextView>(R.id.tvToggleUnit1).text = medicine.preparationunitname
                                findViewById<TextView>(R.id.tvToggleUnit2).text = medicine.packingname
                                // whatunit 1 highlights the first label, showing
                                // preparationunitname; any other value highlights the packingname
                                // label.
                                checkToggleUnit(medicine.whatunit == 1)
                            }

                            //单位切换点击
                            val toggleUnitClick = View.OnClickListener {
                                // Flips whatunit between 1 and 0 (any value other than 1 becomes
                                // 1), then restyles both labels and redraws the row; the total is
                                // not recomputed here.
                                mWestMedicineCartAdapter.getItem(position)?.let { medicine ->
                                    if (medicine.whatunit == 1) {//显示最小单位
                                        medicine.whatunit = 0
                                    } else {//显示最大单位
                                        medicine.whatunit = 1
                                    }
                                    checkToggleUnit(medicine.whatunit == 1)

                                    //刷新指定项
                                    mWestMedicineCartAdapter.notifyItemChanged(position)
                                }
                            }
                            findViewById<TextView>(R.id.tvToggleUnit1).setOnClickListener(toggleUnitClick)
                            findViewById<TextView>(R.id.tvToggleUnit2).setOnClickListener(toggleUnitClick)
                        }
                        findViewById<EditText>(R.id.editInput).requestFocus()
                        findViewById<EditText>(R.id.editInput).inputType = InputType.TYPE_CLASS_NUMBER //数字键盘
                        // The field opens on totalnum, or "0" when it is null.
                        findViewById<EditText>(R.id.editInput).setText(mWestMedicineCartAdapter.getItem(position)?.totalnum?.toString() ?: "0")
                        findViewById<TextView>(R.id.tvInputOk).setOnClickListener {
                            findViewById<LinearLayout>(R.id.optionLayout).visibility = View.INVISIBLE
                            mWestMedicineCartAdapter.getItem(position)?.let {
                                // The typed value is stored in inputtotalnum, not totalnum, and
                                // the view model's total calculation then runs on the row.
                                it.inputtotalnum = findViewById<EditText>(R.id.editInput).text.toString().trim().toLongOrNull()
                            }

                            //总量更改后 重新计算
                            calTotalNum(mWestMedicineCartAdapter.getItem(position))
                            //刷新指定项
                            mWestMedicineCartAdapter.notifyItemChanged(position)
                        }
                    }
                    R.id.tvDropSpeed -> { //滴速
                        //双重确保没销毁mNumberPicker dialog
                        if (mNumberPicker != null) {
                            mNumberPicker?.dismiss()
                            mNumberPicker = null
                        }
                        // Fixed drop-rate choices; the chosen entry string becomes droprate, and
                        // getOrNull gives null for an index outside the list.
                        val data = listOf("10", "15", "20", "30", "40", "50", "60", "70", "80", "90", "100")
                        mNumberPicker = PickerViewUtil.initOptionsPicker(this@WesternMedicineActivity, data, object : OnOptionsSelectListener {
                            override fun onOptionsSelect(options1: Int, options2: Int, options3: Int, v: View?) {
                                mWestMedicineCartAdapter.getItem(position)?.droprate = data.getOrNull(options1)
                                mWestMedicineCartAdapter.notifyItemChanged(position)
                            }
                        }, View.OnClickListener {
                            mNumberPicker?.returnData()
                            mNumberPicker?.dismiss()
                        }, View.OnClickListener {
                            mNumberPicker?.dismiss()
                        })
                        mNumberPicker?.show()
                    }

                    R.id.skinTestLayout -> {//皮试点击
                        // An isskintest of 1 becomes 0, and any other value becomes 1.
                        mWestMedicineCartAdapter.getItem(position)?.let {medicine ->
                            if (medicine.isskintest == 1) {
                                medicine.isskintest = 0
                            } else {
                                medicine.isskintest = 1
                            }
                            mWestMedicineCartAdapter.notifyItemChanged(position)
                        }
                    }
                }
            }
        }
    }

    /**
     * Styles the two unit labels as a pair: the chosen one gets the main-color border and the
     * skin's main text color, the other a gray border and fixed dark text.
     */
    private fun checkToggleUnit(isMinCheck: Boolean) {
        if (isMinCheck) {
            findViewById<TextView>(R.id.tvToggleUnit1).setBackgroundResource(R.drawable.reception_shape_maincolor_roundborder_5)
            findViewById<TextView>(R.id.tvToggleUnit1).setTextColor(SkinCompatResources.getInstance().getColor(R.color.color_main))

            findViewById<TextView>(R.id.tvToggleUnit2).setBackgroundResource(R.drawable.reception_shape_gray_roundborder_5)
            findViewById<TextView>(R.id.tvToggleUnit2).setTextColor(resources.getColor(R.color.color_333333))
        } else {
            findViewById<TextView>(R.id.tvToggleUnit2).setBackgroundResource(R.drawable.reception_shape_maincolor_roundborder_5)
            findViewById<TextView>(R.id.tvToggleUnit2).setTextColor(SkinCompatResources.getInstance().getColor(R.color.color_main))

            findViewById<TextView>(R.id.tvToggleUnit1).setBackgroundResource(R.drawable.reception_shape_gray_roundborder_5)
            findViewById<TextView>(R.id.tvToggleUnit1).setTextColor(resources.getColor(R.color.color_333333))
        }
    }

    //同步相同组的数据
    private fun checkGroupSync(groupnumber: String?, updateIndex: Int = -1) {
        // Rows without a group are never synced.
        if (groupnumber == null) {
            return
        }
        //同步组数据
        var first: SaveReceptionPo.WM? = null
        // With an index, that row is the source. Without one, the first row carrying the group
        // number in list order becomes the source, and later matches copy from it. For rows A and
        // B both in group "1", syncing from B's index gives A B's usage, while syncing with no
        // index gives B A's usage.
        if (updateIndex != -1) {
            first = mWestMedicineCartAdapter.getItem(updateIndex)
        }

        mWestMedicineCartAdapter.data.forEachIndexed { index, medicine ->
            if (medicine.groupnumber == groupnumber) {
                if (first == null) {
                    first = medicine
                } else {
                    // Copies usage, frequency and days but not dose or entered total, then
                    // recomputes each member's total from its own data and refreshes that row.
                    medicine.usage = first?.usage
                    medicine.usagename = first?.usagename

                    medicine.frequency = first?.frequency
                    medicine.frequencyname = first?.frequencyname
                    medicine.frequencynum = first?.frequencynum

                    medicine.daysnum = first?.daysnum
                    calTotalNum(medicine)

                    //刷新指定项
                    mWestMedicineCartAdapter.notifyItemChanged(index)
                }
            }
        }
    }

    override fun loadData() {
        super.loadData()
        // Starts the chain watched in initViewObservable: usage first, then frequency, and only
        // then is the cart filled.
        mViewModel?.showLoadingDialog()
        mViewModel?.getUsage()
    }

    override fun initViewObservable() {
        super.initViewObservable()
        // Only the first search hit is added, into this group and under the stock-check flag; when
        // the add reports success, a toast is shown and the cart is reloaded from storage.
        mViewModel?.liveSearchMedicineVo?.observe(this, Observer {
            it?.list?.getOrNull(0)?.let { wm ->
                mViewModel?.addWestMedicine(mSaveReceptionPo, wm, editPosition, isStockCheck)?.let {
                    if (it) {
                        showToast("商品《${wm.drugname}》添加成功")
                        loadLocalData()
                    }
                }
            }
        })
        //extra 处理如果其中有一个 失败的话
        mViewModel?.liveGetWmInfo?.observe(this, Observer {
            // Code 1 asks for frequencies next and 2 hides the loading dialog and fills the cart;
            // -1 and -2 retry usage or frequency once.
            when (it) {
                -1 -> {//用法
                    if (hadRetry) {//已重试过
                        showToast("获取诊所信息失败")
                        // On a failure after a retry, liveGetInfoSuccess is set to 2 and neither a
                        // new request nor a cart load is started here.
                        mViewModel?.liveGetInfoSuccess?.value = 2
                        return@Observer
                    }
                    hadRetry = true
                    mViewModel?.getUsage()
                }
                -2 -> {//频率
                    if (hadRetry) {//已重试过
                        showToast("获取诊所信息失败")
                        mViewModel?.liveGetInfoSuccess?.value = 2
                        return@Observer
                    }
                    hadRetry = true
                    mViewModel?.getFrequency()
                }
                1 -> {//频率
                    mViewModel?.getFrequency()
                }
                2 -> {//频率
                    mViewModel?.hideLoadingDialog()
                    loadLocalData()
                }
            }
        })
    }

    /**
     * Startup fills the cart once both lists arrive, so the first resume skips the reload; later
     * resumes, such as returning from search or scan, reload the stored draft.
     */
    private var isFirst = true
    override fun onResume() {
        super.onResume()
        if (isFirst) {//第一次 onCreated即可
            isFirst = false
        } else {
            loadLocalData()
        }

        // The capture screen leaves its code in a static field; clearing it before the search
        // keeps the same code from being searched again on the next resume.
        if (MipcaActivityCapture.SCAN_RESULT.isNullOrEmpty().not()) {//扫码搜索商品
            val code = MipcaActivityCapture.SCAN_RESULT
            MipcaActivityCapture.SCAN_RESULT = ""
            mViewModel?.searchMedicine(hospitalId, code, 0, null, true, "1")
        }
    }

    private fun convertToLocal() {
        val newList = arrayListOf<SaveReceptionPo.WM>()
        //非本组的数据
        mSaveReceptionPo?.wplist?.let {
            // Rows of other groups are kept as stored, and this screen's rows replace every stored
            // row with prenum equal to editPosition, so rows deleted here also leave the draft.
            newList.addAll(it.filter {
                it.prenum != editPosition
            })
        }

        //本组的数据
        newList.addAll(mWestMedicineCartAdapter.data)

        mSaveReceptionPo?.wplist = newList
        // Sorting runs before serializing, so the stored list is in the view model's order.
        mViewModel?.sortWestMedicine(mSaveReceptionPo)

        mSaveReceptionPo?.toJson()?.let {
            MPLog.d(it)
            // Written under the same key that loadLocalData reads back.
            KVUtil.put("save_reception_po", it)
        }
    }

    private fun loadLocalData() {
        val westMedicines = mutableListOf<SaveReceptionPo.WM>()
        westMedicines.clear()
        // mSaveReceptionPo is replaced with a fresh parse each time, so in-memory changes to it
        // that were not saved are dropped; the cart keeps only rows whose prenum equals
        // editPosition.
        mSaveReceptionPo = GsonUtil.gson.fromJson(KVUtil.getString("save_reception_po"), SaveReceptionPo::class.java)
        mSaveReceptionPo?.wplist?.let {
            westMedicines.addAll(it.filter {
                editPosition == it.prenum
            })
        }
        westMedicines.forEach {wm ->
            //回显用量
            if (wm.inputdose == null) {
                wm.inputdose = wm.dose
                //回显频率名字
                if (wm.frequencynum == null || wm.frequencyname.isNullOrEmpty()) {
                    MedicineViewModel.mFrequencyBeans?.forEach {
                        if (wm.frequency == "${it.frequency}") {
                            wm.frequencyname = it.itemname
                            wm.frequencynum = it.num
                        }
                    }
                }
            }
        }
        // Replaces the adapter's list with the freshly loaded rows and redraws it.
        mWestMedicineCartAdapter.setNewData(westMedicines)
    }


    /**
     * All total calculation is done by the view model; a null row is passed through as is.
     */
    private fun calTotalNum(it: SaveReceptionPo.WM?) {
        mViewModel?.calTotalNum(it)
    }

    override fun initStatusLayout() {
        // The status layout wraps only the content layout given by mLayoutId.
        mStatusLayoutManager = StateLayoutManager.newBuilder(this)
                .contentView(mLayoutId)
                .build()
    }


    override fun initInject() {
        // Builds the reception component and fills receptionFactory.
        DaggerReceptionComponent.builder().receptionModule(ReceptionModule()).build().injectActivity(this)
    }

    override fun getViewModel(): MedicineViewModel {
        // The factory supplies the view model; ViewModelProviders returns the same instance for
        // this activity across configuration changes.
        return ViewModelProviders.of(this, receptionFactory).get(MedicineViewModel::class.java)
    }

    /**
     * Network changes are ignored on this screen.
     */
    override fun onNetworkChange(isNetConnect: Boolean) {

    }


}
