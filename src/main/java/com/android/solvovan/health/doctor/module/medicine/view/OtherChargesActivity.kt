/*
 * Shows and edits the "other charges" of a reception record kept as JSON in a key-value store
 * under "save_reception_po". loadLocalData parses the record, computes each item's total with
 * calItemPrice and gives the item list to the adapter. Row taps change an item's unit or count in
 * place, recompute its total and refresh that row. Deleting a row, or confirming with tvOk once
 * every count is above zero, writes the whole record back through convertToLocal. onResume reloads
 * the store on every return after the first, so anything written while this screen was hidden
 * shows up.
 */
package com.android.solvovan.health.doctor.module.medicine.view

import android.os.Bundle
import android.view.View
import android.widget.TextView

import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.RecyclerView

import com.android.solvovan.health.doctor.module.medicine.UnitSwitchSheetDialog
import com.android.solvovan.health.doctor.module.medicine.adapter.OtherChargesAdapter
import com.android.solvovan.health.doctor.module.medicine.viewmodel.MedicineViewModel
import com.android.solvovan.health.doctor.module.reception.R
import com.android.solvovan.health.doctor.module.reception.bean.params.SaveReceptionPo
import com.android.solvovan.health.doctor.module.reception.injection.component.DaggerReceptionComponent
import com.android.solvovan.health.doctor.module.reception.injection.module.ReceptionModule
import com.android.solvovan.health.doctor.module.reception.viewmodel.ReceptionViewModelFactory
import com.android.solvovan.health.lib.base.app.mvvm.view.BaseMvvmActivity
import com.android.solvovan.health.module.core.utils.GsonUtil
import com.android.solvovan.health.module.core.utils.RouterUtil
import com.android.solvovan.health.module.core.widget.CommonActionBar
import com.link.general_statelayout.StateLayoutManager
import com.mapleslong.android.arch.lib.base.utils.KVUtil

import javax.inject.Inject

/**
 * Describe:
 * 其他收费页
 */
class OtherChargesActivity(override var mLayoutId: Int = R.layout.reception_other_charges_activity) :
    BaseMvvmActivity<MedicineViewModel>() {

    /**
     * Holds the whole reception record; only its otherlist is read or changed here, but
     * convertToLocal writes all of it back.
     */
    private var mSaveReceptionPo: SaveReceptionPo? = null

    /**
     * At most one unit sheet is kept; an open one is dismissed before a new one replaces it.
     */
    var mUnitSwitchSheetDialog: UnitSwitchSheetDialog? = null

    /**
     * Set by initInject; getViewModel needs it, so injection has to run first.
     */
    @Inject
    lateinit var receptionFactory: ReceptionViewModelFactory

    override fun initParam() {
        super.initParam()
        loadLocalData()

    }

    override fun initStatusLayout() {
        mStatusLayoutManager = StateLayoutManager
            .newBuilder(this)
            .contentView(mLayoutId)
            .build()
    }

    override fun onNetworkChange(isNetConnect: Boolean) {
    }

    /**
     * Starts empty and is filled by loadLocalData.
     */
    val mOtherChargesAdapter = OtherChargesAdapter(listOf())

    override fun initView() {

        findViewById<CommonActionBar>(R.id.topBar).setTitle("其他收费")

        // Opens the search screen with the edit flag set to 1; anything it writes to the store is
        // picked up by onResume.
        findViewById<TextView>(R.id.tvAddOther).setOnClickListener {

            val bundle = Bundle()
            bundle.putInt("is_edit_other_charges", 1)
            RouterUtil.navigation(
                "/reception/searchothercharges",
                bundle
            )

        }

        val mOtherChargeList = findViewById<RecyclerView>(R.id.listOfOtherCharges)

        mOtherChargeList.adapter = mOtherChargesAdapter

        mOtherChargesAdapter.setOnItemChildClickListener { adapter, view, position ->

            when (view.id) {
                R.id.tvUnitLayout -> {

                    // The unit sheet opens only for items whose type and isdis are both 1; taps on
                    // other rows do nothing.
                    if (1L == (mOtherChargesAdapter.getItem(
                            position
                        ) as? SaveReceptionPo.OtherCharges)?.type
                        && 1L == (mOtherChargesAdapter.getItem(
                            position
                        ) as? SaveReceptionPo.OtherCharges)?.isdis
                    ) {

                        val item =
                            mOtherChargesAdapter.getItem(position) as? SaveReceptionPo.OtherCharges

                        if (mUnitSwitchSheetDialog != null) {

                            mUnitSwitchSheetDialog?.dismiss()

                            mUnitSwitchSheetDialog = null

                        }

                        mUnitSwitchSheetDialog = UnitSwitchSheetDialog(
                            this@OtherChargesActivity,
                            item?.unitname,
                            item?.disunitname
                        )


                        mUnitSwitchSheetDialog?.mListener = (object :
                            UnitSwitchSheetDialog.UnitSwitchSheetDialogListener {

                            // Choice 1 sets whatunit to 0, so price is used, and any other choice
                            // sets it to 1, so diszeroprice is used (see calItemPrice).
                            override fun onclick(pos: Int) {

                                if (pos == 1)
                                    (mOtherChargesAdapter.getItem(position) as? SaveReceptionPo.OtherCharges)?.whatunit =
                                        0
                                else
                                    (mOtherChargesAdapter.getItem(position) as? SaveReceptionPo.OtherCharges)?.whatunit =
                                        1
                                // The item captured when the sheet opened is the row being
                                // changed, so its total follows the new unit.
                                calItemPrice(item)
                                mOtherChargesAdapter.notifyItemChanged(position)

                            }

                        })

                        mUnitSwitchSheetDialog?.show()

                    }

                }
                R.id.imgInputIncrease -> {

                    val item = mOtherChargesAdapter.getItem(position) as? SaveReceptionPo.OtherCharges

                    if (item != null) {

                        // A missing count is taken as 0, so the first increase gives 1.
                        var num = 0L

                        if (null != item.num)
                            num = item.num!!

                        item.num = num + 1

                        calItemPrice(item)

                        mOtherChargesAdapter.notifyItemChanged(position)

                    }

                }
                R.id.imgInputDecrease -> {
                    val item = mOtherChargesAdapter.getItem(position) as? SaveReceptionPo.OtherCharges

                    if (item != null) {

                        // A missing count is taken as 1, so a decrease gives 0, and the floor
                        // keeps a count of 0 at 0 instead of going to -1.
                        var num = 1L

                        if (null != item.num)
                            num = item.num!!

                        item.num = 0L.coerceAtLeast(num - 1)

                        calItemPrice(item)

                        mOtherChargesAdapter.notifyItemChanged(position)

                    }
                }
                R.id.imgDelete -> {

                    // A deletion is saved at once, while unit and count changes are saved only
                    // when tvOk is pressed.
                    mOtherChargesAdapter.remove(position)

                    convertToLocal()

                }


            }

        }

        findViewById<TextView>(R.id.tvOk).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {

                // Confirming is refused if any item's count is null or 0: a toast names the first
                // such item, nothing is saved and the screen stays open.
                mSaveReceptionPo?.otherlist?.let {

                    for (otherCharges in it) {

                        if (null == otherCharges.num || 0L == otherCharges.num) {

                            showToast("《${otherCharges.itemname}》数量不能为0")
                            return

                        }

                    }

                }

                convertToLocal()
                finish()
            }
        })

    }

    /**
     * The first onResume is skipped because initParam has already loaded the data.
     */
    private var isFirst = true

    override fun onResume() {
        super.onResume()
        if (isFirst)
            isFirst = false
        else
            loadLocalData()
    }

    fun loadLocalData() {
        // This key is the same one convertToLocal writes to.
        val rawRece = KVUtil.getString("save_reception_po", "")
        mSaveReceptionPo = GsonUtil.gson
            .fromJson<SaveReceptionPo>(rawRece, SaveReceptionPo::class.java)

        mSaveReceptionPo?.otherlist?.let {

            for (otherCharges in it) {

                calItemPrice(otherCharges)

            }

        }

        // Totals are filled in before the list reaches the adapter, so rows show current totals.
        mOtherChargesAdapter.setNewData(mSaveReceptionPo?.otherlist)

    }

    /**
     * 将当前接诊数据转为json，储存到本地。
     */
    internal fun convertToLocal() {
        // With no record loaded, an empty string is stored.
        KVUtil.put("save_reception_po", mSaveReceptionPo?.toJson() ?: "")
    }

    /**
     * Total = unit price × num. diszeroprice is used only when isdis is 1 and whatunit is 1;
     * otherwise price is used, and a missing price or count counts as 0. Example: price 12.5 and
     * num 3 give 37.5.
     */
    internal fun calItemPrice(otherCharges: SaveReceptionPo.OtherCharges?) {

        if (null != otherCharges) {

            if (1L == otherCharges.isdis)
                if (1 == otherCharges.whatunit) {

                    otherCharges
                        .totalprice =
                        (otherCharges.diszeroprice?.toDouble() ?: 0.toDouble()) *
                                (otherCharges.num?.toDouble() ?: 0L.toDouble())

                } else {

                    otherCharges.totalprice =
                        (otherCharges.price?.toDouble() ?: 0.toDouble()) * (otherCharges.num?.toDouble()
                            ?: 0L.toDouble())

                }
            else
                otherCharges.totalprice =
                    (otherCharges.price?.toDouble() ?: 0.toDouble()) * (otherCharges.num?.toDouble()
                        ?: 0L.toDouble())
        }

    }

    override fun initInject() {
        DaggerReceptionComponent
            .builder()
            .receptionModule(ReceptionModule())
            .build()
            .injectActivity(this)
    }

    /**
     * Gets the activity-scoped MedicineViewModel from receptionFactory.
     */
    override fun getViewModel(): MedicineViewModel {
        return ViewModelProviders.of(
            this@OtherChargesActivity, receptionFactory
        ).get(MedicineViewModel::class.java)
    }

}
