/*
 * Shows a paged, searchable list of the logged-in hospital's patients and lets the user pick one.
 * A keyword search, pull-to-refresh, load-more, re-showing the fragment and a result from the
 * filter screen all ask the ViewModel for patients through getReceptionAllPaitent. The
 * liveAllPatient observer appends each returned page to datas, so every path that starts over
 * first resets page to 1 and clears datas. Tapping a row publishes that patient to
 * ReceptionViewModel.livePatient and then calls finish().
 */
package com.android.solvovan.health.doctor.module.reception.fragment

import android.app.Activity
import android.content.Intent
import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.widget.TextView

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager

import com.alibaba.android.arouter.launcher.ARouter
import com.android.solvovan.health.doctor.module.reception.R
import com.android.solvovan.health.doctor.module.reception.adpter.PatientAllAdapter
import com.android.solvovan.health.doctor.module.reception.bean.PatientBean
import com.android.solvovan.health.doctor.module.reception.bean.params.ReceptionAllPatientPO
import com.android.solvovan.health.doctor.module.reception.bean.params.SaveReceptionPo
import com.android.solvovan.health.doctor.module.reception.injection.component.DaggerReceptionComponent
import com.android.solvovan.health.doctor.module.reception.injection.module.ReceptionModule
import com.android.solvovan.health.doctor.module.reception.viewmodel.ReceptionViewModel
import com.android.solvovan.health.doctor.module.reception.viewmodel.ReceptionViewModelFactory
import com.android.solvovan.health.lib.base.app.mvvm.view.BaseMvvmFragment
import com.android.solvovan.health.lib.utils.toast.ToastUtil
import com.android.solvovan.health.module.core.utils.SafeSpUtil
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener
import kotlinx.android.synthetic.main.reception_patient_all_fragment.*

import javax.inject.Inject

class PatientAllFragment : BaseMvvmFragment<ReceptionViewModel>() {
    /**
     * Must be injected by initInject before getViewModel reads it, or the lateinit access throws.
     */
    @Inject
    lateinit var receptionFactory: ReceptionViewModelFactory
    /**
     * Set in initParam and sent with every request; it is an empty string when there is no
     * activity or no login info.
     */
    private lateinit var hospitalId :String;
    /**
     * Links the filter screen launched from btnFilter to the check in onActivityResult.
     */
    val REQUEST_CODE = 2001

    override var layoutId: Int = R.layout.reception_patient_all_fragment

    override fun initParam() {
        super.initParam()
        hospitalId = activity?.applicationContext?.let { SafeSpUtil.getLoginInfo(it)?.hospital_id }?:""
    }

    override fun initInject() {
        DaggerReceptionComponent.builder()
            .receptionModule(ReceptionModule())
            .build()
            .inject(this)
    }

    override fun initView() {
        super.initView()
        initRecyclerView()
        editSearch.setOnEditorActionListener(object : TextView.OnEditorActionListener {
            override fun onEditorAction(textView: TextView?, actionId: Int, event: KeyEvent?): Boolean {
                // Only the search action is handled; returning true consumes it even when the
                // keyword is empty and only the toast is shown.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    val text = editSearch.text.toString().trim();
                    if (text.isNotEmpty()) {
                        // Because results are appended, the old rows are cleared and paging
                        // restarts before the new keyword is queried.
                        page = 1;
                        datas.clear()
                        allPatientAdapter.notifyDataSetChanged()
                        mViewModel.getReceptionAllPaitent(ReceptionAllPatientPO(hospitalId, ReceptionAllPatientPO.Pagination(page, text),""));
                    } else {
                        ToastUtil.showShort("请填入相应的关键字进行搜索");
                    }
                    return true;
                }
                return false;
            }

        })

        btnFilter.setOnClickListener {
            ARouter.getInstance().build("/app/patientscreen").navigation(activity, REQUEST_CODE)
        }
    }


    var datas: ArrayList<PatientBean> = ArrayList<PatientBean>();
    /**
     * The adapter holds this same list instance, so changing datas and notifying the adapter
     * updates the rows; assigning a new list to datas would leave the adapter on the old one.
     */
    var allPatientAdapter = PatientAllAdapter(datas)
    var page: Int = 1;

    private fun initRecyclerView() {
        rvList.layoutManager = LinearLayoutManager(activity)
        rvList.adapter = allPatientAdapter;
        allPatientAdapter.setOnItemClickListener { adapter, view, position ->
            val patientBean = datas[position]
            // livePatient is nullable, so without a holder the selection is dropped but finish()
            // still runs. A sex of "女" maps to 3 and any other value, including null, maps to 2.
            ReceptionViewModel.livePatient?.value = SaveReceptionPo.Model(
                patientBean.id, //id
                patientBean.name,  //姓名
                if (patientBean.sex == "女") 3 else 2,//性别
                patientBean.age,  //年龄
                patientBean.birthday,  //出生日期
                patientBean.phonenum,  //联系电话
                hospitalId
            )
            finish()
        }

        refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // Advances before the request, so page 1 becomes 2 and loadData asks for
                // Pagination(2, current keyword).
                page++;
                loadData();
            }

            override fun onRefresh(refreshLayout: RefreshLayout) {
                page = 1;
                datas.clear();
                allPatientAdapter.notifyDataSetChanged()
                loadData();
            }

        })
    }

    override fun getViewModel(): ReceptionViewModel {
        return ViewModelProviders
            .of(this, receptionFactory)
            .get(ReceptionViewModel::class.java)
    }

    override fun initViewObservable() {
        mViewModel?.liveAllPatient?.observe(this, Observer {
            // A null emission appends nothing but still stops both indicators, so a spinner is not
            // left running.
            it?.let {
                datas.addAll(it)
                rvList.adapter?.notifyDataSetChanged();
            }
            refreshLayout.finishRefresh()
            refreshLayout.finishLoadMore()
        })
    }

    override fun loadData() {
        showContentAtOnce()
        // Reads the live search box on each call, so refresh and load-more keep the current
        // keyword. The tag is always sent as an empty string here.
        val text = editSearch.text.toString().trim();
        mViewModel.getReceptionAllPaitent(ReceptionAllPatientPO(hospitalId, ReceptionAllPatientPO.Pagination(page, text),""));
    }


    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden) {
            val text = editSearch.text.toString()
            // The list is reset on every reload, with or without a keyword, since results are
            // appended.
            if (text.trim().isNotEmpty() || datas.isNotEmpty() || page != 1) {
                datas.clear()
                allPatientAdapter.notifyDataSetChanged()
                page = 1
            }
            loadData();

        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == REQUEST_CODE) {
            if (resultCode == Activity.RESULT_OK) {
                // A missing "key" becomes an empty keyword below, while a missing "tag" is passed
                // on as null.
                var stringExtra = data?.getStringExtra("key")
                var tag = data?.getStringExtra("tag")
                // Resets paging and clears rows before the filtered query for the same reason as a
                // new search.
                page = 1
                datas.clear();
                allPatientAdapter.notifyDataSetChanged()
                mViewModel.getReceptionAllPaitent(ReceptionAllPatientPO(hospitalId, ReceptionAllPatientPO.Pagination(page,stringExtra?.let { it } ?: ""),tag));
            }
        }

    }

    override fun onNetworkChange(isNetConnect: Boolean) {
    }
}
