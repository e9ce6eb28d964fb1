/*
 * Shows a paged list of charge records fetched through ChargeManageViewModel, with keyword search,
 * pull-to-refresh, load-more and filtering by date range and keyword. Each reload path resets page
 * to 1, clears datas and notifies the adapter before calling loadData, while load-more only
 * increments page. Results arrive through liveChargeRefundPayList and are appended to datas, the
 * list the adapter was built with. Dagger injection in initInject must fill chargemanageFactory
 * before getViewModel reads it.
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

class ChargeRefundPayFragment : BaseMvvmFragment<ChargeManageViewModel>() {
    @Inject
    lateinit var chargemanageFactory: ChargeManageViewModelFactory
    override var layoutId: Int = R.layout.chargemanage_fragment
    private lateinit var hospitalId: String
    var datas: ArrayList<ChargeListItemBean> = arrayListOf()
    /**
     * The adapter was built with datas, so the handlers here change datas and then call
     * notifyDataSetChanged rather than handing the adapter a new list.
     */
    var adapter: ChargePayItemAdapter = ChargePayItemAdapter(datas)
    /**
     * Sent with keywords in the pagination params; load-more increments it with no upper bound.
     */
    var page: Int = 1
    var keywords: String = ""
    var isFirst: Boolean = true
    /**
     * Set when a filter result has already started a load. On return Android calls
     * onActivityResult before onResume, so the resume that follows skips its own reload.
     */
    private var skipResumeReload: Boolean = false
    var begday: String? = null
    var endday: String? = null

    override fun initParam() {
        super.initParam()
        // hospitalId falls back to an empty string when the activity, the login info or
        // hospital_id is missing.
        hospitalId = activity?.applicationContext?.run {
            SafeSpUtil.getLoginInfo(this)?.hospital_id
        }.orEmpty()
    }

    override fun initView() {
        super.initView()
        initRecyclerView()
        editSearch.setOnEditorActionListener { textView, i, keyEvent ->
            if (i == EditorInfo.IME_ACTION_SEARCH) {
                var search = editSearch.text.toString().trim()
                // Blank input after trimming only shows a toast, keeping the previous keywords and
                // list.
                if (search.isNotEmpty()) {
                    keywords = search
                    page = 1
                    datas.clear()
                    adapter.notifyDataSetChanged()
                    loadData()
                } else {
                    ToastUtil.showShort("请填入相应的关键字进行搜索")
                }
                // Returning true consumes the search action; any other IME action returns false so
                // default handling still runs.
                return@setOnEditorActionListener true
            }
            false
        }
    }

    override fun initInject() {
        DaggerChargeManageComponent
            .builder()
            .chargeManageModule(ChargeManageModule())
            .build()
            .inject(this)
    }

    override fun getViewModel(): ChargeManageViewModel {
        return ViewModelProviders.of(this, chargemanageFactory).get(ChargeManageViewModel::class.java)
    }

    override fun loadData() {
        showContentAtOnce()
        mViewModel?.getChargeRefundPayList(
            ChargeTypeListParams(
                begday,
                endday,
                3,
                hospitalId,
                ChargeTypeListParams.Pagination(page, keywords)
            )
        )
    }

    override fun initViewObservable() {
        super.initViewObservable()
        // A null result leaves the list and isFirst unchanged, but both refresh indicators are
        // still stopped so neither spinner stays visible.
        mViewModel?.liveChargeRefundPayList?.observe(this, Observer {
            it?.run {
                datas.addAll(this)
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
        // The position indexes datas directly, so the row's visitsid and chargeid go to the detail
        // route as strings.
        adapter.setOnItemClickListener { adapter, view, position ->
            RouterUtil.navigationWithStrings(
                "/charge/refundpayedlist",
                "${datas.get(position).visitsid}",
                "${datas.get(position).chargeid}"
            )
        }

        refreshLayout.setOnRefreshListener {
            page = 1
            datas.clear()
            adapter.notifyDataSetChanged()
            loadData()
        }
        refreshLayout.setOnLoadMoreListener {
            // The next page is requested without clearing, and the observer appends its rows after
            // the existing ones.
            page++
            loadData()
        }
    }
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (resultCode) {
            ChargeFilterActivity.RESULT_CODE -> {
                // A missing or empty extra returns early. Only the JSONObject constructor can
                // throw here, so a parse failure leaves every field as it was.
                val filterInfo = data?.getStringExtra("filter_info") ?: return
                if (filterInfo.isNullOrEmpty()) return
                try {
                    val json = JSONObject(filterInfo)
                    // optString returns an empty string for absent keys, so after any filter
                    // result begday and endday are no longer null.
                    begday = json.optString("start_time")
                    endday = json.optString("end_time")
                    keywords = json.optString("input_text")
                    page = 1
                    datas.clear()
                    adapter.notifyDataSetChanged()
                    loadData()
                    skipResumeReload = true
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }

    override fun onNetworkChange(isNetConnect: Boolean) {

    }


    override fun onResume() {
        super.onResume()
        // isFirst turns false only after the first non-null result arrives. Until then resuming
        // does not reload, and afterwards every resume refetches from page 1 unless a filter
        // result has just started that load.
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
