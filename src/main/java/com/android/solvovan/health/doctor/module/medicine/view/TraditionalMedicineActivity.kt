/*
 * Edits one traditional-medicine prescription inside a reception record that is kept as JSON in
 * the key-value store under "save_reception_po". On start, the view model loads several option
 * lists in a fixed chain, and the activity reads the stored record once the chain ends. Every
 * later resume reads it again, so changes written by the search screen and the option listeners
 * show up here. The herb list, summary fields and title price all come from the single mclist
 * entry picked by editPosition. The remark is written back before leaving for the search screen or
 * confirming.
 */
package com.android.solvovan.health.doctor.module.medicine.view

import android.os.Bundle
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.RecyclerView

import com.android.solvovan.health.doctor.module.medicine.adapter.TraditionalMedicineAdapter
import com.android.solvovan.health.doctor.module.medicine.viewmodel.MedicineViewModel
import com.android.solvovan.health.doctor.module.reception.R
import com.android.solvovan.health.doctor.module.reception.bean.params.SaveReceptionPo
import com.android.solvovan.health.doctor.module.reception.injection.component.DaggerReceptionComponent
import com.android.solvovan.health.doctor.module.reception.injection.module.ReceptionModule
import com.android.solvovan.health.doctor.module.reception.viewmodel.ReceptionViewModelFactory
import com.android.solvovan.health.lib.base.app.mvvm.view.BaseMvvmActivity
import com.android.solvovan.health.lib.utils.PriceUtil
import com.android.solvovan.health.module.core.utils.GsonUtil
import com.android.solvovan.health.module.core.utils.RouterUtil
import com.android.solvovan.health.module.core.utils.SafeSpUtil
import com.android.solvovan.health.module.core.widget.CommonActionBar
import com.link.general_statelayout.StateLayoutManager
import com.mapleslong.android.arch.lib.base.utils.KVUtil

import javax.inject.Inject

/**
 * The layout id is a constructor default, so the base class receives this screen's layout without
 * any caller passing it.
 */
class TraditionalMedicineActivity(override var mLayoutId: Int = R.layout.reception_traditional_medicine_activity) :
    BaseMvvmActivity<MedicineViewModel>() {

    /**
     * Shared by all five loading steps, so the whole chain gets one retry in total, not one per
     * step.
     */
    private var hadRetry = false

    private var hospitalId = ""

    var mSaveReceptionPo: SaveReceptionPo? = null

    @Inject
    lateinit var receptionFactory: ReceptionViewModelFactory

    /**
     * Starts empty and is filled by loadLocalData through setNewData.
     */
    val mTraditionalMedicineAdapter =
        TraditionalMedicineAdapter(emptyList<SaveReceptionPo.TCMChild>())

    /**
     * Marks the first resume, which is skipped because the first read of stored data happens when
     * the loading chain reports 5.
     */
    private var isFirst = true
    /**
     * A 1-based index into mclist, so every lookup uses editPosition - 1. A value of 1 selects
     * mclist[0]; the default of -1 gives getOrNull(-2), which is null, so nothing is loaded or
     * changed.
     */
    var editPosition = -1

    override fun initParam() {
        super.initParam()
        val loginInfo = SafeSpUtil.getLoginInfo(this)
        hospitalId = loginInfo?.hospital_id ?: ""
        editPosition = intent?.getBundleExtra("bundle")?.getInt("medicine_edit_index") ?: -1
    }

    override fun initView() {
        findViewById<CommonActionBar>(R.id.topBar).setTitle("中药处方")

        initAction()
        initRecyclerView()

    }

    private fun initAction() {
        // The remark is saved before navigating so the search screen reads the current record, and
        // the same edit index is passed on so it works on the same entry.
        findViewById<TextView>(R.id.tvAddOther).setOnClickListener {
            saveToLocal()
            val bundle = Bundle()
            bundle.putInt("medicine_edit_index", editPosition)

            RouterUtil.navigation("/reception/searchtarditionalmedicine", bundle)
        }

        // Saves first, so the remark is kept even when a check below fails. The checks run in
        // order: the entry has herbs, each herb's consumption is neither null nor 0, and totaldose
        // is neither null nor 0. The first failure shows a toast and the screen stays open.
        findViewById<TextView>(R.id.tvOk).setOnClickListener {
            saveToLocal()
            if (mSaveReceptionPo?.mclist?.getOrNull(editPosition - 1)?.children.isNullOrEmpty()) {
                showToast("当前处方未添加中药")
                return@setOnClickListener
            }
            mSaveReceptionPo?.mclist?.getOrNull(editPosition - 1)?.children?.forEach {
                if (it.consumption == 0L || it.consumption == null) {
                    showToast("《${it.drugname}》用量不能为0")
                    return@setOnClickListener
                }
            }
            if (mSaveReceptionPo?.mclist?.getOrNull(editPosition - 1)?.totaldose == 0L || mSaveReceptionPo?.mclist?.getOrNull(
                    editPosition - 1
                )?.totaldose == null
            ) {
                showToast("中药处方用量不能为0")
                return@setOnClickListener
            }
            finish()
        }
        findViewById<View>(R.id.cartOutside).setOnClickListener {
            val layout = findViewById<LinearLayout>(R.id.optionLayout)
            // INVISIBLE hides the option panel but keeps its space in the layout.
            layout.visibility = View.INVISIBLE
        }
        // In number mode the field steps by whole units; otherwise it keeps three decimals. For
        // example, "2.5" becomes "3.500", and unparsable text counts as 0.
        findViewById<ImageView>(R.id.imgInputIncrease).setOnClickListener {
            findViewById<EditText>(R.id.editInput).clearFocus()
            if (findViewById<EditText>(R.id.editInput).inputType == EditorInfo.TYPE_CLASS_NUMBER) {
                findViewById<EditText>(R.id.editInput).setText(
                    ((findViewById<EditText>(R.id.editInput).text.toString()
                        .toLongOrNull() ?: 0L) + 1).toString()
                )
            } else {
                findViewById<EditText>(R.id.editInput).setText(
                    String.format(
                        "%.3f",
                        (findViewById<EditText>(R.id.editInput).text.toString().toDoubleOrNull() ?: 0.0) + 1
                    )
                )
            }
        }
        // Same as increase, but the result is clamped at 0. For example, "0.4" gives max(-0.6,
        // 0.0), shown as "0.000", and "0" in number mode stays "0".
        findViewById<ImageView>(R.id.imgInputDecrease).setOnClickListener {
            findViewById<EditText>(R.id.editInput).clearFocus()
            if (findViewById<EditText>(R.id.editInput).inputType == EditorInfo.TYPE_CLASS_NUMBER) {
                findViewById<EditText>(R.id.editInput).setText(
                    Math.max(
                        (findViewById<EditText>(R.id.editInput).text.toString().toLongOrNull() ?: 0L) - 1,
                        0L
                    ).toString()
                )
            } else {
                findViewById<EditText>(R.id.editInput).setText(
                    String.format(
                        "%.3f",
                        Math.max(
                            (findViewById<EditText>(R.id.editInput).text.toString()
                                .toDoubleOrNull() ?: 0.0) - 1, 0.0
                        )
                    )
                )
            }

        }

        // Giving the panel its own click listener makes it clickable, so taps on it are handled
        // there and don't fall through to cartOutside, which would hide it.
        findViewById<LinearLayout>(R.id.optionLayout).setOnClickListener(NoOpClickListener)
        findViewById<TextView>(R.id.tvTcmDose).setOnClickListener(ShowInputListener(this))
        findViewById<TextView>(R.id.tvTcmUsage).setOnClickListener(UsageOptionClickListener(this))
        findViewById<TextView>(R.id.tvTcmDoseTime).setOnClickListener(DoseTimeOptionClickListener(this))
        findViewById<TextView>(R.id.tvTcmFrequency).setOnClickListener(ShowFrequencyOptionListener(this))
        findViewById<TextView>(R.id.tvTcmConsumption).setOnClickListener(ShowConsumptionOptionListener(this))

    }


    private fun initRecyclerView() {
        findViewById<RecyclerView>(R.id.listOfMedicine).adapter = mTraditionalMedicineAdapter

        mTraditionalMedicineAdapter.setOnItemChildClickListener(ItemChildClickListener(this))
    }

    override fun loadData() {
        super.loadData()
        // The dialog stays up until code 5 arrives in initViewObservable.
        mViewModel?.showLoadingDialog()
        mViewModel?.getTCMUsage()
    }

    override fun initViewObservable() {
        super.initViewObservable()
        // Each success code starts the next step: 1 frequency, 2 dose time, 3 consumption, 4
        // method, and 5 ends the chain. A negative code repeats its own step the first time, but
        // only while no earlier retry happened. After that, any failure shows a toast and posts 5,
        // so the dialog is closed and stored data loads anyway.
        mViewModel?.liveGetInfoSuccess?.observe(this) {
            when (it) {
                -1 -> {
                    if (hadRetry) {
                        showToast("获取诊所信息失败")
                        // Setting 5 from inside the observer sends it back into this same when
                        // block, which runs the 5 branch.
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
                    mViewModel?.hideLoadingDialog()
                    loadLocalData()
                }
            }
        }
    }


    override fun onResume() {
        super.onResume()
        // Only resumes after the first one reload here, for example on return from the search
        // screen.
        if (isFirst) {
            isFirst = false
        } else {
            loadLocalData()
        }
    }


    private fun loadLocalData() {

        // Replaces the in-memory record with the stored one, so any unsaved change to
        // mSaveReceptionPo is dropped. An empty stored string gives a null record from Gson.
        mSaveReceptionPo =
            GsonUtil.gson.fromJson(
                KVUtil.getString("save_reception_po", ""),
                SaveReceptionPo::class.java
            )
        mTraditionalMedicineAdapter.setNewData(
            mSaveReceptionPo?.mclist?.getOrNull(
                editPosition - 1
            )?.children
        )

        loadPrescriptionData()
    }

    /**
     * A null name shows the placeholder text. Totals are recalculated even when no entry exists.
     */
    internal fun loadPrescriptionData() {
        val data = mSaveReceptionPo?.mclist?.getOrNull(editPosition - 1)
        if (data != null) {
            findViewById<TextView>(R.id.tvTcmDose).text = "${data.totaldose} 剂"
            findViewById<TextView>(R.id.tvTcmFrequency).text =
                data.frequencyname ?: "请选择"
            findViewById<TextView>(R.id.tvTcmDoseTime).text =
                data.dosagename ?: "请选择"
            findViewById<TextView>(R.id.tvTcmConsumption).text = "每次${data.consumption}${data.unitname}"
            findViewById<TextView>(R.id.tvTcmUsage).text =
                data.usemethodname ?: "请选择"

            findViewById<EditText>(R.id.editRemark).setText(data.advice)
        }
        calTotalSum()
    }

    /**
     * Each herb's totalprice is price times consumption, with null read as 0. These are summed,
     * and the prescription's totalprice is that sum times totaldose. Example: 0.5 × 10 = 5.0 and
     * 1.2 × 5 = 6.0 give 11.0, so a totaldose of 7 gives 77.0. The results are written into the
     * record, and the formatted total is shown in the title.
     */
    internal fun calTotalSum() {
        val data = mSaveReceptionPo?.mclist?.getOrNull(editPosition - 1)
        var totalPrice = 0.0
        mSaveReceptionPo?.mclist?.getOrNull(editPosition - 1)?.children?.forEach {
            it.totalprice = (it.price ?: 0.0) * (it.consumption ?: 0L)
            totalPrice += it.totalprice ?: 0.0
        }
        data?.totalprice = (data?.totaldose
            ?: 0L) * totalPrice

        findViewById<CommonActionBar>(R.id.topBar).setTitle("中药处方${PriceUtil.getRMBFormat(data?.totalprice)}")
    }

    /**
     * Only the remark is copied from the view. The other fields are expected to already be in the
     * record, and the whole record is then stored as JSON.
     */
    internal fun saveToLocal() {
        mSaveReceptionPo?.mclist?.getOrNull(editPosition - 1)?.advice =
            findViewById<EditText>(R.id.editRemark).text.toString().trim()
        mSaveReceptionPo?.toJson()?.let { KVUtil.put("save_reception_po", it) }
    }

    /**
     * getViewModel reads the lateinit receptionFactory, so this injection has to run first;
     * reading the factory before it is set throws.
     */
    override fun initInject() {
        DaggerReceptionComponent.builder().receptionModule(ReceptionModule()).build()
            .injectActivity(this)
    }

    override fun getViewModel(): MedicineViewModel? =
        ViewModelProviders.of(this, receptionFactory).get(
            MedicineViewModel::class.java
        )

    override fun onNetworkChange(isNetConnect: Boolean) {

    }

    /**
     * Only a content view is configured, using the same layout id as the screen.
     */
    override fun initStatusLayout() {
        mStatusLayoutManager = StateLayoutManager.newBuilder(
            this
        )
            .contentView(mLayoutId)
            .build()
    }


}
