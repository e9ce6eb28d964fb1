/*
 * Hosts a patient picker with two tabs, a waiting list and a full list, each backed by its own
 * fragment inside flContainer. A tab click recolours the two headers and their underline views,
 * hides every existing fragment in one transaction, then shows or first adds the chosen one in a
 * second transaction. Dagger fills receptionFactory, which getViewModel then uses, so initInject
 * has to run before getViewModel or reading the lateinit field throws. A LiveData on the
 * ViewModel's companion drives the red dot on the waiting tab.
 */
package com.android.solvovan.health.doctor.module.reception.view

import android.content.Intent
import android.graphics.Color
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import androidx.annotation.LayoutRes
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders

import com.android.solvovan.health.doctor.module.reception.R
import com.android.solvovan.health.doctor.module.reception.fragment.PatientAllFragment
import com.android.solvovan.health.doctor.module.reception.fragment.PatientWaitFragment
import com.android.solvovan.health.doctor.module.reception.injection.component.DaggerReceptionComponent
import com.android.solvovan.health.doctor.module.reception.injection.module.ReceptionModule
import com.android.solvovan.health.doctor.module.reception.viewmodel.ReceptionViewModel
import com.android.solvovan.health.doctor.module.reception.viewmodel.ReceptionViewModelFactory
import com.android.solvovan.health.lib.base.app.mvvm.view.BaseMvvmActivity
import com.android.solvovan.health.module.core.utils.SafeSpUtil
import com.android.solvovan.health.module.core.widget.CommonActionBar
import com.link.general_statelayout.StateLayoutManager

import javax.inject.Inject

import skin.support.content.res.SkinCompatResources

/**
 * The layout id is a constructor default, and initStatusLayout reuses it as the state layout's
 * content view.
 */
class ReceptionPatientMgrActivity(@LayoutRes override var mLayoutId: Int = R.layout.reception_patient_mgr_activity) :
        BaseMvvmActivity<ReceptionViewModel>() {

    @Inject
    lateinit var receptionFactory: ReceptionViewModelFactory
    private var hospitalId: String? = null
    /**
     * Both fragments stay null until their tab is first shown, and the same instances are reused
     * on later switches.
     */
    var waitPatientFragment: PatientWaitFragment? = null
    var allPatientFragment: PatientAllFragment? = null

    override fun initView() {
        // Clears the visit id held on the ViewModel's companion, so a value set before this screen
        // opened does not carry over.
        ReceptionViewModel.current_visits_id = null
        val mActionBar = findViewById<CommonActionBar>(R.id.topBar)
        mActionBar.setTitle("选择患者")
        findViewById<LinearLayout>(R.id.itemWaitPatient).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {

                // Selected header gets the skin's main colour and a visible underline, while the
                // other gets grey and a hidden one.
                findViewById<TextView>(R.id.tvAllPatient).setTextColor(Color.parseColor("#888888"))
                findViewById<TextView>(R
                        .id.tvWaitPatient).setTextColor(SkinCompatResources.getInstance().getColor(R.color.color_main))
                findViewById<View>(R.id.tvAllPatientBottomView).visibility = View.GONE
                findViewById<View>(R.id.tvWaitPatientBottomView).visibility = View.VISIBLE
                hideAllFragment()
                showFragmentByIndex(0)

            }
        })
        findViewById<LinearLayout>(R.id.itemAllPatient).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                findViewById<TextView>(R
                        .id.tvAllPatient).setTextColor(SkinCompatResources.getInstance().getColor(R.color.color_main))
                findViewById<TextView>(R.id.tvWaitPatient).setTextColor(Color.parseColor("#888888"))
                findViewById<View>(R.id.tvAllPatientBottomView).visibility = View.VISIBLE
                findViewById<View>(R.id.tvWaitPatientBottomView).visibility = View.GONE
                hideAllFragment()
                showFragmentByIndex(1)
            }
        })
    }

    override fun initParam() {
        super.initParam()

        val loginBean = SafeSpUtil.getLoginInfo(this)
        // A missing login record or a missing hospital_id both leave an empty string, so
        // hospitalId is non-null from here on.
        hospitalId = loginBean?.hospital_id ?: ""

    }

    override fun initInject() {
        DaggerReceptionComponent.builder()
                .receptionModule(ReceptionModule()).build().injectActivity(this)
    }

    override fun getViewModel(): ReceptionViewModel {

        return ViewModelProviders.of(this, receptionFactory).get(ReceptionViewModel::class.java)
    }

    override fun initStatusLayout() {
        mStatusLayoutManager = StateLayoutManager.newBuilder(this)
                .contentView(mLayoutId)
                .build()
    }

    override fun initViewObservable() {

        // Null emissions are ignored and leave the dot unchanged; observing with this activity as
        // owner stops updates once it is destroyed.
        ReceptionViewModel.liveRedPoint.observe(this, Observer { isShow ->
            isShow?.let {
                findViewById<View>(R.id.waitRedPoint).visibility = if (isShow)
                    View.VISIBLE else View.GONE
            }
        })
    }


    override fun loadData() {

        // The waiting list is the default tab on entry.
        hideAllFragment()
        showFragmentByIndex(0)

    }

    /**
     * Index 0 selects the waiting fragment and index 1 the full list; any other index commits an
     * empty transaction. On a first visit the fragment is created and added, and later visits only
     * show the hidden instance, so it keeps its state. For example, tapping the full list and then
     * the waiting list hides both, then shows the existing waiting fragment.
     */
    private fun showFragmentByIndex(index: Int) {
        val beginTransaction = supportFragmentManager.beginTransaction()
        when (index) {
            0 -> {
                if (waitPatientFragment == null) {
                    waitPatientFragment = PatientWaitFragment()
                    beginTransaction.add(R.id.flContainer, waitPatientFragment!!)
                } else {
                    beginTransaction.show(waitPatientFragment!!)
                }
            }
            1 -> {
                if (allPatientFragment == null) {
                    allPatientFragment = PatientAllFragment()
                    beginTransaction.add(R.id.flContainer, allPatientFragment!!)
                } else {
                    beginTransaction.show(allPatientFragment!!)
                }
            }
        }
        // commitAllowingStateLoss does not throw if this runs after state is saved, but the change
        // may then be lost on restore.
        beginTransaction.commitAllowingStateLoss()
    }

    /**
     * Fragments not yet created are skipped, so this is safe to call before either tab has been
     * opened.
     */
    private fun hideAllFragment() {
        val beginTransaction = supportFragmentManager.beginTransaction()
        if (allPatientFragment != null) {
            beginTransaction.hide(allPatientFragment!!)
        }
        if (waitPatientFragment != null) {
            beginTransaction.hide(waitPatientFragment!!)
        }
        beginTransaction.commitAllowingStateLoss()
    }

    override fun onNetworkChange(isNetConnect: Boolean) {
    }

    /**
     * Every result goes to each fragment that exists, whichever one started the request, so each
     * must check requestCode itself.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        waitPatientFragment?.onActivityResult(requestCode, resultCode, data)
        allPatientFragment?.onActivityResult(requestCode, resultCode, data)
    }
}
