/*
 * Shows a charge record's paid items as selectable rows and lets the user refund the ticked ones.
 * Login info is read first. loadData asks ReceptionPayViewModel for the charge detail, and
 * fillDataView then builds one PayDetailItemRadioRowView per item in five row lists. Each time a
 * row's tick changes, the static liveRefundItem stream causes the ticked items and their total to
 * be rebuilt. The refund button checks the typed amount against that total and posts the request
 * with the chosen payment method. A successful refund closes this screen and the activities below
 * it in the stack.
 */
package com.android.solvovan.health.doctor.module.pay.view

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.android.solvovan.health.doctor.module.pay.bean.params.ChargeRefundPayPO
import com.android.solvovan.health.doctor.module.pay.viewmodel.ReceptionPayViewModel
import com.android.solvovan.health.doctor.module.pay.widget.PayDetailItemRadioRowView
import com.android.solvovan.health.doctor.module.reception.R
import com.android.solvovan.health.doctor.module.reception.bean.ChargeDetailBean
import com.android.solvovan.health.doctor.module.reception.bean.Consumable
import com.android.solvovan.health.doctor.module.reception.bean.Inslist
import com.android.solvovan.health.doctor.module.reception.bean.Mclist
import com.android.solvovan.health.doctor.module.reception.bean.Otherlist
import com.android.solvovan.health.doctor.module.reception.bean.Wplist
import com.android.solvovan.health.doctor.module.reception.injection.component.DaggerReceptionComponent
import com.android.solvovan.health.doctor.module.reception.injection.module.ReceptionModule
import com.android.solvovan.health.doctor.module.reception.viewmodel.ReceptionViewModelFactory
import com.android.solvovan.health.lib.base.app.mvvm.view.BaseMvvmActivity
import com.android.solvovan.health.lib.base.manager.ActivityStackManager
import com.android.solvovan.health.module.core.utils.RouterUtil
import com.android.solvovan.health.module.core.utils.SafeSpUtil
import com.android.solvovan.health.module.core.widget.CommonActionBar
import com.kongzue.dialog.listener.OnMenuItemClickListener
import com.kongzue.dialog.v2.BottomMenu
import com.link.general_statelayout.StateLayoutManager
import java.math.BigDecimal
import javax.inject.Inject

/**
 * Uses the refund layout by default; the constructor parameter only exists to override mLayoutId.
 */
class ChargeConfirmRefundPayActivity @JvmOverloads constructor(
        override var mLayoutId: Int = R.layout.reception_charge_confirm_refundpay_activity
) : BaseMvvmActivity<ReceptionPayViewModel>() {

    /**
     * Set by initInject through the Dagger reception component and used by getViewModel, so
     * injection must happen before the view model is requested.
     */
    @Inject
    lateinit var receptionFactory: ReceptionViewModelFactory
    /**
     * Only when this is non-null does loadData fetch the detail.
     */
    @JvmField
    var visitId: String? = null
    /**
     * Force-unwrapped in loadData whenever visitId is set, so it must be present together with
     * visitId; it is also sent as the charge id of the refund.
     */
    @JvmField
    var chargeid: String? = null

    /**
     * Last detail received from liveChargeDetail; the herbal group sync observer looks up groups
     * in it and does nothing while it is null.
     */
    var chargeDetailBean: ChargeDetailBean? = null

    /**
     * Row views per category, filled by fillDataView; each row's tag holds its source bean
     * (Inslist, Wplist, Mclist group, Otherlist, Consumable), which the refund observer casts
     * back.
     */
    var insItemList = arrayListOf<PayDetailItemRadioRowView>()
    var wpItemList = arrayListOf<PayDetailItemRadioRowView>()
    var mcItemList = arrayListOf<PayDetailItemRadioRowView>()
    var ocItemList = arrayListOf<PayDetailItemRadioRowView>()
    var cmItemList = arrayListOf<PayDetailItemRadioRowView>()
    /**
     * One inflated herbal summary row per herbal group, added after that group's drug rows.
     */
    var mcTotalRowView = arrayListOf<View>()

    /**
     * Rebuilt from scratch on every liveRefundItem emission and sent as the item list of the
     * refund request.
     */
    var seletedItem = arrayListOf<ChargeRefundPayPO.ChargeRefundPayItemPO>()
    /**
     * Sum of the ticked rows' totalPrice, rebuilt together with seletedItem; the refund button
     * rejects any request while it is 0.
     */
    var selectedTotoalMoney: Double = 0.toDouble()

    /**
     * Payment-method code sent with the refund; 0 is also the code for the first menu entry, so it
     * matches the default until another entry is picked.
     */
    var paymethod: Int = 0/*支付类型*/

    /**
     * lateinit, so initParam must run before loadData or the refund button read it, or access
     * throws; it falls back to an empty string when there is no login info.
     */
    private lateinit var hospitalId: String
    var userId: String = ""//用户id
    var userName: String = ""//用户名


    /**
     * Registers the activity in the shared stack so finishBefore can close the screens under it
     * later, then injects route arguments and copies hospital, doctor id and doctor name from the
     * stored login info.
     */
    override fun initParam() {
        super.initParam()

        ActivityStackManager.getInstance().add(this)

        RouterUtil.inject(this)

        hospitalId = SafeSpUtil.getLoginInfo(this)?.hospital_id ?: ""

        userId = SafeSpUtil.getLoginInfo(this)?.doctor_uid ?: ""
        userName = SafeSpUtil.getLoginInfo(this)?.doctor_name ?: ""
    }

    /**
     * Wires the two controls: the refund submit button and the payment-method picker.
     */
    override fun initView() {
        findViewById<CommonActionBar>(R.id.topBar).setTitle("确认退费")

        findViewById<Button>(R.id.btnRefundCharge).setOnClickListener {

            // A blank or non-numeric amount gives null, shows the prompt and stops the click
            // without sending anything.
            var refundTrsMoney = findViewById<EditText>(R.id.tvRefundMoeny).text.toString().toDoubleOrNull()
                    ?: run {
                        showToast("请输入实退金额")
                        return@setOnClickListener
                    }

            // The typed amount is compared with the total rounded half-up to two places, so with a
            // total of 12.75 an entry of 12.75 passes and 12.76 is rejected. A total of zero
            // (nothing ticked) is rejected with the same message.
            if (selectedTotoalMoney == 0.toDouble() || refundTrsMoney > BigDecimal(selectedTotoalMoney)
                            .setScale(2, BigDecimal.ROUND_HALF_UP).toDouble()) {
                showToast("实退金额不可大于合计金额")
                return@setOnClickListener
            }

            // The amount is sent as the Double's string form, so 12.5 typed as "12.50" goes out as
            // "12.5".
            mViewModel?.postChargeRefund(
                    ChargeRefundPayPO(
                            chargeid,
                            "$paymethod",
                            "" + refundTrsMoney,
                            hospitalId,
                            userId,
                            userName,
                            seletedItem
                    )
            )
        }

        // Opens a bottom menu of five payment methods; the menu text is written into tvRefundType
        // and the menu index is mapped to a code.
        findViewById<RelativeLayout>(R.id.btnRefundType).setOnClickListener {
            val type = arrayListOf<String>()
            type.add("现金")
            type.add("支付宝")
            type.add("微信")
            type.add("银行卡")
            type.add("医保卡")

            BottomMenu.show(this, type, object : OnMenuItemClickListener {
                override fun onClick(text: String?, index: Int) {
                    (findViewById(R.id.tvRefundType) as TextView).text = text
                    // Index mapping: 0→0, 1→12, 2→13, 3→30, 4→50; any other index keeps the
                    // previous code.
                    paymethod = when (index) {
                        0 -> 0
                        1 -> 12
                        2 -> 13
                        3 -> 30
                        4 -> 50
                        else -> paymethod
                    }
                }

            }, true)
        }
    }

    /**
     * Builds the reception Dagger component and injects this activity, filling receptionFactory.
     */
    override fun initInject() {
        DaggerReceptionComponent.builder()
                .receptionModule(ReceptionModule()).build()
                .injectActivity(this)
    }

    /**
     * Takes the view model from the activity's provider through the injected factory, so it is
     * tied to this activity's lifecycle.
     */
    override fun getViewModel(): ReceptionPayViewModel {
        return ViewModelProviders.of(this, receptionFactory)[ReceptionPayViewModel::class.java]
    }

    override fun onNetworkChange(isNetConnect: Boolean) {

    }

    /**
     * The status layout wraps only the content layout; no empty or error views are configured
     * here.
     */
    override fun initStatusLayout() {
        mStatusLayoutManager = StateLayoutManager.newBuilder(this)
                .contentView(mLayoutId)
                .build()
    }


    /**
     * Nothing is fetched when visitId is null; otherwise chargeid must be non-null or the !!
     * throws.
     */
    override fun loadData() {
        visitId?.let {
            mViewModel?.getChargePayDetail(it, chargeid!!, hospitalId)
        }
    }

    /**
     * Registers four observers: the refund result, the charge detail, herbal group tick sync and
     * the rebuild of the selected items.
     */
    override fun initViewObservable() {
        mViewModel?.liveChargeRefund?.observe(this, Observer {
            it?.let {
                // Once the refund returns a non-null result, the activities below this one in the
                // stack are finished and then this one is.
                ActivityStackManager.getInstance().finishBefore(this)

                finish()
                showToast("退费选中项目成功")
            }
        })

        // Each non-null detail is kept and passed to fillDataView, which appends rows rather than
        // replacing them.
        mViewModel?.liveChargeDetail?.observe(this, Observer {
            it?.let {
                chargeDetailBean = it
                fillDataView(it)
            }
        })

        // liveMCItem is a companion (static) stream that carries a herbal row, including its group
        // and tick state.
        ReceptionPayViewModel.liveMCItem.observe(this, androidx.lifecycle.Observer {
            //同步刷新同组中药项的选择状态
            val mcbean = it
            chargeDetailBean?.let {
                it.children.let {
                    it.mclist?.let {
                        it.forEach {
                            val item = it
                            // For the group whose id matches the emitted row's group, every herbal
                            // row whose id_2 equals one of that group's detail ids takes the
                            // emitted tick, so all drugs of a group are ticked or unticked
                            // together.
                            if (it.id == mcbean?.group) {
                                mcItemList.forEach {
                                    val rowView = it
                                    item.mcdetaillist.forEach {
                                        if (rowView.id_2 == it.id) {
                                            // mcbean is force-unwrapped here; that is only reached
                                            // when a group id matched mcbean?.group, which a null
                                            // mcbean could only match through a null group id.
                                            rowView.imgConfirm = mcbean!!.imgConfirm
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        })

        // Rebuilds the selection from every row list in a fixed order: inspections, Western drugs,
        // herbal, other, consumables. At the end the total, rounded half-up to two places, is
        // shown as "￥"+value and copied into the refund field. For example, ticked totals of 10.5
        // and 2.25 give "12.75" in both.
        ReceptionPayViewModel.liveRefundItem.observe(this, Observer {
            // Cleared first so that rows unticked since the last emission drop out of the request.
            seletedItem.clear()

            selectedTotoalMoney = 0.toDouble()

            insItemList.forEach {
                if (it.imgConfirm) {
                    selectedTotoalMoney += (it.totalPrice?.toDouble()) ?: 0.toDouble()

                    // The cast holds because fillDataView puts only Inslist tags into insItemList;
                    // each category sends a fixed type code, "3" here.
                    var inslist = it.tag as Inslist

                    seletedItem.add(
                            ChargeRefundPayPO.ChargeRefundPayItemPO(
                                    inslist.itemid,
                                    inslist.name,
                                    "" + inslist.price,
                                    it.count,
                                    "3",
                                    inslist.id,
                                    "",
                                    "" + inslist.sumnum
                            )
                    )
                }
            }

            wpItemList.forEach {
                if (it.imgConfirm) {
                    selectedTotoalMoney += (it.totalPrice?.toDouble()) ?: 0.toDouble()

                    var wplist = it.tag as Wplist
                    seletedItem.add(
                            ChargeRefundPayPO.ChargeRefundPayItemPO(
                                    wplist.itemid,
                                    wplist.name,
                                    "" + wplist.price,
                                    it.count,
                                    "1",
                                    wplist.id,
                                    "",
                                    "" + wplist.sumnum
                            )
                    )
                }
            }

            // A herbal row's tag is its whole group. Ticking a row adds only that row's drug, and
            // the group entry is added once per group.
            val addedMcGroups = hashSetOf<Any?>()
            // For each ticked herbal row, the row's totalPrice is added once, even though the
            // row's tag is the whole group.
            mcItemList.forEach {
                if (it.imgConfirm) {
                    selectedTotoalMoney += (it.totalPrice?.toDouble()) ?: 0.toDouble()

                    val rowView = it
                    var mclist = it.tag as Mclist

                    // Only the detail whose id matches this row's id_2 is sent, with type "2", its
                    // packing unit and a ninth argument, its num.
                    mclist.mcdetaillist.forEach {
                        if (it.id != rowView.id_2) {
                            return@forEach
                        }
                        seletedItem.add(
                                ChargeRefundPayPO.ChargeRefundPayItemPO(
                                        it.itemid,
                                        it.name,
                                        "" + it.price,
                                        rowView.count,
                                        "2",
                                        it.id,
                                        it.packingunitname,
                                        "" + it.sumnum,
                                        "" + it.num
                                )
                        )
                    }
                    // Extra entry per ticked herbal group that carries only the group id with zero
                    // price and count, marking the group itself for refund.
                    if (addedMcGroups.add(mclist.id)) {
                        seletedItem.add(
                                ChargeRefundPayPO.ChargeRefundPayItemPO(
                                        "",
                                        "",
                                        "0",
                                        "0",
                                        "10",
                                        mclist.id,
                                        "",
                                        "0"
                                )
                        )
                    }
                }
            }

            // Other items are sent with type "1", the same code as Western drugs.
            ocItemList.forEach {
                if (it.imgConfirm) {
                    selectedTotoalMoney += (it.totalPrice?.toDouble()) ?: 0.toDouble()

                    var oclist = it.tag as Otherlist
                    seletedItem.add(
                            ChargeRefundPayPO.ChargeRefundPayItemPO(
                                    oclist.itemid,
                                    oclist.name,
                                    "" + oclist.price,
                                    it.count,
                                    "1",
                                    oclist.id,
                                    "",
                                    "" + oclist.sumnum
                            )
                    )
                }
            }

            // Consumables are sent with type "8".
            cmItemList.forEach {
                if (it.imgConfirm) {
                    selectedTotoalMoney += (it.totalPrice?.toDouble()) ?: 0.toDouble()

                    var cmlist = it.tag as Consumable
                    seletedItem.add(
                            ChargeRefundPayPO.ChargeRefundPayItemPO(
                                    cmlist.itemid,
                                    cmlist.name,
                                    "" + cmlist.price,
                                    it.count,
                                    "8",
                                    cmlist.id,
                                    "",
                                    "" + cmlist.sumnum
                            )
                    )
                }
            }

            (findViewById(R.id.tvSelectedMoney) as TextView).text =
                    "￥" + BigDecimal(selectedTotoalMoney)
                            .setScale(2, BigDecimal.ROUND_HALF_UP).toString()

            (findViewById(R.id.tvRefundMoeny) as EditText).setText(BigDecimal(selectedTotoalMoney)
                    .setScale(2, BigDecimal.ROUND_HALF_UP).toString())

        })
    }

    /**填充布局*/
    private fun fillDataView(data: ChargeDetailBean) {
        // Builds the rows for each of the five categories in turn. A category whose list is null
        // or empty has its section hidden; otherwise its rows are appended to the container and to
        // the matching row list. Finally the refund field is reset to "0.00".
        val bean = data.children

        var inslist = bean.inslist
        if (inslist == null || inslist.isEmpty()) {
            (findViewById(R.id.inslistLayout) as LinearLayout).visibility = View.GONE
        } else {
            inslist.forEach {
                // Items with paystatus -2 or 3 get no row. The section stays visible even if every
                // item is skipped.
                if (it.paystatus == -2 || it.paystatus == 3) {
                    return@forEach
                }
                // The trailing integer is the row kind: 0 for inspections, 1 for Western drugs, 2
                // for herbal, 3 for other items and consumables.
                val insItemView = PayDetailItemRadioRowView(
                        this,
                        it.id,
                        it.name,
                        "",
                        "" + it.price,
                        "" + it.num,
                        "",
                        "" + it.totalprice,
                        0
                )

                // The tag is what the refund observer casts back, and originPrice/originTotalPrice
                // keep the charged values on the row.
                insItemView.tag = it
                insItemView.originPrice = it.price
                insItemView.originTotalPrice = it.totalprice
                insItemList.add(insItemView)
                (findViewById(R.id.insListView) as LinearLayout).addView(insItemView)
                it.totalprice
            }
        }

        var wplist = bean.wplist
        if (wplist == null || wplist.isEmpty()) {
            (findViewById(R.id.wplistLayout) as LinearLayout).visibility = View.GONE
        } else {
            wplist.forEach {
                if (it.paystatus == -2 || it.paystatus == 3) {
                    return@forEach
                }
                val wpItemView = PayDetailItemRadioRowView(
                        this,
                        it.id,
                        it.name.orEmpty(),
                        "" + it.specifications,
                        "" + it.price,
                        "" + it.num,
                        when (it.whatunit) {
                            // The unit is the preparation name when whatunit is 1 and the packing
                            // unit name otherwise; the same rule is used for herbal, other and
                            // consumable rows.
                            1 -> it.preparationname.orEmpty()
                            else -> it.packingunitname
                        },
                        "" + it.totalprice,
                        1
                )
                wpItemView.tag = it
                wpItemView.originPrice = it.price
                wpItemView.originTotalPrice = it.totalprice
                wpItemList.add(wpItemView)
                (findViewById(R.id.wpListView) as LinearLayout).addView(wpItemView)
                it.totalprice
            }
        }

        var mclist = bean.mclist
        if (mclist == null || mclist.isEmpty()) {
            (findViewById(R.id.mclistLayout) as LinearLayout).visibility = View.GONE
        } else {
            // For each herbal group, one row is added per detail, followed by a summary row.
            mclist.forEach { m ->

                var groupCount = m.count

                var groupId = m.id

                m.mcdetaillist.forEach {
                    // Only paystatus -2 is skipped for herbal details, unlike the other
                    // categories, which also skip 3.
                    if (it.paystatus == -2) {
                        return@forEach
                    }

                    // Herbal rows also get the group's num and the group id, and the liveMCItem
                    // sync observer matches on that group.
                    val mcItemView = PayDetailItemRadioRowView(
                            this,
                            it.id,
                            it.name.orEmpty(),
                            "",
                            "" + it.price,
                            "" + it.num,
                            when (it.whatunit) {
                                1 -> it.preparationname.orEmpty()
                                else -> it.packingunitname
                            },
                            "" + it.totalprice,
                            2,
                            m.num,
                            groupId
                    )
                    // The tag is the group, not the detail. The refund observer therefore finds
                    // the row's own drug by comparing detail ids with id_2.
                    mcItemView.tag = m
                    mcItemView.originPrice = it.price
                    mcItemView.originTotalPrice = it.totalprice
                    mcItemList.add(mcItemView)
                    (findViewById(R.id.mcListView) as LinearLayout).addView(mcItemView)
                }

                // The summary row is inflated without a parent and added below the group's drug
                // rows.
                val totalpriveView = LayoutInflater.from(this)
                        .inflate(R.layout.reception_include_row_totalprice, null)
                        .apply {
                            val headerDetailTxt = findViewById<TextView>(R.id.tvMcListCount)
                            val headerPriceTxt = findViewById<TextView>(R.id.tvMcListTotalPrice)

                            // The summary shows the group's num and its count, e.g. num 3 and
                            // count 7 give "3剂，7味".
                            headerDetailTxt.text = "${m.num}剂，${groupCount}味"
                            headerDetailTxt.setTextColor(Color.parseColor("#666666"))

                            // The group's price is not shown in the summary.
                            headerPriceTxt.visibility = View.GONE
                        }

                (findViewById(R.id.mcListView) as LinearLayout).addView(totalpriveView)
                // The summary row is kept in mcTotalRowView, one entry per group.
                mcTotalRowView.add(totalpriveView)
                m.totalprice
            }
        }

        // Other items use the same skip rule and unit rule as Western drugs, but row kind 3.
        var otherlist = bean.otherlist
        if (otherlist == null || otherlist.isEmpty()) {
            (findViewById(R.id.oclistLayout) as LinearLayout).visibility = View.GONE
        } else {
            otherlist.forEach {
                if (it.paystatus == -2 || it.paystatus == 3) {
                    return@forEach
                }

                val wpItemView = PayDetailItemRadioRowView(
                        this,
                        it.id,
                        it.name.orEmpty(),
                        "",
                        "" + it.price,
                        "" + it.num,
                        when (it.whatunit) {
                            1 -> it.preparationname.orEmpty()
                            else -> it.packingunitname
                        },
                        "" + it.totalprice,
                        3
                )
                wpItemView.tag = it
                wpItemView.originPrice = it.price
                wpItemView.originTotalPrice = it.totalprice
                ocItemList.add(wpItemView)
                (findViewById(R.id.ocListView) as LinearLayout).addView(wpItemView)
                it.totalprice
            }
        }

        // Consumables are built like other items, also with row kind 3, into cmItemList and
        // cmListView.
        var consumables = bean.consumables
        if (consumables == null || consumables.isEmpty()) {
            (findViewById(R.id.consumablesLayout) as LinearLayout).visibility = View.GONE
        } else {
            consumables.forEach {
                if (it.paystatus == -2 || it.paystatus == 3) {
                    return@forEach
                }
                val wpItemView = PayDetailItemRadioRowView(
                        this,
                        it.id,
                        it.name.orEmpty(),
                        "",
                        "" + it.price,
                        "" + it.num,
                        when (it.whatunit) {
                            1 -> it.preparationname.orEmpty()
                            else -> it.packingunitname
                        },
                        "" + it.totalprice,
                        3
                )
                wpItemView.tag = it
                wpItemView.originPrice = it.price
                wpItemView.originTotalPrice = it.totalprice
                cmItemList.add(wpItemView)
                (findViewById(R.id.cmListView) as LinearLayout).addView(wpItemView)
                it.totalprice
            }
        }

        (findViewById(R.id.tvRefundMoeny) as EditText).setText("0.00")
    }
}
