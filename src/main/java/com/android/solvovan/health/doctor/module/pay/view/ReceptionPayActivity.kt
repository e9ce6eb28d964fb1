/*
 * Lets staff pick how a reception charge is paid, then hands the choice to the payment-status
 * route. The bill, a ReceptionPayDetailBean, is read from the key-value store in initParam,
 * changed in place by the payment buttons' click handlers, and written back under the same key
 * before navigating. Selection state lives on the buttons themselves: btnList holds them,
 * btnUnSelectedStatus clears them, and the charge button checks that something is chosen and that
 * the health-care amount fits the total. The two online buttons open the scanner instead, and
 * onResume picks up its shared SCAN_RESULT to finish the same way.
 */
package com.android.solvovan.health.doctor.module.pay.view

import android.graphics.Color
import android.view.View

import androidx.lifecycle.ViewModelProviders

import com.alibaba.android.arouter.launcher.ARouter
import com.android.solvovan.health.doctor.module.pay.bean.ReceptionPayDetailBean
import com.android.solvovan.health.doctor.module.pay.viewmodel.ReceptionPayViewModel
import com.android.solvovan.health.doctor.module.reception.R
import com.android.solvovan.health.doctor.module.reception.injection.component.DaggerReceptionComponent
import com.android.solvovan.health.doctor.module.reception.injection.module.ReceptionModule
import com.android.solvovan.health.doctor.module.reception.viewmodel.ReceptionViewModelFactory
import com.android.solvovan.health.lib.base.app.mvvm.view.BaseMvvmActivity
import com.android.solvovan.health.lib.base.manager.ActivityStackManager
import com.android.solvovan.health.lib.utils.toast.ToastUtil
import com.android.solvovan.health.module.core.utils.GsonUtil
import com.android.solvovan.health.module.core.utils.RouterUtil
import com.link.general_statelayout.StateLayoutManager
import com.mapleslong.android.arch.lib.base.utils.KVUtil
import com.tomergoldst.tooltips.ToolTip
import com.tomergoldst.tooltips.ToolTipsManager
import com.solvovan.health.yhlibrary.widget.zing.MipcaActivityCapture
import kotlinx.android.synthetic.main.reception_pay_activity.*

import java.math.BigDecimal

import javax.inject.Inject

class ReceptionPayActivity(override var mLayoutId: Int = R.layout.reception_pay_activity)
    : BaseMvvmActivity<ReceptionPayViewModel>() {

    /**
     * Used only by getViewModel; it is lateinit, so reading it before initInject has run throws.
     */
    @Inject
    lateinit var receptionFactory: ReceptionViewModelFactory

    /**
     * Set by the ARouter injector from EXTRA_STRING1; the value "pending" hides the credit button,
     * and it is passed on to the status route, with null sent as an empty string.
     */
    @JvmField var isFromCharge : String? = null

    /**
     * Set from EXTRA_STRING2 and passed on to the status route the same way.
     */
    @JvmField var chargeId : String? = null

    /**
     * Working copy of the bill; each payment button's handler does nothing while it is null.
     */
    var payDetailBean: ReceptionPayDetailBean? = null

    override fun initParam() {
        super.initParam()
        ActivityStackManager.getInstance().add(this)
        // Fills isFromCharge and chargeId, which initView reads, so this must run before initView.
        ARouter.getInstance().inject(this)
        // Reads the same key that the charge button and onResume write the updated bill to.
        payDetailBean = GsonUtil.gson.fromJson(KVUtil.getString("reception_pay_info"), ReceptionPayDetailBean::class.java)
    }

    override fun initView() {
        if (isFromCharge == "pending") {
            btnRecordCreditPay.visibility = View.GONE
        }

        // Both tooltip listeners share mToolTipsManager and clear it first, so only one tooltip
        // shows at a time.
        toolTipOnline.setOnClickListener {
            mToolTipsManager.clear()
            mToolTipsManager.show(ToolTip.Builder(this,
                    toolTipOnline,
                    anchorLayout,
                    "扫描患者支付宝/微信付款码收费",
                    4)
                    .apply { setBackgroundColor(Color.parseColor("#3A3A3A")) }
                    .build())
        }

        toolTipOffline.setOnClickListener {
            mToolTipsManager.clear()
            mToolTipsManager.show(ToolTip.Builder(this,
                    toolTipOffline,
                    anchorLayout,
                    "记录患者支付方式",
                    4)
                    .apply { setBackgroundColor(Color.parseColor("#3A3A3A")) }
                    .build())
        }

        topBar.setTitle("支付")

        // Every selection helper walks this list, so a payment button left out would never be
        // cleared or counted as a choice.
        btnList.add(btnOnlineAlipay)
        btnList.add(btnOnlineWechat)
        btnList.add(btnRecordCash)
        btnList.add(btnRecordBank)
        btnList.add(btnRecordAlipay)
        btnList.add(btnRecordWechat)
        btnList.add(btnRecordHealthCare)
        btnList.add(btnRecordCreditPay)

        // Online payment leaves no button selected: it resets all selections, fills the bill, then
        // reuses this activity's own intent, extras included, to open the scanner; the result is
        // handled in onResume.
        btnOnlineAlipay.setOnClickListener {
            if (payDetailBean != null) {
                btnUnSelectedStatus()
                payDetailBean?.paymodel?.paymethod = "12"
                payDetailBean?.paymodel?.type = "1"
                payDetailBean?.paymodel?.arrears = "0"
                payDetailBean?.paymodel?.ybkprice = "0"

                healthCareLayout.visibility = View.GONE
                intent.setClass(this, MipcaActivityCapture::class.java)
                startActivity(intent)
            }
        }

        btnOnlineWechat.setOnClickListener {
            if (payDetailBean != null) {
                btnUnSelectedStatus()
                payDetailBean?.paymodel?.paymethod = "13"
                payDetailBean?.paymodel?.type = "1"
                payDetailBean?.paymodel?.arrears = "0"
                payDetailBean?.paymodel?.ybkprice = "0"

                healthCareLayout.visibility = View.GONE
                intent.setClass(this, MipcaActivityCapture::class.java)
                startActivity(intent)
            }
        }

        // Each record-method handler clears the other buttons but keeps health care on if it was,
        // so one method can be paired with a health-care amount.
        btnRecordCash.setOnClickListener { btn_record_cash ->
            if (payDetailBean != null) {
                if (btnRecordHealthCare.isSelected) {
                    btnUnSelectedStatus()
                    btnRecordHealthCare.isSelected = true
                } else {
                    btnUnSelectedStatus()
                }
                btn_record_cash.isSelected = true
                payDetailBean?.paymodel?.paymethod = "0"    //付款方式
                payDetailBean?.paymodel?.type = "0"         //在线支付
                payDetailBean?.paymodel?.arrears = "0"      //欠费金额
                payDetailBean?.paymodel?.ybkprice = "0"     //社保卡金额

                // The amount field stays visible and keeps its text only while health care is on;
                // otherwise it is emptied so the charge button reads no stale amount into
                // ybkprice.
                healthCareLayout.visibility = if(btnRecordHealthCare.isSelected) View.VISIBLE else View.GONE
                etHealthCare.setText(if(btnRecordHealthCare.isSelected) etHealthCare.text else "")
            }
        }

        btnRecordBank.setOnClickListener { btn_record_bank ->
            if (payDetailBean != null) {
                if (btnRecordHealthCare.isSelected) {
                    btnUnSelectedStatus()
                    btnRecordHealthCare.isSelected = true
                } else {
                    btnUnSelectedStatus()
                }
                btn_record_bank.isSelected = true
                payDetailBean?.paymodel?.paymethod = "30"    //付款方式
                payDetailBean?.paymodel?.type = "0"         //在线支付
                payDetailBean?.paymodel?.arrears = "0"      //欠费金额
                payDetailBean?.paymodel?.ybkprice = "0"     //社保卡金额

                healthCareLayout.visibility = if(btnRecordHealthCare.isSelected) View.VISIBLE else View.GONE
                etHealthCare.setText(if(btnRecordHealthCare.isSelected) etHealthCare.text else "")
            }
        }

        btnRecordAlipay.setOnClickListener { btn_record_alipay ->
            if (payDetailBean != null) {
                if (btnRecordHealthCare.isSelected) {
                    btnUnSelectedStatus()
                    btnRecordHealthCare.isSelected = true
                } else {
                    btnUnSelectedStatus()
                }
                btn_record_alipay.isSelected = true
                payDetailBean?.paymodel?.paymethod = "12"    //付款方式
                payDetailBean?.paymodel?.type = "0"         //在线支付
                payDetailBean?.paymodel?.arrears = "0"      //欠费金额
                payDetailBean?.paymodel?.ybkprice = "0"     //社保卡金额

                healthCareLayout.visibility = if(btnRecordHealthCare.isSelected) View.VISIBLE else View.GONE
                etHealthCare.setText(if(btnRecordHealthCare.isSelected) etHealthCare.text else "")
            }
        }

        btnRecordWechat.setOnClickListener { btn_record_wechat ->
            if (payDetailBean != null) {
                if (btnRecordHealthCare.isSelected) {
                    btnUnSelectedStatus()
                    btnRecordHealthCare.isSelected = true
                } else {
                    btnUnSelectedStatus()
                }
                btn_record_wechat.isSelected = true
                payDetailBean?.paymodel?.paymethod = "13"    //付款方式
                payDetailBean?.paymodel?.type = "0"         //在线支付
                payDetailBean?.paymodel?.arrears = "0"      //欠费金额
                payDetailBean?.paymodel?.ybkprice = "0"     //社保卡金额

                healthCareLayout.visibility = if(btnRecordHealthCare.isSelected) View.VISIBLE else View.GONE
                etHealthCare.setText(if(btnRecordHealthCare.isSelected) etHealthCare.text else "")
            }
        }

        // Acts as a toggle: turning it on clears every other choice and shows the amount field,
        // with ybkprice taken from that field at charge time; turning it off clears everything.
        btnRecordHealthCare.setOnClickListener { btn_record_health_care ->
            if (payDetailBean != null) {
                if (!btnRecordHealthCare.isSelected) {
                    btnUnSelectedStatus()
                    btn_record_health_care.isSelected = true
                    payDetailBean?.paymodel?.paymethod = "0"    //付款方式
                    payDetailBean?.paymodel?.type = "0"         //在线支付
                    payDetailBean?.paymodel?.arrears = "0"      //欠费金额
                    healthCareLayout.visibility = View.VISIBLE
                } else {
                    btnUnSelectedStatus()
                    healthCareLayout.visibility = View.GONE
                }
            }
        }

        // Amount due, computed once when the view is built. Example: totalprice "100.00" and
        // disprice "15.505" give 84.495, rounded half-up to 84.50, kept as the Double 84.5; a
        // missing price counts as "0", and a non-numeric one throws NumberFormatException.
        val realMoney =
                BigDecimal(payDetailBean?.paymodel?.totalprice ?: "0")
                .subtract(BigDecimal(payDetailBean?.paymodel?.disprice ?: "0"))
                .setScale(2, BigDecimal.ROUND_HALF_UP).toDouble()

        // Credit clears every choice, health care included, and records the whole due amount as
        // arrears, for example "84.5" from the Double's text.
        btnRecordCreditPay.setOnClickListener { btn_credit_pay ->
            if (payDetailBean != null) {
                btnUnSelectedStatus()
                btn_credit_pay.isSelected = true
                payDetailBean?.paymodel?.paymethod = "-1"    //付款方式
                payDetailBean?.paymodel?.type = "0"         //在线支付
                payDetailBean?.paymodel?.ybkprice = "0"     //社保卡金额
                payDetailBean?.paymodel?.arrears = "$realMoney"    //欠费金额
                healthCareLayout.visibility = View.GONE
                etHealthCare.setText("")
            }
        }

        // A new BigDecimal restores two decimals for the label, so 84.5 shows as 84.50.
        btnCharge.text = "收费：￥${BigDecimal(realMoney).setScale(2,
                BigDecimal.ROUND_HALF_UP).toString()}"

        // Trace with 84.5 due: an empty or non-numeric field counts as 0 and stores "0"; "30" is
        // within the due amount and is stored; with health care as the only choice, 84.5 > 30
        // stops with a toast, while paired with cash it saves and navigates; "90" is above the due
        // amount and is refused.
        btnCharge.setOnClickListener {
            if (btnIsSelectedStatus()) {
                val ybkPriceDouble =
                        if (etHealthCare.text.toString().toDoubleOrNull() != null)
                            etHealthCare.text.toString().toDouble()
                        else
                            0.00

                if (realMoney >= ybkPriceDouble) {
                    // ybkprice is written before the next check, so the bean keeps the typed
                    // amount even when that check returns early.
                    payDetailBean?.paymodel?.ybkprice = if (etHealthCare.text.toString().toDoubleOrNull() != null)
                        etHealthCare.text.toString() else "0"

                    if (isYBKSelectedPay() && realMoney > ybkPriceDouble) {
                        ToastUtil.showShort("医保金额不能小于待收金额")
                        return@setOnClickListener
                    }

                    // The bill goes back under the key initParam reads, and the route gets an
                    // empty second string where onResume passes the scan result.
                    KVUtil.put("reception_pay_info", payDetailBean!!.toJson())
                    RouterUtil.navigationWithStrings("/reception/paystatus", "", isFromCharge ?: "", chargeId ?: "")
                } else {
                    ToastUtil.showShort("医保卡金额不允许超过支付金额")
                }
            } else {
                ToastUtil.showShort("请选择收费方式")
            }
        }
    }

    val mToolTipsManager = ToolTipsManager()
    var btnList : ArrayList<View> = ArrayList()

    /**
     * Clears the selected flag on each listed button; every handler calls it before setting its
     * own choice.
     */
    fun btnUnSelectedStatus() {
        for (btn: View in btnList) {
            btn.isSelected = false
        }
    }

    /**
     * Returns true as soon as any listed button is selected, whichever branch runs; false when
     * none is selected.
     */
    fun btnIsSelectedStatus() : Boolean {
        if (btnRecordHealthCare.isSelected) {
            for (btn: View in btnList) {
                if (btn.isSelected) return true
            }
        } else {
            for (btn: View in btnList) {
                if (btn.isSelected) return true
            }
        }

        return false
    }

    /**
     * True only when health care is selected and is the sole selected button; combined with the
     * charge button's checks, the typed amount must then equal the due amount exactly.
     */
    fun isYBKSelectedPay() : Boolean {
        var count = 0
        if (btnRecordHealthCare.isSelected) {
            for (btn: View in btnList) {
                if (btn.isSelected) count ++
            }
        }

        return (count == 1)
    }

    override fun initInject() {
        DaggerReceptionComponent.builder()
                .receptionModule(ReceptionModule())
                .build()
                .injectActivity(this)
    }

    override fun getViewModel() =
            ViewModelProviders.of(this, receptionFactory)[ReceptionPayViewModel::class.java]

    /**
     * Nothing is observed or loaded here; all data comes from the stored bill read in initParam.
     */
    override fun initViewObservable() {
    }

    override fun loadData() {
    }

    override fun initStatusLayout() {
        mStatusLayoutManager = StateLayoutManager.newBuilder(this)
                .contentView(mLayoutId)
                .build()
    }

    /**
     * Finishes an online payment: once the scanner has left a result in the shared
     * MipcaActivityCapture.SCAN_RESULT, the bill is saved and the result is passed to the status
     * route.
     */
    override fun onResume() {
        super.onResume()

        //处理二维码结果
        if (!MipcaActivityCapture.SCAN_RESULT.isNullOrEmpty() && payDetailBean != null) {
            KVUtil.put("reception_pay_info", payDetailBean!!.toJson())
            val scanResult = MipcaActivityCapture.SCAN_RESULT
            // Cleared before navigating so a later resume does not reuse the same code.
            MipcaActivityCapture.SCAN_RESULT = ""
            RouterUtil.navigationWithStrings("/reception/paystatus", scanResult, isFromCharge ?: "", chargeId ?: "")
        }
    }

    override fun onNetworkChange(isNetConnect: Boolean) {
    }
}
