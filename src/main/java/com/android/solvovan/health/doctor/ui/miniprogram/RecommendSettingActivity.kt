/*
 * Shows the clinic's recommendations as a paged list with pull-to-refresh and load-more, and lets
 * the user add, edit or delete entries. pageIndex is shared state: refresh sets it to 1, load-more
 * increments it, and a failed later page rolls it back. Each request snapshots the page it asked
 * for, so the handler can tell a current response from a stale one. Page 1 replaces the adapter
 * data and later pages append to it. Add and edit open AddRecommendActivity, and onResume reloads
 * page 1, so changes made there show on return. Delete goes through the add endpoint with an
 * is_delete flag.
 */
package com.android.solvovan.health.doctor.ui.miniprogram

import android.content.Intent
import android.os.Bundle
import android.os.Message
import android.view.View
import android.widget.TextView
import com.android.solvovan.health.doctor.R
import com.android.solvovan.health.doctor.base.BaseActivity
import com.android.solvovan.health.doctor.base.BaseHandler
import com.android.solvovan.health.doctor.http.APIManagerUtils
import com.android.solvovan.health.doctor.http.HttpRequestManager
import com.android.solvovan.health.doctor.ui.miniprogram.adapter.RecommendSettingAdapter
import com.android.solvovan.health.doctor.ui.miniprogram.bean.RecommendSettingBean
import com.android.solvovan.health.doctor.utils.JsonUtil
import com.solvovan.health.yhlibrary.easysnackbar.SnackbarUtil
import com.solvovan.health.yhlibrary.utils.SharePreferenceUtil
import java.util.HashMap
import kotlinx.android.synthetic.main.activity_miniprogram_recommend_setting.*
import org.json.JSONObject

class RecommendSettingActivity : BaseActivity() {

    /**
     * Starts empty; its data list is indexed by the click positions in initEvent.
     */
    val mRecommendSettingAdapter = RecommendSettingAdapter(emptyList())
    /**
     * One-based number of the most recently requested page.
     */
    private var pageIndex = 1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_miniprogram_recommend_setting)
        findViewById<TextView>(R.id.tv_title).text = "诊所推荐"
        findViewById<View>(R.id.ll_left).setOnClickListener {
            finish()
        }
        listOfRecommend.adapter = mRecommendSettingAdapter
        initEvent()

        refreshLayout.setOnRefreshListener {
            pageIndex = 1
            requestData()
        }

        // Increments before requesting. For example, with page 2 shown this asks for page 3.
        refreshLayout.setOnLoadMoreListener {
            pageIndex += 1
            requestData()
        }
        pageIndex = 1
        requestData()
    }

    /**
     * Runs after onCreate as well as after returning from AddRecommendActivity, always restarting
     * at page 1.
     */
    override fun onResume() {
        super.onResume()
        pageIndex = 1
        requestData()
    }

    private fun requestData() {
        // Snapshot of the page this request asked for, compared in the handler with pageIndex,
        // which a later refresh or load-more may have changed by the time the response arrives.
        val requestPage = pageIndex
        val map = HashMap<String, Any>()
        try {
            val jsonStr =
                SharePreferenceUtil.get(HttpRequestManager.context, "LOGIN_INFO", "") as String
            val jsonObj = JSONObject(jsonStr)
            map["account"] = jsonObj.optString("hospital_id")
            map["page_index"] = pageIndex.toString()
            // The page size is fixed at 10, and paging ends only when a later page comes back
            // empty, not when a page is short.
            map["page_size"] = "10"
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
        APIManagerUtils.getInstance()
            .getMiniProgramRecommendList(
                map,
                object : BaseHandler.MyHandler(this@RecommendSettingActivity) {
                    override fun handleMessage(msg: Message) {
                        super.handleMessage(msg)
                        if (msg.what == 0) {
                            try {
                                val result = JsonUtil.gson.fromJson(
                                    msg.obj as String,
                                    RecommendSettingBean::class.java
                                )
                                // Page-1 responses always replace the shown rows and re-enable or
                                // disable load-more, whatever other requests are still pending.
                                if (requestPage == 1) {
                                    // On an empty first page, the shown rows are cleared and
                                    // load-more is turned off.
                                    if (result?.recommend_list.isNullOrEmpty()) {
                                        mRecommendSettingAdapter.setNewData(null)
                                        refreshLayout.finishRefresh()
                                        refreshLayout.setEnableLoadMore(false)
                                    } else {
                                        mRecommendSettingAdapter.setNewData(result?.recommend_list)
                                        refreshLayout.finishRefresh()
                                        refreshLayout.setEnableLoadMore(true)
                                    }
                                } else if (requestPage != pageIndex) {
                                    refreshLayout.finishLoadMore()
                                } else {
                                    if (result?.recommend_list.isNullOrEmpty()) {
                                        // An empty later page ends paging. pageIndex keeps its
                                        // incremented value.
                                        refreshLayout.finishLoadMoreWithNoMoreData()
                                    } else {
                                        // The list was just checked to be non-empty, so the
                                        // non-null assertion holds here.
                                        mRecommendSettingAdapter.addData(result?.recommend_list!!)
                                        refreshLayout.finishLoadMore()
                                    }
                                }
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        } else {
                            // On failure the matching indicator is closed.
                            if (requestPage == 1) {
                                refreshLayout.finishRefresh()
                            } else {
                                refreshLayout.finishLoadMore()
                                // The rollback applies only if no newer request moved the index.
                                // For example, page 3 fails while pageIndex is 3, so it becomes 2
                                // and the next load-more asks for page 3 again.
                                if (requestPage == pageIndex) pageIndex -= 1
                            }
                            (msg.obj as? String)?.let {
                                SnackbarUtil.showShorCenter(
                                    window.decorView.findViewById(
                                        android.R.id.content
                                    ), it
                                )
                            }
                        }
                    }
                })
    }

    private fun initEvent() {
        // Opening the screen without extras is the add path; the edit path below passes
        // recommend_id.
        addRecommendLayout.setOnClickListener {
            startActivity(Intent(this@RecommendSettingActivity, AddRecommendActivity::class.java))
        }

        // Dispatches by the clicked child view's id, and position indexes the adapter's current
        // data.
        mRecommendSettingAdapter.setOnItemChildClickListener { _, view, position ->
            when (view.id) {
                R.id.tvDelete -> {
                    mRecommendSettingAdapter.data[position].let {
                        it.id
                    }
                    // The delete request carries the row's id together with its main image and
                    // detail images.
                    doDelete(
                        mRecommendSettingAdapter.data[position].let {
                            it.id
                        },
                        mRecommendSettingAdapter.data[position].let {
                            it.main_image
                        },
                        mRecommendSettingAdapter.data[position].let {
                            it.detail_images
                        }
                    )
                }
                R.id.tvEdit -> {
                    // The edit path identifies the row to AddRecommendActivity through the
                    // recommend_id extra.
                    startActivity(Intent(this@RecommendSettingActivity, AddRecommendActivity::class.java).apply {
                            putExtra("recommend_id", mRecommendSettingAdapter.data[position].id)
                        })
                }
            }
        }
    }

    /**
     * The delete is sent through the add endpoint with the second argument true and is_delete "1".
     * Null images become an empty string or an empty list. When id is null or empty, no key is set
     * and the call is made with an empty map.
     */
    private fun doDelete(id: String?, mainImage: String?, detailImages: List<String>?) {
        val map = HashMap<String, Any>()
        if (id.isNullOrEmpty().not()) {
            map["id"] = id!!
            map["is_delete"] = "1"
            map["main_image"] = mainImage ?: ""
            map["detail_images"] = detailImages ?: listOf<String>()
        }
        APIManagerUtils.getInstance()
            .addMiniProgramRecommend(map, true,
                object : BaseHandler.MyHandler(this@RecommendSettingActivity) {
                    override fun handleMessage(msg: Message) {
                        super.handleMessage(msg)
                        // On success the list is shown again from page 1, so the deleted row
                        // disappears and paging restarts.
                        if (msg.what == 0) {
                            SnackbarUtil.showShorCenter(
                                window.decorView.findViewById(
                                    android.R.id.content
                                ), "删除成功"
                            )
                            // Reloads from page 1.
                            pageIndex = 1
                            requestData()
                        } else {
                            (msg.obj as? String)?.let {
                                SnackbarUtil.showShorCenter(
                                    window.decorView.findViewById(
                                        android.R.id.content
                                    ), it
                                )
                            }
                        }
                    }
                })
    }
}
