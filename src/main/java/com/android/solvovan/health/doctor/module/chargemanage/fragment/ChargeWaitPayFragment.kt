/*
 * Shows a paged list of pending-payment charge items for the logged-in hospital, filled from the
 * view model's live list. Search, pull-to-refresh, onResume and the filter screen's result all
 * reset to page 1, clear the list and call loadData. Load-more only advances the page, so the next
 * result is appended. The observer appends each delivered page and stops both refresh spinners.
 * isFirst and skipResumeReload together decide whether onResume reloads.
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

// 待缴费的fragment界面
class ChargeWaitPayFragment : BaseMvvmFragment<ChargeManageViewModel>() {

    @Inject
    lateinit var chargemanageFactory: ChargeManageViewModelFactory

    override var layoutId = R.layout.chargemanage_fragment

    var datas = arrayListOf<ChargeListItemBean>()
    /**
     * The adapter is built on this same list instance, so the UI updates by mutating datas and
     * then notifying; assigning a new list to datas would leave the adapter showing the old one.
     */
    var adapter = ChargePayItemAdapter(datas)
    /**
     * One-based page number sent in the request's Pagination; every reset path sets it back to 1.
     */
    var page = 1
    /**
     * Sent with every request; search and the filter result overwrite it, while refresh keeps the
     * current value.
     */
    var keywords = ""
    var begday: String? = null
    var endday: String? = null
    private lateinit var hospitalId: String

    override fun initParam() {
        super.initParam()
        //医院id
        hospitalId = activity?.applicationContext?.let { SafeSpUtil.getLoginInfo(it)?.hospital_id ?: "" } ?: ""
    }

    override fun initView() {
        super.initView()
        initRecyclerView()

        editSearch.setOnEditorActionListener { _, actionId, _ ->
            when (actionId) {
                EditorInfo.IME_ACTION_SEARCH -> {
                    // 处理搜索逻辑
                    // 获取搜索关键字
                    var searchKey = editSearch.text.toString().trim()
                    // A blank query only shows a toast, so the previous keyword and list stay as
                    // they were.
                    if (searchKey.isNotEmpty()) {
                        keywords = searchKey
                        page = 1
                        datas.clear()
                        adapter.notifyDataSetChanged()
                        loadData()
                    } else {
                        ToastUtil.showShort("请填入相应的关键字进行搜索")
                    }
                    // Returning true marks the search action as handled; any other action returns
                    // false so default handling still applies.
                    true
                }
                else -> {
                    false
                }
            }
        }

    }

    override fun initInject() {
        DaggerChargeManageComponent.builder()
            .chargeManageModule(ChargeManageModule())
            .build()
            .inject(this)
    }

    override fun getViewModel(): ChargeManageViewModel {
        return ViewModelProviders.of(
            this, chargemanageFactory
        ).get(ChargeManageViewModel::class.java)
    }

    override fun loadData() {
        showContentAtOnce()
        // Builds the request from the current dates, hospital, page and keyword. loadData never
        // clears datas itself, so callers must clear it before asking for page 1.
        mViewModel.getChargeWaitPayList(
            ChargeTypeListParams(
                begday,
                endday,
                0,
                hospitalId,
                ChargeTypeListParams.Pagination(
                    page,
                    keywords
                )
            )
        )
    }

    override fun initViewObservable() {
        super.initViewObservable()
        mViewModel.liveChargeWaitPayList.observe(this, Observer {
            it?.let {
                // Appends rather than replaces, which is why every reset path clears datas first;
                // otherwise items would be duplicated. A null delivery skips this but still stops
                // the spinners.
                datas.addAll(it)
                rvList.adapter?.notifyDataSetChanged()
                // The first non-null delivery turns on reloading in onResume.
                isFirst = false
            }
            refreshLayout.finishRefresh()
            refreshLayout.finishLoadMore()
        })
    }

    private fun initRecyclerView() {
        rvList.layoutManager = LinearLayoutManager(activity)
        rvList.adapter = this.adapter
        this.adapter.setOnItemClickListener { _, _, position ->
            // 这里应该要进入到待缴费的详情界面
            RouterUtil.navigationWithStrings(
                "/charge/waitingpaylist",
                datas[position].visitsid.toString(), "charge"
            )
        }
        refreshLayout.setOnRefreshListener {
            page = 1
            datas.clear()
            adapter.notifyDataSetChanged()
            loadData()
        }
        refreshLayout.setOnLoadMoreListener {
            // Advanced before the request. For example, after page 1 has loaded, pulling up
            // requests page 2 and appends its items.
            page++
            loadData()
        }
    }

    var isFirst = true
    private var skipResumeReload = false

    override fun onNetworkChange(isNetConnect: Boolean) {

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (resultCode) {
            ChargeFilterActivity.RESULT_CODE -> {
                //筛选条件回参
                val filterInfo = data?.getStringExtra("filter_info")
                // A missing or empty extra leaves the filters and the list unchanged.
                if (filterInfo.isNullOrEmpty()) return
                try {
                    val jsonObject = JSONObject(filterInfo)
                    // optString returns "" for absent keys, so begday and endday become empty
                    // strings rather than null.
                    begday = jsonObject.optString("start_time")
                    endday = jsonObject.optString("end_time")
                    keywords = jsonObject.optString("input_text")
                    page = 1
                    datas.clear()
                    adapter.notifyDataSetChanged()
                    loadData()
                    // Set after the reload so the onResume that follows the return from the filter
                    // screen doesn't send a second page-1 request.
                    skipResumeReload = true
                } catch (e: Exception) {
                    // Only the JSONObject constructor can throw here, and it runs before any field
                    // is assigned, so malformed JSON is only logged.
                    e.printStackTrace()
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        //第一次进不刷新
        if (skipResumeReload) {
            skipResumeReload = false
        } else if (!isFirst) {
            page = 1
            datas.clear()
            adapter.notifyDataSetChanged()
            loadData()
        }
    }
}
