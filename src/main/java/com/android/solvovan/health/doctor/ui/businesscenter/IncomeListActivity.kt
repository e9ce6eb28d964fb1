/*
 * Shows a paged list of income records filtered by one of four date tabs. toggleType and both
 * refresh listeners all call getIncomeData, which builds its request from the shared page and
 * mDateType fields. The response handler uses page to decide whether to replace the list (page 1)
 * or append to it. When a later page fails, it steps page back, so page must be set before each
 * request.
 */
package com.android.solvovan.health.doctor.ui.businesscenter

import android.os.Message
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import com.android.solvovan.health.doctor.R
import com.android.solvovan.health.doctor.base.BaseActivity
import com.android.solvovan.health.doctor.base.BaseHandler
import com.android.solvovan.health.doctor.http.APIManagerUtils
import com.android.solvovan.health.doctor.ui.businesscenter.bean.IncomeListBean
import com.android.solvovan.health.lib.base.utils.ConcurrentDialogUtil
import com.android.solvovan.health.module.core.utils.GsonUtil
import com.solvovan.health.yhlibrary.easysnackbar.SnackbarUtil
import com.solvovan.health.yhlibrary.utils.DensityUtil

import kotlinx.android.synthetic.main.activity_income_detail_list.*

import skin.support.content.res.SkinCompatResources

class IncomeListActivity : BaseActivity() {

    /**
     * Starts with no rows; getIncomeData replaces or extends its data when responses arrive.
     */
    private val mIncomeListAdapter = IncomeListAdapter(emptyList())
    /**
     * One-based page sent as pageIndex: reset to 1 on a tab change or pull-to-refresh, raised by
     * load-more.
     */
    var page = 1
    /**
     * Selected tab, 1 to 4; initView always replaces the starting 3 through toggleType.
     */
    var mDateType = 3

    override fun initView() {
        super.initView()
        setContentView(R.layout.activity_income_detail_list)
        findViewById<View>(com.solvovan.zhiduoxing.doctor.R.id.ll_left).setOnClickListener { finish() }
        findViewById<TextView>(com.solvovan.zhiduoxing.doctor.R.id.tv_title).text = "收入明细"
        listOfIncome.adapter = mIncomeListAdapter

        val textView = TextView(this).apply {
            text = "—— 暂无收入记录 ——"
            layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
        // Wrapper that centres the placeholder text 250dp below the top; the adapter shows it
        // while its data is empty.
        val linearLayout = LinearLayout(this).apply {
            layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT).apply {
                setMargins(0, DensityUtil.dp2px(this@IncomeListActivity, 250.0f), 0, 0)
            }
            orientation = LinearLayout.VERTICAL
            gravity = Gravity.CENTER
            addView(textView)
        }
        mIncomeListAdapter.emptyView = linearLayout

        initDataTypeView()
        initRefreshLayout()

        // A missing or non-numeric extra gives 0 and falls back to tab 1; "3" opens tab 3, "7"
        // opens tab 1.
        val type = intent.getStringExtra("EXTRA_STRING")?.toIntOrNull() ?: 0
        if (1 <= type && type <= 4) toggleType(type) else toggleType(1)
    }

    private fun initDataTypeView() {
        dateLayout1.setOnClickListener { toggleType(1) }
        dateLayout2.setOnClickListener { toggleType(2) }
        dateLayout3.setOnClickListener { toggleType(3) }
        dateLayout4.setOnClickListener { toggleType(4) }
    }

    private fun toggleType(type: Int) {
        page = 1
        mDateType = type

        // Both lists follow tab order 1 to 4, so index type - 1 is the selected tab.
        val viewList = listOf(tvDate1, tvDate2, tvDate3, tvDate4)
        val viewLineList = listOf(dateUnderLine1, dateUnderLine2, dateUnderLine3, dateUnderLine4)
        viewList.forEachIndexed { index, it ->
            if (index == (type - 1)) {
                it.setTextColor(SkinCompatResources.getInstance().getColor(R.color.color_main))
                viewLineList[index].visibility = View.VISIBLE
            } else {
                it.setTextColor(resources.getColor(R.color.color_888888))
                viewLineList[index].visibility = View.INVISIBLE
            }
        }
        // Tab switches show the wait dialog; the refresh gestures pass false because the refresh
        // layout shows its own progress.
        getIncomeData(true)
    }


    private fun initRefreshLayout() {
        refreshLayout.setOnRefreshListener {
            page = 1
            getIncomeData(false)
        }
        refreshLayout.setOnLoadMoreListener {
            // Raised before the request; the failure branch of getIncomeData lowers it again, so
            // the next load-more asks for the same page.
            page++
            getIncomeData(false)
        }
    }

    override fun onResume() {
        super.onResume()
    }


    /**
     * 获取收入明细
     */
    private fun getIncomeData(showHud: Boolean) {
        val hashMap = HashMap<String, Any>()
        // type 4 sends no time filter
        if (mDateType != 4) {
            hashMap["time_type"] = mDateType.toString()
        }
        hashMap["pageIndex"] = page
        hashMap["pageSize"] = "10"
        if (showHud) ConcurrentDialogUtil.showWaitDialog(this, "")
        APIManagerUtils.getInstance()
            .getIncomeFlowList(hashMap, object : BaseHandler.MyHandler(this) {
                override fun handleMessage(msg: Message) {
                    super.handleMessage(msg)
                    // Runs on success and failure alike, so a pending refresh spinner stops;
                    // dismissal is requested even when showHud was false.
                    refreshLayout.finishRefresh()
                    ConcurrentDialogUtil.dismissWaitDialog()
                    // A what of 0 is handled as success with a JSON string in obj; any other value
                    // is handled as failure.
                    if (msg.what == 0) {
                        val incomeListBean = GsonUtil.gson.fromJson(msg.obj as String, IncomeListBean::class.java)
                        // Page 1 replaces the list and re-enables load-more; a later page is
                        // appended, and an empty or null page marks the end of the data.
                        if (page == 1) {
                            mIncomeListAdapter.setNewData(incomeListBean.amount_flow_response_list)
                            refreshLayout.resetNoMoreData()
                        } else {
                            if (incomeListBean.amount_flow_response_list.isNullOrEmpty()) {
                                refreshLayout.finishLoadMoreWithNoMoreData()
                            } else {
                                refreshLayout.finishLoadMore()
                                mIncomeListAdapter.addData(incomeListBean.amount_flow_response_list)
                            }
                        }
                    } else {
                        // Only later pages roll back; a failed first page leaves page at 1 and
                        // keeps the current rows.
                        if (page > 1) {
                            page--
                            refreshLayout.finishLoadMore(false)
                        }
                        val result = msg.obj
                        // Only String payloads are shown to the user.
                        if (result is String) {
                            SnackbarUtil.showShorCenter(this@IncomeListActivity.window.decorView.findViewById(android.R.id.content), result)
                        }
                    }
                }
            })
    }

}
