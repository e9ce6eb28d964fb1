/*
 * Shows a screen with two tabs, clinic templates and system templates, each backed by a
 * TemplateFragment placed in flContainer. A tab click recolours the tab headers, hides both
 * fragments, then shows the chosen one, and loadData opens on the clinic tab. Each fragment is
 * created on first use and kept in a field, so later switches only hide and show the same
 * instances. Dagger fills receptionFactory in initInject, and getViewModel builds the view model
 * from that factory.
 */
package com.android.solvovan.health.doctor.module.template.view

import android.graphics.Color
import android.os.Bundle
import android.view.View

import androidx.lifecycle.ViewModelProviders

import com.android.solvovan.health.doctor.module.reception.R
import com.android.solvovan.health.doctor.module.reception.injection.component.DaggerReceptionComponent
import com.android.solvovan.health.doctor.module.reception.injection.module.ReceptionModule
import com.android.solvovan.health.doctor.module.reception.viewmodel.ReceptionViewModel
import com.android.solvovan.health.doctor.module.reception.viewmodel.ReceptionViewModelFactory
import com.android.solvovan.health.doctor.module.template.fragment.TemplateFragment
import com.android.solvovan.health.lib.base.app.mvvm.view.BaseMvvmActivity
import com.link.general_statelayout.StateLayoutManager

import javax.inject.Inject

import kotlinx.android.synthetic.main.reception_template_list_activity.*
import skin.support.content.res.SkinCompatResources

class ReceptionTemplateListActivity(override var mLayoutId: Int = R.layout.reception_template_list_activity) :
    BaseMvvmActivity<ReceptionViewModel>() {
    /**
     * Null until its tab is first shown; after that the same instance is reused for every hide and
     * show.
     */
    var clinicTemplateFragment: TemplateFragment? = null
    var systemTemplateFragment: TemplateFragment? = null

    @Inject
    lateinit var receptionFactory: ReceptionViewModelFactory
    override fun initView() {
        topBar.setTitle("接诊模板")

        // The selected tab gets the skin's main colour and a visible underline, while the other
        // tab turns grey and its underline is removed.
        itemClinicTemplate.setOnClickListener {
            tvClinicTemplate.setTextColor(SkinCompatResources.getInstance().getColor(R.color.color_main))
            tvSystemTemplate.setTextColor(Color.parseColor("#888888"))
            tvClinicTemplateBottomView.visibility = View.VISIBLE
            tvSystemTemplateBottomView.visibility = View.GONE
            // Hiding first is needed because showFragmentByIndex only adds or shows and never
            // hides, so skipping it would leave both fragments visible.
            hideAllFragment()
            showFragmentByIndex(0)
        }

        itemSystemTemplate.setOnClickListener {
            tvClinicTemplate.setTextColor(Color.parseColor("#888888"))
            tvSystemTemplate.setTextColor(SkinCompatResources.getInstance().getColor(R.color.color_main))
            tvClinicTemplateBottomView.visibility = View.GONE
            tvSystemTemplateBottomView.visibility = View.VISIBLE
            hideAllFragment()
            showFragmentByIndex(1)
        }

    }

    override fun initInject() {
        DaggerReceptionComponent
            .builder()
            .receptionModule(ReceptionModule())
            .build()
            .injectActivity(this)
    }

    /**
     * Reads receptionFactory, so initInject must have run before this is called.
     */
    override fun getViewModel(): ReceptionViewModel {
        return ViewModelProviders.of(this, receptionFactory).get(ReceptionViewModel::class.java)
    }

    override fun initStatusLayout() {
        mStatusLayoutManager = StateLayoutManager.newBuilder(this).contentView(mLayoutId).build()
    }

    /**
     * On the first call both fields are null, so hideAllFragment commits an empty transaction
     * before the clinic fragment is created.
     */
    override fun loadData() {
        hideAllFragment()
        showFragmentByIndex(0)
    }

    /**
     * Index 0 is clinic templates and 1 is system templates; any other index commits an empty
     * transaction.
     */
    private fun showFragmentByIndex(index: Int) {
        val ft = supportFragmentManager.beginTransaction()
        when (index) {
            0 -> {
                // The first visit creates the fragment with isSystem 0 and adds it to flContainer;
                // later visits only show the existing instance.
                if (clinicTemplateFragment == null) {
                    clinicTemplateFragment = TemplateFragment()
                    val clinicBundle = Bundle()
                    clinicBundle.putInt("isSystem", 0)
                    clinicTemplateFragment!!.arguments = clinicBundle
                    ft.add(R.id.flContainer, clinicTemplateFragment!!)
                } else {
                    ft.show(clinicTemplateFragment!!)
                }
            }
            1 -> {
                if (systemTemplateFragment == null) {
                    systemTemplateFragment = TemplateFragment()
                    val systemBundle = Bundle()
                    // System templates are marked with isSystem 1, which is the only difference
                    // from the clinic fragment.
                    systemBundle.putInt("isSystem", 1)
                    systemTemplateFragment!!.arguments = systemBundle
                    ft.add(R.id.flContainer, systemTemplateFragment!!)
                } else {
                    ft.show(systemTemplateFragment!!)
                }
            }
        }
        // commitAllowingStateLoss lets the switch commit even after the activity has saved its
        // state, though the change may be lost if that state is restored.
        ft.commitAllowingStateLoss()
    }

    /**
     * Uses its own transaction, committed before the show transaction, and hides only fragments
     * that have already been created.
     */
    private fun hideAllFragment() {
        val ft = supportFragmentManager.beginTransaction()
        if (clinicTemplateFragment != null) {
            ft.hide(clinicTemplateFragment!!)
        }
        if (systemTemplateFragment != null) {
            ft.hide(systemTemplateFragment!!)
        }
        ft.commitAllowingStateLoss()
    }

    override fun onNetworkChange(isNetConnect: Boolean) {

    }
}
