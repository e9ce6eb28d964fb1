/*
 * Shows a stored reception template and, depending on a mode read from key-value storage, lets the
 * doctor edit and save or delete it, pick it for a reception, or only view it. Loading runs as a
 * chain: loadData starts the first clinic dictionary request, and the observers in
 * initViewObservable start each next request when the previous one reports success, ending with
 * the template detail request. loadTemplate turns that detail into header and row entities for a
 * multi-type RecyclerView adapter and keeps the bean in mTemplateBean. Saving writes the form
 * fields back into that same bean; picking stores it as JSON for ReceptionActivity.
 */
package com.android.solvovan.health.doctor.module.template.view

import android.content.Intent
import android.text.InputType
import android.view.Gravity
import android.view.View
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.RecyclerView

import com.android.solvovan.health.doctor.module.medicine.viewmodel.MedicineViewModel
import com.android.solvovan.health.doctor.module.reception.R
import com.android.solvovan.health.doctor.module.reception.bean.PrescriptionBean
import com.android.solvovan.health.doctor.module.reception.bean.ReceptionTemplateTagDetailBean
import com.android.solvovan.health.doctor.module.reception.injection.component.DaggerReceptionComponent
import com.android.solvovan.health.doctor.module.reception.injection.module.ReceptionModule
import com.android.solvovan.health.doctor.module.reception.view.ReceptionActivity
import com.android.solvovan.health.doctor.module.reception.viewmodel.ReceptionViewModelFactory
import com.android.solvovan.health.doctor.module.template.adapter.EditTemplateMutiAdapter
import com.android.solvovan.health.doctor.module.template.bean.EditTemplateMultiEntity
import com.android.solvovan.health.lib.base.app.mvvm.view.BaseMvvmActivity
import com.android.solvovan.health.lib.utils.PriceUtil
import com.android.solvovan.health.lib.utils.toast.ToastUtil
import com.android.solvovan.health.module.core.utils.SafeSpUtil
import com.android.solvovan.health.module.core.widget.CommonActionBar
import com.android.solvovan.health.module.core.widget.PromptBoxDialog
import com.bigkoo.pickerview.view.OptionsPickerView
import com.link.general_statelayout.StateLayoutManager
import com.mapleslong.android.arch.lib.base.utils.KVUtil

import javax.inject.Inject

import skin.support.content.res.SkinCompatResources

/**
 * Activity for one template, backed by MedicineViewModel, which is built through the injected
 * ReceptionViewModelFactory; the layout id is a constructor property with a default, so the base
 * class can read it when building the screen.
 */
class EditTemplateActivity(override var mLayoutId: Int = R.layout.reception_edit_template_activity) :
    BaseMvvmActivity<MedicineViewModel>() {

    /**
     * Filled by initInject; getViewModel reads it, so injection has to run first or the lateinit
     * access throws.
     */
    @Inject
    lateinit var receptionFactory: ReceptionViewModelFactory

    /**
     * Starts empty and is replaced as a whole by loadTemplate; its edit flag is set in initParam
     * from the mode.
     */
    private val mEditTemplateMutiAdapter = EditTemplateMutiAdapter(emptyList())
    var mPromptBoxDialog: PromptBoxDialog? = null
    var mNumberPicker: OptionsPickerView<String>? = null

    // 2: editable, 1: pick the template for a reception, otherwise read only
    var isEdit = 0
    /**
     * Id of the template to show, sent with the detail request and the delete request; empty when
     * nothing was stored under its key.
     */
    var templateId = ""
    /**
     * One flag shared by every step of the loading chain, so after any single retry, the next
     * failure at any step gives up instead of retrying.
     */
    private var hadRetry = false

    /**
     * Reads the mode and template id that the caller stored before opening this screen; initView
     * branches on isEdit, so these values have to be set before it runs.
     */
    override fun initParam() {
        super.initParam()
        // Any value other than 1 or 2, including the default 0 when the key is absent, gives the
        // read-only screen.
        isEdit = KVUtil.getInt("reception_is_template_edit", 0)
        templateId = KVUtil.getString("reception_edit_template_id", "")
        mEditTemplateMutiAdapter.setEdit(isEdit == 2)
    }

    override fun initView() {
        // Text fields stay in the layout in every mode; only mode 2 lets them take focus, so the
        // other modes cannot type into them.
        findViewById<EditText>(R.id.editTempName).isFocusable = isEdit == 2
        findViewById<EditText>(R.id.editTempName).isFocusableInTouchMode = isEdit == 2
        findViewById<EditText>(R.id.editTempSort).isFocusable = isEdit == 2
        findViewById<EditText>(R.id.editTempSort).isFocusableInTouchMode = isEdit == 2
        findViewById<EditText>(R.id.editMainSuit).isFocusable = isEdit == 2
        findViewById<EditText>(R.id.editMainSuit).isFocusableInTouchMode = isEdit == 2
        findViewById<EditText>(R.id.editDiagnose).isFocusable = isEdit == 2
        findViewById<EditText>(R.id.editDiagnose).isFocusableInTouchMode = isEdit == 2
        // Outside edit mode the underline backgrounds are removed so the fields read as plain
        // text, and the enable/disable option row is hidden.
        if (isEdit != 2) {
            findViewById<EditText>(R.id.editTempName).background = null
            findViewById<EditText>(R.id.editTempSort).background = null
            findViewById<EditText>(R.id.editMainSuit).background = null
            findViewById<EditText>(R.id.editDiagnose).background = null
            findViewById<LinearLayout>(R.id.enableOptionLayout).visibility = View.GONE
        }
        if (isEdit == 2) {
            // Edit mode: the bottom button saves and the top bar offers deletion behind a
            // confirmation dialog.
            findViewById<TextView>(R.id.tvOk).text = "保存"
            findViewById<TextView>(R.id.tvOk).setOnClickListener { doSaveTemplate() }
            findViewById<CommonActionBar>(R.id.topBar).setTextTopRight("删除") {
                AlertDialog.Builder(this, com.android.solvovan.health.module.core.R.style.DialogTheme)
                    .setMessage("确定删除此模板?")
                    .setPositiveButton(
                        "确定"
                    ) { dialog, _ ->
                        dialog.dismiss()
                        // The hospital id falls back to an empty string when no login info is
                        // stored; success is reported through liveDeleteTemplate.
                        mViewModel?.deleteTemplate(
                            SafeSpUtil.getLoginInfo(this@EditTemplateActivity)?.hospital_id ?: "",
                            templateId
                        )
                    }
                    .setNegativeButton("取消") { dialog, _ ->
                        dialog.dismiss()
                    }
                    .setCancelable(true)
                    .create()
                    .apply {
                        // Centers the dialog message; the safe call leaves the dialog unchanged
                        // when the message view is not found.
                        val msgView = findViewById<TextView>(android.R.id.message)
                        msgView?.gravity = Gravity.CENTER
                    }
                    .show()
            }
        } else if (isEdit == 1) {
            // Pick mode: the button returns to an existing ReceptionActivity, clearing the
            // activities above it, and hands the template over through key-value storage.
            findViewById<TextView>(R.id.tvOk).text = "确定"
            findViewById<TextView>(R.id.tvOk).setOnClickListener {
                val catIntent: Intent
                catIntent = Intent(this, ReceptionActivity::class.java)
                catIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                startActivity(catIntent)
                // The storage writes happen only once a template has loaded; with mTemplateBean
                // still null the button only navigates. The patient history entry is cleared and a
                // reset flag of 1 is set alongside the template JSON.
                mTemplateBean?.let {
                    KVUtil.put("template_detail", it.toJson())
                    KVUtil.put("patient_history_detail", "")
                    KVUtil.put("reset_reception", 1)
                }
            }
        } else {
            // Read-only mode: no action button at all.
            findViewById<FrameLayout>(R.id.buttonLayout).visibility = View.GONE
        }
        findViewById<RecyclerView>(R.id.listOfCharges).adapter = mEditTemplateMutiAdapter

        // The two radio-like rows drive toggleSelect, whose image selection state is later read
        // back as the template status when saving.
        findViewById<LinearLayout>(R.id.enableSelectLayout).setOnClickListener {
            toggleSelect(true)
        }
        findViewById<LinearLayout>(R.id.disableSelectLayout).setOnClickListener {
            toggleSelect(false)
        }
        // Tapping the dimmed area outside the option panel hides it; INVISIBLE keeps its space in
        // the layout.
        findViewById<View>(R.id.cartOutside).setOnClickListener {
            findViewById<LinearLayout>(R.id.optionLayout).visibility = View.INVISIBLE
        }
        // Swallow clicks so they do not reach the outside area
        findViewById<LinearLayout>(R.id.optionLayout).setOnClickListener { }

        // Steps the quantity field by one. Integer input parses as Long and non-numeric text
        // counts as 0, so "abc" becomes "1"; any other input type is treated as decimal and shown
        // with three places, so "2.5" becomes "3.500".
        findViewById<ImageView>(R.id.imgInputIncrease).setOnClickListener {
            findViewById<EditText>(R.id.editInput).clearFocus()
            if (findViewById<EditText>(R.id.editInput).inputType == InputType.TYPE_CLASS_NUMBER) {
                findViewById<EditText>(R.id.editInput).setText(((findViewById<EditText>(R.id.editInput).text.toString().toLongOrNull() ?: 0L) + 1).toString())
            } else {
                findViewById<EditText>(R.id.editInput).setText(String.format("%.3f", ((findViewById<EditText>(R.id.editInput).text.toString().toDoubleOrNull() ?: 0.0) + 1.0)))
            }
        }
        // Steps the quantity field down by one, clamped at zero in both branches: "0" stays "0",
        // and "0.400" becomes "0.000" rather than a negative value.
        findViewById<ImageView>(R.id.imgInputDecrease).setOnClickListener {
            findViewById<EditText>(R.id.editInput).clearFocus()
            if (findViewById<EditText>(R.id.editInput).inputType == InputType.TYPE_CLASS_NUMBER) {
                findViewById<EditText>(R.id.editInput).setText(
                    Math.max((findViewById<EditText>(R.id.editInput).text.toString().toLongOrNull() ?: 0L) - 1, 0L)
                        .toString()
                )
            } else {
                findViewById<EditText>(R.id.editInput).setText(
                    String.format(
                        "%.3f",
                        Math.max(
                            (findViewById<EditText>(R.id.editInput).text.toString().toDoubleOrNull() ?: 0.0) - 1.0,
                            0.0
                        )
                    )
                )
            }
        }

        // Clicking a Western or Chinese-medicine row toggles the option panel; opening it loads
        // that row's unit and dose into the panel controls.
        mEditTemplateMutiAdapter.setOnItemChildClickListener { _, view, position ->
            when (view.id) {
                R.id.mcContainer, R.id.prescriptionContainer -> {
                    val optionLayout = findViewById<LinearLayout>(R.id.optionLayout)
                    if (optionLayout.visibility != View.VISIBLE) {
                        optionLayout.visibility = View.VISIBLE
                        (mEditTemplateMutiAdapter.getItem(position)?.data as? PrescriptionBean)?.let { prescription ->
                            checkToggleUnit(prescription.whatunit == 1)
                            findViewById<EditText>(R.id.editInput).setText(
                                (prescription.inputdose ?: 1.0).toString()
                            )
                        }
                    } else {
                        optionLayout.visibility = View.INVISIBLE
                    }
                }
            }
        }
    }

    /**
     * Highlights one of the two unit labels and greys the other: true marks the first label, false
     * the second. The highlight color comes from the skin library so it follows the active theme.
     */
    fun checkToggleUnit(isToggle: Boolean) {
        if (isToggle) {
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

    /**
     * Copies usage, frequency and day count within a prescription group. With the default index of
     * -1 the group's first row in list order is the source and every later row copies it; with an
     * index, the row there is the source and every row of the group, including earlier ones and
     * itself, copies it. Only type-2 rows are touched, and each changed row has its totals
     * recomputed and its adapter item refreshed. A null group number does nothing.
     */
    fun checkGroupSync(groupnumber: String?, updateIndex: Int = -1) {
        if (groupnumber == null) {
            return
        }
        var updateBean: PrescriptionBean? = null
        if (updateIndex != -1) {
            updateBean =
                (mEditTemplateMutiAdapter.getItem(updateIndex)?.data as PrescriptionBean?)
        }
        // Copy the usage settings of the group's first (or updated) entry to the rest of the group
        mEditTemplateMutiAdapter.data.forEachIndexed { itsPosition, it ->
            if (it.itemType == 2 && it.data is PrescriptionBean) {
                val target = (it.data as PrescriptionBean)
                if (target.groupnumber == groupnumber) {
                    if (updateBean == null) {
                        updateBean = target
                    } else {
                        target.usage = updateBean?.usage
                        target.usagename = updateBean?.usagename
                        target.frequency = updateBean?.frequency
                        target.frequencyname = updateBean?.frequencyname
                        target.frequencynum = updateBean?.frequencynum
                        target.daysnum = updateBean?.daysnum
                        calTotalNum(target)
                        it.data = target
                        mEditTemplateMutiAdapter.notifyItemChanged(itsPosition)
                    }
                }
            }
        }
    }

    fun calTotalNum(target: PrescriptionBean?) {
        // 计算总用量
        if (target == null) {
            return
        }
        // Two ways to compute the count: when isdis is 1 and whatunit is 1 the count is in the
        // smaller unit and is not divided by preparationnum, and the price uses diszeroprice
        // instead of price.
        if (target.isdis == 1 && target.whatunit == 1) {
            // Count = inputdose / dose × frequencynum × daysnum, rounded up. Example: 2 / 0.5 × 3
            // × 5 = 60. A missing or zero dose makes the value non-finite, which gives 0.
            target.totalnum =
                ((target.inputdose?.toDouble()?.div((target.dose?.toDouble() ?: 0.0)) ?: 0.0)
                    .times(
                        target.frequencynum?.toDouble() ?: 0.0
                    ).times(
                        target.daysnum?.toDouble() ?: 0.0
                    ).let { if (it.isFinite()) Math.ceil(it) else 0.0 }).toLong()
            // The computed count never goes below the manually entered total, e.g. computed 6 with
            // inputtotalnum 10 keeps 10; a missing inputtotalnum counts as 0.
            target.totalnum = Math.max(
                target.totalnum ?: 0L,
                target.inputtotalnum ?: 0L
            )
            // diszeroprice is a string here; text that does not parse counts as 0.0, so the total
            // price becomes 0.
            target.totalprice = (target.totalnum ?: 0L).toDouble().times(
                (target.diszeroprice?.toDoubleOrNull() ?: 0.0)
            )
        } else {
            // Same as above, then divided by preparationnum: 2 / 0.5 × 3 × 2 / 10 = 2.4, rounded
            // up to 3. A missing or zero preparationnum gives a non-finite value and so a count of
            // 0.
            target.totalnum =
                ((target.inputdose?.toDouble()?.div((target.dose?.toDouble() ?: 0.0)) ?: 0.0)
                    .times(
                        target.frequencynum?.toDouble() ?: 0.0
                    ).times(
                        target.daysnum?.toDouble() ?: 0.0
                    ).div(
                        target.preparationnum?.toDouble() ?: 0.0
                    ).let { if (it.isFinite()) Math.ceil(it) else 0.0 }).toLong()
            target.totalnum = Math.max(
                target.totalnum ?: 0L,
                target.inputtotalnum ?: 0L
            )
            // Price per package times the final count, e.g. 3 × 12.5 = 37.5.
            target.totalprice = (target.totalnum ?: 0L).toDouble().times(
                target.price?.toDouble() ?: 0.0
            )
        }
    }

    /**
     * Starts the loading chain with the Western usage dictionary and keeps the loading dialog up
     * until step 5 of the chain hides it.
     */
    override fun loadData() {
        super.loadData()
        mViewModel?.showLoadingDialog()
        mViewModel?.getUsage()
    }


    override fun initViewObservable() {
        super.initViewObservable()
        // Every detail emission rebuilds the whole list and form through loadTemplate.
        mViewModel?.liveTagDetail?.observe(this, Observer {
            loadTemplate(it)
        })
        // Clinic dictionaries are loaded one after another; a failed step is retried once
        mViewModel?.liveGetWmInfo?.observe(this, Observer {
            // Negative codes name the failed step and retry that same step once: -1 usage, -2
            // frequency. Positive codes name the finished step and start the next one: 1 leads to
            // frequency, 2 to the Chinese-medicine usage request.
            when (it) {
                -1 -> {
                    if (hadRetry) {
                        showToast("获取诊所信息失败")
                        // Giving up here pushes 2 into liveGetInfoSuccess, whose observer goes on
                        // with the dose time request, so the two Chinese-medicine dictionary steps
                        // before it are skipped.
                        mViewModel?.liveGetInfoSuccess?.value = 2
                    } else {
                        hadRetry = true
                        mViewModel?.getUsage()
                    }
                }
                -2 -> {
                    if (hadRetry) {
                        showToast("获取诊所信息失败")
                        mViewModel?.liveGetInfoSuccess?.value = 2
                    } else {
                        hadRetry = true
                        mViewModel?.getFrequency()
                    }
                }
                1 -> {
                    mViewModel?.getFrequency()
                }
                2 -> {
                    mViewModel?.getTCMUsage()
                }
            }
        })
        mViewModel?.liveGetInfoSuccess?.observe(this, Observer {
            // Chinese-medicine steps: -1 to -5 retry usage, frequency, dose time, consumption and
            // method respectively; 1 to 4 start the next request in that order, and 5 ends the
            // chain.
            when (it) {
                -1 -> {
                    if (hadRetry) {
                        showToast("获取诊所信息失败")
                        // Giving up pushes 5, so the template detail is still requested and the
                        // loading dialog closed even after a failed dictionary step.
                        mViewModel?.liveGetInfoSuccess?.value = 5
                    } else {
                        hadRetry = true
                        mViewModel?.getTCMUsage()
                    }
                }
                -2 -> {
                    if (hadRetry) {
                        showToast("获取诊所信息失败")
                        mViewModel?.liveGetInfoSuccess?.value = 5
                    } else {
                        hadRetry = true
                        mViewModel?.getTCMFrequency()
                    }
                }
                -3 -> {
                    if (hadRetry) {
                        showToast("获取诊所信息失败")
                        mViewModel?.liveGetInfoSuccess?.value = 5
                    } else {
                        hadRetry = true
                        mViewModel?.getDoseTime()
                    }
                }
                -4 -> {
                    if (hadRetry) {
                        showToast("获取诊所信息失败")
                        mViewModel?.liveGetInfoSuccess?.value = 5
                    } else {
                        hadRetry = true
                        mViewModel?.getConsumption()
                    }
                }
                -5 -> {
                    if (hadRetry) {
                        showToast("获取诊所信息失败")
                        mViewModel?.liveGetInfoSuccess?.value = 5
                    } else {
                        hadRetry = true
                        mViewModel?.getTcmMethod()
                    }
                }
                1 -> {
                    mViewModel?.getTCMFrequency()
                }
                2 -> {
                    mViewModel?.getDoseTime()
                }
                3 -> {
                    mViewModel?.getConsumption()
                }
                4 -> {
                    mViewModel?.getTcmMethod()
                }
                5 -> {
                    // Final step: requests the template detail, which comes back through
                    // liveTagDetail, and hides the loading dialog without waiting for that reply.
                    mViewModel?.getReceptionTemplateDetail(
                        templateId,
                        SafeSpUtil.getLoginInfo(this@EditTemplateActivity)?.hospital_id ?: ""
                    )
                    mViewModel?.hideLoadingDialog()
                }
            }
        })
        // Only a true result shows the toast and closes the screen; false or null leaves it open.
        mViewModel?.liveSaveTemplate?.observe(this, Observer<Boolean> {
            if (it == true) {
                ToastUtil.showShort("保存成功")
                finish()
            }
        })
        mViewModel?.liveDeleteTemplate?.observe(this, Observer<Boolean> {
            if (it == true) {
                ToastUtil.showShort("删除成功")
                finish()
            }
        })
    }

    /**
     * Holds the loaded detail; doSaveTemplate edits this same object in place and the pick button
     * serializes it.
     */
    private var mTemplateBean: ReceptionTemplateTagDetailBean? = null
    /**
     * Fills the form from the detail and builds the adapter list. Item types as used here: 5
     * section header with text, 1 test item, 6 prescription group header, 2 prescription row, 7
     * Chinese-medicine header, 3 Chinese-medicine prescription, 4 other charge. A null detail
     * clears the form fields but leaves the list as it was.
     */
    private fun loadTemplate(it: ReceptionTemplateTagDetailBean?) {
        mTemplateBean = it

        findViewById<CommonActionBar>(R.id.topBar).setTitle(it?.patienttemp?.name)
        findViewById<EditText>(R.id.editTempName).setText(it?.patienttemp?.name)
        findViewById<EditText>(R.id.editTempSort).setText(it?.patienttemp?.sort?.toString())
        // A missing status counts as disabled, since only true selects the enable option.
        toggleSelect(it?.patienttemp?.status == true)
        findViewById<EditText>(R.id.editMainSuit).setText(it?.patienttemp?.chiefcomplaint)
        findViewById<EditText>(R.id.editDiagnose).setText(it?.patienttemp?.diagnosis)

        it?.let { treatmentDetail ->
            mutableListOf<EditTemplateMultiEntity>().apply {
                // The test section and its header appear only when there are tests; the
                // prescription header below is always added.
                if (!treatmentDetail.inslist?.children.isNullOrEmpty()) {
                    add(
                        EditTemplateMultiEntity(
                            5,
                            "检验项目"
                        )
                    )
                    treatmentDetail.inslist?.children?.forEach { test ->
                        add(EditTemplateMultiEntity(1, test))
                    }
                }

                add(EditTemplateMultiEntity(5, "处方信息"))
                if (!treatmentDetail.wplist?.children.isNullOrEmpty()) {
                    // Sorts the children list in place by prescription number, then id; nulls sort
                    // first in both keys.
                    treatmentDetail.wplist?.children?.sortWith(compareBy(
                        { it.prenum },
                        { it.preid }
                    ))
                    // Group the prescriptions by prescription number and sum up each group's price
                    val maps = hashMapOf<Int?, MutableList<PrescriptionBean>?>()
                    val prices = hashMapOf<Int?, Double?>()
                    treatmentDetail.wplist?.children?.let { children ->
                        children.forEach {
                            // Recomputes each row's price from its stored count with the same unit
                            // rule as calTotalNum, without recomputing the count itself.
                            it.totalprice = if (it.isdis == 1 && it.whatunit == 1) {
                                (it.totalnum ?: 0L).toDouble() * (it.diszeroprice?.toDoubleOrNull()
                                    ?: 0.0)
                            } else {
                                (it.totalnum ?: 0L).toDouble() * (it.price?.toDouble() ?: 0.0)
                            }
                            val lookup = maps[it.prenum]
                            if (lookup == null) {
                                maps[it.prenum] = mutableListOf<PrescriptionBean>().apply {
                                    add(it)
                                }
                            } else {
                                lookup.add(it)
                            }

                            val prices_lookup = prices[it.prenum]
                            // Running price per group, e.g. rows 3 × 2.0 and 1 × 5.5 under number
                            // 1 give 11.5 for that group.
                            prices[it.prenum] = (prices_lookup ?: 0.0).plus((it.totalprice ?: 0.0))
                        }
                    }
                    // For each group: one header holding the group number, formatted total and row
                    // count, followed by its rows in sorted order.
                    maps.entries.forEach {
                        val prescription = EditTemplateMultiEntity(
                            6
                        )
                        prescription.position = it.key!!
                        prescription.price =
                            PriceUtil.getRMBFormat(prices.get(it.key))
                        prescription.count = it.value?.size ?: 0
                        add(prescription)
                        it.value?.forEach { prescriptionBean ->
                            add(
                                EditTemplateMultiEntity(
                                    2,
                                    prescriptionBean
                                )
                            )
                        }
                    }
                }
                if (!treatmentDetail.mclist.isNullOrEmpty()) {
                    treatmentDetail.mclist?.forEachIndexed { index, mcPrescriptiontemp ->
                        val mc = EditTemplateMultiEntity(
                            7
                        )
                        // Chinese-medicine prescriptions are numbered from 1 in list order; each
                        // gets a header using its own stored total price and child count, then one
                        // row holding the whole prescription.
                        mc.position = index + 1
                        mc.price =
                            PriceUtil.getRMBFormat(mcPrescriptiontemp.totalprice)
                        mc.count = mcPrescriptiontemp.children?.size ?: 0
                        add(mc)
                        add(
                            EditTemplateMultiEntity(
                                3,
                                mcPrescriptiontemp
                            )
                        )
                    }
                }

                // Other charges get a header only when there are any.
                if (!treatmentDetail.otherlist?.children.isNullOrEmpty()) {
                    add(EditTemplateMultiEntity(5, "其他收费"))
                    treatmentDetail.otherlist?.children?.forEach { otherBean ->
                        add(
                            EditTemplateMultiEntity(
                                4,
                                otherBean
                            )
                        )
                    }
                }
            }.let {
                // Replaces the adapter data in one step, so rows from an earlier load never
                // remain.
                mEditTemplateMutiAdapter.setNewData(it)
            }
        }
    }

    /**
     * Keeps the two option images mutually exclusive; exactly one is selected after every call.
     */
    private fun toggleSelect(isEnable: Boolean) {
        findViewById<ImageView>(R.id.imgEnableSelect).isSelected = isEnable
        findViewById<ImageView>(R.id.imgDisableSelect).isSelected = !isEnable
    }

    private fun doSaveTemplate() {
        // The sort field must parse as an Int, or nothing is saved.
        val sort = findViewById<EditText>(R.id.editTempSort).text.toString().toIntOrNull()
        // Shows a toast and stops before any field is written back.
        if (sort == null) {
            ToastUtil.showShort("请输入有效的排序")
            return
        }
        // Writes every form field into the loaded bean in place, then stamps the hospital and
        // doctor ids from the stored login; all writes are skipped while mTemplateBean is null,
        // and saveTemplate receives whatever it holds. The result comes back through
        // liveSaveTemplate.
        mTemplateBean?.patienttemp?.name = findViewById<EditText>(R.id.editTempName).text.toString()
        mTemplateBean?.patienttemp?.sort = sort
        mTemplateBean?.patienttemp?.status =
            findViewById<ImageView>(R.id.imgEnableSelect).isSelected
        mTemplateBean?.patienttemp?.chiefcomplaint =
            findViewById<EditText>(R.id.editMainSuit).text.toString()
        mTemplateBean?.patienttemp?.diagnosis =
            findViewById<EditText>(R.id.editDiagnose).text.toString()
        mTemplateBean?.org = SafeSpUtil.getLoginInfo(this@EditTemplateActivity)?.hospital_id
        mTemplateBean?.creator = SafeSpUtil.getLoginInfo(this@EditTemplateActivity)?.doctor_uid
        mViewModel?.saveTemplate(mTemplateBean)
    }

    /**
     * Builds the Dagger component with a fresh ReceptionModule and injects this activity, which
     * fills receptionFactory.
     */
    override fun initInject() {
        DaggerReceptionComponent.builder()
            .receptionModule(ReceptionModule())
            .build()
            .injectActivity(this)
    }

    /**
     * Scopes MedicineViewModel to this activity through the injected factory.
     */
    override fun getViewModel(): MedicineViewModel {
        return ViewModelProviders.of(this, receptionFactory).get(MedicineViewModel::class.java)
    }

    /**
     * Wraps the layout in a state layout with content only.
     */
    override fun initStatusLayout() {
        mStatusLayoutManager = StateLayoutManager.newBuilder(this)
            .contentView(mLayoutId)
            .build()
    }

    override fun onNetworkChange(isNetConnect: Boolean) {

    }
}
