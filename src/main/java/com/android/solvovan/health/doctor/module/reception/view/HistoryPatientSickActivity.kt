/*
 * Shows a patient's past visits in a pull-to-refresh list and opens a detail dialog when a visit
 * is tapped. Setup reads the hospital id from login info and a SaveReceptionPo parsed from JSON
 * stored under "save_reception_po". It also registers the activity with ActivityStackManager, and
 * onDestroy undoes that. loadData asks ReceptionViewModel for history by the patient model's id,
 * and the history observer appends the results into the list the adapter shares, then ends the
 * refresh. A tap requests that visit's detail, which the detail observer shows in
 * PatientVisitDetailDialog.
 */
package com.android.solvovan.health.doctor.module.reception.view

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import com.android.solvovan.health.doctor.module.reception.R
import com.android.solvovan.health.doctor.module.reception.adpter.HistoryPatientSickAdapter
import com.android.solvovan.health.doctor.module.reception.bean.PatientVisitHistoryBean
import com.android.solvovan.health.doctor.module.reception.bean.params.SaveReceptionPo
import com.android.solvovan.health.doctor.module.reception.dialog.PatientVisitDetailDialog
import com.android.solvovan.health.doctor.module.reception.injection.component.DaggerReceptionComponent
import com.android.solvovan.health.doctor.module.reception.injection.module.ReceptionModule
import com.android.solvovan.health.doctor.module.reception.viewmodel.ReceptionViewModel
import com.android.solvovan.health.doctor.module.reception.viewmodel.ReceptionViewModelFactory
import com.android.solvovan.health.lib.base.app.mvvm.view.BaseMvvmActivity
import com.android.solvovan.health.lib.base.manager.ActivityStackManager
import com.android.solvovan.health.module.core.utils.GsonUtil
import com.android.solvovan.health.module.core.utils.SafeSpUtil
import com.link.general_statelayout.StateLayoutManager
import com.mapleslong.android.arch.lib.base.utils.KVUtil
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshListener
import kotlinx.android.synthetic.main.reception_history_patient_sick_activity.*
import javax.inject.Inject

class HistoryPatientSickActivity(
    override var mLayoutId: Int = R.layout.reception_history_patient_sick_activity
) : BaseMvvmActivity<ReceptionViewModel>() {

    @Inject
    lateinit var receptionFactory: ReceptionViewModelFactory

    private lateinit var hospitalId: String

    /**
     * Must be assigned before loadData or either observer runs, since both read its pmodel.
     */
    lateinit var mSaveReceptionPo: SaveReceptionPo

    var mHistoryList = arrayListOf<PatientVisitHistoryBean>()

    /**
     * The adapter wraps mHistoryList itself, so any change to the list appears only after a
     * notifyDataSetChanged call.
     */
    var mHistoryAdapter = HistoryPatientSickAdapter(mHistoryList)


    override fun initParam() {
        // Falls back to an empty string when no login info is stored.
        hospitalId = SafeSpUtil.getLoginInfo(this)?.hospital_id ?: ""
        mSaveReceptionPo =
            GsonUtil.gson.fromJson(KVUtil.getString("save_reception_po", ""), SaveReceptionPo::class.java)

        ActivityStackManager.getInstance().add(this)
    }

    override fun initView() {
        topBar.setTitle("历史病历")

        // Only pull-to-refresh is offered, so one history request is expected to return the whole
        // list.
        refreshLayout.setEnableLoadMore(false)

        refreshLayout.setOnRefreshListener(object : OnRefreshListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                // Clearing before the reload keeps the observer's addAll from appending a second
                // copy of every visit.
                mHistoryList.clear()
                mHistoryAdapter.notifyDataSetChanged()

                loadData()
            }
        })

        rvList.layoutManager = LinearLayoutManager(this@HistoryPatientSickActivity)
        rvList.adapter = mHistoryAdapter


        // The position indexes mHistoryList, which is the same list the adapter displays.
        mHistoryAdapter.setOnItemClickListener { adapter, view, position ->
            mViewModel?.getPatientVisitDetail(mHistoryList[position])
        }

    }

    override fun initInject() {
        DaggerReceptionComponent.builder()
            .receptionModule(ReceptionModule())
            .build()
            .injectActivity(this)
    }

    override fun getViewModel(): ReceptionViewModel {
        return ViewModelProviders.of(this, receptionFactory).get(ReceptionViewModel::class.java)
    }

    override fun initStatusLayout() {
        // The state layout wraps the same layout resource as the activity's content.
        mStatusLayoutManager = StateLayoutManager.newBuilder(this)
            .contentView(mLayoutId)
            .build()
    }

    override fun loadData() {
        // If pmodel or its id is null, no request is made.
        val healthId = mSaveReceptionPo.pmodel?.id

        healthId?.let { mViewModel?.getPatientVisitHistory(it) }
    }

    override fun initViewObservable() {
        mViewModel?.liveVisitHistory?.observe(this@HistoryPatientSickActivity, Observer {
            // A null or empty result leaves the list unchanged, but the adapter is still notified
            // and the refresh is still finished so the spinner stops.
            if (!it.isNullOrEmpty()) {
                mHistoryList.addAll(it)
            }

            mHistoryAdapter.notifyDataSetChanged()

            refreshLayout.finishRefresh()
        })

        mViewModel?.liveVisitDetail?.observe(this@HistoryPatientSickActivity, Observer {
            // Assumes both the patient model and the detail's historyBean are present, because
            // both are force-unwrapped.
            it?.let {
                PatientVisitDetailDialog(
                    this@HistoryPatientSickActivity,
                    mSaveReceptionPo.pmodel!!,
                    it.historyBean!!,
                    data = it
                ).show()
            }
        })
    }

    override fun onNetworkChange(isNetConnect: Boolean) {

    }

    override fun onDestroy() {
        // Removes the registration added in initParam before the base class tears down.
        ActivityStackManager.getInstance().remove(this)

        super.onDestroy()
    }
}
