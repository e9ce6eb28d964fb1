/*
 * Shows the charge breakdown of one visit and hands it on to the payment screen. Router extras
 * supply the visit id and two strings for the payment route. loadData asks ReceptionPayViewModel
 * for the visit's pay detail. The livePayDetail observer stores it in payDetailBean, builds one
 * section of row views per list in fillDataView, and then keeps a separate element-by-element copy
 * in originPayDetailBean. The next button rounds the pay model's totalprice, saves the bean as
 * JSON under reception_pay_info and routes to /reception/pay.
 */
package com.android.solvovan.health.doctor.module.pay.view

import android.view.LayoutInflater
import android.view.View
import android.widget.TextView

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.android.solvovan.health.doctor.module.pay.bean.PayModel
import com.android.solvovan.health.doctor.module.pay.bean.ReceptionPayDetailBean
import com.android.solvovan.health.doctor.module.pay.viewmodel.ReceptionPayViewModel
import com.android.solvovan.health.doctor.module.pay.widget.PayDetailItemShowRowView
import com.android.solvovan.health.doctor.module.reception.R
import com.android.solvovan.health.doctor.module.reception.injection.component.DaggerReceptionComponent
import com.android.solvovan.health.doctor.module.reception.injection.module.ReceptionModule
import com.android.solvovan.health.doctor.module.reception.viewmodel.ReceptionViewModelFactory
import com.android.solvovan.health.lib.base.app.mvvm.view.BaseMvvmActivity
import com.android.solvovan.health.lib.base.manager.ActivityStackManager
import com.android.solvovan.health.lib.utils.toast.ToastUtil
import com.android.solvovan.health.module.core.utils.RouterUtil
import com.link.general_statelayout.StateLayoutManager
import com.mapleslong.android.arch.lib.base.utils.KVUtil
import kotlinx.android.synthetic.main.reception_pendingpaylist_activity.*

import java.math.BigDecimal

import javax.inject.Inject

/**
 * mLayoutId defaults to the pending-pay-list layout and is reused by initStatusLayout as the state
 * layout's content view.
 */
class ReceptionPendingPayListActivity(override var mLayoutId: Int = R.layout.reception_pendingpaylist_activity) :
    BaseMvvmActivity<ReceptionPayViewModel>() {

    @JvmField
    @Autowired(name = "EXTRA_STRING1")
    var visitId: String? = null

    /**
     * Not shown anywhere; it is forwarded as the first string of the /reception/pay route, or as
     * an empty string when null.
     */
    @JvmField
    @Autowired(name = "EXTRA_STRING2")
    var isFromPending:String?=null

    /**
     * Forwarded as the second string of the /reception/pay route, or as an empty string when null.
     */
    @JvmField
    @Autowired(name = "EXTRA_STRING3")
    var chargeId:String?=null

    /**
     * initInject sets this through the Dagger component and getViewModel reads it, so injection
     * must come first or the lateinit access throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var receptionFactory: ReceptionViewModelFactory

    /**
     * Row views of each section, appended by fillDataView in the order of the bean's lists; each
     * fill appends to these lists and to the section containers without clearing them.
     */
    var insItemList = arrayListOf<PayDetailItemShowRowView>()
    var wpItemList = arrayListOf<PayDetailItemShowRowView>()
    var mcItemList = arrayListOf<PayDetailItemShowRowView>()
    var ocItemList = arrayListOf<PayDetailItemShowRowView>()
    /**
     * One inflated total row per mclist entry, in the same order as the entries.
     */
    var mcTotalRowView = arrayListOf<View>()
    var payDetailBean: ReceptionPayDetailBean? = null
    var originPayDetailBean: ReceptionPayDetailBean? = null
    /**
     * Stays true until the first fillDataView run has stored originAllPrice.
     */
    var isFirst:Boolean = true
    /**
     * Rounded grand total of the first fill, parsed back from etAllPrice; later fills subtract
     * their own total from it.
     */
    var originAllPrice:Double=0.0

    override fun initParam() {
        super.initParam()
        // Registers in the activity stack, then fills the @Autowired fields from the launch
        // extras.
        ActivityStackManager.getInstance().add(this)
        RouterUtil.inject(this)
    }

    override fun initView() {
        topBar.setTitle("收费详情")
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setHomeButtonEnabled(true)

        btnNext.setOnClickListener(object :View.OnClickListener{
            override fun onClick(v: View?) {
                // Stays null until livePayDetail emits a non-null bean, so a tap before loading
                // only shows a toast.
                if (payDetailBean == null){
                    ToastUtil.showShort("没有获取到支付信息")
                } else {
                    payDetailBean?.paymodel?.let {
                        // Rewrites totalprice with two decimals, e.g. "12.0" becomes "12.00"; a
                        // value that is not a number makes toBigDecimal throw
                        // NumberFormatException. A null paymodel skips this step.
                        payDetailBean?.paymodel?.totalprice = it.totalprice.toBigDecimal().setScale(2, BigDecimal.ROUND_HALF_UP).toString()
                    }

                    // The bean goes over as JSON under this key rather than as a route extra; only
                    // the two strings travel in the route.
                    KVUtil.put("reception_pay_info", payDetailBean?.toJson() ?: "")
                    RouterUtil.navigationWithStrings("/reception/pay",isFromPending ?:"",chargeId?:"")
                }
            }
        })
    }

    override fun initInject() {
        // Builds the reception component and injects this activity's @Inject fields,
        // receptionFactory among them.
        DaggerReceptionComponent.builder().receptionModule(ReceptionModule()).build()
            .injectActivity(this)
    }

    override fun getViewModel(): ReceptionPayViewModel {
        return ViewModelProviders.of(this,receptionFactory).get(ReceptionPayViewModel::class.java)
    }

    override fun initStatusLayout() {
        mStatusLayoutManager = StateLayoutManager.newBuilder(this)
            .contentView(mLayoutId)
            .build()
    }

    override fun loadData() {
        visitId?.let {
            // The result comes back through livePayDetail, which initViewObservable observes.
            mViewModel?.getVisitPayDetail(it)
        }
    }

    override fun onNetworkChange(isNetConnect: Boolean) {

    }

    override fun initViewObservable() {
        mViewModel?.livePayDetail?.observe(this, Observer<ReceptionPayDetailBean> {
            // Null emissions are ignored, leaving the previous bean and views in place.
            if (it == null) {
                return@Observer
            }

            payDetailBean = it
            // fillDataView runs before the snapshot is taken, so the copy already holds the
            // PayModel it assigned to payDetailBean.
            fillDataView(it)
            // Keep a deep copy of the loaded data as the original state
            originPayDetailBean = payDetailBean!!.copy(
                payDetailBean!!.inslist.toMutableList().apply {
                    // toMutableList only supplies a new list; it is emptied and refilled with
                    // element copies so the snapshot shares no item objects with payDetailBean.
                    clear()
                    payDetailBean!!.inslist.forEach {
                        add(it.copy())
                    }
                },
                payDetailBean!!.mclist.toMutableList().apply {
                    clear()
                    payDetailBean!!.mclist.forEach {
                        add(
                            it.copy(
                                prescriptionlist = it.prescriptionlist.toMutableList().apply {
                                    clear()
                                    it.prescriptionlist.forEach {
                                        add(it.copy())
                                    }
                                }
                            )
                        )
                    }
                },
                payDetailBean!!.oclist.toMutableList().apply {
                    clear()
                    payDetailBean!!.oclist.forEach {
                        add(it.copy())
                    }
                },
                payDetailBean!!.visitsmodel.copy(),
                payDetailBean!!.wplist.toMutableList().apply {
                    clear()
                    payDetailBean!!.wplist.forEach {
                        add(it.copy())
                    }
                },
                payDetailBean!!.paymodel?.copy()
            )
        })
    }

    private fun fillDataView(it: ReceptionPayDetailBean) {
        // Running grand total of all four sections, kept as a Double and rounded only when shown.
        var allprice = 0.0
        // A null or empty list hides its whole section layout; nothing here makes a section
        // visible again.
        if (it.inslist.isNullOrEmpty()) {
            inslistLayout.visibility = View.GONE
        } else {
            var insTotalprice = 0.0
            it.inslist.forEach {
                val insItem = PayDetailItemShowRowView(
                    this, it.id, it.itemname, it.brandname,
                    it.price.toString(), it.num.toString(), "",
                    it.totalprice.toString(), 0
                )
                // The row keeps the item's numeric price and total beside the strings it displays.
                insItem.originPrice = it.price
                insItem.originTotalPrice = it.totalprice

                insItemList.add(insItem)
                insListView.addView(insItem)
                insTotalprice += it.totalprice
            }
            tvInsCount.text = "${it.inslist.size}项，"
            // Going through toString keeps the decimal that Kotlin prints: 0.1 + 0.2 gives
            // 0.30000000000000004, which setScale(2, HALF_UP) shows as ￥0.30.
            tvInsTotalPrice.text = "￥${insTotalprice.toString().toBigDecimal().setScale(2, BigDecimal.ROUND_HALF_UP)}"

            allprice += insTotalprice
        }

        // 物品列表
        if (it.wplist.isNullOrEmpty()) {
            wplistLayout.visibility = View.GONE
        } else {
            var wpTotalprice = 0.0
            it.wplist.forEach {
                val wpItem = PayDetailItemShowRowView(
                    this, it.id, it.drugname ?: "", it.spec,
                    it.price.toString(), it.num.toString(), it.unitname ?: "",
                    it.totalprice.toString(), 1
                )

                wpItem.originPrice = it.price
                wpItem.originTotalPrice = it.totalprice
                
                wpItemList.add(wpItem)
                wpListView.addView(wpItem)
                wpTotalprice += it.totalprice
            }
            tvWpListCount.text = "${it.wplist.size}项，"
            tvWpListTotalPrice.text = "￥${wpTotalprice.toString().toBigDecimal().setScale(2, BigDecimal.ROUND_HALF_UP)}"

            allprice += wpTotalprice
        }

        // 处方列表，每个处方后面跟一行合计
        if (it.mclist.isNullOrEmpty()) {
            mclistLayout.visibility = View.GONE
        } else {
            // Each prescription entry adds its own rows followed by one inflated total row, and
            // its totaldose is passed to every row of that entry.
            it.mclist.forEach {
                var count = it.count
                val totaldose = it.totaldose
                it.prescriptionlist.forEach {
                    val mcItem = PayDetailItemShowRowView(
                        this, it.id, it.drugname ?: "", "",
                        it.price.toString(), it.num.toString(), it.unitname.toString(),
                        it.totalprice.toString(), 2, totaldose
                    )

                    mcItem.originPrice = it.price
                    mcItem.originTotalPrice = it.totalprice

                    mcItemList.add(mcItem)
                    mcListView.addView(mcItem)
                }

                val totalPriceView = LayoutInflater.from(this)
                    .inflate(R.layout.reception_include_row_totalprice, null)
                val tvMcTotalCount = totalPriceView.findViewById<TextView>(R.id.tvMcListCount)
                val tvMcTotalPrice = totalPriceView.findViewById<TextView>(R.id.tvMcListTotalPrice)
                tvMcTotalCount.text = "${it.totaldose}剂，${it.count}味，"
                tvMcTotalPrice.text = "￥${it.totalprice.toString().toBigDecimal().setScale(2, BigDecimal.ROUND_HALF_UP)}"
                mcListView.addView(totalPriceView)
                mcTotalRowView.add(totalPriceView)

                // The grand total uses the entry's own totalprice, not a sum of its prescription
                // rows.
                allprice += it.totalprice
            }
        }

        if (it.oclist.isNullOrEmpty()) {
            oclistLayout.visibility = View.GONE
        } else {
            var wpTotalprice = 0.0
            it.oclist.forEach {
                val ocItem = PayDetailItemShowRowView(
                    this, it.id, it.itemname ?: "", "",
                    it.price.toString(), it.num.toString(), it.unitname ?: "",
                    it.totalprice.toString(), 3
                )

                ocItem.originPrice = it.price
                ocItem.originTotalPrice = it.totalprice

                ocItemList.add(ocItem)
                ocListView.addView(ocItem)
                wpTotalprice += it.totalprice
            }
            tvOcListCount.text = "${it.oclist.size}项，"
            tvOcListTotalPrice.text = "￥${wpTotalprice.toString().toBigDecimal().setScale(2, BigDecimal.ROUND_HALF_UP)}"

            allprice += wpTotalprice
        }

        // toString() first gives the decimal the Double prints, as for the section totals above.
        etAllPrice.setText("￥${allprice.toString().toBigDecimal().setScale(2, BigDecimal.ROUND_HALF_UP)}")

        // Only the first fill records originAllPrice, parsed back from the rounded text: 12.345 is
        // shown as ￥12.35 and stored as 12.35.
        if (isFirst){
            originAllPrice = if (etAllPrice.text.toString().replace("￥","").trim().isNotEmpty()){
                etAllPrice.text.toString().replace("￥","").toDouble()
            } else{
                0.0
            }
            isFirst = false
        }

        // The third value is originAllPrice minus the rounded current total. On the first fill,
        // 12.35 − 12.35 gives "0.0"; a later fill totalling 10.00 gives "2.35". The first value is
        // empty and the last three are fixed "0".
        payDetailBean!!.paymodel = PayModel(
            "",
            "${originAllPrice}",
            "${(originAllPrice.toBigDecimal() - allprice.toString().toBigDecimal().setScale(2, BigDecimal.ROUND_HALF_UP)).toDouble()}",
            "0","0","0")
    }
}
