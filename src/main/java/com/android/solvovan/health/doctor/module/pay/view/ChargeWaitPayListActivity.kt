/*
 * Shows a visit's unpaid charges in four sections (inspections, medicines, herbal prescription
 * blocks and examinations), lets the user change prices, then saves the item lists or hands the
 * whole detail to the pay page. loadData asks the view model for the detail by visitId. The
 * livePayDetail observer makes it the working bean, and fillDataView builds one row view per item
 * plus one total row per herbal block and fixes originAllPrice once; only then is a deep snapshot
 * taken for the reset button. Typing in the grand-total field rescales every row from its
 * first-load total by the ratio of the typed total to the original total. Values posted to the
 * shared liveFeeChange copy per-row edits back into the beans and recompute the grand total. The
 * row-view lists, mcTotalRowView and the beans are linked only by ids and list order, so any
 * refill must clear all of them first, as reset does.
 */
package com.android.solvovan.health.doctor.module.pay.view

import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.android.solvovan.health.doctor.module.pay.bean.PayModel
import com.android.solvovan.health.doctor.module.pay.bean.ReceptionPayDetailBean
import com.android.solvovan.health.doctor.module.pay.bean.params.SaveAllTreatPO
import com.android.solvovan.health.doctor.module.pay.viewmodel.ReceptionPayViewModel
import com.android.solvovan.health.doctor.module.pay.widget.PayDetailItemRowView
import com.android.solvovan.health.doctor.module.reception.R
import com.android.solvovan.health.doctor.module.reception.injection.component.DaggerReceptionComponent
import com.android.solvovan.health.doctor.module.reception.injection.module.ReceptionModule
import com.android.solvovan.health.doctor.module.reception.viewmodel.ReceptionViewModelFactory
import com.android.solvovan.health.lib.base.app.mvvm.view.BaseMvvmActivity
import com.android.solvovan.health.lib.base.manager.ActivityStackManager
import com.android.solvovan.health.lib.utils.toast.ToastUtil
import com.android.solvovan.health.module.core.utils.BirthdayToAgeUtil
import com.android.solvovan.health.module.core.utils.RouterUtil
import com.link.general_statelayout.StateLayoutManager
import com.mapleslong.android.arch.lib.base.utils.KVUtil
import kotlinx.android.synthetic.main.reception_charge_waittingpaylist_activity.*
import java.math.BigDecimal
import java.math.BigDecimal.ROUND_HALF_UP
import javax.inject.Inject

/**
 * The layout id defaults to the charge list layout and is also the content view that
 * initStatusLayout hands to the state layout manager. The base class is parameterised with
 * ReceptionPayViewModel, which getViewModel builds through the injected factory.
 */
class ChargeWaitPayListActivity(override var mLayoutId: Int = R.layout.reception_charge_waittingpaylist_activity): BaseMvvmActivity<ReceptionPayViewModel>() {

    /**
     * Because the LiveData sits in the companion, it outlives each activity instance. Every
     * instance observes it with itself as owner, and LiveData hands a newly started observer the
     * last posted value, so a fresh instance can run the update before its own detail has loaded.
     */
    companion object {
        /**
         * Shared by every instance. 0–3 picks inspections, medicines, herbal blocks or
         * examinations, matching the row type passed to PayDetailItemRowView. Any other value only
         * recomputes the grand total.
         */
        var liveFeeChange = MutableLiveData<Int>()
    }

    /**
     * Assigned directly by the ARouter Autowired class from intent extras, so the field must stay
     * public.
     */
    @JvmField
    var visitId:String? = null

    /**
     * Filled from the second string extra and used only as the first string argument of the
     * pay-page route.
     */
    @JvmField
    var isFromPending:String? = null

    /**
     * Row views are kept so edited prices can be written back into the bean lists by id.
     */
    var insItemList = arrayListOf<PayDetailItemRowView>()
    /**
     * wpItemList holds medicine rows and ocItemList holds examination rows. Each row's id_2 is
     * matched against the bean ids, never its position.
     */
    var wpItemList = arrayListOf<PayDetailItemRowView>()
    /**
     * Herb rows of all blocks are kept in one flat list in block order. Updates find them by
     * prescription id, so the list itself does not record which block a row belongs to.
     */
    var mcItemList = arrayListOf<PayDetailItemRowView>()
    var ocItemList = arrayListOf<PayDetailItemRowView>()
    /**
     * One summary row per mclist entry, in mclist order. It is indexed in parallel with mclist.
     */
    var mcTotalRowView = arrayListOf<View>()
    /**
     * Limits the capture of originAllPrice to the first fill only.
     */
    var isFirst = true

    /**
     * The working copy that the total-field watcher, the liveFeeChange observer and fillDataView
     * mutate in place. Save and next read it, and both check it for null first.
     */
    var payDetailBean:ReceptionPayDetailBean? = null
    /**
     * Deep copy taken after each loaded detail is filled. This class only reads it, to rebuild
     * payDetailBean when reset is pressed.
     */
    var originPayDetailBean:ReceptionPayDetailBean? = null

    /**
     * Base for the custom-total ratio and for the amount taken off in paymodel.
     */
    var originAllPrice = 0.0

    /**
     * Injected by initInject through the Dagger component. getViewModel reads it, so it must be
     * set before the view model is requested.
     */
    @Inject
    lateinit var receptionFactory: ReceptionViewModelFactory

    /**
     * Registers the activity with the shared activity stack and runs extra injection, which is
     * where visitId and isFromPending get their values.
     */
    override fun initParam() {
        super.initParam()
        ActivityStackManager.getInstance().add(this)
        RouterUtil.inject(this)
    }

    /**
     * Sets up the toolbar and the four interactive controls. Each handler checks for loaded data
     * first, so before the detail arrives save and next only show a toast and the others do
     * nothing.
     */
    override fun initView() {
        setSupportActionBar(toolbar)
        toolbar.setNavigationOnClickListener {
            finish()
        }
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setHomeButtonEnabled(true)

        //重置
        btnRestore.setOnClickListener {
            // The snapshot exists only after livePayDetail has delivered a detail, so a press
            // before that is ignored.
            if (originPayDetailBean != null) { //防止出现某些错误情况导致空指针
                // Rebuilds the working bean from the snapshot with new lists and copied elements.
                // Edits after a reset therefore leave the snapshot intact and it can be restored
                // again.
                payDetailBean = originPayDetailBean!!.copy(
                        originPayDetailBean!!.inslist.toMutableList().let { inslist ->
                            inslist.clear()
                            // Each list is made by copying and clearing the snapshot's list, which
                            // yields a new list, then refilled with element copies. The copy
                            // arguments go by position: inslist, mclist, oclist, visitsmodel,
                            // wplist, paymodel. visitsmodel is copied without a null check, while
                            // a null paymodel stays null.
                            originPayDetailBean!!.inslist.forEach {
                                //这里保证数据源没被引用
                                inslist.add(it.copy())
                            }
                            inslist
                        },
                        originPayDetailBean!!.mclist.toMutableList().let { mclist ->
                            mclist.clear()
                            originPayDetailBean!!.mclist.forEach {
                                // The block is copied with its own values passed by position and
                                // only the herb list replaced by a list of herb copies, so later
                                // herb price edits never reach the snapshot.
                                mclist.add(it.copy(it.id,it.drugid,it.totalprice,it.totaldose,it.count,it.price,it.originPrice,it.prescriptionlist.toMutableList().let { prescriptionlist ->
                                    prescriptionlist.clear()
                                    it.prescriptionlist.forEach { prescription ->
                                        prescriptionlist.add(prescription.copy())
                                    }
                                    prescriptionlist
                                }))
                            }
                            mclist
                        },
                        originPayDetailBean!!.oclist.toMutableList().let { oclist ->
                            oclist.clear()
                            originPayDetailBean!!.oclist.forEach {
                                oclist.add(it.copy())
                            }
                            oclist
                        },
                        originPayDetailBean!!.visitsmodel.copy(),
                        originPayDetailBean!!.wplist.toMutableList().let { wplist ->
                            wplist.clear()
                            originPayDetailBean!!.wplist.forEach {
                                wplist.add(it.copy())
                            }
                            wplist
                        },originPayDetailBean!!.paymodel?.copy()
                )
                // fillDataView only appends, so rows, views and total rows must be cleared first.
                // Otherwise rows double up and mcTotalRowView indices drift.
                insItemList.clear()
                wpItemList.clear()
                mcItemList.clear()
                ocItemList.clear()
                mcTotalRowView.clear()
                // Clearing mcListView also drops the herbal total rows, which were added to the
                // same container after each block's herb rows.
                insListView.removeAllViews()
                wpListView.removeAllViews()
                mcListView.removeAllViews()
                ocListView.removeAllViews()
                // isFirst is already false, so originAllPrice keeps its first-load value across
                // resets.
                fillDataView(payDetailBean!!)
            }
        }

        //支持自定义价格
        etAllPrice.addTextChangedListener(object : TextWatcher {
            // Runs on every text change, including changes made by setText in code. The focus and
            // bean checks below limit the rescale to times when the field has focus and a detail
            // is loaded.
            override fun afterTextChanged(editable: Editable?) {
                //加上这个判断，防止程序修改ptext的内容导致回调-死循环
                if (etAllPrice.isFocused && payDetailBean != null) {

                    // The currency sign is dropped before parsing. Empty or unparsable text gives
                    // 0.0, which scales every row to 0.00. Example: "￥abc" and "￥" both give 0.0.
                    val newTxt = editable.toString().replace("￥","")
                    var newTxtD:Double = 0.0
                    newTxtD = if (newTxt.trim().isNotEmpty()) {
                        editable.toString().replace("￥","").toDoubleOrNull() ?: 0.0
                    } else {newTxtD}
                    // Zero would make the division throw. With a zero original total the typed
                    // amount itself is used as the ratio.
                    val lastD = if (originAllPrice == 0.0) 1.0 else originAllPrice
                    // Ratio of the typed total to the first-load total, kept to 8 decimals.
                    // Example: original 200.00 and typed 150 give 0.75000000.
                    val percent = BigDecimal(newTxtD).divide(BigDecimal(lastD),8,ROUND_HALF_UP).toDouble() //价格变化，占总价格的比值
                    // Each inspection row finds its bean by id. Only the first match is updated
                    // before the loop breaks, and a row with no matching bean is left unchanged.
                    insItemList.forEach { itemRow ->
                        for (it in payDetailBean!!.inslist) {
                            if (it.id == itemRow.id_2) {
                                // Unit price is the row's first-load total times the ratio, split
                                // over its count, rounded to 2 places. Example: 40.0 × 0.75 =
                                // 30.0, count 3 → 10.00. A count of "0" or empty is treated as 1.
                                itemRow.itemPrice = BigDecimal(itemRow.originTotalPrice).multiply(BigDecimal(percent)).toDouble().toString().let { newPrice -> BigDecimal(newPrice).divide(BigDecimal(if (it.num=="0" || it.num.isNullOrEmpty()) "1" else it.num),2,ROUND_HALF_UP) }.toString()
                                // Scaling always starts from originTotalPrice, never the current
                                // price, so typing several totals in a row does not compound. The
                                // double passes through toString so BigDecimal gets its short
                                // decimal form.
                                itemRow.itemTotalPrice = BigDecimal(itemRow.originTotalPrice).multiply(BigDecimal(percent)).toDouble().toString().let { BigDecimal(it).setScale(2,ROUND_HALF_UP) }.toString()
                                // The bean takes the values the row now shows, parsed back from
                                // its strings, so bean and row agree to two places.
                                it.price = if (itemRow.itemPrice.isNullOrEmpty()) 0.0 else itemRow.itemPrice.toDouble()
                                it.totalprice = if (itemRow.itemTotalPrice.isNullOrEmpty()) 0.0 else itemRow.itemTotalPrice.toDouble()
                                break
                            }
                        }
                    }
                    // Section totals are summed from the rescaled beans, each rounded separately,
                    // so they need not add up to the typed amount. Example: three rows of 10.00
                    // from an original 30.00 with 20 typed give a ratio of 0.66666667, 6.67 per
                    // row and a section total of 20.01.
                    var insTotalPrice = 0.0
                    payDetailBean!!.inslist.forEach {
                        insTotalPrice += it.totalprice
                    }
                    tvInsTotalPrice.text = "￥"+BigDecimal(insTotalPrice.toString()).setScale(2,ROUND_HALF_UP)
                    //成药
                    wpItemList.forEach { itemRow ->
                        for (it in payDetailBean!!.wplist) {
                            if (it.id == itemRow.id_2) {
                                // Medicine counts are integers here. A count of 0 divides by 1
                                // instead, the same guard the inspection rows apply to their text
                                // counts.
                                itemRow.itemPrice = BigDecimal(itemRow.originTotalPrice).multiply(BigDecimal(percent)).toDouble().toString().let { newPrice -> BigDecimal(newPrice).divide(BigDecimal(if (it.num == 0) 1 else it.num),2,ROUND_HALF_UP) }.toString()
                                itemRow.itemTotalPrice = BigDecimal(itemRow.originTotalPrice).multiply(BigDecimal(percent)).toDouble().toString().let { BigDecimal(it).setScale(2,ROUND_HALF_UP) }.toString()
                                it.price = if (itemRow.itemPrice.isNullOrEmpty()) 0.0 else itemRow.itemPrice.toDouble()
                                it.totalprice = if (itemRow.itemTotalPrice.isNullOrEmpty()) 0.0 else itemRow.itemTotalPrice.toDouble()
                                break
                            }
                        }
                    }
                    var wpTotalPrice = 0.0
                    payDetailBean!!.wplist.forEach {
                        wpTotalPrice += it.totalprice
                    }
                    tvWpListTotalPrice.text = "￥"+BigDecimal(wpTotalPrice.toString()).setScale(2,ROUND_HALF_UP)
                    //中药
                    payDetailBean!!.mclist.forEach {
                        var sumTotalPrice = 0.0
                        it.prescriptionlist.forEach { presciption ->
                            mcItemList.forEach { itemRow ->
                                if (presciption.id == itemRow.id_2) {
                                    // There is no break here, so every row with this prescription
                                    // id is rewritten.
                                    itemRow.itemPrice = BigDecimal(itemRow.originTotalPrice).multiply(BigDecimal(percent)).toDouble().toString().let { BigDecimal(it).divide(BigDecimal(presciption.num).let { n -> if (n.signum() == 0) BigDecimal.ONE else n },2,ROUND_HALF_UP) }.toString()
                                    itemRow.itemTotalPrice = BigDecimal(itemRow.originTotalPrice).multiply(BigDecimal(percent)).toDouble().toString().let { BigDecimal(it).setScale(2,ROUND_HALF_UP) }.toString()
                                    presciption.price = if (itemRow.itemPrice.isNullOrEmpty()) 0.0 else itemRow.itemPrice.toDouble()
                                    presciption.totalprice = if (itemRow.itemTotalPrice.isNullOrEmpty()) 0.0 else itemRow.itemTotalPrice.toDouble()
                                }
                            }
                            // The block total is each herb's per-dose total times the dose count.
                            // Example: herbs 3.00 and 2.00 with totaldose 7 give 35.00.
                            sumTotalPrice += presciption.totalprice * it.totaldose
                        }
                        it.totalprice = sumTotalPrice
                        // The per-dose price is the block total over totaldose, here 35.00 / 7 =
                        // 5.00. totaldose must be non-zero or the division throws.
                        it.price = BigDecimal(it.totalprice).divide(BigDecimal(it.totaldose),2,ROUND_HALF_UP).toDouble()
                    }
                    //中药 汇总行
                    payDetailBean!!.mclist.forEachIndexed { index, it ->
                        val totalRowView = mcTotalRowView[index]
                        // mcTotalRowView is read at the mclist position, which matches only while
                        // both come from the same fill. The count text of the row is left as it
                        // was.
                        val tvMcListTotalPrice = totalRowView.findViewById<TextView>(R.id.tvMcListTotalPrice)
                        tvMcListTotalPrice.text = "￥"+BigDecimal(it.totalprice.toString()).setScale(2,ROUND_HALF_UP).toString()
                    }

                    //检查
                    ocItemList.forEach { itemRow ->
                        for (it in payDetailBean!!.oclist) {
                            // Examinations use an integer count like medicines, with 0 treated as
                            // 1.
                            if (it.id == itemRow.id_2) {
                                itemRow.itemPrice = BigDecimal(itemRow.originTotalPrice).multiply(BigDecimal(percent)).toDouble().toString().let { newPrice -> BigDecimal(newPrice).divide(BigDecimal(if (it.num == 0) 1 else it.num),2,ROUND_HALF_UP) }.toString()
                                itemRow.itemTotalPrice = BigDecimal(itemRow.originTotalPrice).multiply(BigDecimal(percent)).toDouble().toString().let { BigDecimal(it).setScale(2,ROUND_HALF_UP) }.toString()
                                it.price = if (itemRow.itemPrice.isNullOrEmpty()) 0.0 else itemRow.itemPrice.toDouble()
                                it.totalprice = if (itemRow.itemTotalPrice.isNullOrEmpty()) 0.0 else itemRow.itemTotalPrice.toDouble()
                                break
                            }
                        }
                    }
                    var ocTotalPrice = 0.0
                    payDetailBean!!.oclist.forEach {
                        ocTotalPrice += it.totalprice
                    }
                    tvOcListTotalPrice.text = "￥"+BigDecimal(ocTotalPrice.toString()).setScale(2,ROUND_HALF_UP)

                    // The typed amount is parsed again as a BigDecimal and rounded to two places.
                    // Empty text gives "0" and unparsable text gives "0.00". Example: "￥150" gives
                    // "150.00".
                    val onText = editable.toString().replace("￥","").run {
                        if (this.trim().isNotEmpty()) (editable.toString().replace("￥","").toBigDecimalOrNull() ?: BigDecimal.ZERO).setScale(2,ROUND_HALF_UP).toString() else "0"
                    }
                    // Stores the first-load total and the amount taken off it. Example: 200.0 −
                    // 150.00 = 50.0.
                    payDetailBean!!.paymodel = PayModel("",originAllPrice.toString(),(originAllPrice - onText.toDouble()).toString(),"0","0","0")

                }
            }

            // Only afterTextChanged reacts. The two callbacks here are required by TextWatcher and
            // do nothing.
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {
            }
        })

        //保存 保留在该页面
        btnSave.setOnClickListener {
            // Without a loaded detail only a toast is shown and nothing is sent.
            if (payDetailBean == null) {
                ToastUtil.showShort("没有获取到支付信息")
            } else {
                if (payDetailBean!!.paymodel != null) {
                    // Normalises the stored total to 2 places before use. Example: "200.0" becomes
                    // "200.00".
                    payDetailBean!!.paymodel!!.totalprice = BigDecimal(payDetailBean!!.paymodel?.totalprice).setScale(2,ROUND_HALF_UP).toString()
                }
                // Only the visit id and the four item lists are sent. paymodel is not part of the
                // save request.
                val saveAllTreatPO = SaveAllTreatPO(
                    payDetailBean?.visitsmodel?.id,
                    payDetailBean?.inslist,
                    payDetailBean?.mclist,
                    payDetailBean?.oclist,
                    payDetailBean?.wplist
                )
                // The result comes back through liveSaveResultBean, whose observer shows a toast
                // for any non-null value, and the activity stays open.
                mViewModel?.saveReception(saveAllTreatPO)
            }
        }

        //下一步 跳转到新页面
        btnNext.setOnClickListener {
            // Without a loaded detail only a toast is shown and no navigation happens.
            if (payDetailBean == null) {
                ToastUtil.showShort("没有获取到支付信息")
            } else {
                // Same two-place normalisation as save, so the JSON below carries a rounded
                // totalprice.
                if (payDetailBean!!.paymodel != null) {
                    payDetailBean!!.paymodel!!.totalprice = BigDecimal(payDetailBean!!.paymodel?.totalprice).setScale(2,ROUND_HALF_UP).toString()
                }
                // The pay page receives the whole detail as JSON under "reception_pay_info"
                // instead of through intent extras.
                val payDetailBeanJson = payDetailBean!!.toJson()
                KVUtil.put("reception_pay_info",payDetailBeanJson)
                // A null isFromPending is passed on as an empty string.
                RouterUtil.navigationWithStrings("/reception/pay",isFromPending ?: "","")

            }
        }
    }

    /**
     * Builds a reception component with a new ReceptionModule and injects this activity, which
     * sets receptionFactory.
     */
    override fun initInject() {
        DaggerReceptionComponent.builder().receptionModule(ReceptionModule()).build()
            .injectActivity(this)
    }

    /**
     * ViewModelProviders keeps one ReceptionPayViewModel for this activity and creates it through
     * receptionFactory only when none exists yet, so it survives configuration changes.
     */
    override fun getViewModel(): ReceptionPayViewModel {
        return ViewModelProviders.of(this, receptionFactory).get(ReceptionPayViewModel::class.java)
    }

    /**
     * The state layout wraps the layout named by mLayoutId as its content view.
     */
    override fun initStatusLayout() {
        mStatusLayoutManager = StateLayoutManager.newBuilder(this).contentView(mLayoutId).build()
    }

    /**
     * Network changes are ignored, and nothing is reloaded when connectivity returns.
     */
    override fun onNetworkChange(isNetConnect: Boolean) {

    }

    override fun loadData() {
        // No request is made without a visit id, so the lists stay empty.
        if (visitId != null) {
            // The response arrives through livePayDetail, observed in initViewObservable.
            mViewModel?.getVisitPayDetail(visitId!!)
        }
    }

    /**
     * Registers three observers with this activity as owner: save results, the payment detail and
     * the shared fee-change signal.
     */
    override fun initViewObservable() {
        //表示保存成功
        mViewModel?.liveSaveResultBean?.observe(this, Observer {
            // Any non-null result counts as success, and a null result shows nothing.
            if (it != null) {
                ToastUtil.showShort("保存成功")

            }
        })

        //支付明细
        mViewModel?.livePayDetail?.observe(this, Observer {
            if (it != null) {
                // The bean emitted by the view model is used directly, not copied, so later edits
                // change that same object.
                payDetailBean = it
                fillDataView(it)
                // The snapshot is taken after fillDataView, so it already holds the paymodel that
                // call computed. Every list, and each herb list inside mclist, is copied element
                // by element so later edits do not reach it.
                originPayDetailBean = payDetailBean!!.copy(
                    payDetailBean!!.inslist.toMutableList().let { inslist ->
                        inslist.clear()
                        payDetailBean!!.inslist.forEach {
                            inslist.add(it.copy())
                        }
                        inslist
                    },
                    payDetailBean!!.mclist.toMutableList().let { mclist ->
                        mclist.clear()
                        payDetailBean!!.mclist.forEach {
                            mclist.add(it.copy(it.id,it.drugid,it.totalprice,it.totaldose,it.count,it.price,it.originPrice,it.prescriptionlist.toMutableList().let { prescriptionlist ->
                                prescriptionlist.clear()
                                it.prescriptionlist.forEach { prescription ->
                                    prescriptionlist.add(prescription.copy())
                                }
                                prescriptionlist
                            }))
                        }
                        mclist
                    },
                    payDetailBean!!.oclist.toMutableList().let { oclist ->
                        oclist.clear()
                        payDetailBean!!.oclist.forEach {
                            oclist.add(it.copy())
                        }
                        oclist
                    },
                    payDetailBean!!.visitsmodel.copy(),
                    payDetailBean!!.wplist.toMutableList().let { wplist ->
                        wplist.clear()
                        payDetailBean!!.wplist.forEach {
                            wplist.add(it.copy())
                        }
                        wplist
                    },
                    payDetailBean!!.paymodel?.copy()
                )
            }
        })

        // The whole update runs in one try whose catch does nothing. An exception at any step,
        // such as payDetailBean still being null, an mcTotalRowView index out of range or a zero
        // totaldose in the division, ends the update with the earlier steps already applied.
        liveFeeChange.observe(this, Observer {
            //待建单动态修改价格时，主动更新一下相应的价格属性
            try {
                when (it) {
                    0 -> {
                        // Copies prices already edited on the rows back into the beans, matched by
                        // id. Nothing is rescaled here.
                        insItemList.forEach { itemRow ->
                            for (it in payDetailBean!!.inslist) {
                                if (it.id == itemRow.id_2) {
                                    it.price = if (itemRow.itemPrice.isNullOrEmpty()) 0.0 else itemRow.itemPrice.toDouble()
                                    it.totalprice = if (itemRow.itemTotalPrice.isNullOrEmpty()) 0.0 else itemRow.itemTotalPrice.toDouble()
                                    break
                                }
                            }
                        }
                        var insTotalPrice = 0.0
                        payDetailBean!!.inslist.forEach {
                            insTotalPrice += it.totalprice
                        }
                        tvInsTotalPrice.text = "￥"+BigDecimal(insTotalPrice.toString()).setScale(2,ROUND_HALF_UP)
                    }
                    // Medicines get the same copy-back by id as the inspection branch, then the
                    // medicine section total.
                    1 -> {
                        wpItemList.forEach { itemRow ->
                            for (it in payDetailBean!!.wplist) {
                                if (it.id == itemRow.id_2) {
                                    it.price = if (itemRow.itemPrice.isNullOrEmpty()) 0.0 else itemRow.itemPrice.toDouble()
                                    it.totalprice = if (itemRow.itemTotalPrice.isNullOrEmpty()) 0.0 else itemRow.itemTotalPrice.toDouble()
                                    break
                                }
                            }
                        }
                        var wpTotalPrice = 0.0
                        payDetailBean!!.wplist.forEach {
                            wpTotalPrice += it.totalprice
                        }
                        tvWpListTotalPrice.text = "￥"+BigDecimal(wpTotalPrice.toString()).setScale(2,ROUND_HALF_UP)
                    }
                    // Herbs: every row matching a herb's id writes to it with no break, so when
                    // several rows share an id the last one in mcItemList wins. Block totals then
                    // follow the same formula as in the total-field watcher.
                    2 -> {
                        payDetailBean!!.mclist.forEach {
                            var sumTotalPrice = 0.0
                            it.prescriptionlist.forEach { presciption ->
                                mcItemList.forEach { itemRow ->
                                    if (presciption.id == itemRow.id_2) {
                                        presciption.price = if (itemRow.itemPrice.isNullOrEmpty()) 0.0 else itemRow.itemPrice.toDouble()
                                        presciption.totalprice = if (itemRow.itemTotalPrice.isNullOrEmpty()) 0.0 else itemRow.itemTotalPrice.toDouble()
                                    }
                                }
                                sumTotalPrice += presciption.totalprice * it.totaldose
                            }
                            it.totalprice = sumTotalPrice
                            it.price = BigDecimal(it.totalprice).divide(BigDecimal(it.totaldose),2,ROUND_HALF_UP).toDouble()
                        }
                        //中药 汇总行
                        payDetailBean!!.mclist.forEachIndexed { index, it ->
                            val totalRowView = mcTotalRowView[index]
                            val tvMcListTotalPrice = totalRowView.findViewById<TextView>(R.id.tvMcListTotalPrice)
                            tvMcListTotalPrice.text = "￥"+BigDecimal(it.totalprice.toString()).setScale(2,ROUND_HALF_UP).toString()
                        }
                    }
                    // Examinations get the same copy-back by id, then the examination section
                    // total.
                    3 -> {
                        ocItemList.forEach { itemRow ->
                            for (it in payDetailBean!!.oclist) {
                                if (it.id == itemRow.id_2) {
                                    it.price = if (itemRow.itemPrice.isNullOrEmpty()) 0.0 else itemRow.itemPrice.toDouble()
                                    it.totalprice = if (itemRow.itemTotalPrice.isNullOrEmpty()) 0.0 else itemRow.itemTotalPrice.toDouble()
                                    break
                                }
                            }
                        }
                        var ocTotalPrice = 0.0
                        payDetailBean!!.oclist.forEach {
                            ocTotalPrice += it.totalprice
                        }
                        tvOcListTotalPrice.text = "￥"+BigDecimal(ocTotalPrice.toString()).setScale(2,ROUND_HALF_UP)
                    }
                }

                //修改合计价格
                var newPrice = 0.0

                // Sums the bean totals of all four lists whatever value was posted, so herbal
                // blocks count by their block totals.
                payDetailBean!!.inslist.forEach {
                    newPrice += it.totalprice
                }
                payDetailBean!!.wplist.forEach {
                    newPrice += it.totalprice
                }
                payDetailBean!!.mclist.forEach {
                    newPrice += it.totalprice
                }
                payDetailBean!!.oclist.forEach {
                    newPrice += it.totalprice
                }
                // This setText fires the watcher. The focus check there keeps it from rescaling
                // unless the field has focus.
                etAllPrice.setText("￥"+ BigDecimal(newPrice).setScale(2,ROUND_HALF_UP))

                // Unlike the watcher, this stores the newly summed total with an amount taken off
                // of "0". Example: totals summing to 180.004 give "180.00" and "0".
                payDetailBean!!.paymodel = PayModel("",BigDecimal(newPrice).setScale(2,ROUND_HALF_UP).toString(),"0","0","0","0")

            } catch (e : Exception) {

            }
        })

    }

    /**
     * 按支付明细填充就诊人信息及各费用列表，并计算合计价格。
     */
    private fun fillDataView(it:ReceptionPayDetailBean) {
        // Shown as name/age岁/phone. A missing name or phone shows "无", and a missing birthday is
        // passed as "0".
        tvDesc.text = (it.visitsmodel.patientname?:"无")+'/'+BirthdayToAgeUtil.BirthdayToAge(it.visitsmodel.birthday?:"0")+"岁/"+(it.visitsmodel.phonenum?:"无")

        // Accumulates the four section totals for the grand-total field and paymodel. The paymodel
        // at the end is written to payDetailBean rather than to the parameter, and both callers
        // pass payDetailBean itself.
        var newPrice = 0.0

        //检验单
        val inslist = it.inslist
        var insTotalPrice = 0.0

        // Empty sections are hidden, and their count and total views keep their layout text.
        if (inslist.isNullOrEmpty()) {
            inslistLayout.visibility = View.GONE
        } else {
            // Each row keeps the price and total it was built with as originPrice and
            // originTotalPrice. The total-field watcher always scales from originTotalPrice.
            inslist.forEach {
                // Row type 0 marks inspections, and the unit argument is empty for them.
                val itemRow = PayDetailItemRowView(this,it.id,it.itemname,it.brandname,it.price.toString(),
                    it.num.toString(),"",it.totalprice.toString(),0)
                itemRow.originPrice = it.price
                itemRow.originTotalPrice = it.totalprice
                insItemList.add(itemRow)
                insListView.addView(itemRow)
                insTotalPrice += it.totalprice
            }
            // Count text is the number of entries followed by a fixed suffix. The section total is
            // rounded to two places for display.
            tvInsCount.text = inslist.size.toString()+"项，"
            tvInsTotalPrice.text = "￥"+BigDecimal(insTotalPrice.toString()).setScale(2,ROUND_HALF_UP)
            newPrice += insTotalPrice
        }
        //药品
        val wplist = it.wplist
        var wplistTotalPrice = 0.0
        if (wplist.isNullOrEmpty()) {
            wplistLayout.visibility = View.GONE
        } else {
            wplist.forEach {
                // Row type 1 marks medicines. A null drug name or unit becomes an empty string.
                val itemRow = PayDetailItemRowView(this,it.id,it.drugname?:"",it.spec,it.price.toString(),
                    it.num.toString(),it.unitname?:"",it.totalprice.toString(),1)
                itemRow.originPrice = it.price
                itemRow.originTotalPrice = it.totalprice
                wpItemList.add(itemRow)
                wpListView.addView(itemRow)
                wplistTotalPrice += it.totalprice
            }
            tvWpListCount.text = wplist.size.toString()+"项，"
            tvWpListTotalPrice.text = "￥"+BigDecimal(wplistTotalPrice.toString()).setScale(2,ROUND_HALF_UP)
            newPrice += wplistTotalPrice
        }
        //中药
        val mclist = it.mclist
        if (mclist.isNullOrEmpty()) {
            mclistLayout.visibility = View.GONE
        } else {
            mclist.forEach {
                val mcCount = it.count
                // Each herb gets a row of type 2 that is also given the block's totaldose.
                it.prescriptionlist.forEach { presciption ->
                    val itemRow = PayDetailItemRowView(this,presciption.id,presciption.drugname?:"","",presciption.price.toString(),
                        presciption.num.toString(),presciption.unitname.toString(),presciption.totalprice.toString(),2,it.totaldose)
                    itemRow.originPrice = presciption.price
                    itemRow.originTotalPrice = presciption.totalprice
                    mcItemList.add(itemRow)
                    mcListView.addView(itemRow)
                }

                //总行合计
                val inflater = LayoutInflater.from(this)
                // Inflated with no parent, so the root's layout parameters from the XML are not
                // applied. addView then gives it the container's default parameters.
                val itTotalPriceRow = inflater.inflate(R.layout.reception_include_row_totalprice,null)
                val tvMcListCount = itTotalPriceRow.findViewById<TextView>(R.id.tvMcListCount)
                val tvMcListTotalPrice = itTotalPriceRow.findViewById<TextView>(R.id.tvMcListTotalPrice)
                // Shows totaldose and then count, each followed by its own unit character.
                tvMcListCount.text = it.totaldose.toString() +"剂，"+it.count.toString()+"味，"
                tvMcListTotalPrice.text = "￥"+BigDecimal(it.totalprice.toString()).setScale(2,ROUND_HALF_UP).toString()
                mcListView.addView(itTotalPriceRow)
                mcTotalRowView.add(itTotalPriceRow)
                // Herbal blocks add their stored total rather than a sum over their rows.
                newPrice += it.totalprice
            }
        }
        //检查
        val oclist = it.oclist
        var oclistTotalPrice = 0.0
        if (oclist.isNullOrEmpty()) {
            oclistLayout.visibility = View.GONE
        } else {
            oclist.forEach {
                // Row type 3 marks examinations. A null name or unit becomes empty.
                val itemRow = PayDetailItemRowView(this,it.id,it.itemname?:"","",it.price.toString(),
                    it.num.toString(),it.unitname?:"",it.totalprice.toString(),3)
                itemRow.originPrice = it.price
                itemRow.originTotalPrice = it.totalprice
                ocItemList.add(itemRow)
                ocListView.addView(itemRow)
                oclistTotalPrice += it.totalprice
            }

            tvOcListCount.text = oclist.size.toString()+"项，"
            tvOcListTotalPrice.text = "￥"+BigDecimal(oclistTotalPrice.toString()).setScale(2,ROUND_HALF_UP)
            newPrice += oclistTotalPrice
        }

        //合计
        etAllPrice.setText("￥"+ BigDecimal(newPrice.toString()).setScale(2,ROUND_HALF_UP))
        // The setText just above also fires the watcher, which changes nothing unless the field
        // has focus.
        if (isFirst) {
            // Parsed back from the displayed text, so the base is the 2-place rounded total.
            // Example: 33.333 is shown as 33.33 and stored as 33.33.
            originAllPrice = if (etAllPrice.text.toString().replace("￥","").trim().isNotEmpty()) etAllPrice.text.toString().replace("￥","").toDouble() else 0.0
            isFirst = false
        }
        // On first fill the amount taken off is the stored base minus the sum rounded as shown, so
        // it is 0.
        payDetailBean!!.paymodel = PayModel("",originAllPrice.toString(),BigDecimal(originAllPrice.toString()).subtract(BigDecimal(newPrice.toString()).setScale(2,ROUND_HALF_UP)).toDouble().toString(),"0","0","0")

    }
}
