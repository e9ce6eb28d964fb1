/*
 * Shows one visit's fees in four groups built from inslist, wplist, mclist and oclist, lets the
 * user change item prices or the grand total, and passes the result to a payment screen or a save
 * request. loadData requests the detail for visitId. The livePayDetail observer keeps it in
 * payDetailBean, builds rows through fillDataView and snapshots it into originPayDetailBean for
 * restore. Codes 0 to 3 on the shared liveFeeChange copy one group's row values into the beans,
 * and typing in etAllPrice rescales every row from its original price. Before paying or saving,
 * saveLocalReception writes the edited prices into the SaveReceptionPo stored under
 * "save_reception_po".
 */
package com.android.solvovan.health.doctor.module.pay.view

import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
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
import com.android.solvovan.health.doctor.module.reception.bean.params.SaveReceptionPo
import com.android.solvovan.health.doctor.module.reception.injection.component.DaggerReceptionComponent
import com.android.solvovan.health.doctor.module.reception.injection.module.ReceptionModule
import com.android.solvovan.health.doctor.module.reception.viewmodel.ReceptionViewModelFactory
import com.android.solvovan.health.lib.base.app.mvvm.view.BaseMvvmActivity
import com.android.solvovan.health.lib.base.manager.ActivityStackManager
import com.android.solvovan.health.lib.utils.toast.ToastUtil
import com.android.solvovan.health.module.core.utils.GsonUtil
import com.android.solvovan.health.module.core.utils.RouterUtil
import com.android.solvovan.health.module.core.widget.CommonActionBar
import com.link.general_statelayout.StateLayoutManager
import com.mapleslong.android.arch.lib.base.utils.KVUtil
import com.mapleslong.utils.log.MPLog
import java.math.BigDecimal
import javax.inject.Inject

/**
 * Description:接诊
 */
class ReceptionPayListActivity(override var mLayoutId: Int = R.layout.reception_paylist_activity) :
    BaseMvvmActivity<ReceptionPayViewModel>() {

    /**
     * Working copy of the loaded detail. Row edits, total rescaling and restore all write into it,
     * and the pay and save buttons send it on. It is null until livePayDetail first delivers, and
     * both buttons check for that.
     */
    var payDetailBean: ReceptionPayDetailBean? = null
    /**
     * Snapshot taken right after the first fill. Its lists are rebuilt from copied entries, so
     * edits to payDetailBean entries don't reach it. Restore rebuilds payDetailBean from it.
     */
    var originPayDetailBean: ReceptionPayDetailBean? = null
    /**
     * Row views of each group in display order, filled by fillDataView and cleared by restore.
     * Each row is paired with its bean by comparing the bean id with the row's id_2.
     */
    var insItemList: ArrayList<PayDetailItemRowView> = arrayListOf()
    var wpItemList: ArrayList<PayDetailItemRowView> = arrayListOf()
    var mcItemList: ArrayList<PayDetailItemRowView> = arrayListOf()
    var ocItemList: ArrayList<PayDetailItemRowView> = arrayListOf()
    /**
     * One inflated subtotal row per mclist entry, added in mclist order, so index i here belongs
     * to mclist[i] when subtotals are refreshed.
     */
    var mcTotalRowView: ArrayList<View> = arrayListOf()
    /**
     * Lets fillDataView capture originAllPrice on the first fill only. Restore refills with this
     * already false, so the baseline stays the loaded total.
     */
    var isFirst = true
    /**
     * Local reception record read in initParam. saveLocalReception updates its prices and writes
     * it back under the same key. It is used only through ?., so a null record skips all matching.
     */
    var mSaveReceptionPo: SaveReceptionPo? = null

    /**
     * Filled from the "EXTRA_STRING" intent extra by the ARouter$$Autowired syringe; loadData
     * requests nothing while it is null.
     */
    @JvmField
    var visitId: String? = null

    /**
     * Set by initInject through Dagger and read by getViewModel. Because it is lateinit, reading
     * it before injection throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var receptionFactory: ReceptionViewModelFactory

    companion object {
        /**
         * Lives in the companion, so one instance is shared by every ReceptionPayListActivity. Its
         * Int value names the group whose rows changed: 0 inslist, 1 wplist, 2 mclist, 3 oclist.
         */
        var liveFeeChange: MutableLiveData<Int> = MutableLiveData()
    }


    override fun initParam() {
        super.initParam()

        ActivityStackManager.getInstance().add(this)
        RouterUtil.inject(this)

        // Reads the record that saveLocalReception writes under the same key, so prices saved on
        // an earlier pass are the starting point here.
        mSaveReceptionPo =
            GsonUtil.gson.fromJson<SaveReceptionPo>(
                KVUtil.getString("save_reception_po", ""),
                SaveReceptionPo::class.java
            )
    }

    /**
     * Wires the restore, next and save buttons and the grand-total watcher. Restore acts only once
     * originPayDetailBean exists, and next and save show a toast while payDetailBean is null.
     */
    override fun initView() {

        val titleBar = findViewById<CommonActionBar>(R.id.topBar)
            .apply {
                setTitle("收费详情")
            }
        val btnRestore = findViewById<Button>(R.id.btnRestore)
        val btnNext = findViewById<Button>(R.id.btnNext)
        val btnSave = findViewById<Button>(R.id.btnSave)

        btnRestore.setOnClickListener {

            // Rebuilds the working bean from the snapshot and redraws every group, discarding all
            // price edits, including the paymodel.
            if (originPayDetailBean != null) {
                // Each list is built with toMutableList, cleared, and refilled with copy() of
                // every entry, and each mclist entry gets its own copied prescriptionlist. This
                // keeps the snapshot's entries out of the new working bean, so a second restore
                // still starts from the loaded values.
                payDetailBean = originPayDetailBean!!.copy(
                    inslist = originPayDetailBean!!.inslist!!.toMutableList()
                        .apply {
                            clear()
                            originPayDetailBean!!.inslist!!.map {
                                this.add(it.copy())
                            }
                        },
                    mclist = originPayDetailBean!!.mclist!!.toMutableList()
                        .apply {
                            clear()
                            originPayDetailBean!!.mclist!!.map {
                                this.add(
                                    it.copy(
                                        prescriptionlist = it.prescriptionlist!!.toMutableList()
                                            .apply {
                                                clear()
                                                it.prescriptionlist!!.map {
                                                    this.add(it.copy())
                                                }
                                            })
                                )
                            }
                        },
                    oclist = originPayDetailBean!!.oclist!!.toMutableList()
                        .apply {
                            clear()
                            originPayDetailBean!!.oclist!!.map {
                                this.add(it.copy())
                            }
                        },
                    visitsmodel = originPayDetailBean!!.visitsmodel!!.copy(),
                    wplist = originPayDetailBean!!.wplist!!.toMutableList()
                        .apply {
                            clear()
                            originPayDetailBean!!.wplist!!.map {
                                this.add(it.copy())
                            }
                        },
                    paymodel = originPayDetailBean!!.paymodel?.copy())

                // fillDataView only appends rows and subtotal rows, so the old row lists and views
                // are emptied first. Otherwise ids would match stale rows and mcTotalRowView
                // indexes would point at the old subtotals.
                insItemList.clear()
                wpItemList.clear()
                mcItemList.clear()
                ocItemList.clear()
                mcTotalRowView.clear()
                findViewById<LinearLayout>(R.id.insListView).removeAllViews()
                findViewById<LinearLayout>(R.id.wpListView).removeAllViews()
                findViewById<LinearLayout>(R.id.mcListView).removeAllViews()
                findViewById<LinearLayout>(R.id.ocListView).removeAllViews()
                // isFirst is already false here, so originAllPrice keeps the loaded total that the
                // grand-total watcher divides by.
                fillDataView(payDetailBean!!)
            }

        }



        // Rescales every item when a new grand total is typed: each row's total becomes its
        // originTotalPrice times the ratio of the entered amount to originAllPrice. Rows scale
        // from their original totals, not their current ones, so successive edits don't compound.
        findViewById<EditText>(R.id.etAllPrice).addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {

                val etPrice = findViewById<EditText>(R.id.etAllPrice)
                // Acts only while the field has focus. setText calls made on it while unfocused,
                // as in fillDataView and the liveFeeChange observer, leave the rows alone.
                if (etPrice.isFocused) {
                    //修改了总金额

                    //计算总金额上下降了百分之多少，所有的子项总金额也下降百分之多少
                    //t = n / x * 100%
                    val t: Double = BigDecimal(etPrice.text.toString().replace("￥", "")
                        .run {
                            when {
                                this.trim().isNotEmpty() -> etPrice.text.toString().replace("￥", "")
                                    .toDouble()
                                else -> 0.0
                            }
                        })
                        .divide(BigDecimal(originAllPrice.let {
                            // An originAllPrice of 0.0 is swapped for 1.0, so the ratio then
                            // equals the entered amount itself. The quotient keeps 8 decimals,
                            // rounded half up.
                            when {
                                it == 0.0 -> 1.0
                                else -> it
                            }
                        }), 8, BigDecimal.ROUND_HALF_UP)
                        .toDouble()

                    // Example: originAllPrice 200.00 and a typed ￥150 give t = 0.75. A row whose
                    // originTotalPrice is 40.0 gets newPrice 30.0, and with num "3" its itemPrice
                    // becomes 10.00 and its itemTotalPrice 30.00.
                    for (item in insItemList) {
                        for (bean in payDetailBean?.inslist!!) {
                            if (bean.id == item.id_2) {
                                //tvItemTotalPrice
                                val newPrice = item.originTotalPrice
                                    .let {
                                        BigDecimal(it).multiply(BigDecimal(t))
                                            .toDouble()
                                    }

                                // Unit price is the scaled total divided by num, kept at 2
                                // decimals. A num of "0", null or empty is treated as 1, which
                                // makes the unit price equal to the total.
                                item.itemPrice = BigDecimal(newPrice.toString())
                                    .divide(BigDecimal(when (bean.num) {
                                        "0" -> "1"
                                        else -> when {
                                            bean.num.isNullOrEmpty() -> "1"
                                            else -> bean.num
                                        }
                                    }), 2, BigDecimal.ROUND_HALF_UP)
                                    .toString()
                                item.itemTotalPrice = BigDecimal(newPrice.toString())
                                    .setScale(2, BigDecimal.ROUND_HALF_UP)
                                    .toString()

                                // The bean takes its values back from the row's strings, so bean
                                // and row hold the same rounded numbers; an empty string becomes
                                // 0.0.
                                bean.price = when {
                                    item.itemPrice.isNullOrEmpty() -> 0.0
                                    else -> item.itemPrice.toDouble()
                                }

                                bean.totalprice = when {
                                    item.itemTotalPrice.isNullOrEmpty() -> 0.0
                                    else -> item.itemTotalPrice.toDouble()
                                }

                                // Only the first bean with a matching id is updated for each row.
                                break
                            }
                        }
                    }

                    // Group subtotal is summed from the beans after scaling and rounded half up to
                    // 2 decimals for display.
                    findViewById<TextView>(R.id.tvInsTotalPrice).text =
                        "￥" + BigDecimal(payDetailBean?.inslist!!.run {
                            var total = 0.0
                            forEach { total += it.totalprice }
                            total
                        }.toString()).setScale(2, BigDecimal.ROUND_HALF_UP)


                    // Same scaling for wplist, where num is compared with the number 0 rather than
                    // a string; a zero num divides by 1.
                    for (item in wpItemList) {
                        //成药
                        for (bean in payDetailBean?.wplist!!) {
                            if (bean.id == item.id_2) {
                                //成药
                                //更新item 的totalprice price  包含原始数量
                                val newPrice = item.originTotalPrice
                                    .let {
                                        BigDecimal(it).multiply(BigDecimal(t))
                                            .toDouble()
                                    }

                                item.itemPrice = BigDecimal(newPrice.toString())
                                    .divide(BigDecimal(when (bean.num) {
                                        0 -> 1
                                        else -> bean.num
                                    }), 2, BigDecimal.ROUND_HALF_UP)
                                    .toString()
                                item.itemTotalPrice = BigDecimal(newPrice.toString())
                                    .setScale(2, BigDecimal.ROUND_HALF_UP)
                                    .toString()

                                bean.price = when {
                                    item.itemPrice.isNullOrEmpty() -> 0.0
                                    else -> item.itemPrice.toDouble()
                                }

                                bean.totalprice = when {
                                    item.itemTotalPrice.isNullOrEmpty() -> 0.0
                                    else -> item.itemTotalPrice.toDouble()
                                }

                                break
                            }
                        }
                    }

                    findViewById<TextView>(R.id.tvWpListTotalPrice).text =
                        "￥" + BigDecimal(payDetailBean?.wplist!!.run {
                            var total = 0.0
                            forEach { total += it.totalprice }
                            total
                        }.toString()).setScale(2, BigDecimal.ROUND_HALF_UP)



                    //草药
                    for (mc in payDetailBean?.mclist!!) {
                        //总数量*单价
                        var total = 0.0
                        // Each prescription is compared with every mcItemList row, with no break,
                        // and each match overwrites its price. The group total then adds that
                        // prescription's total times the group's totaldose.
                        mc.prescriptionlist!!.forEach { pre ->
                            for (item in mcItemList) {
                                if (pre.id == item.id_2) {
                                    val price = item.originTotalPrice
                                        .let {
                                            BigDecimal(it).multiply(BigDecimal(t))
                                                .toDouble()
                                        }

                                    item.itemPrice = BigDecimal(price.toString())
                                        .divide(BigDecimal(pre.num).let {
                                            when {
                                                it.signum() == 0 -> BigDecimal.ONE
                                                else -> it
                                            }
                                        }, 2, BigDecimal.ROUND_HALF_UP)
                                        .toString()

                                    item.itemTotalPrice = BigDecimal(price.toString())
                                        .setScale(2, BigDecimal.ROUND_HALF_UP)
                                        .toString()

                                    pre.price = when {
                                        item.itemPrice.isNullOrEmpty() -> 0.0
                                        else -> item.itemPrice.toDouble()
                                    }

                                    pre.totalprice = when {
                                        item.itemTotalPrice.isNullOrEmpty() -> 0.0
                                        else -> item.itemTotalPrice.toDouble()
                                    }
                                }
                            }
                            // Example: prescriptions with totals 2.50 and 1.50 in a group whose
                            // totaldose is 7 give total 2.5 × 7 + 1.5 × 7 = 28.0.
                            total += pre.totalprice!! * mc.totaldose.toDouble()
                        }
                        //计算草药单剂价格 total / totaldose
                        mc.totalprice = total
                        // Per-dose price is total divided by totaldose at 2 decimals, e.g. 28.0 /
                        // 7 = 4.00.
                        mc.price = BigDecimal(total)
                            .divide(BigDecimal(mc.totaldose), 2, BigDecimal.ROUND_HALF_UP)
                            .toDouble()
                    }

                    // Subtotal rows are updated by position: mcTotalRowView[index] is the row
                    // fillDataView inflated for mclist[index], so both lists must keep the same
                    // length and order.
                    payDetailBean?.mclist!!.forEachIndexed { index, value ->
                        mcTotalRowView[index]
                            .findViewById<TextView>(R.id.tvMcListTotalPrice).text =
                            "￥" + BigDecimal(value.totalprice.toString()).setScale(2, BigDecimal.ROUND_HALF_UP)
                            .toString()
                    }


                    // Same scaling for oclist, with a numeric num whose 0 is treated as 1.
                    for (item in ocItemList) {
                        for (bean in payDetailBean?.oclist!!) {
                            if (bean.id == item.id_2) {
                                //更新item 的totalprice price  包含原始数量
                                val newPrice = item.originTotalPrice
                                    .let {
                                        BigDecimal(it).multiply(BigDecimal(t))
                                            .toDouble()
                                    }

                                item.itemPrice = BigDecimal(newPrice.toString())
                                    .divide(BigDecimal(when (bean.num) {
                                        0 -> 1
                                        else -> bean.num
                                    }), 2, BigDecimal.ROUND_HALF_UP)
                                    .toString()
                                item.itemTotalPrice = BigDecimal(newPrice.toString())
                                    .setScale(2, BigDecimal.ROUND_HALF_UP)
                                    .toString()

                                bean.price = when {
                                    item.itemPrice.isNullOrEmpty() -> 0.0
                                    else -> item.itemPrice.toDouble()
                                }

                                bean.totalprice = when {
                                    item.itemTotalPrice.isNullOrEmpty() -> 0.0
                                    else -> item.itemTotalPrice.toDouble()
                                }

                                break
                            }
                        }
                    }

                    findViewById<TextView>(R.id.tvOcListTotalPrice).text =
                        "￥" + BigDecimal(payDetailBean?.oclist!!.run {
                            var total = 0.0
                            forEach { total += it.totalprice }
                            total
                        }.toString()).setScale(2, BigDecimal.ROUND_HALF_UP)


                    //需要重置 paymodel
                    val allPrice = etPrice.text.let {
                        // The entered grand total is read again and rounded to 2 decimals, or
                        // becomes "0" when the field is empty after removing ￥.
                        when {
                            it.toString().replace("￥", "").trim().run { this.isNotEmpty() } ->
                                BigDecimal(etPrice.text.toString().replace("￥", ""))
                                    .setScale(2, BigDecimal.ROUND_HALF_UP).toString()
                            else -> "0"
                        }
                    }
                    // The paymodel is replaced, not edited. Its second argument is the loaded
                    // total and its third is that total minus the entered one, e.g. 200.0 and
                    // 150.00 give "200.0" and "50.0". The last three arguments are "0".
                    payDetailBean!!.paymodel = PayModel(
                        "",
                        originAllPrice.toString(),
                        (originAllPrice - allPrice.toDouble()).toString(),
                        "0",
                        "0",
                        "0"
                    )


                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }
        })

        btnNext.setOnClickListener {
            //去收费
            //payDetailBean is null?
            if(payDetailBean==null){
                ToastUtil.showShort("没有获取到支付信息")
            }else{
                // paymodel.totalprice holds a string and is normalised to 2 decimals rounded half
                // up, e.g. "187.456" becomes "187.46".
                payDetailBean?.paymodel?.totalprice =
                    BigDecimal(payDetailBean?.paymodel?.totalprice).setScale(2, BigDecimal.ROUND_HALF_UP)
                        .toString()

                //存在本地
                //先更新本地po
                saveLocalReception()

                // The edited bean is written as JSON under "reception_pay_info" before the
                // "/reception/pay" route is opened with two empty string arguments.
                KVUtil.put("reception_pay_info",payDetailBean!!.toJson())
                RouterUtil.navigationWithStrings(
                    "/reception/pay",
                    "",
                    ""
                )
            }

        }

        btnSave.setOnClickListener {
            //save
            if(payDetailBean==null){
                ToastUtil.showShort("没有获取到支付信息")
            }else{
                payDetailBean?.paymodel?.totalprice =
                    BigDecimal(payDetailBean?.paymodel?.totalprice).setScale(2, BigDecimal.ROUND_HALF_UP)
                        .toString()
                // The save request carries the visit id and the four current lists with their
                // edited prices. paymodel is rounded as in the next button but is not part of the
                // request.
                val po = SaveAllTreatPO(
                    visitsid = payDetailBean?.visitsmodel?.id,
                    inslist = payDetailBean?.inslist,
                    mclist = payDetailBean?.mclist,
                    oclist = payDetailBean?.oclist,
                    wplist = payDetailBean?.wplist
                )

                //先更新本地po
                saveLocalReception()

                // The outcome arrives through liveSaveResultBean, whose observer shows the success
                // toast.
                mViewModel?.saveReception(po)
            }
        }

    }

    /**
     * 保存支付结果到本地
     */
    private fun saveLocalReception() {

        // Copies price and totalprice from the edited payDetailBean onto the matching entries of
        // mSaveReceptionPo, then saves the record. inslist matches by itemid and wplist by drugid.
        // Each mclist prescription matches by drugid against the children of every record group,
        // and oclist matches otherlist by itemid. Every matching entry is updated, so a duplicated
        // key gets the same prices in each place. Nothing changes while mSaveReceptionPo or its
        // lists are null.
        payDetailBean?.inslist?.let {
            for (i in it) {
                mSaveReceptionPo?.inslist?.let { inslist ->
                    for (j in inslist) {
                        if (i.itemid == j.itemid) {
                            j.price = i.price
                            j.totalprice = i.totalprice
                        }
                    }
                }
            }
        }

        payDetailBean?.wplist?.let {
            for (i in it) {
                mSaveReceptionPo?.wplist?.let { inslist ->
                    for (j in inslist) {
                        if (i.drugid == j.drugid) {
                            j.price = i.price
                            j.totalprice = i.totalprice
                        }
                    }
                }
            }
        }


        // Prescriptions are matched against the children of every group in the record, not only
        // the group in the same position. If one drugid appears in two groups, both receive the
        // prices of the last matching prescription.
        payDetailBean?.mclist?.let {
            for (item in it) {
                item.prescriptionlist!!.let {
                    for (i in it) {
                        mSaveReceptionPo?.mclist?.let { mclist ->
                            for (m in mclist) {
                                m.children?.let { children ->
                                    for (j in children) {
                                        if (i.drugid == j.drugid) {
                                            j.price = i.price
                                            j.totalprice = i.totalprice
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // oclist entries pair with the record's otherlist by itemid.
        payDetailBean?.oclist?.let {
            for (i in it) {
                mSaveReceptionPo?.otherlist?.let { list ->
                    for (j in list) {
                        if (i.itemid == j.itemid) {
                            j.price = i.price
                            j.totalprice = i.totalprice
                        }
                    }
                }
            }
        }


        // The updated record is logged and saved under "save_reception_po", the key initParam
        // reads it from.
        GsonUtil.gson.toJson(mSaveReceptionPo).let {
            MPLog.d(it)
            KVUtil.put("save_reception_po", it)
        }
    }

    /**
     * Builds the Dagger component and injects receptionFactory; this must happen before
     * getViewModel runs.
     */
    override fun initInject() {
        DaggerReceptionComponent
            .builder()
            .receptionModule(ReceptionModule())
            .build().injectActivity(this)
    }

    /**
     * Gets the view model through receptionFactory. The activity's ViewModelProvider returns the
     * same instance on later calls.
     */
    override fun getViewModel(): ReceptionPayViewModel {
        return ViewModelProviders.of(this, receptionFactory).get(ReceptionPayViewModel::class.java)
    }

    /**
     * Uses mLayoutId as the content view of the state layout manager.
     */
    override fun initStatusLayout() {
        mStatusLayoutManager = StateLayoutManager.newBuilder(this)
            .contentView(mLayoutId)
            .build()
    }

    /**
     * Without a visitId, nothing is requested here, and livePayDetail gets no data from this call.
     */
    override fun loadData() {
        visitId?.let { mViewModel?.getVisitPayDetail(it) }
    }

    override fun initViewObservable() {

        // Any non-null save result shows the success toast; a null value shows nothing.
        mViewModel?.liveSaveResultBean?.observe(this, Observer {

            it?.let {
                ToastUtil.showShort("保存成功")
            }
        })

        mViewModel?.livePayDetail?.observe(this, object : Observer<ReceptionPayDetailBean> {
            override fun onChanged(t: ReceptionPayDetailBean?) {
                t?.let {
                    // Order matters here. The bean is stored first because fillDataView writes
                    // paymodel through payDetailBean!!, and the snapshot is taken after the fill
                    // so it includes that paymodel.
                    payDetailBean = it

                    fillDataView(it)

                    // Snapshot built with the same list-by-list copies as the restore button,
                    // which reads from it.
                    originPayDetailBean = payDetailBean!!.copy(
                        inslist = payDetailBean!!.inslist!!.toMutableList()
                            .apply {
                                clear()
                                payDetailBean!!.inslist!!.map {
                                    this.add(it.copy())
                                }
                            },
                        mclist = payDetailBean!!.mclist!!.toMutableList()
                            .apply {
                                clear()
                                payDetailBean!!.mclist!!.map {
                                    this.add(
                                        it.copy(
                                            prescriptionlist = it.prescriptionlist!!.toMutableList()
                                                .apply {
                                                    clear()
                                                    it.prescriptionlist!!.map {
                                                        this.add(it.copy())
                                                    }
                                                })
                                    )
                                }
                            },
                        oclist = payDetailBean!!.oclist!!.toMutableList()
                            .apply {
                                clear()
                                payDetailBean!!.oclist!!.map {
                                    this.add(it.copy())
                                }
                            },
                        visitsmodel = payDetailBean!!.visitsmodel!!.copy(),
                        wplist = payDetailBean!!.wplist!!.toMutableList()
                            .apply {
                                clear()
                                payDetailBean!!.wplist!!.map {
                                    this.add(it.copy())
                                }
                            },
                        paymodel = payDetailBean!!.paymodel?.copy())

                }
            }

        })

        // The first try copies one group's row values into its beans and refreshes that subtotal;
        // any exception there ends the callback before the grand total is touched. LiveData hands
        // its latest value to a newly active observer, so this can run before payDetailBean is
        // loaded. In that case the !! throws and the catch returns.
        liveFeeChange.observe(this, Observer {
            try {
                when (it) {
                    0 -> {
                        // Code 0: inslist beans take itemPrice and itemTotalPrice from their rows,
                        // with empty strings becoming 0.0 and only the first matching id used.
                        for (item in insItemList) {
                            for (bean in payDetailBean?.inslist!!) {
                                if (bean.id == item.id_2) {
                                    bean.price = when {
                                        item.itemPrice.isNullOrEmpty() -> 0.0
                                        else -> item.itemPrice.toDouble()
                                    }

                                    bean.totalprice = when {
                                        item.itemTotalPrice.isNullOrEmpty() -> 0.0
                                        else -> item.itemTotalPrice.toDouble()
                                    }

                                    break
                                }
                            }
                        }

                        // inslist subtotal, summed from the updated beans and shown rounded half
                        // up to 2 decimals.
                        var inslistPrice = 0.0
                        payDetailBean?.inslist!!.forEach { inslistPrice += it.totalprice }
                        findViewById<TextView>(R.id.tvInsTotalPrice).text =
                            "￥" + BigDecimal(inslistPrice.toString()).setScale(2, BigDecimal.ROUND_HALF_UP)
                                .toString()

                    }
                    // Code 1 does the same for wplist and its subtotal.
                    1 -> {
                        for (item in wpItemList) {
                            for (bean in payDetailBean?.wplist!!) {
                                if (bean.id == item.id_2) {
                                    //成药
                                    bean.price = when {
                                        item.itemPrice.isNullOrEmpty() -> 0.0
                                        else -> item.itemPrice.toDouble()
                                    }

                                    bean.totalprice = when {
                                        item.itemTotalPrice.isNullOrEmpty() -> 0.0
                                        else -> item.itemTotalPrice.toDouble()
                                    }

                                    break
                                }
                            }
                        }

                        var wpListPrice = 0.0
                        payDetailBean?.wplist!!.forEach {
                            wpListPrice += it.totalprice
                        }

                        findViewById<TextView>(R.id.tvWpListTotalPrice).text =
                            "￥" + BigDecimal(wpListPrice.toString()).setScale(2, BigDecimal.ROUND_HALF_UP).toString()
                    }
                    // Code 2 updates every mclist group, not just the edited one. Each
                    // prescription takes its row values, and the group total is the sum of
                    // prescription totals times totaldose, e.g. 2.50 and 1.50 with totaldose 7
                    // give 28.0.
                    2 -> {
                        //设置单项价格,总价格
                        payDetailBean?.mclist!!.forEach {
                            //总数量*单价
                            var total = 0.0
                            it.prescriptionlist!!.forEach { pre ->
                                for (item in mcItemList) {
                                    //草药
                                    if (pre.id == item.id_2) {

                                        pre.price = when {
                                            item.itemPrice.isNullOrEmpty() -> 0.0
                                            else -> item.itemPrice.toDouble()
                                        }

                                        pre.totalprice = when {
                                            item.itemTotalPrice.isNullOrEmpty() -> 0.0
                                            else -> item.itemTotalPrice.toDouble()
                                        }

                                    }
                                }
                                total += pre.totalprice!! * it.totaldose.toDouble()
                            }
                            //计算草药单剂价格 total / totaldose
                            it.totalprice = total
                            // Per-dose price is total / totaldose at 2 decimals, e.g. 28.0 / 7 =
                            // 4.00. A totaldose of zero throws ArithmeticException here, which the
                            // catch turns into an early return.
                            it.price = BigDecimal(total).divide(BigDecimal(it.totaldose), 2, BigDecimal.ROUND_HALF_UP)
                                .toDouble()
                        }


                        // Subtotal rows are matched to groups by index, relying on the order in
                        // which fillDataView added them.
                        payDetailBean?.mclist!!.forEachIndexed { index, value ->
                            mcTotalRowView[index]
                                .findViewById<TextView>(R.id.tvMcListTotalPrice).text =
                                "￥" + BigDecimal(value.totalprice.toString()).setScale(2, BigDecimal.ROUND_HALF_UP)
                                    .toString()
                        }
                    }
                    // Code 3 does the same for oclist. Any other code changes no group but still
                    // recomputes the grand total below.
                    3 -> {
                        for (item in ocItemList) {
                            for (bean in payDetailBean?.oclist!!) {
                                if (bean.id == item.id_2) {
                                    bean.price = when {
                                        item.itemPrice.isNullOrEmpty() -> 0.0
                                        else -> item.itemPrice.toDouble()
                                    }

                                    bean.totalprice = when {
                                        item.itemTotalPrice.isNullOrEmpty() -> 0.0
                                        else -> item.itemTotalPrice.toDouble()
                                    }

                                    break
                                }
                            }
                        }

                        var ocListPrice = 0.0
                        payDetailBean?.oclist!!.forEach {
                            ocListPrice += it.totalprice
                        }
                        findViewById<TextView>(R.id.tvOcListTotalPrice).text =
                            "￥" + BigDecimal(ocListPrice.toString()).setScale(2, BigDecimal.ROUND_HALF_UP).toString()
                    }
                }
                //文本显示前需先做精度运算
            } catch (e: Exception) {
                return@Observer
            }

            //计算总金额

            try {
                // The grand total adds every bean's totalprice across all four lists; for mclist
                // that is the group total already multiplied by totaldose.
                var price = 0.0
                payDetailBean?.inslist!!.forEach { price += it.totalprice }
                payDetailBean?.wplist!!.forEach { price += it.totalprice }
                payDetailBean?.mclist!!.forEach { price += it.totalprice!! }
                payDetailBean?.oclist!!.forEach { price += it.totalprice }
                // The new total is shown with ￥ and 2 decimals; the grand-total watcher ignores
                // this setText unless etAllPrice has focus.
                findViewById<EditText>(R.id.etAllPrice)
                    .setText("￥" + BigDecimal(price).setScale(2, BigDecimal.ROUND_HALF_UP))

                // paymodel is rebuilt with the rounded sum as its second argument and "0" as its
                // third, e.g. a sum of 120.5 gives "120.50"; originAllPrice is not used here.
                // Errors in this block are ignored and leave the previous paymodel.
                payDetailBean!!.paymodel = PayModel(
                    "",
                    BigDecimal(price).setScale(2, BigDecimal.ROUND_HALF_UP).toString(),
                    "0",
                    "0",
                    "0",
                    "0"
                )
            } catch (e: Exception) {
            }
        })
    }

    override fun onNetworkChange(isNetConnect: Boolean) {
    }


    /**
     * Grand total shown after the first fill, parsed back from etAllPrice and so rounded to 2
     * decimals. The grand-total watcher divides by it, and the paymodels built by that watcher and
     * by fillDataView use it.
     */
    var originAllPrice = 0.0

    /**
     * 设置收费数据
     */
    private fun fillDataView(it: ReceptionPayDetailBean) {

        // Appends one row per entry of each group, hides a group's layout when its list is null or
        // empty, and shows counts and subtotals. It sums the group totals into allPrice for
        // etAllPrice. It never removes rows, so a refill must first clear the views and row lists,
        // as restore does. It writes payDetailBean.paymodel, so payDetailBean must be set before
        // the call.
        var allPrice = 0.0

        //检验
        when {
            it.inslist.isNullOrEmpty() -> findViewById<LinearLayout>(R.id.inslistLayout)
                .run {
                    visibility = View.GONE
                }
            else -> {
                var insPrice = 0.0
                // Each row keeps its loaded price and total in originPrice and originTotalPrice,
                // the baseline the grand-total watcher scales from. The last constructor argument
                // is 0 here and 1, 2 and 3 in the other groups, the same numbers the liveFeeChange
                // observer switches on.
                it.inslist!!.map {
                    val item = PayDetailItemRowView(
                        this,
                        it.id,
                        it.itemname,
                        it.brandname,
                        it.price.toString(),
                        it.num.toString(),
                        "",
                        it.totalprice.toString(),
                        0).apply {
                        originPrice = it.price
                        originTotalPrice = it.totalprice
                    }

                    insItemList.add(item)
                    findViewById<LinearLayout>(R.id.insListView).addView(item)
                    insPrice += it.totalprice
                }
                // The count text is the number of entries followed by 项，, and the subtotal is
                // rounded half up to 2 decimals.
                findViewById<TextView>(R.id.tvInsCount).text = "${it.inslist!!.size}项，"
                findViewById<TextView>(R.id.tvInsTotalPrice).text =
                    "￥" + BigDecimal(insPrice.toString()).setScale(2, BigDecimal.ROUND_HALF_UP).toString()

                allPrice += insPrice
            }
        }

        //西药
        when {
            it.wplist.isNullOrEmpty() -> findViewById<LinearLayout>(R.id.wplistLayout)
                .run {
                    visibility = View.GONE
                }
            else -> {
                var wplistPrice = 0.0
                it.wplist!!.map {
                    val item = PayDetailItemRowView(
                        this,
                        it.id,
                        it.drugname ?: "",
                        it.spec,
                        it.price.toString(),
                        it.num.toString(),
                        it.unitname ?: "",
                        it.totalprice.toString(),
                        1)
                        .apply {
                            originPrice = it.price
                            originTotalPrice = it.totalprice
                        }
                    wpItemList.add(item)
                    findViewById<LinearLayout>(R.id.wpListView).addView(item)
                    wplistPrice += it.totalprice
                }
                findViewById<TextView>(R.id.tvWpListCount).text = "${it.wplist!!.size}项，"
                findViewById<TextView>(R.id.tvWpListTotalPrice).text =
                    "￥" + BigDecimal(wplistPrice.toString()).setScale(2, BigDecimal.ROUND_HALF_UP).toString()

                allPrice += wplistPrice
            }

        }

        //草药（中药）
        when {
            it.mclist.isNullOrEmpty() -> findViewById<LinearLayout>(R.id.mclistLayout)
                .run { visibility = View.GONE }
            else -> {
                // Each mclist group adds its prescription rows, then a subtotal row showing
                // totaldose and count. The group's own loaded totalprice, not a sum of its
                // prescriptions, goes into allPrice.
                it.mclist?.forEach { mclist ->
                    mclist.prescriptionlist?.forEach {
                        // These rows also receive the group's totaldose as an extra argument after
                        // the group code 2.
                        val item = PayDetailItemRowView(
                            this,
                            it.id,
                            it.drugname ?: "",
                            "",
                            it.price.toString(),
                            it.num.toString(),
                            it.unitname.toString(),
                            it.totalprice.toString(),
                            2,
                            mclist.totaldose)
                        .apply {
                            originPrice = it.price
                            originTotalPrice = it.totalprice
                        }

                        mcItemList.add(item)
                        findViewById<LinearLayout>(R.id.mcListView).addView(item)
                    }

                    //需要单独的布局，显示事体金额
                    LayoutInflater.from(this).inflate(R.layout.reception_include_row_totalprice, null)
                        .run {
                            // Inside run, findViewById resolves on the inflated row, while adding
                            // it to mcListView needs this@ReceptionPayListActivity to reach the
                            // activity's view.
                            val tvMcListCount = findViewById<TextView>(R.id.tvMcListCount)
                            val tvMcListTotalPrice = findViewById<TextView>(R.id.tvMcListTotalPrice)

                            // For example, totaldose 7 and count 5 read "7剂，5味，".
                            tvMcListCount.text = "${mclist.totaldose}剂，${mclist.count}味，"
                            tvMcListTotalPrice.text =
                                "￥" + BigDecimal(mclist.totalprice.toString()).setScale(2, BigDecimal.ROUND_HALF_UP)
                                    .toString()

                            this@ReceptionPayListActivity.findViewById<LinearLayout>(R.id.mcListView).addView(this)

                            // Recorded in mclist order so that subtotal updates can find it by
                            // index.
                            mcTotalRowView.add(this)
                        }
                    allPrice += mclist.totalprice
                }

            }
        }


        //其它 诊疗项目（西医）
        when {
            it.oclist.isNullOrEmpty() -> findViewById<LinearLayout>(R.id.oclistLayout)
                .run { visibility = View.GONE }
            else -> {
                var oclistPrice = 0.0
                it.oclist?.map {
                    val item = PayDetailItemRowView(
                        this,
                        it.id,
                        it.itemname ?: "",
                        "",
                        it.price.toString(),
                        it.num.toString(),
                        it.unitname ?: "",
                        it.totalprice.toString(),
                        3)
                        .apply {
                            originPrice = it.price
                            originTotalPrice = it.totalprice
                        }

                    ocItemList.add(item)
                    findViewById<LinearLayout>(R.id.ocListView).addView(item)
                    oclistPrice += it.totalprice
                }

                findViewById<TextView>(R.id.tvOcListCount).text = "${it.oclist.size}项，"
                findViewById<TextView>(R.id.tvOcListTotalPrice).text =
                    "￥" + BigDecimal(oclistPrice.toString()).setScale(2, BigDecimal.ROUND_HALF_UP).toString()

                allPrice += oclistPrice
            }

        }

        // Shows the sum of the four group subtotals, e.g. 40.00 + 30.00 + 28.00 + 12.00 is shown
        // as "￥110.00".
        findViewById<EditText>(R.id.etAllPrice)
            .setText("￥" + BigDecimal(allPrice.toString()).setScale(2, BigDecimal.ROUND_HALF_UP))

        if (isFirst) {
            // originAllPrice is read back from the text just set, with ￥ stripped, so it holds the
            // rounded value. isFirst then stops later fills, such as restore, from changing it.
            originAllPrice = findViewById<EditText>(R.id.etAllPrice).text.let {
                when {
                    it.toString().replace("￥", "").trim().isNotEmpty() -> findViewById<EditText>(
                        R.id.etAllPrice
                    ).text.toString().replace("￥", "").toDouble()
                    else -> 0.0
                }
            }
            isFirst = false
        }

        // The third argument is the loaded total minus this fill's total rounded as shown, which
        // is 0 on the first fill and after restore.
        payDetailBean!!.paymodel = PayModel(
            "",
            originAllPrice.toString(),
            BigDecimal(originAllPrice.toString())
                .subtract(BigDecimal(allPrice.toString()).setScale(2, BigDecimal.ROUND_HALF_UP))
                .toDouble().toString(),
            "0",
            "0",
            "0"
        )
    }
}
