/*
 * Shows a paged, searchable list of pending charge records for the logged-in user's hospital,
 * backed by ChargeManageViewModel. Search, pull-to-refresh, a filter result and each resume after
 * the first load all reset page to 1 and clear datas before loading, while load-more only advances
 * page. loadData sends the current dates, keywords, hospitalId and page to
 * getChargePendingPayList, and the liveChargePendingList observer appends each non-null result to
 * datas and stops both refresh animations. Tapping a row routes with that row's visitsid and
 * chargeid.
 */
package com.android.solvovan.health.doctor.module.chargemanage.fragment

import android.content.Intent
import android.view.inputmethod.EditorInfo

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager

import com.android.solvovan.health.doctor.module.chargemanage.R
import com.android.solvovan.health.doctor.module.chargemanage.adapter.ChargePayItemAdapter
import com.android.solvovan.health.doctor.module.chargemanage.bean.ChargeListItemBean
import com.android.solvovan.health.doctor.module.chargemanage.bean.params.ChargeTypeListParams
import com.android.solvovan.health.doctor.module.chargemanage.injection.component.DaggerChargeManageComponent
import com.android.solvovan.health.doctor.module.chargemanage.injection.module.ChargeManageModule
import com.android.solvovan.health.doctor.module.chargemanage.view.ChargeFilterActivity
import com.android.solvovan.health.doctor.module.chargemanage.viewmodel.ChargeManageViewModel
import com.android.solvovan.health.doctor.module.chargemanage.viewmodel.ChargeManageViewModelFactory
import com.android.solvovan.health.lib.base.app.mvvm.view.BaseMvvmFragment
import com.android.solvovan.health.lib.utils.toast.ToastUtil
import com.android.solvovan.health.module.core.utils.RouterUtil
import com.android.solvovan.health.module.core.utils.SafeSpUtil

import javax.inject.Inject

import kotlinx.android.synthetic.main.chargemanage_fragment.*

import org.json.JSONObject

class ChargePendingPayFragment : BaseMvvmFragment<ChargeManageViewModel>() {
    @Inject
    lateinit var chargemanageFactory: ChargeManageViewModelFactory//导入页面的ViewModel的factory
    override fun getViewModel(): ChargeManageViewModel {
        return ViewModelProviders.of(this, chargemanageFactory).get(ChargeManageViewModel::class.java)
    }
    override var layoutId = R.layout.chargemanage_fragment

    /**
     * Set in initParam; it becomes an empty string when there is no activity, no login info or no
     * hospital_id.
     */
    private lateinit var hospitalId: String

    var datas = ArrayList<ChargeListItemBean>()
    /**
     * The adapter wraps this same list, so changes to datas appear only after a notify call.
     */
    var adapter = ChargePayItemAdapter(datas)
    var page = 1
    /**
     * Both stay null until a filter result arrives.
     */
    var begday:String?=null
    var endday:String?=null
    var keywords=""
    /**
     * Stays true until the first non-null list arrives; onResume and onActivityResult use it to
     * decide who reloads.
     */
    var isFirst = true

    override fun initParam() {
        super.initParam()
        hospitalId = activity?.applicationContext?.let { SafeSpUtil.getLoginInfo(it) }?.hospital_id ?: ""
    }

    override fun initView() {
        super.initView()
        initRecyclerView()
        editSearch.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                val keywords = editSearch.text.toString().trim()
                if (keywords.isNotEmpty()) {
                    this.keywords = keywords
                    page = 1
                    datas.clear()
                    adapter.notifyDataSetChanged()
                    loadData()
                } else {
                    ToastUtil.showShort("请填入相应的关键字进行搜索")
                }
                true
            } else
                false
        }
    }

    override fun initInject() {
        DaggerChargeManageComponent.builder()//添加本fragment的Component
                .chargeManageModule(ChargeManageModule())
                .build()
                .inject(this)
    }

    override fun loadData() {
        showContentAtOnce()

        // Pagination carries the page number and keywords, so a search or filter change must reset
        // page first.
        mViewModel.getChargePendingPayList(ChargeTypeListParams(begday,endday,2,hospitalId, ChargeTypeListParams.Pagination(
            page,
            keywords
        )))
    }

    override fun initViewObservable() {
        super.initViewObservable()
        // Results are appended, not replaced, so every page-1 reload clears datas beforehand. The
        // refresh and load-more animations stop even when the result is null.
        mViewModel?.liveChargePendingList!!.observe(this, Observer {
            if (it != null) {
                datas.addAll(it)
                rvList.adapter?.notifyDataSetChanged()
                isFirst = false
            }
            refreshLayout.finishRefresh()
            refreshLayout.finishLoadMore()
        })
    }

    private fun initRecyclerView() {
        rvList.layoutManager = LinearLayoutManager(activity)
        rvList.adapter = adapter
        adapter.setOnItemClickListener { _, _, position ->
            RouterUtil.navigationWithStrings("/charge/pendingpaylist",datas[position].visitsid.toString(),datas[position].chargeid.toString())
        }
        refreshLayout.setOnRefreshListener {
            page = 1
            datas.clear()
            adapter.notifyDataSetChanged()
            loadData()
        }
        refreshLayout.setOnLoadMoreListener {
            // No clearing here: for example, page 2 is appended after the page-1 rows.
            page += 1
            loadData()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == ChargeFilterActivity.RESULT_CODE) {
            val filterInfo = data?.getStringExtra("filter_info")
            // A missing or empty extra leaves the current filters untouched.
            if (filterInfo.isNullOrEmpty()) return
            try {
                val json = JSONObject(filterInfo)
                // optString gives an empty string for an absent key, so after any filter result
                // the dates are non-null.
                begday = json.optString("start_time")
                endday = json.optString("end_time")
                keywords = json.optString("input_text")
                page = 1//修改了筛选条件，从第一页开始请求
                datas.clear()
                adapter.notifyDataSetChanged()
                // After a first successful load, the following onResume reloads the list.
                if (isFirst) loadData()
            }catch (e:Exception){
                // Malformed JSON fails in the JSONObject constructor before any field changes, so
                // the filters and list stay as they were.
                e.printStackTrace()
            }
        }
    }

    /**
     * Skips the first resume because that list is still loading; isFirst turns false only once a
     * non-null result arrives. Later resumes clear the list and reload from the first page with the
     * current filters.
     */
    override fun onResume() {
        super.onResume()
        if (!isFirst){
            page = 1
            datas.clear()
            adapter.notifyDataSetChanged()
            loadData()
        }
    }

    /**
     * Network changes trigger no reload here.
     */
    override fun onNetworkChange(isNetConnect: Boolean) {

    }
}
