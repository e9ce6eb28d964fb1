/*
 * Shows the detail of one paid outpatient charge and offers a refund or a sampling flow from it.
 * visitId and chargeid arrive as route extras, and loadData passes them with the hospital id from
 * the stored login to ReceptionPayViewModel.getChargePayDetail. Each liveChargeDetail emission is
 * cached in chargeDetailBean and rendered by fillDataView into one section per fee category, a
 * charge summary and a trade history. The refund button routes on with both ids after a confirm
 * dialog. The sampling button first stores the patient, order number and inspection items in
 * KVUtil under spring_board keys, then routes to the springboard page.
 */
package com.android.solvovan.health.doctor.module.pay.view

import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.android.solvovan.health.doctor.module.medicine.bean.InspectionItemBean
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
import com.android.solvovan.health.module.core.utils.GsonUtil
import com.android.solvovan.health.module.core.utils.RouterUtil
import com.android.solvovan.health.module.core.utils.SafeSpUtil
import com.android.solvovan.health.module.core.widget.PromptBoxDialog
import com.link.general_statelayout.StateLayoutManager
import com.mapleslong.android.arch.lib.base.utils.KVUtil
import kotlinx.android.synthetic.main.reception_charge_payedlist_activity.*
import java.math.BigDecimal
import javax.inject.Inject

class ChargePayedListActivity(override var mLayoutId: Int = R.layout.reception_charge_payedlist_activity) : BaseMvvmActivity<ReceptionPayViewModel>() {
    /**
     * Set by the Dagger component in initInject; getViewModel needs it, so injection has to happen
     * before the view model is requested.
     */
    @Inject
    lateinit var receptionFactory: ReceptionViewModelFactory

    
    @JvmField
    var visitId: String? = null      // 就诊ID
    
    /**
     * Filled from the EXTRA_STRING2 extra; loadData and the refund route both read it with !!, so
     * it must be non-null whenever visitId is.
     */
    @JvmField
    var chargeid: String? = null      // 门诊收费

    /**
     * Set in initParam and read in loadData, so initParam must run first; it is an empty string
     * when no login info is stored.
     */
    private lateinit var hospitalId: String  // 医院ID

    
    /**
     * Stays null until the first detail arrives; if sampling is tapped before that, setupProjects
     * stores an empty project list and an empty order number.
     */
    var chargeDetailBean: ChargeDetailBean? = null

    /**
     * Each category list collects the row views fillDataView builds for it; fillDataView adds to
     * them on every emission, and nothing in this class clears them.
     */
    var insItemList = ArrayList<PayDetailItemShowRowView>()
    var wpItemList = ArrayList<PayDetailItemShowRowView>()
    var mcItemList = ArrayList<PayDetailItemShowRowView>()
    var ocItemList = ArrayList<PayDetailItemShowRowView>()
    var cmItemList = ArrayList<PayDetailItemShowRowView>()
    /**
     * Holds the per-prescription summary rows inflated in the mclist branch, in the same order as
     * they were added to mcListView.
     */
    var mcTotalRowView = ArrayList<View>()



    override fun initParam() {
        super.initParam()

        ActivityStackManager.getInstance().add(this)
        RouterUtil.inject(this)

        // Falls back to an empty hospital id when no login info is stored, so hospitalId is never
        // left uninitialised.
        hospitalId = SafeSpUtil.getLoginInfo(this)?.hospital_id ?: ""

    }

    override fun initView() {
        setSupportActionBar(toolbar)
        toolbar.setNavigationOnClickListener { finish() }

        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setHomeButtonEnabled(true)
        btnRefundCharge.setOnClickListener {

            // The dialog warns that an in-app refund cannot change item quantities; only sure()
            // continues, and cancel() just lets the dialog close.
            PromptBoxDialog.DialogBuilder(this)
                .setSure("确认")
                .setCancel("取消")
                .setContent("APP退款不支持修改商品/项目数量，如需修改，请在云诊所完成退费操作。")
                .setListener(object : PromptBoxDialog.PromptBoxDialogListener {
                    override fun sure() {
                        // Passes visitId then chargeid as the two route strings; the !! throws if
                        // either is still null.
                        RouterUtil.navigationWithStrings("/charge/confirmrefundpayedlist", visitId!!, chargeid!!)
                    }

                    override fun cancel() {

                    }
                })
                .show()


        }

        btnSampling.setOnClickListener {

            // Has to run before navigation so the order number and project list are already stored
            // when the springboard page opens.
            setupProjects()

            KVUtil.put("spring_board_type", 2)
            val json = GsonUtil.gson.toJson(chargeDetailBean?.pmodel)
            KVUtil.put("spring_board_patient_info", json ?: "")

            RouterUtil.navigation("/app/springboard")
        }
    }

    override fun initInject() {

        DaggerReceptionComponent
            .builder()
            .receptionModule(ReceptionModule())
            .build()
            .injectActivity(this)

    }

    override fun getViewModel(): ReceptionPayViewModel {
        // Uses the injected factory, so the provider returns the same ReceptionPayViewModel for
        // this activity across configuration changes.
        return ViewModelProviders.of(this, receptionFactory).get(ReceptionPayViewModel::class.java)
    }

    override fun initStatusLayout() {
        setMStatusLayoutManager(
            StateLayoutManager
                .newBuilder(this)
                .contentView(mLayoutId)
                .build())
    }

    override fun loadData() {

        // The request runs only when visitId is present; chargeid is then read with !! and must
        // also be set.
        visitId?.let { mViewModel?.getChargePayDetail(it, chargeid!!, hospitalId) }


    }

    override fun onNetworkChange(isNetConnect: Boolean) {

    }

    override fun initViewObservable() {

        // The observer is tied to this activity's lifecycle; null emissions are skipped by the
        // ?.run.
        mViewModel?.liveChargeDetail?.observe(this, Observer {
            it?.run {

                chargeDetailBean = it

                fillDataView(it)

            }

        })

    }

    private fun fillDataView(data: ChargeDetailBean) {
        // The header reads name/age/phone, and each missing part is shown as 无.
        tvDesc.text = "${data.pmodel.name ?: "无"}/${data.pmodel.age ?: "无"}/${data.pmodel.phonenum ?: "无"}"


        // 处理各项收费明细
        val children = data.children
        // Each category follows one pattern: hide its section when the list is null or empty,
        // otherwise add one row per entry and sum totalprice. The count and total are then shown,
        // rounded half-up to two places. For example, totals 10.0, 2.5 and 0.125 sum to 12.625 and
        // show as "3项，" and "￥12.63".
        if (children.inslist.isNullOrEmpty()) {
            inslistLayout.visibility = View.GONE
        } else {
            var totalPrice = 0.0
            for (inslistBean in children.inslist) {

                // The trailing arguments are a per-category code (0 here, 1 for wplist, 2 for
                // mclist, 3 for otherlist and consumables), a quantity multiplier (1 everywhere
                // except mclist) and the pay status.
                val item = PayDetailItemShowRowView(
                    this,
                    inslistBean.id,
                    inslistBean.name,
                    "",
                    inslistBean.price.toString(),
                    inslistBean.num.toString(),
                    "",
                    inslistBean.totalprice.toString(),
                    0,
                    1,
                    inslistBean.paystatus
                )

                // These keep the numeric price and total alongside the string forms given to the
                // constructor.
                item.originPrice = inslistBean.price
                item.originTotalPrice = inslistBean.totalprice

                insItemList.add(item)

                insListView.addView(item)
                totalPrice += inslistBean.totalprice

                // The sampling button is shown once any inspection entry has feetype 3 and status
                // 已支付; nothing in this method hides it again.
                if (inslistBean.feetype == 3) {

                    if (inslistBean.status == "已支付") {
                        btnSampling.visibility = View.VISIBLE
                    }

                }
            }
            // 总项目
            tvInsCount.text = "${children.inslist.size}项，"
            tvInsTotalPrice.text = "￥${totalPrice.toBigDecimal().setScale(2, BigDecimal.ROUND_HALF_UP)}"
        }
        if (children.wplist.isNullOrEmpty()) {
            wplistLayout.visibility = View.GONE
        } else {
            var totalPrice = 0.0
            for (wpBean in children.wplist) {

                val item = PayDetailItemShowRowView(
                    this,
                    wpBean.id,
                    wpBean.name,
                    wpBean.specifications.toString(),
                    wpBean.price.toString(),
                    wpBean.num.toString(),
                    if (wpBean.whatunit != 1) wpBean.packingunitname else wpBean.preparationname,
                    wpBean.totalprice.toString(),
                    1,
                    1,
                    wpBean.paystatus
                )
                item.originPrice = wpBean.price
                item.originTotalPrice = wpBean.totalprice
                wpItemList.add(item)

                wpListView.addView(item)
                totalPrice += wpBean.totalprice
            }
            // 总项目
            tvWpListCount.text = "${children.wplist.size}项，"
            tvWpListTotalPrice.text = "￥${totalPrice.toBigDecimal().setScale(2, BigDecimal.ROUND_HALF_UP)}"
        }



        if (children.mclist.isNullOrEmpty()) {
            mclistLayout.visibility = View.GONE
        } else {

 
            // Each prescription gets one row per mcdetaillist entry, with its dose count
            // mcBean.num as the multiplier, and then its own summary row. That row shows
            // "num剂，count味，" and the prescription's own totalprice rather than a sum of its detail
            // rows. No section-wide total is written for mclist.
            for (mcBean in children.mclist) {

                val totalPrice = mcBean.totalprice
                val mcCount = mcBean.count

                for (detailBean in mcBean.mcdetaillist) {
                    val item = PayDetailItemShowRowView(
                        this,
                        detailBean.id,
                        detailBean.name,
                        "",
                        detailBean.price.toString(),
                        detailBean.num.toString(),
                        if (detailBean.whatunit != 1) detailBean.packingunitname else detailBean.preparationname,
                        detailBean.totalprice.toString(),
                        2,
                        mcBean.num,
                        mcBean.paystatus
                    )
                    // As in the other categories, the row keeps the numeric price and total next
                    // to the display strings.
                    item.originPrice = detailBean.price
                    item.originTotalPrice = detailBean.totalprice
              
                    mcItemList.add(item)
                   
                    mcListView.addView(item)
                }

                // 加入处方统计数据的View
                val totalRowView = LayoutInflater.from(this).inflate(R.layout.reception_include_row_totalprice, null)
                val tvMcListCount = totalRowView.findViewById<TextView>(R.id.tvMcListCount)
                val tvMcListTotalPrice = totalRowView.findViewById<TextView>(R.id.tvMcListTotalPrice)
                tvMcListCount.text = "${mcBean.num}剂，${mcBean.count}味，"
                tvMcListTotalPrice.text = "￥${totalPrice.toBigDecimal().setScale(2, BigDecimal.ROUND_HALF_UP)}"
                mcListView.addView(totalRowView)
                mcTotalRowView.add(totalRowView)

                totalPrice
            }

        }



        if (children.otherlist.isNullOrEmpty()) {
            oclistLayout.visibility = View.GONE
        } else {
            var totalPrice = 0.0
            for (ocBean in children.otherlist) {

                val item = PayDetailItemShowRowView(
                    this,
                    ocBean.id,
                    ocBean.name,
                    "",
                    ocBean.price.toString(),
                    ocBean.num.toString(),
                    if (ocBean.whatunit != 1) ocBean.packingunitname else ocBean.preparationname,
                    ocBean.totalprice.toString(),
                    3,
                    1,
                    ocBean.paystatus
                )
                item.originPrice = ocBean.price
                item.originTotalPrice = ocBean.totalprice
                ocItemList.add(item)

                ocListView.addView(item)
                totalPrice += ocBean.totalprice
            }
            // 总项目
            tvOcListCount.text = "${children.otherlist.size}项，"
            tvOcListTotalPrice.text = "￥${totalPrice.toBigDecimal().setScale(2, BigDecimal.ROUND_HALF_UP)}"
        }



        if (children.consumables.isNullOrEmpty()) {
            consumablesLayout.visibility = View.GONE
        } else {
            var totalPrice = 0.0
            for (cmBean in children.consumables) {

                val item = PayDetailItemShowRowView(
                    this,
                    cmBean.id,
                    cmBean.name,
                    "",
                    cmBean.price.toString(),
                    cmBean.num.toString(),
                    if (cmBean.whatunit != 1) cmBean.packingunitname else cmBean.preparationname,
                    cmBean.totalprice.toString(),
                    3,
                    1,
                    cmBean.paystatus
                )
                item.originPrice = cmBean.price
                item.originTotalPrice = cmBean.totalprice
                cmItemList.add(item)
               
                cmListView.addView(item)
                totalPrice += cmBean.totalprice
            }
            // 总项目
            tvCmListCount.text = "${children.consumables.size}项，"
            tvCmListTotalPrice.text = "￥${totalPrice.toBigDecimal().setScale(2, BigDecimal.ROUND_HALF_UP)}"
        }

        // The summary rows are added in a fixed order, and every amount uses the same half-up
        // rounding to two places.
        chargeInfoItemLayout.addView(ChargeInfoItemView(this, "开单时间", data.createtime))
        chargeInfoItemLayout.addView(ChargeInfoItemView(this, "收费时间", data.chargetime))
        chargeInfoItemLayout.addView(ChargeInfoItemView(this, "收费人", data.paycreate))
        chargeInfoItemLayout.addView(ChargeInfoItemView(this, "总额", "￥${data.totalprice.toBigDecimal().setScale(2, BigDecimal.ROUND_HALF_UP)}"))
        chargeInfoItemLayout.addView(ChargeInfoItemView(this, "议价", "￥${data.discountprice.toBigDecimal().setScale(2, BigDecimal.ROUND_HALF_UP)}"))
        chargeInfoItemLayout.addView(ChargeInfoItemView(this, "应收", "￥${data.receivableprice.toBigDecimal().setScale(2, BigDecimal.ROUND_HALF_UP)}"))
        chargeInfoItemLayout.addView(ChargeInfoItemView(this, "已退", "￥${data.refundprice.toBigDecimal().setScale(2, BigDecimal.ROUND_HALF_UP)}"))
        chargeInfoItemLayout.addView(ChargeInfoItemView(this, "实收", "￥${data.actualprice.toBigDecimal().setScale(2, BigDecimal.ROUND_HALF_UP)}"))

        chargeInfoItemLayout.addView(ChargeInfoItemView(this, "支付方式", data.payment.toString()))

        // All charge orders are added with type 0, and after them all refund orders with type 1.
        for (chargeorders in data.chargeorders) {
            tradeItemLayout.addView(TradeItemView(this, 0,
                    "${chargeorders.paymethod} ￥${chargeorders.paidprice.toBigDecimal().setScale(2, BigDecimal.ROUND_HALF_UP)}",
                    "${chargeorders.paycreate} ${chargeorders.createtime}" ))
        }

        for (refundorders in data.refundorders) {
            tradeItemLayout.addView(TradeItemView(this, 1,
                    "${refundorders.paymethod} ￥${refundorders.refundprice.toBigDecimal().setScale(2, BigDecimal.ROUND_HALF_UP)}",
                    "${refundorders.paycreate} ${refundorders.createtime}" ))
        }



    }


    /**
     * Turns the inspection entries of the cached detail into InspectionItemBeans and stores them
     * as JSON, together with the order number, for the springboard page.
     */
    private fun setupProjects() {

        val inspectionList = ArrayList<InspectionItemBean>()
        for (inslistBean in chargeDetailBean?.children?.inslist?: emptyList()) {

            // Entries with paystatus -2 are left out of the project list.
            if (inslistBean.paystatus == -2) {
                continue
            }

            val inspectionItemBean = InspectionItemBean(
                    inslistBean.brand?.toLongOrNull(),
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    inslistBean.itemid,
                    null,
                    inslistBean.name,
                    null,
                    null,
                    inslistBean.price.toString(),
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    inslistBean.specifications,
                    inslistBean.feetype.toString()
                )


            inspectionList.add(inspectionItemBean)

        }

        KVUtil.put("spring_board_order_no", chargeDetailBean?.ordernum ?: "")

        KVUtil.put("spring_board_project_list", GsonUtil.gson.toJson(inspectionList))
    }
}
