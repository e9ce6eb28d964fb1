/*
 * Shows a read-only breakdown of one charge: a patient line, up to five item sections with counts
 * and totals, a block of charge-info lines, and the payment and refund records. initParam fills
 * visitId and chargeid through RouterUtil and reads the hospital id from the stored login info.
 * initInject supplies the factory that getViewModel needs. loadData asks the view model for the
 * charge detail. initViewObservable then passes each non-null result from liveChargeDetail to
 * fillDataView, which builds every row view and keeps references to them in the per-section lists
 * and mcTotalRowView.
 */
package com.android.solvovan.health.doctor.module.pay.view

import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.android.solvovan.health.doctor.module.pay.viewmodel.ReceptionPayViewModel
import com.android.solvovan.health.doctor.module.pay.widget.ChargeInfoItemView
import com.android.solvovan.health.doctor.module.pay.widget.PayDetailItemShowRowView
import com.android.solvovan.health.doctor.module.pay.widget.TradeItemView
import com.android.solvovan.health.doctor.module.reception.R
import com.android.solvovan.health.doctor.module.reception.bean.ChargeDetailBean
import com.android.solvovan.health.doctor.module.reception.injection.component.DaggerReceptionComponent
import com.android.solvovan.health.doctor.module.reception.injection.module.ReceptionModule
import com.android.solvovan.health.doctor.module.reception.viewmodel.ReceptionViewModelFactory
import com.android.solvovan.health.lib.base.app.mvvm.view.BaseMvvmActivity
import com.android.solvovan.health.lib.base.manager.ActivityStackManager
import com.android.solvovan.health.module.core.utils.RouterUtil
import com.android.solvovan.health.module.core.utils.SafeSpUtil
import com.link.general_statelayout.StateLayoutManager
import java.math.BigDecimal
import javax.inject.Inject

/**
 * The layout id comes in as a constructor default, and initStatusLayout reuses it as the content
 * view of the state layout. The activity only reads and displays data and sends nothing back.
 */
class ChargeRefundPayListActivity(override var mLayoutId: Int = R.layout.reception_charge_refundpaylist_activity) : BaseMvvmActivity<ReceptionPayViewModel>() {

    @JvmField
    var visitId: String? = null
    @JvmField
    var chargeid: String? = null
    /**
     * Set by the observer to the most recent non-null bean. fillDataView works from its own
     * parameter, not from this field.
     */
    var chargeDetailBean: ChargeDetailBean? = null
    /**
     * One list per section (ins, wp, mc, other, consumables) holds the row views in the order they
     * were added. The lists are never cleared, so they grow each time fillDataView runs.
     */
    var insItemList = ArrayList<PayDetailItemShowRowView>()
    var wpItemList = ArrayList<PayDetailItemShowRowView>()
    var mcItemList = ArrayList<PayDetailItemShowRowView>()
    var ocItemList = ArrayList<PayDetailItemShowRowView>()
    var cmItemList = ArrayList<PayDetailItemShowRowView>()
    /**
     * Holds the inflated subtotal row of each mclist group, one per group in group order, separate
     * from mcItemList, which holds only the detail rows.
     */
    var mcTotalRowView = ArrayList<View>()
    /**
     * Assigned in initParam and read by loadData. Reading it before initParam runs throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var hospitalId: String

    override fun initParam() {
        super.initParam()
        ActivityStackManager.getInstance().add(this)
        // This fills visitId and chargeid from the intent extras, which loadData needs.
        RouterUtil.inject(this)
        val userInfo = SafeSpUtil.getLoginInfo(
            this@ChargeRefundPayListActivity
        )
        // With no stored login info, the hospital id becomes an empty string instead of leaving
        // the lateinit unset.
        hospitalId = userInfo?.hospital_id
            ?: ""
    }

    override fun initView() {


        // The toolbar has to become the action bar before the two flags below are set. Until then
        // supportActionBar is null, and the ?. calls would silently do nothing.
        setSupportActionBar(findViewById(R.id.toolbar))
        // The navigation icon closes this screen.
        findViewById<Toolbar>(R.id.toolbar).setNavigationOnClickListener { finish() }
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setHomeButtonEnabled(true)
    }

    /**
     * Filled by Dagger inside initInject. Any access before that throws because the lateinit is
     * still unset.
     */
    @Inject
    lateinit var receptionFactory: ReceptionViewModelFactory

    /**
     * Each call builds a fresh component with a new ReceptionModule, and injectActivity then sets
     * receptionFactory on this activity.
     */
    override fun initInject() {
        DaggerReceptionComponent.builder().receptionModule(ReceptionModule()).build()
            .injectActivity(this)
    }

    /**
     * ViewModelProviders returns the ReceptionPayViewModel already held in this activity's
     * ViewModelStore if one exists, so the same instance survives configuration changes. The
     * factory is used only when no instance exists yet.
     */
    override fun getViewModel(): ReceptionPayViewModel {
        // The factory injected in initInject is used here, so injection has to happen before this
        // is called.
        return ViewModelProviders.of(this, receptionFactory).get(ReceptionPayViewModel::class.java)
    }

    /**
     * Only a content view is set here, built from mLayoutId, so the state layout has just the main
     * screen to show.
     */
    override fun initStatusLayout() {
        mStatusLayoutManager = StateLayoutManager.newBuilder(this).contentView(mLayoutId)
            .build()
    }

    override fun loadData() {
        // The request is sent only when visitId is set, and chargeid must then be set as well, or
        // the !! throws. If visitId is null, nothing loads and the screen stays empty.
        this@ChargeRefundPayListActivity.visitId?.run {
            // If mViewModel is null, the ?. skips the request and nothing loads. hospitalId may be
            // an empty string when no login info was stored.
            this@ChargeRefundPayListActivity.mViewModel?.getChargePayDetail(
                visitId!!,
                chargeid!!,
                hospitalId
            )
        }

    }

    /**
     * The observer is bound to this activity's lifecycle, so it gets updates only while the
     * activity is at least started, and it is removed when the activity is destroyed.
     */
    override fun initViewObservable() {
        mViewModel?.liveChargeDetail?.observe(this@ChargeRefundPayListActivity, Observer {
            // Null emissions are ignored, so the last bean and the rows already shown stay in
            // place.
            if (it != null) {
                chargeDetailBean = it
                fillDataView(it)
            }

        })
    }

    /**
     * Views are appended, never cleared, so each call adds another full set of rows and
     * charge-info lines under what is already shown.
     */
    private fun fillDataView(data: ChargeDetailBean) {
        // Each missing part of name/age/phone is shown as "无".
        findViewById<TextView>(R.id.tvDesc).text =
            "${data.pmodel.name ?: "无"}/${data.pmodel.age ?: "无"}/${data.pmodel.phonenum ?: "无"}"

        // Each of the five sections below is checked and filled on its own, so one empty section
        // does not affect the others.
        var children = data.children

        // A null or empty section hides its whole block, including its count and total labels.
        if (children.inslist == null || children.inslist.isEmpty()) {
            findViewById<LinearLayout>(R.id.inslistLayout).visibility = View.GONE
        } else {
            var insList = children.inslist
            var inslistTotalprice = 0.00
            for (entity in insList) {
                // Ins rows pass empty strings for the specification and unit slots. The last
                // argument is a per-section type: 0 here, 1 for wp, 2 for mc, and 3 for both other
                // and consumables.
                var itemView = PayDetailItemShowRowView(
                    this@ChargeRefundPayListActivity,
                    entity.id,
                    entity.name,
                    "",
                    entity.price.toString(),
                    entity.num.toString(),
                    "",
                    entity.totalprice.toString(),
                    0
                )
                // The raw numeric price and total are kept on the view next to their display
                // strings.
                itemView.originPrice = entity.price
                itemView.originTotalPrice = entity.totalprice
                // Each row view is also kept in its section's list, so it can still be reached
                // after it is added to the layout.
                insItemList.add(itemView)
                findViewById<LinearLayout>(R.id.insListView).addView(itemView)
                // The section total sums the entries' totalprice values, not price × num.
                inslistTotalprice += entity.totalprice
            }
            // The count is the number of entries, not the sum of their num values. Three entries
            // give "3项，".
            findViewById<TextView>(R.id.tvInsCount).text = "${insList.size}项，"
            // The Double total goes through toString() so BigDecimal gets its shortest decimal
            // text. For example, 0.1 + 0.2 gives "0.30000000000000004", which shows as ￥0.30.
            // Likewise 2.675 becomes "2.675" and rounds half-up to 2.68, whereas BigDecimal(2.675)
            // would hold 2.67499… and round to 2.67.
            findViewById<TextView>(R.id.tvInsTotalPrice).text =
                "￥${BigDecimal(inslistTotalprice.toString()).setScale(2, BigDecimal.ROUND_HALF_UP)}"

        }


        if (children.wplist == null || children.wplist.isEmpty()) {
            findViewById<LinearLayout>(R.id.wplistLayout).visibility = View.GONE
        } else {
            var wpList = children.wplist
            var wplistTotalprice = 0.00
            for (entity in wpList) {
                // The unit text depends on whatunit. A value of 1 uses preparationname, or "" if
                // that is null, and any other value uses packingunitname. For example, whatunit 2
                // picks packingunitname.
                var itemView = PayDetailItemShowRowView(
                    this@ChargeRefundPayListActivity,
                    entity.id,
                    entity.name ?: "",
                    entity.specifications.toString(),
                    entity.price.toString(),
                    entity.num.toString(),
                    if (entity.whatunit == 1) {
                        entity.preparationname ?: ""
                    } else {
                        entity.packingunitname
                    },
                    entity.totalprice.toString(),
                    1
                )
                itemView.originPrice = entity.price
                itemView.originTotalPrice = entity.totalprice
                wpItemList.add(itemView)

                findViewById<LinearLayout>(R.id.wpListView).addView(itemView)
                wplistTotalprice += entity.totalprice
            }
            // This count and total use the same formatting as the ins section: list size, and a
            // Double sum rounded half-up to two places.
            findViewById<TextView>(R.id.tvWpListCount).text = "${wpList.size}项，"
            findViewById<TextView>(R.id.tvWpListTotalPrice).text =
                "￥${BigDecimal(wplistTotalprice.toString()).setScale(2, BigDecimal.ROUND_HALF_UP)}"

        }


        if (children.mclist == null || children.mclist.isEmpty()) {
            findViewById<LinearLayout>(R.id.mclistLayout).visibility = View.GONE
        } else {
            var mcList = children.mclist
            var mcListTotalPrice = 0.00
            // Each mclist item is a group with its own detail list, num, count and totalprice. The
            // group header line has no count or total text of its own, since every group gets its
            // own subtotal row instead.
            for (item in mcList) {

                // A group's detail rows come first, then its own subtotal row, so each subtotal
                // follows the rows it covers. Every detail row also carries the group's num as
                // mcNum.
                for (entity in item.mcdetaillist) {
                    // Mc rows use type 2 and are the only rows that take an extra tenth argument,
                    // the group's num.
                    val itemView = PayDetailItemShowRowView(
                        this@ChargeRefundPayListActivity,
                        entity.id,
                        entity.name ?: "",
                        "",
                        entity.price.toString(),
                        entity.num.toString(),
                        if (entity.whatunit == 1) {
                            entity.preparationname ?: ""
                        } else {
                            entity.packingunitname
                        },
                        entity.totalprice.toString(),
                        2,
                        item.num
                    )
                    itemView.originPrice = entity.price
                    itemView.originTotalPrice = entity.totalprice


                    mcItemList.add(itemView)

                    findViewById<LinearLayout>(R.id.mcListView).addView(itemView)
                }

                // The group subtotal shows item.num (剂), item.count (味) and item.totalprice
                // exactly as received, not a sum of the detail rows above it.
                var rowView = LayoutInflater.from(this@ChargeRefundPayListActivity)
                    .inflate(R.layout.reception_include_row_totalprice, null)
                (rowView.findViewById(R.id.tvMcListCount) as TextView).text =
                    "${item.num}剂，${item.count}味，"
                (rowView.findViewById(R.id.tvMcListTotalPrice) as TextView).text =
                    "￥${BigDecimal(item.totalprice.toString()).setScale(2, BigDecimal.ROUND_HALF_UP)}"
                // The subtotal row is inflated with a null parent, so its root layout attributes
                // are dropped and addView gives it the container's default parameters. For
                // example, num 3, count 8 and totalprice 45.5 show as "3剂，8味，" and "￥45.50".
                findViewById<LinearLayout>(R.id.mcListView).addView(rowView)
                // Kept in step with the layout, so index i in this list is the subtotal of the
                // i-th group.
                mcTotalRowView.add(rowView)
                mcListTotalPrice += item.totalprice
            }


        }


        // Other-charge rows use the same unit choice as wp, pass an empty specification, and use
        // type 3.
        if (children.otherlist == null || children.otherlist.isEmpty()) {
            findViewById<LinearLayout>(R.id.oclistLayout).visibility = View.GONE
        } else {
            var ocList = children.otherlist

            var otherListTotalPrice = 0.00
            for (entity in ocList) {
                var itemView = PayDetailItemShowRowView(
                    this@ChargeRefundPayListActivity,
                    entity.id,
                    entity.name ?: "",
                    "",
                    entity.price.toString(),
                    entity.num.toString(),
                    if (entity.whatunit == 1) {
                        entity.preparationname ?: ""
                    } else {
                        entity.packingunitname
                    },
                    entity.totalprice.toString(),
                    3
                )
                itemView.originPrice = entity.price
                itemView.originTotalPrice = entity.totalprice
                ocItemList.add(itemView)

                findViewById<LinearLayout>(R.id.ocListView).addView(itemView)
                otherListTotalPrice += entity.totalprice
            }
            findViewById<TextView>(R.id.tvOcListCount).text = "${ocList.size}项，"
            findViewById<TextView>(R.id.tvOcListTotalPrice).text =
                "￥${BigDecimal(otherListTotalPrice.toString()).setScale(
                    2,
                    BigDecimal.ROUND_HALF_UP
                )}"
        }

        // Consumables rows are built exactly like other-charge rows, type 3 included, but go into
        // their own container, list and labels.
        if (children.consumables == null || children.consumables.isEmpty()) {
            findViewById<LinearLayout>(R.id.consumablesLayout).visibility = View.GONE
        } else {
            var cmList = children.consumables
            var consumablesTotalPrice = 0.00
            for (entity in cmList) {
                var itemView = PayDetailItemShowRowView(
                    this@ChargeRefundPayListActivity,
                    entity.id,
                    entity.name ?: "",
                    "",
                    entity.price.toString(),
                    entity.num.toString(),
                    if (entity.whatunit == 1) {
                        entity.preparationname ?: ""
                    } else {
                        entity.packingunitname
                    },
                    entity.totalprice.toString(),
                    3
                )
                itemView.originPrice = entity.price
                itemView.originTotalPrice = entity.totalprice
                cmItemList.add(itemView)

                findViewById<LinearLayout>(R.id.cmListView).addView(itemView)
                consumablesTotalPrice += entity.totalprice
            }
            findViewById<TextView>(R.id.tvCmListCount).text = "${cmList.size}项，"
            findViewById<TextView>(R.id.tvCmListTotalPrice).text =
                "￥${BigDecimal(consumablesTotalPrice.toString()).setScale(
                    2,
                    BigDecimal.ROUND_HALF_UP
                )}"
        }

        // Nine label and value lines are appended in a fixed order: three text fields, five
        // amounts and the payment method. A null text field shows as an empty value.
        findViewById<LinearLayout>(R.id.chargeInfoItemLayout).addView(
            ChargeInfoItemView(
                this@ChargeRefundPayListActivity,
                "开单时间",
                data.createtime ?: ""
            )
        )

        findViewById<LinearLayout>(R.id.chargeInfoItemLayout).addView(
            ChargeInfoItemView(
                this@ChargeRefundPayListActivity,
                "收费时间",
                data.chargetime ?: ""
            )
        )

        findViewById<LinearLayout>(R.id.chargeInfoItemLayout).addView(
            ChargeInfoItemView(
                this@ChargeRefundPayListActivity,
                "收费人",
                data.paycreate ?: ""
            )
        )

        // Each of the five amount lines follows one pattern. The field goes straight into
        // BigDecimal, with no toString() step as in the section totals, is rounded half-up to two
        // places and gets a ￥ prefix. For example, 120.5 shows as ￥120.50.
        findViewById<LinearLayout>(R.id.chargeInfoItemLayout).addView(
            ChargeInfoItemView(
                this@ChargeRefundPayListActivity,
                "总额",
                "￥${BigDecimal(data.totalprice).setScale(2, BigDecimal.ROUND_HALF_UP)}"
                    ?: ""
            )
        )

        findViewById<LinearLayout>(R.id.chargeInfoItemLayout).addView(
            ChargeInfoItemView(
                this@ChargeRefundPayListActivity,
                "议价",
                "￥${BigDecimal(data.discountprice).setScale(2, BigDecimal.ROUND_HALF_UP)}"
                    ?: ""
            )
        )

        findViewById<LinearLayout>(R.id.chargeInfoItemLayout).addView(
            ChargeInfoItemView(
                this@ChargeRefundPayListActivity,
                "应收",
                "￥${BigDecimal(data.receivableprice).setScale(2, BigDecimal.ROUND_HALF_UP)}"
                    ?: ""
            )
        )

        findViewById<LinearLayout>(R.id.chargeInfoItemLayout).addView(
            ChargeInfoItemView(
                this@ChargeRefundPayListActivity,
                "已退",
                "￥${BigDecimal(data.refundprice).setScale(2, BigDecimal.ROUND_HALF_UP)}"
                    ?: ""
            )
        )
        findViewById<LinearLayout>(R.id.chargeInfoItemLayout).addView(
            ChargeInfoItemView(
                this@ChargeRefundPayListActivity,
                "实收",
                "￥${BigDecimal(data.actualprice).setScale(2, BigDecimal.ROUND_HALF_UP)}"
                    ?: ""
            )
        )
        // The value goes through a string template, which never yields null. A null payment would
        // therefore appear as the text null, not as an empty value.
        findViewById<LinearLayout>(R.id.chargeInfoItemLayout).addView(
            ChargeInfoItemView(
                this@ChargeRefundPayListActivity,
                "支付方式",
                "${data.payment}" ?: ""
            )
        )

        // Payment records are added first as type 0, followed by refund records as type 1, all in
        // the same container in list order.
        for (order in data.chargeorders) {

            // Each payment record becomes one type 0 line. Its first text is the method followed
            // by the paid amount at two decimals, and its second is the payer and time. A
            // paidprice of 50 gives "￥50.00" after the method.
            findViewById<LinearLayout>(R.id.tradeItemLayout).addView(
                TradeItemView(
                    this@ChargeRefundPayListActivity,
                    0,
                    "${order.paymethod} ￥${BigDecimal(order.paidprice).setScale(
                        2,
                        BigDecimal.ROUND_HALF_UP
                    )}",
                    "${order.paycreate} ${order.createtime}"
                )
            )

        }

        // Refund records follow the same layout but use type 1 and refundprice as the amount. They
        // land after all payment records in the same container.
        for (order in data.refundorders) {

            findViewById<LinearLayout>(R.id.tradeItemLayout).addView(
                TradeItemView(
                    this@ChargeRefundPayListActivity,
                    1,
                    "${order.paymethod} ￥${BigDecimal(order.refundprice).setScale(
                        2,
                        BigDecimal.ROUND_HALF_UP
                    )}",
                    "${order.paycreate} ${order.createtime}"
                )
            )

        }

    }

    /**
     * Connectivity changes are ignored, so regaining the network does not reload the charge
     * detail.
     */
    override fun onNetworkChange(isNetConnect: Boolean) {

    }
}
