/*
 * Runs and displays one reception charge. It starts from the payment detail cached as JSON and
 * ends in a success or failure layout. loadData sends a repayment or a new charge, and the view
 * model's live data then drives a chain of observers. A charge of type "0" succeeds at once. Other
 * types start a scan payment with the scanned code and then poll its result every 2 s. Success
 * enables leaving, which clears cached reception data and finishes the activities before this one.
 * Patients with iscuser 1 can add or change a follow-up reminder through a date picker.
 */
package com.android.solvovan.health.doctor.module.pay.view

import android.os.Handler
import android.text.Html
import android.text.TextUtils
import android.view.View

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders

import com.alibaba.android.arouter.launcher.ARouter
import com.android.solvovan.health.doctor.module.pay.bean.ReceptionChargeBean
import com.android.solvovan.health.doctor.module.pay.bean.ReceptionPayDetailBean
import com.android.solvovan.health.doctor.module.pay.bean.ReceptionPayResultBean
import com.android.solvovan.health.doctor.module.pay.bean.ReceptionPayScanBean
import com.android.solvovan.health.doctor.module.pay.bean.RepaymentResultBean
import com.android.solvovan.health.doctor.module.pay.bean.ReturnRemindBean
import com.android.solvovan.health.doctor.module.pay.bean.params.AddRemindInfoPO
import com.android.solvovan.health.doctor.module.pay.bean.params.ChargeRepaymentPO
import com.android.solvovan.health.doctor.module.pay.bean.params.ReceptionScanPayPO
import com.android.solvovan.health.doctor.module.pay.bean.params.UpdateRemindInfoPO
import com.android.solvovan.health.doctor.module.pay.viewmodel.ReceptionPayViewModel
import com.android.solvovan.health.doctor.module.reception.R
import com.android.solvovan.health.doctor.module.reception.injection.component.DaggerReceptionComponent
import com.android.solvovan.health.doctor.module.reception.injection.module.ReceptionModule
import com.android.solvovan.health.doctor.module.reception.viewmodel.ReceptionViewModel
import com.android.solvovan.health.doctor.module.reception.viewmodel.ReceptionViewModelFactory
import com.android.solvovan.health.lib.base.app.mvvm.view.BaseMvvmActivity
import com.android.solvovan.health.lib.base.manager.ActivityStackManager
import com.android.solvovan.health.lib.base.utils.FrameAnimation
import com.android.solvovan.health.lib.utils.SmartTimeUtils
import com.android.solvovan.health.lib.utils.toast.ToastUtil
import com.android.solvovan.health.module.core.utils.GsonUtil
import com.android.solvovan.health.module.core.utils.PickerViewUtil
import com.android.solvovan.health.module.core.utils.RouterUtil
import com.android.solvovan.health.module.core.utils.SafeSpUtil
import com.bigkoo.pickerview.listener.OnTimeSelectListener
import com.bigkoo.pickerview.view.TimePickerView
import com.link.general_statelayout.StateLayoutManager
import com.mapleslong.android.arch.lib.base.utils.KVUtil
import com.solvovan.health.yhlibrary.widget.zing.MipcaActivityCapture

import kotlinx.android.synthetic.main.reception_pay_status_activity.*

import java.math.BigDecimal
import java.util.Date

import javax.inject.Inject

/**
 *description ：收费状态页
 */
class ReceptionPayStatusActivity(override var mLayoutId: Int = R.layout.reception_pay_status_activity)
    : BaseMvvmActivity<ReceptionPayViewModel>() {

    /**
     * Date picker for the reminder time. Both reminder observers rebuild it on every tap, while
     * the charge observer builds it only once and reuses it.
     */
    var mDateTimePicker: TimePickerView? = null
    /**
     * Leaving is blocked while this is false: the back arrow and system back do nothing. Only a
     * success branch sets it to true, so the user cannot leave mid-payment.
     */
    var isShowBack = false
    /**
     * Payment detail read in initParam. Its paymodel.type and paymethod choose the branches in the
     * charge and repayment observers.
     */
    var payDetailBean: ReceptionPayDetailBean? = null

    var anim: FrameAnimation? = null

    /**
     * Delayed result queries already sent in the current polling round. It is reset to 0 on
     * success and on final failure.
     */
    var retryTimes = 0

    /**
     * Posts the delayed result queries of the polling round on the main thread.
     */
    private val handler = Handler()

    /**
     * Filled from an intent extra by the ARouter injector and replaced in onResume after a rescan.
     * It is sent as the code of each scan payment.
     */
    @JvmField
    var payCode: String = ""

    /**
     * Charge to repay when isFromCharge is "pending". It is overwritten with the server's chargeid
     * before a scan payment, and onResume resubmits only when it is non-empty.
     */
    @JvmField
    var chargeId: String = ""

    /**
     * "pending" makes loadData repay chargeId. Both "pending" and "charge" turn the continue
     * button into one that only closes back.
     */
    @JvmField
    var isFromCharge: String? = null

    /**
     * Scan-payment order number, set from the scan response and reused by every polling query.
     */
    var ordernum: String = ""

    /**
     * Reminder id from an add-reminder response, sent with later time changes.
     */
    var remindId: String = ""

    override fun initParam() {
        super.initParam()
        RouterUtil.inject(this)
        ActivityStackManager.getInstance().add(this)
        ARouter.getInstance().inject(this)

        // The detail is stored as JSON under this key by an earlier screen. clearCacheInfo blanks
        // the same key.
        val payDetailInfo = KVUtil.getString("reception_pay_info")
        payDetailBean = GsonUtil.gson.fromJson(payDetailInfo, ReceptionPayDetailBean::class.java)
        // Stamps the hospital id, or "" when there is no login info, onto the visit so that every
        // later request carries an org.
        payDetailBean?.visitsmodel?.org = SafeSpUtil.getLoginInfo(this)?.hospital_id ?: ""
    }

    override fun initView() {
        topBar.setTitle("支付中...")
        // The arrow stays hidden until a success branch shows it again.
        topBar.setLeftImgVisiable(isShowBack)
        topBar.setBtnBackPressClickListener(View.OnClickListener {
            if (isShowBack) {
                clearCacheInfo()
                // The activity was added to ActivityStackManager in initParam, so this call can
                // close the screens stacked around it before this one finishes.
                ActivityStackManager.getInstance().finishBefore(this@ReceptionPayStatusActivity)
                finish()
            }
        })
        anim = FrameAnimation(imgLoading, payLoadingList, 200, true)
        //查看患者信息
        btnCheckPatient.setOnClickListener {
            clearCacheInfo()
            ActivityStackManager.getInstance().finishBefore(this@ReceptionPayStatusActivity)
            finish()
            // The visit id is appended to the case-detail page base in ORDER_DETAIL_2.
            RouterUtil.navigationWebView(ORDER_DETAIL_2 + payDetailBean?.visitsmodel?.id)
        }
        //查看检验
        btnCheckIns.setOnClickListener {
            finish()
            ActivityStackManager.getInstance().finishBefore(this@ReceptionPayStatusActivity)
            clearCacheInfo()
            // Type 3 tells the springboard route what to open. It is used together with
            // spring_board_order_no saved by the observers.
            KVUtil.put("spring_board_type", 3)
            RouterUtil.navigation("/app/springboard")
        }
        //继续就诊
        btnContinue.setOnClickListener {
            clearCacheInfo()
            ActivityStackManager.getInstance().finishBefore(this@ReceptionPayStatusActivity)
            finish()
            RouterUtil.navigation("/reception/new")
        }
        //继续就诊（待收费、收费界面返回）
        if (isFromCharge == "pending" || isFromCharge == "charge") {
            btnContinue.text = "继续收费"
            btnContinue.setOnClickListener {
                clearCacheInfo()
                ActivityStackManager.getInstance().finishBefore(this@ReceptionPayStatusActivity)
                finish()
            }
        }
        //重新扫码
        btnRetry.setOnClickListener {
            // Reuses this activity's intent, so its extras go to the scanner. The scanned code
            // comes back through MipcaActivityCapture.SCAN_RESULT, which onResume reads.
            intent.setClass(this@ReceptionPayStatusActivity, MipcaActivityCapture::class.java)
            startActivity(intent)
        }
        //取消支付
        btnCancel.setOnClickListener {
            // Cancelling only finishes and leaves the cached reception data in place.
            finish()
        }
    }

    /**
     * Blanks the cached draft keys with "" and clears the shared live patient, so the next
     * reception starts empty.
     */
    private fun clearCacheInfo() {
        KVUtil.put("reception_pay_info", "")
        KVUtil.put("save_reception_po", "")
        KVUtil.put("select_diagnose", "")
        KVUtil.put("template_detail", "")
        KVUtil.put("patient_history_detail", "")
        ReceptionViewModel.livePatient?.value = null
    }

    override fun initInject() {
        DaggerReceptionComponent.builder()
                .receptionModule(ReceptionModule())
                .build()
                .injectActivity(this)
    }

    override fun getViewModel(): ReceptionPayViewModel {
        return ViewModelProviders.of(this, receptionFactory).get(ReceptionPayViewModel::class.java)
    }

    override fun initStatusLayout() {
        mStatusLayoutManager = StateLayoutManager.newBuilder(this)
                .contentView(mLayoutId)
                .build()
    }

    override fun loadData() {
        //pending从列表点击进入-charge重新收费-新收费成功重新扫码回来相同处理
        if (isFromCharge == "pending") {
            // Repays an existing charge with the visit's ids and the payment amounts.
            mViewModel?.postChargeRepayment(ChargeRepaymentPO(chargeId,
                    payDetailBean?.visitsmodel?.patientid,
                    payDetailBean?.visitsmodel?.id,
                    payDetailBean?.visitsmodel?.patientname,
                    payDetailBean?.visitsmodel?.org,
                    payDetailBean?.visitsmodel?.doctorid,
                    payDetailBean?.paymodel?.totalprice,
                    payDetailBean?.paymodel?.ybkprice,
                    BigDecimal(payDetailBean?.paymodel?.totalprice!!).subtract(BigDecimal(payDetailBean?.paymodel?.ybkprice!!)).toPlainString(),
                    payDetailBean?.paymodel?.disprice,
                    payDetailBean?.paymodel?.paymethod))
        } else {
            // Every other entry submits the whole cached detail as a new charge.
            mViewModel?.postPayCharge(payDetailBean)
        }
    }

    /**
     * The live data fire in order: charge or repayment, then scan pay, then result polling. Each
     * null value means the request failed and shows the fail layout.
     */
    override fun initViewObservable() {
        mViewModel?.liveAddRemindInfo?.observe(this, Observer<ReturnRemindBean> { bean ->
            bean?.run {
                // Shows the reminder time returned by the server and switches the link to
                // "modify".
                tvItemDesc.text = "系统将于 $resultTime 微信提醒患者复诊"
                tvItemRemind.text = "去修改复诊时间>"
                // Stored so that later time changes update this reminder instead of adding
                // another.
                remindId = bean.remindid ?: ""
                tvItemRemind.setOnClickListener {
                    mDateTimePicker = PickerViewUtil.initDateTimePickerView(this@ReceptionPayStatusActivity,
                            OnTimeSelectListener { date, _ ->
                                //选择"年-月-日 时:分"
                                val dateStr = SmartTimeUtils.getTimeYYYYMMDDHHmm(date?.time ?: Date().time)
                                tvItemDesc.text = "系统将于 $dateStr 微信提醒患者复诊"
                                // Throws NullPointerException when org is null. initParam normally
                                // sets org to at least "".
                                mViewModel?.updateRemindInfo(UpdateRemindInfoPO(remindId, dateStr, payDetailBean?.visitsmodel?.org ?: throw NullPointerException()))
                            },
                            View.OnClickListener { mDateTimePicker?.returnData()
                                // The confirm button pushes the picked date to the
                                // OnTimeSelectListener above and then closes the picker.
                                mDateTimePicker?.dismiss() },
                            View.OnClickListener { mDateTimePicker?.dismiss() }
                    )
                    mDateTimePicker?.show()
                }
            }
        })
        // Same handling as an added reminder, except that remindId keeps its current value.
        mViewModel?.liveUpdateRemindInfo?.observe(this, Observer<ReturnRemindBean> { bean ->
            bean?.run {
                tvItemDesc.text = "系统将于 $resultTime 微信提醒患者复诊"
                tvItemRemind.text = "去修改复诊时间>"
                tvItemRemind.setOnClickListener {
                    mDateTimePicker = PickerViewUtil.initDateTimePickerView(this@ReceptionPayStatusActivity,
                            OnTimeSelectListener { date, _ ->
                                //选择"年-月-日 时:分"
                                val dateStr = SmartTimeUtils.getTimeYYYYMMDDHHmm(date?.time ?: Date().time)
                                tvItemDesc.text = "系统将于 $dateStr 微信提醒患者复诊"
                                mViewModel?.updateRemindInfo(UpdateRemindInfoPO(remindId, dateStr, payDetailBean?.visitsmodel?.org ?: throw NullPointerException()))
                            },
                            View.OnClickListener { mDateTimePicker?.returnData()
                                mDateTimePicker?.dismiss() },
                            View.OnClickListener { mDateTimePicker?.dismiss() }
                    )
                    mDateTimePicker?.show()
                }
            }
        })
        mViewModel?.liveRepayment?.observe(this, Observer<RepaymentResultBean> {
            when (it) {
                null -> {
                    payLoadingLayout.visibility = View.GONE
                    payFailLayout.visibility = View.VISIBLE
                    paySuccessLayout.visibility = View.GONE
                    topBar.setTitle("支付失败")
                }
                else -> {
                    // The order number is saved for the springboard screen opened from "check
                    // inspections".
                    KVUtil.put("spring_board_order_no", it.ordernum)
                    when (payDetailBean?.paymodel?.type) {
                        "0" -> {
                            // The inspection button shows only when the visit has an inspection
                            // list.
                            btnCheckIns.visibility = if (payDetailBean?.inslist.isNullOrEmpty()) View.GONE else View.VISIBLE
                            payLoadingLayout.visibility = View.GONE
                            payFailLayout.visibility = View.GONE
                            paySuccessLayout.visibility = View.VISIBLE
                            // Paymethod "-1" shows the fixed held-order text instead of an amount.
                            if (payDetailBean?.paymodel?.paymethod == "-1") {
                                tvReceiveMoney.text = "挂单成功"
                                tvItemDesc.text = "挂单成功，记录已转至病人库"
                            } else {
                                // The amount is rounded half-up to two decimals, so "12.345" shows
                                // as ￥12.35 and "8" as ￥8.00.
                                tvReceiveMoney.text = Html.fromHtml("成功收费：<font color=\"#FE1E1E\">" + "￥" + BigDecimal(it!!.totalprice).setScale(2, BigDecimal.ROUND_HALF_UP) + "</font>")
                            }
                            isShowBack = true
                            topBar.setLeftImgVisiable(isShowBack)
                            topBar.setTitle("支付成功")
                        }
                        else -> {
                            // Types other than "0" still need a scan payment against the charge
                            // the server just created. Only paymethod "12" or "13" goes on; any
                            // other paymethod shows a toast and closes.
                            chargeId = it.chargeid
                            //发起扫码支付
                            when (payDetailBean?.paymodel?.paymethod) {
                                "12", "13" -> {
                                    mViewModel?.postScanPay(ReceptionScanPayPO(payCode, chargeId))
                                }
                                else -> {
                                    ToastUtil.showShort("选择的支付方式不正确")
                                    finish()
                                }
                            }
                        }
                    }


                }
            }
        })
        // Same branching as repayment, plus the follow-up reminder section on an immediate
        // success.
        mViewModel?.livePayCharge?.observe(this, Observer<ReceptionChargeBean> { payBean ->
            when (payBean) {
                null -> {
                    payLoadingLayout.visibility = View.GONE
                    payFailLayout.visibility = View.VISIBLE
                    paySuccessLayout.visibility = View.GONE
                    topBar.setTitle("支付失败")
                }
                else -> {
                    KVUtil.put("spring_board_order_no", payBean.ordernum)
                    when (payDetailBean?.paymodel?.type) {
                        "0" -> {
                            btnCheckIns.visibility = if (payDetailBean?.inslist.isNullOrEmpty()) View.GONE else View.VISIBLE
                            payLoadingLayout.visibility = View.GONE
                            payFailLayout.visibility = View.GONE
                            paySuccessLayout.visibility = View.VISIBLE
                            if (payDetailBean?.paymodel?.paymethod == "-1") {
                                tvReceiveMoney.text = "挂单成功"
                                tvItemDesc.text = "挂单成功，记录已转至病人库"
                            } else {
                                tvReceiveMoney.text = Html.fromHtml("成功收费：<font color=\"#FE1E1E\">" + "￥" + BigDecimal(payBean!!.totalprice).setScale(2, BigDecimal.ROUND_HALF_UP) + "</font>")
                            }
                            isShowBack = true
                            topBar.setLeftImgVisiable(isShowBack)
                            topBar.setTitle("支付成功")
                            SafeSpUtil.getLoginInfo(this@ReceptionPayStatusActivity)
                            //复诊时间
                            when {
                                // The reminder link shows only when iscuser is 1. Otherwise it is
                                // hidden.
                                payBean.iscuser == 1 -> {//是否患者开通微信
                                    tvItemRemind.visibility = View.VISIBLE
                                    tvItemRemind.setOnClickListener {
                                        // Built once and reused for later taps on the link.
                                        if (mDateTimePicker == null) {
                                            mDateTimePicker = PickerViewUtil.initDateTimePickerView(this@ReceptionPayStatusActivity,
                                                    OnTimeSelectListener { date, _ ->
                                                        //选择"年-月-日 时:分"
                                                        val dateStr = SmartTimeUtils.getTimeYYYYMMDDHHmm(date.time)
                                                        tvItemDesc.text = "系统将于 $dateStr 微信提醒患者复诊"
                                                        //修改还是新增提醒信息
                                                        if (!TextUtils.isEmpty(payBean!!.revisittime)) {//修改提醒
                                                            remindId = payBean.remindid ?: ""
                                                            mViewModel?.updateRemindInfo(UpdateRemindInfoPO(payBean.remindid ?: throw NullPointerException(), dateStr, payDetailBean?.visitsmodel?.org ?: throw NullPointerException()))
                                                        } else {//添加提醒
                                                            mViewModel?.addRemindInfo(AddRemindInfoPO(payDetailBean?.visitsmodel?.id ?: throw NullPointerException(), payDetailBean?.visitsmodel?.phonenum
                                                                    ?: throw NullPointerException(), dateStr,
                                                                    payDetailBean?.visitsmodel?.patientname ?: throw NullPointerException(),
                                                                    payDetailBean?.visitsmodel?.org ?: throw NullPointerException()))
                                                        }
                                                    },
                                                    View.OnClickListener { mDateTimePicker?.returnData()
                                                        mDateTimePicker?.dismiss() },
                                                    View.OnClickListener { mDateTimePicker?.dismiss() }
                                            )
                                        }
                                        mDateTimePicker?.show()
                                    }
                                    //复诊时间显示
                                    if (!TextUtils.isEmpty(payBean!!.revisittime)) {
                                        // The existing reminder time is shown before the user
                                        // changes anything.
                                        tvItemDesc.text = "系统将于 ${payBean.revisittime} 微信提醒患者复诊"
                                        tvItemRemind.text = "去修改复诊时间>"
                                    } else {
                                        tvItemRemind.text = "去添加复诊时间>"
                                    }
                                }
                                else -> {//用户没有开通微信
                                    tvItemRemind.visibility = View.GONE
                                }
                            }

                        }
                        else -> {
                            chargeId = payBean!!.chargeid
                            //发起扫码支付
                            when (payDetailBean?.paymodel?.paymethod) {
                                "12", "13" -> {
                                    mViewModel?.postScanPay(ReceptionScanPayPO(payCode, chargeId))
                                }
                                else -> {
                                    ToastUtil.showShort("选择的支付方式不正确")
                                    finish()
                                }
                            }
                        }
                    }


                }
            }
        })
        mViewModel?.livePayScan?.observe(this, Observer<ReceptionPayScanBean> { bean ->
            when (bean) {
                null -> {
                    payLoadingLayout.visibility = View.GONE
                    payFailLayout.visibility = View.VISIBLE
                    paySuccessLayout.visibility = View.GONE
                    topBar.setTitle("支付失败")
                }
                else -> {
                    // Starts polling with this order number. The amount text is set ahead of the
                    // result and shows once the success layout appears.
                    ordernum = bean!!.ordernum
                    mViewModel?.loopScanPayResult(ordernum)
                    tvReceiveMoney.text = Html.fromHtml("成功收费：<font color=\"#FE1E1E\">" + "￥" + BigDecimal(bean!!.price).setScale(2, BigDecimal.ROUND_HALF_UP) + "</font>")
                }
            }
        })
        // Polling round: each non-success response waits 2 s, queries again and counts one retry.
        mViewModel?.livePayResult?.observe(this, Observer<ReceptionPayResultBean> { bean ->
            when (bean) {
                null -> {
                    payLoadingLayout.visibility = View.GONE
                    payFailLayout.visibility = View.VISIBLE
                    paySuccessLayout.visibility = View.GONE
                    topBar.setTitle("支付失败")
                    retryTimes = 0
                }
                else -> {
                    // Tag "1" ends polling with the success layout.
                    if (bean!!.tag == "1") {
                        //支付成功
                        btnCheckIns.visibility = if (payDetailBean?.inslist.isNullOrEmpty()) View.GONE else View.VISIBLE
                        payLoadingLayout.visibility = View.GONE
                        payFailLayout.visibility = View.GONE
                        paySuccessLayout.visibility = View.VISIBLE
                        topBar.setTitle("支付成功")
                        isShowBack = true
                        topBar.setLeftImgVisiable(isShowBack)
                        retryTimes = 0
                    } else if (retryTimes == 10) {
                        // Setting null sends control to the null branch above, which shows the
                        // failure and resets the counter.
                        mViewModel?.livePayResult?.value = null
                    } else {
                        //等待2s，再次调用结果查询
                        handler.postDelayed(object : Runnable {
                            override fun run() {
                                mViewModel?.loopScanPayResult(ordernum)
                                // The counter rises when the query is sent, before its response
                                // arrives.
                                retryTimes++
                            }
                        }, 2000)
                    }
                }
            }
        })
    }

    override fun onNetworkChange(isNetConnect: Boolean) {
    }

    override fun onBackPressed() {
        // super is not called, so system back is ignored until a success enables leaving.
        if (isShowBack) {
            clearCacheInfo()
            ActivityStackManager.getInstance().finishBefore(this@ReceptionPayStatusActivity)
            finish()
        }
    }

    override fun onResume() {
        super.onResume()
        // SCAN_RESULT is static scanner output left by MipcaActivityCapture after "rescan".
        if (!MipcaActivityCapture.SCAN_RESULT.isNullOrEmpty()) {
            if (payDetailBean != null) {
                payCode = MipcaActivityCapture.SCAN_RESULT!!
                if (!chargeId.isNullOrEmpty()) {
                    // Resubmits the scan payment only after a charge exists. Before that, the new
                    // code waits in payCode for the charge observer.
                    mViewModel?.postScanPay(ReceptionScanPayPO(payCode, chargeId))
                }
            }
            // Cleared so the same scan is not resubmitted on a later resume.
            MipcaActivityCapture.SCAN_RESULT = ""
        }
    }

    @Inject
    lateinit var receptionFactory: ReceptionViewModelFactory

    /**
     * Frames for the loading animation built in initView.
     */
    var payLoadingList = intArrayOf(R.drawable.pay_loading_1, R.drawable.pay_loading_2, R.drawable.pay_loading_3)

    override fun onDestroy() {
        anim?.release()
        // Drops any pending polling query so that none runs after the activity is destroyed.
        handler.removeCallbacksAndMessages(null)
        super.onDestroy()
    }

    /**
     * Base of the patient case page. btnCheckPatient appends the visit id to it.
     */
    val ORDER_DETAIL_2 = "https://h5.example/mjkB/caseDetail/index" +
            ".html#/caseDetail?visitid="

}
