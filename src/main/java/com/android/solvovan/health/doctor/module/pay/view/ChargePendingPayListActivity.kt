/*
 * Shows a charge's detail for a visit in five sections (inslist, wplist, mclist, otherlist and
 * consumables), then hands off to either a pay screen or a springboard screen. The visit and
 * charge ids arrive as router-injected fields, and the hospital id comes from stored login info.
 * loadData asks ReceptionPayViewModel for the detail, and when liveChargeDetail emits, the
 * observer keeps the bean and fillDataView builds the item rows, the section counts and totals,
 * and an amount summary. fillDataView also fills payDetailBean, creating it if nothing was stored,
 * and the charge button saves it to KVUtil before routing to "/reception/pay".
 */
package com.android.solvovan.health.doctor.module.pay.view

import android.view.LayoutInflater
import android.view.View
import android.widget.TextView

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders

import com.android.solvovan.health.doctor.module.medicine.bean.InspectionItemBean
import com.android.solvovan.health.doctor.module.pay.bean.PayModel
import com.android.solvovan.health.doctor.module.pay.bean.ReceptionPayDetailBean
import com.android.solvovan.health.doctor.module.pay.bean.VisitsmodelBean
import com.android.solvovan.health.doctor.module.pay.viewmodel.ReceptionPayViewModel
import com.android.solvovan.health.doctor.module.pay.widget.ChargeInfoItemView
import com.android.solvovan.health.doctor.module.pay.widget.PayDetailItemShowRowView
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
import com.link.general_statelayout.StateLayoutManager
import com.mapleslong.android.arch.lib.base.utils.KVUtil

import kotlinx.android.synthetic.main.reception_charge_pendingpaylist_activity.*

import java.math.BigDecimal

import javax.inject.Inject

/**
 * Every constructor parameter has a default, so Kotlin also emits the no-argument constructor
 * Android needs to create the activity; mLayoutId selects the layout given to the state layout.
 */
class ChargePendingPayListActivity(override var mLayoutId: Int = R.layout.reception_charge_pendingpaylist_activity)
    : BaseMvvmActivity<ReceptionPayViewModel>() {

    /**
     * initInject supplies this through the Dagger component, and getViewModel reads it, so
     * injection has to happen first or the lateinit access throws.
     */
    @Inject
    lateinit var receptionFactory: ReceptionViewModelFactory
    @JvmField
    var visitId:String? = null
    @JvmField
    var chargeid:String? = null
    /**
     * initParam sets this to the stored hospital_id, or "" when there is no login info; loadData
     * and fillDataView read it, and reading it before initParam throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var hospitalId:String

    /**
     * This payment payload is restored from KVUtil in initParam and completed in fillDataView, and
     * the charge button writes it back under the same key.
     */
    var payDetailBean: ReceptionPayDetailBean? = null
    /**
     * Holds the last non-null detail delivered by liveChargeDetail; setupProjects and the sampling
     * button read it through null checks and safe calls, so they can run before the first load.
     */
    var chargeDetailBean: ChargeDetailBean? = null

    /**
     * Holds the row views for each section, appended in the same order as they are added to their
     * container views in fillDataView.
     */
    var insItemList = ArrayList<PayDetailItemShowRowView>()
    var wpItemList = ArrayList<PayDetailItemShowRowView>()

    var mcItemList = ArrayList<PayDetailItemShowRowView>()
    var ocItemList = ArrayList<PayDetailItemShowRowView>()

    var cmItemList = ArrayList<PayDetailItemShowRowView>()

    /**
     * Holds the summary rows inflated once per mclist prescription, kept apart from the item rows
     * in mcItemList.
     */
    var mcTotalRowView = ArrayList<View>()

    override fun initParam() {
        super.initParam()
        ActivityStackManager.getInstance().add(this);
        RouterUtil.inject(this)
        val loginInfo = SafeSpUtil.getLoginInfo(this)
        hospitalId = loginInfo?.hospital_id?:""
        // With nothing stored, Gson returns null and fillDataView builds a complete bean; a "{}"
        // default gave a bean without visitsmodel/paymodel, which the status page then crashed on.
        payDetailBean = GsonUtil.gson.fromJson(KVUtil.getString("reception_pay_info", ""), ReceptionPayDetailBean::class.java)
    }

    override fun initView() {
        setSupportActionBar(toolbar)
        toolbar.setNavigationOnClickListener { view -> finish() }
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setHomeButtonEnabled(true)
        // The activity finishes before routing; the payload is saved and "/reception/pay" opened
        // only when visitId and payDetailBean are set, with "pending" and chargeid passed as
        // strings (a null chargeid is sent as the text "null").
        btnCharge.setOnClickListener {
            finish()
            if (visitId != null && payDetailBean != null) {
                KVUtil.put("reception_pay_info", payDetailBean!!.toJson())
                RouterUtil.navigationWithStrings("/reception/pay", "pending", chargeid.toString())
            }
        }
        // setupProjects stores the order number and project list, then the type and patient info
        // are written, so all four springboard keys are in place before "/app/springboard" opens.
        btnSampling.setOnClickListener {
            setupProjects()
            KVUtil.put("spring_board_type", 2)
            // If chargeDetailBean or its pmodel is null, Gson serialises it as the text "null",
            // and that is what gets stored.
            KVUtil.put("spring_board_patient_info",GsonUtil.gson.toJson(chargeDetailBean?.pmodel)?:"")
            RouterUtil.navigation("/app/springboard")
        }
    }

    /**
     * 启动弹板数据设置
     */
    private fun setupProjects() {
        // Only inslist items become projects, so with no chargeDetailBean or no inslist the stored
        // list is "[]". A brand that is not a whole number, such as "A1", becomes a null id
        // through toLongOrNull, and price and feetype are stored as strings.
        val projects = ArrayList<InspectionItemBean>()
        if (chargeDetailBean != null) {
            val ins = chargeDetailBean!!.children
            if (ins != null) {
                ins.inslist?.forEach {
                    projects.add(InspectionItemBean(it.brand?.toLongOrNull(), null, null, null, null, null, null, it.itemid, null,it.name, null, null,it.price.toString(),null, null, null, null, null,
                          null,null,null,null,it.specifications,it.feetype.toString()))
                }
            }
        }
        KVUtil.put("spring_board_order_no", chargeDetailBean?.ordernum ?: "")
        KVUtil.put("spring_board_project_list",GsonUtil.gson.toJson(projects))
    }
    override fun initInject() {
        // Builds the Reception component with a fresh ReceptionModule and injects this activity,
        // which fills receptionFactory.
        DaggerReceptionComponent.builder().receptionModule(ReceptionModule()).build().injectActivity(this)
    }

    override fun getViewModel(): ReceptionPayViewModel {
        // ViewModelProviders returns the same ReceptionPayViewModel for this activity across
        // configuration changes, creating it through the injected factory.
        return ViewModelProviders.of(this, receptionFactory).get(ReceptionPayViewModel::class.java)
    }

    override fun initStatusLayout() {
        mStatusLayoutManager =
            StateLayoutManager.newBuilder(this)
                .contentView(mLayoutId)
                .build()
    }

    override fun loadData() {
        // No request is made without a visitId, and the hospital id sent is "" when login info was
        // missing.
        if (null != visitId)
            mViewModel?.getChargePayDetail(visitId!!,chargeid!!,hospitalId)
    }
    override fun onNetworkChange(isNetConnect: Boolean) {}
    override fun initViewObservable() {
        // Null emissions are ignored; each non-null detail is kept for the sampling button and
        // rendered.
        mViewModel?.liveChargeDetail?.observe(this, Observer {
            if (it != null) {
                chargeDetailBean = it
                fillDataView(it)
            }
        })
    }

    private fun fillDataView(data: ChargeDetailBean) {
        // Joins the patient's name, age and phone with slashes, with "无" in place of each null
        // field.
        tvDesc.text = "${data.pmodel.name ?: "无"}/${data.pmodel.age ?: "无"}/${data.pmodel.phonenum ?: "无"}"
        val ins = data.children
        val insList = ins.inslist
        // An absent or empty list hides the whole section; otherwise each item adds one row, and
        // its totalprice is added to the section sum.
        if (insList.isNullOrEmpty()) {
            inslistLayout.visibility = View.GONE
        } else {
            var insTotalPrice = 0.0
            insList.forEach {
                // The 0 and 1 arguments are passed as given, and originPrice and originTotalPrice
                // keep the numeric values next to the text versions.
                val row = PayDetailItemShowRowView(this, it.id, it.name, "", "${it.price}", "${it.num}", "", "${it.totalprice}", 0, 1, it.paystatus)
                row.originPrice = it.price
                row.originTotalPrice = it.totalprice
                insItemList.add(row)
                insListView.addView(row)
                insTotalPrice += it.totalprice
                // The sampling button is shown when some item has feetype 3 and status "已支付";
                // nothing here hides it, so otherwise it keeps its layout visibility.
                if (it.feetype == 3 && it.status =="已支付"){
                    btnSampling.visibility = View.VISIBLE
                }
            }
            tvInsCount.text = "${insList.size}项，"
            // Summing doubles can drift, so the total goes through its string form before rounding
            // half up: 0.1 + 0.2 gives 0.30000000000000004, which shows as ￥0.30.
            tvInsTotalPrice.text = "￥${BigDecimal(insTotalPrice.toString()).setScale(2, BigDecimal.ROUND_HALF_UP)}"
        }

        val wpList = ins.wplist
        if (wpList.isNullOrEmpty()) {
            wplistLayout.visibility = View.GONE
        } else {
            var wpTotalPrice = 0.0
            wpList.forEach {
                // The unit shown is preparationname when whatunit is 1 and packingunitname for any
                // other value; specifications, price, num and totalprice are turned into strings.
                val row = PayDetailItemShowRowView(
                    this,
                    it.id,
                    it.name,
                    it.specifications.toString(),
                    it.price.toString(),
                    it.num.toString(),
                    if (it.whatunit == 1) it.preparationname else it.packingunitname,
                    it.totalprice.toString(),
                    1,
                    1,
                    it.paystatus
                )
                row.originPrice = it.price
                row.originTotalPrice = it.totalprice
                wpItemList.add(row)
                wpListView.addView(row)
                wpTotalPrice += it.totalprice
            }
            tvWpListCount.text = "${wpList.size}项，"
            tvWpListTotalPrice.text = "￥${BigDecimal(wpTotalPrice.toString()).setScale(2, BigDecimal.ROUND_HALF_UP)}"
        }

        val mcList = ins.mclist
        if (mcList.isNullOrEmpty()) {
            mclistLayout.visibility = View.GONE
        } else {
            mcList.forEach {
                // Each prescription adds one row per mcdetaillist entry, each carrying the
                // prescription's num and paystatus, followed by one summary row.
                for (mmm in it.mcdetaillist.indices) {
                    val mcrow = PayDetailItemShowRowView(
                        this,
                        it.mcdetaillist[mmm].id,
                        it.mcdetaillist[mmm].name,
                        "",
                        it.mcdetaillist[mmm].price.toString(),
                        it.mcdetaillist[mmm].num.toString(),
                        if (it.mcdetaillist[mmm].whatunit == 1) it.mcdetaillist[mmm].preparationname else it.mcdetaillist[mmm].packingunitname,
                        it.mcdetaillist[mmm].totalprice.toString(),
                        2,
                        it.num,
                        it.paystatus
                    )
                    mcrow.originPrice = it.mcdetaillist[mmm].price
                    mcrow.originTotalPrice = it.mcdetaillist[mmm].totalprice
                    mcItemList.add(mcrow)
                    mcListView.addView(mcrow)
                }
                // summary row per prescription: doses, herb count and total price
                val totalrow = LayoutInflater.from(this).inflate(R.layout.reception_include_row_totalprice, null)
                val tvMcListCount = totalrow.findViewById<TextView>(R.id.tvMcListCount)
                val tvMcListTotalPrice = totalrow.findViewById<TextView>(R.id.tvMcListTotalPrice)
                tvMcListCount.text = "${it.num}剂，${it.count}味，"
                // The price comes from the prescription's own totalprice, not from a sum of its
                // detail rows, rounded half up, so 45.5 shows as ￥45.50.
                tvMcListTotalPrice.text = "￥${BigDecimal(it.totalprice.toString()).setScale(2, BigDecimal.ROUND_HALF_UP)}"
                mcListView.addView(totalrow)
                mcTotalRowView.add(totalrow)
            }
        }

        val ocList = ins.otherlist
        if (ocList.isNullOrEmpty()) {
            oclistLayout.visibility = View.GONE
        } else {
            var ocTotalPrice = 0.0
            ocList.forEach {
                // otherlist and consumables rows are built the same way, and both pass 3 and 1 as
                // the two integer arguments.
                val row = PayDetailItemShowRowView(this, it.id, it.name, "", it.price.toString(), it.num.toString(), if (it.whatunit == 1) it.preparationname else it.packingunitname, it.totalprice.toString(), 3, 1, it.paystatus)
                row.originPrice = it.price
                row.originTotalPrice = it.totalprice
                ocItemList.add(row)
                ocListView.addView(row)
                ocTotalPrice += it.totalprice
            }
            tvOcListCount.text = "${ocList.size}项，"
            tvOcListTotalPrice.text = "￥${BigDecimal(ocTotalPrice.toString()).setScale(2, BigDecimal.ROUND_HALF_UP)}"
        }

        val cmList = ins.consumables
        if (cmList.isNullOrEmpty()) {
            consumablesLayout.visibility = View.GONE
        } else {
            var cmTotalPrice = 0.0
            cmList.forEach {
                val row = PayDetailItemShowRowView(this, it.id, it.name, "", it.price.toString(), it.num.toString(), if (it.whatunit == 1) it.preparationname else it.packingunitname, it.totalprice.toString(), 3, 1, it.paystatus)
                row.originPrice = it.price
                row.originTotalPrice = it.totalprice
                cmItemList.add(row)
                cmListView.addView(row)
                cmTotalPrice += it.totalprice
            }
            tvCmListCount.text = "${cmList.size}项，"
            tvCmListTotalPrice.text = "￥${BigDecimal(cmTotalPrice.toString()).setScale(2, BigDecimal.ROUND_HALF_UP)}"
        }

        // Each call appends a new ChargeInfoItemView; the five money lines are rounded half up to
        // two places, so 12.345 shows as ￥12.35.
        chargeInfoItemLayout.addView(ChargeInfoItemView(this@ChargePendingPayListActivity, "开单时间", data.createtime)) //开单时间
        chargeInfoItemLayout.addView(ChargeInfoItemView(this@ChargePendingPayListActivity, "收费时间", data.chargetime)) //收费时间
        chargeInfoItemLayout.addView(ChargeInfoItemView(this@ChargePendingPayListActivity, "收费人", data.paycreate)) //收费人
        chargeInfoItemLayout.addView(ChargeInfoItemView(this@ChargePendingPayListActivity, "总额", "￥${BigDecimal(data.totalprice).setScale(2, BigDecimal.ROUND_HALF_UP)}")) //总额
        chargeInfoItemLayout.addView(ChargeInfoItemView(this@ChargePendingPayListActivity, "议价", "￥${BigDecimal(data.discountprice).setScale(2, BigDecimal.ROUND_HALF_UP)}"))//议价
        chargeInfoItemLayout.addView(ChargeInfoItemView(this@ChargePendingPayListActivity, "应收", "￥${BigDecimal(data.receivableprice).setScale(2, BigDecimal.ROUND_HALF_UP)}"))//应收
        chargeInfoItemLayout.addView(ChargeInfoItemView(this@ChargePendingPayListActivity, "实收", "￥${BigDecimal(data.actualprice).setScale(2, BigDecimal.ROUND_HALF_UP)}"))//实收
        //欠费
        chargeInfoItemLayout.addView(ChargeInfoItemView(this@ChargePendingPayListActivity, "欠费", "￥${BigDecimal(data.arrears).setScale(2, BigDecimal.ROUND_HALF_UP)}","#FE1D1D"))//欠费


        val loginInfo = SafeSpUtil.getLoginInfo(this)
        // Without a stored payload, a bean is built with empty lists, blank visit fields, a
        // PayModel of zero strings and the hospital id.
        if (payDetailBean == null) {
            payDetailBean = ReceptionPayDetailBean(ArrayList(), ArrayList(), ArrayList(), VisitsmodelBean("", "", "", "", "", "", "", 0, ""), ArrayList(), PayModel("", "0", "0", "0", "0", ""), hospitalId)
        }
        // The visit fields are overwritten from the loaded detail, whether the bean was restored
        // or just built.
        payDetailBean?.visitsmodel?.id = data.visitsid
        // When loginInfo is null, the string template stores the text "null".
        payDetailBean?.visitsmodel?.doctorid = "${loginInfo?.doctor_uid}"
        payDetailBean?.visitsmodel?.org = hospitalId
        payDetailBean?.visitsmodel?.patientid = "${data.pmodel.id}"
        payDetailBean?.visitsmodel?.patientname = data.pmodel.name ?: ""
        // The amount to charge is the arrears row shown above, as a two-decimal string (12.5 -> "12.50").
        payDetailBean?.paymodel?.totalprice = BigDecimal(data.arrears).setScale(2, BigDecimal.ROUND_HALF_UP).toString()//欠费
    }
}
