/*
 * Shows a list of paid charges with keyword search, pull-to-refresh, load-more paging and filter
 * results returned from another screen. Each trigger either resets page to 1 and clears datas, or
 * increments page, then calls loadData. loadData builds ChargeTypeListParams from the fragment's
 * fields and asks the view model for the list. The LiveData observer appends each result to datas,
 * which was passed to the adapter, and stops the refresh and load-more animations. After the first
 * non-null result, isFirst is false, and from then on onResume reloads page 1; onActivityResult
 * relies on that reload instead of loading itself.
 */
package com.android.solvovan.health.doctor.module.chargemanage.fragment

import android.content.Intent
import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.widget.TextView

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
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener
import com.scwang.smartrefresh.layout.listener.OnRefreshListener

import javax.inject.Inject

import kotlinx.android.synthetic.main.chargemanage_fragment.*

import org.json.JSONObject

class ChargePayedFragment : BaseMvvmFragment<ChargeManageViewModel>() {

    @Inject
    lateinit var chargemanageFactory: ChargeManageViewModelFactory

    override var layoutId = R.layout.chargemanage_fragment

    private lateinit var hospitalId: String

    /**
     * hospitalId is lateinit, so reading it before this runs throws; it becomes an empty string
     * when there is no activity, no login info or no hospital_id.
     */
    override fun initParam() {
        super.initParam()
        hospitalId = activity?.applicationContext?.let {
            SafeSpUtil.getLoginInfo(it)
        }?.hospital_id ?: ""
    }
    /**
     * Both dates stay null until a filter result arrives, and they are sent unchanged in every
     * request.
     */
    var begday:String? = null
    var endday:String?  = null
    /**
     * Holds every page loaded so far; each reset clears it and notifies the adapter before
     * reloading.
     */
    var datas = ArrayList<ChargeListItemBean>()
    var adapter = ChargePayItemAdapter(datas)
    /**
     * page is 1-based; refresh, search and filter reset it to 1, and load-more increments it.
     */
    var page = 1
    var keywords = ""
    /**
     * Turns false after the first non-null result and never returns to true; it decides whether
     * onResume or onActivityResult does the reload.
     */
    var isFirst: Boolean = true
    override fun initView() {
        super.initView()
        initRecyclerView()
        editSearch.setOnEditorActionListener(object :TextView.OnEditorActionListener{
            override fun onEditorAction(textView: TextView?, i: Int, keyEvent: KeyEvent?): Boolean {
                when (i) {
                    EditorInfo.IME_ACTION_SEARCH -> {
                        // 处理搜索按键事件
                        val searchText: String = editSearch.getText().toString().trim()
                        // A blank query shows a toast and keeps the previous keywords, so search
                        // alone cannot clear them.
                        if (searchText.length > 0) {
                            keywords = searchText
                            page = 1
                            datas.clear()
                            adapter.notifyDataSetChanged()
                            loadData()
                        } else {
                            ToastUtil.showShort("请填入相应的关键字进行搜索")
                        }
                        // Returning true consumes the search action; every other action returns
                        // false so default handling still runs.
                        return true
                    }
                }
                return false
            }
        })
    }



    override fun initInject() {
        //注入ViewModel工厂
        DaggerChargeManageComponent.builder()
            .chargeManageModule(ChargeManageModule())
            .build()
            .inject(this)
    }

    override fun getViewModel(): ChargeManageViewModel? {
        return ViewModelProviders.of(this,chargemanageFactory)[ChargeManageViewModel::class.java]
    }

    override fun loadData() {
        showContentAtOnce()// UI没有加载中界面，直接展示正式内容
        // Status is always sent as 1, and only page and keywords override the Pagination defaults.
        mViewModel.getChargePayedList(ChargeTypeListParams(begday,endday,1 ,hospitalId, ChargeTypeListParams.Pagination(page,keywords)))
    }

    override fun initViewObservable() {
        super.initViewObservable()
        mViewModel?.let {
            //需要监听变化的LiveData
            it.liveChargePayedList.observe(this, Observer<List<ChargeListItemBean>> {
                it?.let {
                    // Results are appended, not replaced, so every page-1 reload must clear datas
                    // first or rows would be duplicated.
                    datas.addAll(it)
                    rvList.adapter?.notifyDataSetChanged()
                    isFirst = false
                }
                // Both animations are finished even when the result is null, so the spinner stops
                // when no data comes back.
                refreshLayout?.finishRefresh()
                refreshLayout?.finishLoadMore()
            })
        }

    }




    override fun onNetworkChange(isNetConnect: Boolean) {

    }

    private fun initRecyclerView(){
        rvList.layoutManager = LinearLayoutManager(activity)
        rvList?.adapter = adapter
        // position indexes datas directly, so datas must stay in step with what the adapter shows.
        adapter.setOnItemClickListener { adapter, view, position ->
            RouterUtil.navigationWithStrings("/charge/payedlist",datas[position].visitsid.toString(),datas[position].chargeid.toString())
        }
        refreshLayout.setOnRefreshListener(object : OnRefreshListener {
            override fun onRefresh(it: RefreshLayout) {
                page = 1
                datas.clear()
                adapter.notifyDataSetChanged()
                loadData()
            }
        })
        refreshLayout.setOnLoadMoreListener(object : OnLoadMoreListener {
            override fun onLoadMore(it: RefreshLayout) {
                page++
                loadData()
            }
        })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only the result code is checked; requestCode is ignored.
        if (resultCode == ChargeFilterActivity.RESULT_CODE) {
            //拿到了过滤条件，开始加载
            val filterInfo = data?.getStringExtra("filter_info")
            if (filterInfo == null || filterInfo.isEmpty()) {
                return
            }
            try {
                val jsonObject = JSONObject(filterInfo)
                // optString gives an empty string for a missing key, so absent fields become ""
                // rather than null.
                begday = jsonObject.optString("start_time")
                endday = jsonObject.optString("end_time")
                keywords = jsonObject.optString("input_text")
                page = 1
                datas.clear()
                adapter.notifyDataSetChanged()
                // After a successful load, onResume reloads page 1 with these conditions.
                if (isFirst) {
                    loadData()
                }
            } catch (e: Exception) {
                // If parsing throws, the exception is printed and the earlier conditions and list
                // stay as they were.
                e.printStackTrace()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // For example, returning from the detail route after data has loaded reloads page 1 with
        // the current conditions.
        if (!isFirst) {
            page = 1
            datas.clear()
            adapter.notifyDataSetChanged()
            loadData()
        }
    }
}
