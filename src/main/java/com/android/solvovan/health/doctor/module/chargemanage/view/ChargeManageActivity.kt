/*
 * Hosts four charge-list fragments in one container and switches between them with a row of four
 * tabs. Each tab click runs the same steps in order: it greys every tab title, hides every
 * underline, hides every fragment, then highlights the chosen tab and shows its fragment. The
 * fragment fields are shared state, created lazily by showFragmentByIndex and recovered from the
 * FragmentManager by hideAllFragment. The top-right action opens a filter screen, and its result
 * is passed on to each fragment that exists.
 */
package com.android.solvovan.health.doctor.module.chargemanage.view

import android.content.Intent
import android.graphics.Color
import android.view.View

import androidx.lifecycle.ViewModelProviders

import com.android.solvovan.health.doctor.module.chargemanage.R
import com.android.solvovan.health.doctor.module.chargemanage.fragment.ChargePayedFragment
import com.android.solvovan.health.doctor.module.chargemanage.fragment.ChargePendingPayFragment
import com.android.solvovan.health.doctor.module.chargemanage.fragment.ChargeRefundPayFragment
import com.android.solvovan.health.doctor.module.chargemanage.fragment.ChargeWaitPayFragment
import com.android.solvovan.health.doctor.module.chargemanage.injection.component.DaggerChargeManageComponent
import com.android.solvovan.health.doctor.module.chargemanage.injection.module.ChargeManageModule
import com.android.solvovan.health.doctor.module.chargemanage.viewmodel.ChargeManageViewModel
import com.android.solvovan.health.doctor.module.chargemanage.viewmodel.ChargeManageViewModelFactory
import com.android.solvovan.health.lib.base.app.mvvm.view.BaseMvvmActivity
import com.android.solvovan.health.module.core.utils.SafeSpUtil
import com.android.solvovan.health.module.core.widget.CommonActionBar
import com.link.general_statelayout.StateLayoutManager

import javax.inject.Inject

import kotlinx.android.synthetic.main.chargemanage_activity.*

import skin.support.content.res.SkinCompatResources

/**
 * The layout id defaults to the charge-management layout, and initStatusLayout passes it to the
 * state layout as its content view.
 */
class ChargeManageActivity(override var mLayoutId: Int = R.layout.chargemanage_activity) :
    BaseMvvmActivity<ChargeManageViewModel>() {

    private var hospitalId: String? = null
    /**
     * Each field stays null until its tab is first shown or a fragment of its type is found in the
     * FragmentManager. After that the same instance is shown and hidden rather than replaced.
     */
    var waitPayFragment: ChargeWaitPayFragment? = null
    var payedFragment: ChargePayedFragment? = null
    var pendingFragment: ChargePendingPayFragment? = null
    var refundPayFragment: ChargeRefundPayFragment? = null
    /**
     * Filled in by initInject. getViewModel reads it, so injection must happen before the view
     * model is requested.
     */
    @Inject
    lateinit var chargemanageFactory: ChargeManageViewModelFactory


    override fun initParam() {
        super.initParam()
        val loginInfo = SafeSpUtil.getLoginInfo(this)
        // Falls back to an empty string when no login info is stored, so the field is not left
        // null after this step.
        hospitalId = loginInfo?.hospital_id ?: ""
    }

    override fun initView() {
        findViewById<CommonActionBar>(R.id.topBar).setTitle("收费管理")
        findViewById<CommonActionBar>(R.id.topBar).setTextTopRight(
            "筛选",
            object : View.OnClickListener {
                override fun onClick(view: View?) {
                    // The result comes back through onActivityResult, which forwards it with
                    // request code 10001 to every created fragment.
                    startActivityForResult(Intent(this@ChargeManageActivity, ChargeFilterActivity::class.java), 10001)
                }
            }
        )

        // Hiding all fragments before showing one keeps at most one fragment visible in
        // flContainer. The two steps commit as separate transactions.
        itemWaitPay.setOnClickListener {
            unselectedItemColor()
            hideBottomView()
            hideAllFragment()
            tvWaitPay.setTextColor(SkinCompatResources.getInstance().getColor(R.color.color_main))
            tvWaitPayBottomView.visibility = View.VISIBLE
            showFragmentByIndex(0)
        }
        itemPayed.setOnClickListener {
            unselectedItemColor()
            hideBottomView()
            hideAllFragment()
            tvPayed.setTextColor(SkinCompatResources.getInstance().getColor(R.color.color_main))
            tvPayedBottomView.visibility = View.VISIBLE
            showFragmentByIndex(1)
        }
        itemPendingPay.setOnClickListener {
            unselectedItemColor()
            hideBottomView()
            hideAllFragment()
            tvPendingPay.setTextColor(SkinCompatResources.getInstance().getColor(R.color.color_main))
            tvPendingPayBottomView.visibility = View.VISIBLE
            showFragmentByIndex(2)
        }
        itemRefundPayed.setOnClickListener {
            unselectedItemColor()
            hideBottomView()
            hideAllFragment()
            tvRefundPayed.setTextColor(SkinCompatResources.getInstance().getColor(R.color.color_main))
            tvRefundPayedBottomView.visibility = View.VISIBLE
            showFragmentByIndex(3)
        }
    }

    /**
     * Resets all four titles to one fixed colour, so only the tab repainted afterwards with the
     * skin's main colour looks selected.
     */
    private fun unselectedItemColor() {
        tvPayed.setTextColor(Color.parseColor("#888888"))
        tvRefundPayed.setTextColor(Color.parseColor("#888888"))
        tvPendingPay.setTextColor(Color.parseColor("#888888"))
        tvWaitPay.setTextColor(Color.parseColor("#888888"))
    }

    private fun hideBottomView() {
        tvWaitPayBottomView.visibility = View.GONE
        tvPayedBottomView.visibility = View.GONE
        tvPendingPayBottomView.visibility = View.GONE
        tvRefundPayedBottomView.visibility = View.GONE
    }

    /**
     * Runs hideAllFragment before the first show. If the activity is recreated, this picks up
     * fragments the FragmentManager already restored instead of adding a second copy of the first
     * tab.
     */
    override fun loadData() {
        hideAllFragment()
        showFragmentByIndex(0)
    }

    override fun initViewObservable() {
    }

    /**
     * Builds the Dagger component and injects this activity, which sets chargemanageFactory.
     */
    override fun initInject() {
        DaggerChargeManageComponent.builder()
            .chargeManageModule(ChargeManageModule())
            .build()
            .injectActivity(this)
    }

    override fun getViewModel(): ChargeManageViewModel {
        return ViewModelProviders.of(this, chargemanageFactory).get(ChargeManageViewModel::class.java)
    }

    override fun initStatusLayout() {
        mStatusLayoutManager = StateLayoutManager.newBuilder(this)
            .contentView(mLayoutId)
            .build()
    }

    /**
     * Index 0 to 3 maps to the four tabs in on-screen order. For example, index 2 adds a new
     * ChargePendingPayFragment on its first use and only shows it on later uses. Any other index
     * commits an empty transaction.
     */
    private fun showFragmentByIndex(index: Int) {
        val ft = supportFragmentManager.beginTransaction()
        when (index) {
            0 -> if (waitPayFragment == null) {
                waitPayFragment = ChargeWaitPayFragment()
                ft.add(R.id.flContainer, waitPayFragment!!)
            } else {
                ft.show(waitPayFragment!!)
            }
            1 -> if (payedFragment == null) {
                payedFragment = ChargePayedFragment()
                ft.add(R.id.flContainer, payedFragment!!)
            } else {
                ft.show(payedFragment!!)
            }
            2 -> if (pendingFragment == null) {
                pendingFragment = ChargePendingPayFragment()
                ft.add(R.id.flContainer, pendingFragment!!)
            } else {
                ft.show(pendingFragment!!)
            }
            3 -> if (refundPayFragment == null) {
                refundPayFragment = ChargeRefundPayFragment()
                ft.add(R.id.flContainer, refundPayFragment!!)
            } else {
                ft.show(refundPayFragment!!)
            }
        }
        // Allowing state loss lets a tab switch commit even after state has been saved, but that
        // change may not survive recreation.
        ft.commitAllowingStateLoss()
    }

    /**
     * Hides every known fragment in a single transaction and leaves nothing visible until
     * showFragmentByIndex runs.
     */
    private fun hideAllFragment() {
        val restored = supportFragmentManager.fragments
        // A null field is filled with the first restored fragment of the matching type, so
        // showFragmentByIndex will show it rather than add a duplicate.
        waitPayFragment = waitPayFragment ?: restored.filterIsInstance<ChargeWaitPayFragment>().firstOrNull()
        payedFragment = payedFragment ?: restored.filterIsInstance<ChargePayedFragment>().firstOrNull()
        pendingFragment = pendingFragment ?: restored.filterIsInstance<ChargePendingPayFragment>().firstOrNull()
        refundPayFragment = refundPayFragment ?: restored.filterIsInstance<ChargeRefundPayFragment>().firstOrNull()
        val ft = supportFragmentManager.beginTransaction()
        if (waitPayFragment != null) ft.hide(waitPayFragment!!)
        if (payedFragment != null) ft.hide(payedFragment!!)
        if (pendingFragment != null) ft.hide(pendingFragment!!)
        if (refundPayFragment != null) ft.hide(refundPayFragment!!)
        ft.commitAllowingStateLoss()
    }

    override fun onNetworkChange(isNetConnect: Boolean) {
    }

    /**
     * Every created fragment receives the result, hidden or not, and each one checks the request
     * code itself.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        waitPayFragment?.onActivityResult(requestCode, resultCode, data)
        payedFragment?.onActivityResult(requestCode, resultCode, data)
        pendingFragment?.onActivityResult(requestCode, resultCode, data)
        refundPayFragment?.onActivityResult(requestCode, resultCode, data)
    }
}
