/*
 * Lists a hospital's waiting patients in a pull-to-refresh RecyclerView and lets the doctor pick
 * one. Searching, refreshing and re-showing the fragment each clear the shared datas list and call
 * getReceptionWaitPatient. The result comes back through liveWaitPatient and is appended to the
 * list. Tapping a patient either reuses their visit id or posts a receive request, whose
 * liveReceivetreat result supplies the id. Both paths write static state on ReceptionViewModel and
 * close the page.
 */
package com.android.solvovan.health.doctor.module.reception.fragment

import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import com.android.solvovan.health.doctor.module.reception.R
import com.android.solvovan.health.doctor.module.reception.adpter.PatientWaitAdapter
import com.android.solvovan.health.doctor.module.reception.bean.PatientWaitBean
import com.android.solvovan.health.doctor.module.reception.bean.PatientWaitVO
import com.android.solvovan.health.doctor.module.reception.bean.ReceivetreatBean
import com.android.solvovan.health.doctor.module.reception.bean.params.ReceptionWaitPatientPO
import com.android.solvovan.health.doctor.module.reception.bean.params.SaveReceptionPo
import com.android.solvovan.health.doctor.module.reception.injection.component.DaggerReceptionComponent
import com.android.solvovan.health.doctor.module.reception.injection.module.ReceptionModule
import com.android.solvovan.health.doctor.module.reception.viewmodel.ReceptionViewModel
import com.android.solvovan.health.doctor.module.reception.viewmodel.ReceptionViewModelFactory
import com.android.solvovan.health.lib.base.app.mvvm.view.BaseMvvmFragment
import com.android.solvovan.health.lib.utils.toast.ToastUtil
import com.android.solvovan.health.module.core.utils.SafeSpUtil
import kotlinx.android.synthetic.main.reception_patient_wait_fragment.*
import javax.inject.Inject

/**
 * 候诊病人页面
 */
class PatientWaitFragment : BaseMvvmFragment<ReceptionViewModel>() {

    override var layoutId = R.layout.reception_patient_wait_fragment

    /**
     * Falls back to an empty string when the activity or the saved login info is missing, and is
     * sent with every list request.
     */
    private lateinit var hospitalId : String

    @Inject lateinit var receptionFactory: ReceptionViewModelFactory

    var datas : ArrayList<PatientWaitBean> = ArrayList()

    /**
     * The adapter holds this same list instance, so changes to datas followed by a notify call are
     * what the screen shows.
     */
    var waitPatientAdapter = PatientWaitAdapter(datas)
    override fun initParam() {
        super.initParam()
        hospitalId = activity?.applicationContext?.let { SafeSpUtil.getLoginInfo(it)?.hospital_id }?:""
    }

    override fun initView() {
        super.initView()
        initRecyclerView()
        // Returns true only for the search action, so other editor actions keep their default
        // handling.
        editSearch.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                var wordKey = editSearch.text.toString().trim()
                if (wordKey.isNotEmpty()) {
                    // 有输入才搜索
                    datas.clear()
                    // The list is emptied first because the observer appends results instead of
                    // replacing them.
                    waitPatientAdapter.notifyDataSetChanged()
                    mViewModel.getReceptionWaitPatient(ReceptionWaitPatientPO(hospitalId,wordKey))
                }else{
                    ToastUtil.showShort("请填入相应的关键字进行搜索")
                }
                true
            } else {
                false
            }
        }
    }

    override fun initInject() {
        DaggerReceptionComponent
            .builder()
            .receptionModule(ReceptionModule())
            .build()
            .inject(this)
    }

    override fun getViewModel(): ReceptionViewModel = ViewModelProviders.of(this, receptionFactory).get(ReceptionViewModel::class.java)

    override fun initViewObservable() {
        mViewModel?.liveWaitPatient?.observe(this,
            Observer<PatientWaitVO?> {
                // 更新小红点
                ReceptionViewModel.liveRedPoint.value = it?.tag != 0
                if (it != null) {
                    datas.addAll(it.regdata)
                    // 整理排序.状态为2的在后,其他在前
                    val remove = ArrayList<PatientWaitBean>()
                    // Moves status "2" rows to the end and keeps the order within each group, so
                    // statuses 2,1,2,0 become 1,0,2,2. The iterator's remove avoids modifying the
                    // list during the loop.
                    val iterator = datas.iterator()
                    while (iterator.hasNext()){
                        val next = iterator.next()
                        if(next.status=="2"){
                            remove.add(next)
                            iterator.remove()
                        }
                    }
                    datas.addAll(remove)
                    rvList.adapter?.notifyDataSetChanged()
                }
                // Runs even when the result is null, so the refresh indicator stops after an empty
                // or failed response.
                refreshLayout.finishRefresh()
                refreshLayout.finishLoadMore()
            })
        // This observer only fires after postReceivetreat is called from an item click.
        mViewModel?.liveReceivetreat?.observe(this, Observer<ReceivetreatBean?> {
            if (it != null) {
                // 保存就诊id并关闭当前页面
                ReceptionViewModel.current_visits_id=it.visitsid
                finish()
            }
        })
    }

    /**
     * 加载数据
     */
    override fun loadData() {
        showContentAtOnce()
        // 按当前搜索关键字请求候诊列表
        var wordKey = editSearch.text.toString().trim()
        // Unlike the search action, an empty keyword is sent here unchanged.
        mViewModel.getReceptionWaitPatient(ReceptionWaitPatientPO(hospitalId,wordKey))
    }

    /**
     * recyclerview的适配
     */
    private fun initRecyclerView(){
        refreshLayout.setEnableLoadMore(false)
        rvList.layoutManager = LinearLayoutManager(activity)
        rvList.adapter = waitPatientAdapter
        val emptyView = layoutInflater.inflate(R.layout.reception_empty_medicine,null)
        val tvTitle = emptyView.findViewById<TextView>(R.id.tvTitle)
        tvTitle.text = "当前暂无候诊患者"
        // The adapter shows this view whenever datas is empty.
        waitPatientAdapter.setEmptyView(emptyView)
        waitPatientAdapter.setOnItemClickListener { adapter, view, position ->
            var waitPatientBean = datas[position]
            // In this branch the page closes later, from the liveReceivetreat observer, once the
            // new visit id arrives.
            if(waitPatientBean.visitsid.isNullOrEmpty() || waitPatientBean.visitsid == "0"){
                // 就诊id为0.说明还没转为初复诊
                mViewModel.postReceivetreat(waitPatientBean.regid)

            }else{
                // 已有id.可直接使用
                ReceptionViewModel.current_visits_id=waitPatientBean.visitsid
                finish()
            }
            // 保存基本信息
            ReceptionViewModel.livePatient.value = SaveReceptionPo.Model("${waitPatientBean.id}",waitPatientBean.name,if(waitPatientBean.sex=="女")3 else 2,waitPatientBean.age,waitPatientBean.birthday,waitPatientBean.phonenum,hospitalId)
        }
        // Clears the list before reloading because loadData's results are appended.
        refreshLayout.setOnRefreshListener {
            datas.clear()
            waitPatientAdapter.notifyDataSetChanged()
            loadData()
        }
    }
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // Reloads each time the fragment becomes visible again, using whatever keyword is in the
        // search box.
        if(!hidden){
            datas.clear()
            waitPatientAdapter.notifyDataSetChanged()
            loadData()
        }
    }

    /**
     * Network changes are not handled.
     */
    override fun onNetworkChange(isNetConnect: Boolean) {

    }
}
