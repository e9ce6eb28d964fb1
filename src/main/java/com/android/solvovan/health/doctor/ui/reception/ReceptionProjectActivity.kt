/*
 * Lets a doctor pick laboratory inspection items for a reception, keeping a cart of the chosen
 * items and a reception record whose item list drives the cart count and total. Start-up is a
 * strict chain of callbacks: price multiple, local project database version check and optional
 * download, user info, brand name, smart recommendations from the diagnosis, the special
 * (collection) list, quick-check groups, and then the project types held by the application. Only
 * the last step, refreshPage, builds the group list, the theme bar and the item list. Selection
 * state is kept in three places (selectProjectList, the selectProject map and the record's
 * inslist), and selectProjectDeal keeps them in step. Before leaving for search, a detail page or
 * the caller, the selection and the record are written to KVUtil, and onResume reads them back so
 * edits made elsewhere show up here.
 */
package com.android.solvovan.health.doctor.ui.reception

import android.content.Intent
import android.graphics.Typeface
import android.os.Message
import android.text.Html
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.View
import android.view.WindowManager
import android.widget.ExpandableListView
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ListView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.android.solvovan.health.doctor.R
import com.android.solvovan.health.doctor.adapter.ProjectChildThemeAdapter
import com.android.solvovan.health.doctor.adapter.ProjectGroupAdapter
import com.android.solvovan.health.doctor.base.BaseActivity
import com.android.solvovan.health.doctor.base.BaseHandler
import com.android.solvovan.health.doctor.base.Constant
import com.android.solvovan.health.doctor.base.SolvovanYJ
import com.android.solvovan.health.doctor.bean.BrandBean
import com.android.solvovan.health.doctor.bean.ProjectBean
import com.android.solvovan.health.doctor.bean.SeriesBean
import com.android.solvovan.health.doctor.bean.SqliteBean
import com.android.solvovan.health.doctor.bean.ThemeBean
import com.android.solvovan.health.doctor.db.ProjectsSQLiteImpl
import com.android.solvovan.health.doctor.dialog.SqliteDownDialog
import com.android.solvovan.health.doctor.http.APIManagerUtils
import com.android.solvovan.health.doctor.module.medicine.bean.InspectionItemBean
import com.android.solvovan.health.doctor.module.medicine.viewmodel.SearchItemViewModel
import com.android.solvovan.health.doctor.module.reception.bean.params.SaveReceptionPo
import com.android.solvovan.health.doctor.module.reception.model.ReceptionRepository
import com.android.solvovan.health.doctor.module.reception.viewmodel.ReceptionViewModelFactory
import com.android.solvovan.health.doctor.ui.WebviewActivity
import com.android.solvovan.health.lib.base.utils.ConcurrentDialogUtil
import com.android.solvovan.health.lib.utils.PriceUtil
import com.android.solvovan.health.module.core.utils.GsonUtil
import com.android.solvovan.health.module.core.utils.RouterUtil
import com.android.solvovan.health.module.core.utils.SafeSpUtil
import com.android.solvovan.health.module.core.widget.CommonActionBar
import com.google.gson.reflect.TypeToken
import com.mapleslong.android.arch.lib.base.utils.KVUtil
import com.mapleslong.utils.log.MPLog
import com.solvovan.health.yhlibrary.easysnackbar.SnackbarUtil
import com.solvovan.health.yhlibrary.file.FileDownThread
import com.solvovan.health.yhlibrary.utils.SharePreferenceUtil

import java.util.Arrays

import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

/**
 * 选择检验项目
 */
class ReceptionProjectActivity : BaseActivity() {

    /**
     * Groups shown in the left list, rebuilt from scratch by refreshPage; positions from the group
     * click listener index straight into it.
     */
    private var seriesBeanList = mutableListOf<SeriesBean>()

    /**
     * Opened lazily in refreshView; addGroupProject falls back to it when a group's child id is
     * not in the project map supplied by the row adapter.
     */
    var projectsSQLiteImpl: ProjectsSQLiteImpl? = null

    /**
     * Filled by getInfo; later steps read its brand, brand name, price area and parent account, so
     * it stays null until that request succeeds.
     */
    var mUserInfoBean: UserInfoBean? = null

    /**
     * Created in checkDataBaseUpdate with an action that re-runs downSqlite.
     */
    var dbDownDialog: SqliteDownDialog? = null

    /**
     * True once the quick-check tip has been shown or dismissed, which stops showTipView from
     * being repeated; hideTipView resets it to false.
     */
    private var hasShowQuickTip = false

    /**
     * Selected projects in selection order; the first entry fixes the brand every later pick must
     * share, and the list feeds the cart rows.
     */
    var selectProjectList: ArrayList<ProjectBean> = ArrayList()

    /**
     * Type 7 group holding a single theme of recommended items; recreated empty on each
     * viewModelRequest and filled by onSmartItemsChanged.
     */
    private var smartRecommendBean: SeriesBean? = null
    /**
     * Series from the special-list request; refreshPage takes out its type 2 entries and first
     * type 3 entry and appends the rest at the end.
     */
    private var specialList: List<SeriesBean>? = null
    /**
     * Quick-check series; when empty, refreshPage adds a type 5 placeholder group in their place.
     */
    private var feeItemOrg: List<SeriesBean>? = null
    /**
     * Ids of collected projects, stored as id to id; the search button saves only the keys.
     */
    var collectionProject = HashMap<String, String>()
    /**
     * Selected projects keyed by id joined with brand, e.g. id "1001" with brand 3 gives "10013";
     * used to skip a project that is already chosen.
     */
    var selectProject = HashMap<String, ProjectBean>()
    /**
     * Row image views of selected projects, under the same id plus brand keys as selectProject.
     */
    var selectImageView = HashMap<String, ImageView>()

    /**
     * Type of the group last tapped; it is 0 until the first tap, which sends the first
     * refreshPage into the search for the first selected item.
     */
    private var curSelectType = 0

    /**
     * Reception record restored from KVUtil; its inslist gives the cart count, the cart total and
     * the prices shown on cart rows.
     */
    private var mSaveReceptionPo: SaveReceptionPo? = null

    /**
     * Item adapter for the group currently shown; replaced on every setProjectChildView and
     * redrawn after a cart deletion.
     */
    private var mReceptionProjectItemAdapter: ReceptionProjectItemAdapter? = null
    private var mProjectGroupAdapter: ProjectGroupAdapter? = null

    /**
     * Whether the cart list is open; changed only by toggleCart.
     */
    private var isShowCart = false

    /**
     * Cart adapter whose price comes from the reception record rather than from the project: the
     * first inslist entry with the same item id supplies it, and null is returned when nothing
     * matches or the record or list is null.
     */
    private val mCartItemAdapter = object : ReceptionCartItemAdapter(emptyList()) {
        override fun getPriceModify(item: ProjectBean?): String? {
            var result: String? = null
            mSaveReceptionPo?.inslist?.let {
                for (items in it) {
                    if (items.itemid == item?.id) {
                        result = items.price?.toString()
                        return result
                    }
                }
            }
            return result
        }
    }

    /**
     * Cleared by the first onResume so that only later resumes reload saved state.
     */
    var isFirst = true

    /**
     * Builds the screen and starts the start-up chain; initParams runs before checkDataBaseUpdate
     * because refreshPage, at the end of that chain, positions the lists on the restored
     * selection.
     */
    override fun initView() {
        super.initView()
        setContentView(R.layout.main_reception_project_activity)
        findViewById<CommonActionBar>(R.id.topBar).setTitle("检验项目")
        findViewById<TextView>(R.id.tvSearch).text = "请输入检验项目名称"
        findViewById<RecyclerView>(R.id.listOfCarts).apply {
            adapter = mCartItemAdapter
        }
        initParams()
        initEvent()
        checkDataBaseUpdate()
    }

    /**
     * The first resume is skipped because the chain started in initView calls refreshView itself;
     * later resumes, such as returning from search or a detail page, reload what those screens
     * saved and rerun the whole refresh chain. The cart is refreshed every time.
     */
    override fun onResume() {
        super.onResume()
        if (isFirst) {
            isFirst = false
        } else {
            initParams()
            refreshView()
        }
        notifyCartChange()
    }

    private fun initEvent() {
        // Dismissing the tip marks it as shown so the select listener does not bring it back
        // straight away.
        findViewById<RelativeLayout>(R.id.rlDeliverTip).setOnClickListener {
            hasShowQuickTip = true
            findViewById<RelativeLayout>(R.id.rlDeliverTip).visibility = View.GONE
        }
        // Saves the selection and collected ids before opening search so that screen can read
        // them; onResume reloads the selection on return.
        findViewById<TextView>(R.id.tvSearch).setOnClickListener {
            //用户选中的项目
            saveBeforeLeave()
            //记住已收藏的项目
            KVUtil.put(
                "reception_collection_items",
                GsonUtil.gson.toJson(collectionProject.keys)
            )
            RouterUtil.navigation("/reception/searchitem2")
        }
        // Both the cart bar and the dimmed area outside the cart open and close it.
        findViewById<RelativeLayout>(R.id.cartLayout).setOnClickListener {
            toggleCart()
        }
        findViewById<View>(R.id.cartOutside).setOnClickListener {
            toggleCart()
        }
        findViewById<ImageView>(R.id.imgItemInfoBack).setOnClickListener {
            findViewById<LinearLayout>(R.id.cartItemInfoLayout).visibility = View.GONE
        }
        // Confirming saves the selection and record to KVUtil for the caller to read, then closes
        // the screen.
        findViewById<TextView>(R.id.tvOk).setOnClickListener {
            saveBeforeLeave()
            finish()
        }
        // The delete icon goes through the deselect path (isSelect true), which also drops the
        // item from the reception record; both the item list and the cart are then redrawn.
        mCartItemAdapter.setOnItemChildClickListener { adapter, view, position ->
            if (view.id == R.id.imgDelete) {
                val item = mCartItemAdapter.getItem(position)
                if (item != null) {
                    selectProjectDeal(true, item, null, null)
                    mReceptionProjectItemAdapter?.notifyDataSetChanged()
                    notifyCartChange()
                }
            }
        }
        // Tapping a cart row opens the detail panel; each of the four optional sections is hidden
        // when its text is null or empty.
        mCartItemAdapter.setOnItemClickListener { adapter, view, position ->
            if (adapter is ReceptionCartItemAdapter) {
                findViewById<LinearLayout>(R.id.cartItemInfoLayout).visibility = View.VISIBLE
                val item = adapter.getItem(position)
                if (item != null) {
                    findViewById<TextView>(R.id.tvItemTitle).text =
                        Html.fromHtml(item.name)
                    if (item.ItemSignificance.isNullOrEmpty()) {
                        findViewById<TextView>(R.id.tvItemMeaning).visibility = View.GONE
                    } else {
                        findViewById<TextView>(R.id.tvItemMeaning).visibility = View.VISIBLE
                        val content = "临床意义：" + item.ItemSignificance
                        val spannableString = SpannableString(content)
                        // The span covers characters 0 to 5, which is exactly the five-character
                        // label 临床意义： including its full-width colon, so only the label is bold
                        // and dark.
                        spannableString.setSpan(
                            StyleSpan(Typeface.BOLD),
                            0,
                            5,
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                        spannableString.setSpan(
                            ForegroundColorSpan(resources.getColor(R.color.color_333333)),
                            0,
                            5,
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                        findViewById<TextView>(R.id.tvItemMeaning).text = spannableString
                    }
                    if (item.ReportTimeDesc.isNullOrEmpty()) {
                        findViewById<TextView>(R.id.tvItemTime).visibility = View.GONE
                    } else {
                        findViewById<TextView>(R.id.tvItemTime).visibility = View.VISIBLE
                        // 报告时间： is also five characters, so its spans end at 5 as well.
                        val content = "报告时间：" + item.ReportTimeDesc
                        val spannableString = SpannableString(content)
                        spannableString.setSpan(
                            StyleSpan(Typeface.BOLD),
                            0,
                            5,
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                        spannableString.setSpan(
                            ForegroundColorSpan(resources.getColor(R.color.color_333333)),
                            0,
                            5,
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                        findViewById<TextView>(R.id.tvItemTime).text = spannableString
                    }
                    if (item.TestMethod.isNullOrEmpty()) {
                        findViewById<TextView>(R.id.tvItemWay).visibility = View.GONE
                    } else {
                        findViewById<TextView>(R.id.tvItemWay).visibility = View.VISIBLE
                        // 检测方法： is five characters long, matching the span end of 5.
                        val content = "检测方法：" + item.TestMethod
                        val spannableString = SpannableString(content)
                        spannableString.setSpan(
                            StyleSpan(Typeface.BOLD),
                            0,
                            5,
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                        spannableString.setSpan(
                            ForegroundColorSpan(resources.getColor(R.color.color_333333)),
                            0,
                            5,
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                        findViewById<TextView>(R.id.tvItemWay).text = spannableString
                    }
                    if (item.remark.isNullOrEmpty()) {
                        findViewById<TextView>(R.id.tvItemRemark).visibility = View.GONE
                    } else {
                        findViewById<TextView>(R.id.tvItemRemark).visibility = View.VISIBLE
                        // 备注： is three characters, so this label's spans end at 3.
                        val content = "备注：" + item.remark
                        val spannableString = SpannableString(content)
                        spannableString.setSpan(
                            StyleSpan(Typeface.BOLD),
                            0,
                            3,
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                        spannableString.setSpan(
                            ForegroundColorSpan(resources.getColor(R.color.color_333333)),
                            0,
                            3,
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                        findViewById<TextView>(R.id.tvItemRemark).text = spannableString
                    }
                }
            } else {
                // Entries from the sub-item adapter fill the same panel with the same rules.
                if (adapter is ReceptionCartSubItemAdapter) {
                    findViewById<LinearLayout>(R.id.cartItemInfoLayout).visibility = View.VISIBLE
                    val item = adapter.getItem(position)
                    if (item != null) {
                        findViewById<TextView>(R.id.tvItemTitle).text =
                            Html.fromHtml(item.name)
                        if (item.ItemSignificance.isNullOrEmpty()) {
                            findViewById<TextView>(R.id.tvItemMeaning).visibility = View.GONE
                        } else {
                            findViewById<TextView>(R.id.tvItemMeaning).visibility = View.VISIBLE
                            val content = "临床意义：" + item.ItemSignificance
                            val spannableString = SpannableString(content)
                            spannableString.setSpan(
                                StyleSpan(Typeface.BOLD),
                                0,
                                5,
                                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                            )
                            spannableString.setSpan(
                                ForegroundColorSpan(resources.getColor(R.color.color_333333)),
                                0,
                                5,
                                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                            )

                            findViewById<TextView>(R.id.tvItemMeaning).text = spannableString
                        }
                        if (item.ReportTimeDesc.isNullOrEmpty()) {
                            findViewById<TextView>(R.id.tvItemTime).visibility = View.GONE
                        } else {
                            findViewById<TextView>(R.id.tvItemTime).visibility = View.VISIBLE
                            val content = "报告时间：" + item.ReportTimeDesc
                            val spannableString = SpannableString(content)
                            spannableString.setSpan(
                                StyleSpan(Typeface.BOLD),
                                0,
                                5,
                                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                            )
                            spannableString.setSpan(
                                ForegroundColorSpan(resources.getColor(R.color.color_333333)),
                                0,
                                5,
                                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                            )
                            findViewById<TextView>(R.id.tvItemTime).text = spannableString
                        }
                        if (item.TestMethod.isNullOrEmpty()) {
                            findViewById<TextView>(R.id.tvItemWay).visibility = View.GONE
                        } else {
                            findViewById<TextView>(R.id.tvItemWay).visibility = View.VISIBLE
                            val content = "检测方法：" + item.TestMethod
                            val spannableString = SpannableString(content)
                            spannableString.setSpan(
                                StyleSpan(Typeface.BOLD),
                                0,
                                5,
                                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                            )
                            spannableString.setSpan(
                                ForegroundColorSpan(resources.getColor(R.color.color_333333)),
                                0,
                                5,
                                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                            )
                            findViewById<TextView>(R.id.tvItemWay).text = spannableString
                        }
                        if (item.remark.isNullOrEmpty()) {
                            findViewById<TextView>(R.id.tvItemRemark).visibility = View.GONE
                        } else {
                            findViewById<TextView>(R.id.tvItemRemark).visibility = View.VISIBLE
                            val content = "备注：" + item.remark
                            val spannableString = SpannableString(content)
                            spannableString.setSpan(
                                StyleSpan(Typeface.BOLD),
                                0,
                                3,
                                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                            )
                            spannableString.setSpan(
                                ForegroundColorSpan(resources.getColor(R.color.color_333333)),
                                0,
                                3,
                                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                            )
                            findViewById<TextView>(R.id.tvItemRemark).text = spannableString
                        }
                    }
                }
            }
        }
    }

    // 离开前保存已选项目和挂号信息
    private fun saveBeforeLeave() {
        // 保存 检验项目列表
        selectProjectList.forEach {
            // Brand names are filled just before saving: the user's own brand gets the name found
            // by getBrandList, brand 47 gets 快检中心, and any other brand keeps what it has.
            // ProjectBean.brand is a number, so it is compared as text here, while the record's
            // brand is already text.
            if (it.brand.toString() == mUserInfoBean?.brand) {
                it.brandName = mUserInfoBean?.brandName
            } else {
                if (it.brand == 47) {
                    //快检中心
                    it.brandName = "快检中心"
                }
            }
        }
        // 保存 挂号条件
        mSaveReceptionPo?.apply {
            inslist?.let {
                it.forEach {
                    if (it.brand == mUserInfoBean?.brand) {
                        it.brandname = mUserInfoBean?.brandName
                    } else {
                        if (it.brand == "47") {
                            //快检中心
                            it.brandname = "快检中心"
                        }
                    }
                }
            }
        }

        // With no record the key is set to an empty string, which initParams reads back as a null
        // record.
        KVUtil.put(
            "save_reception_po",
            mSaveReceptionPo?.toJson() ?: ""
        )
        // Saved under the key initParams reads, so onResume restores exactly this list.
        KVUtil.put("spring_board_project_list_v2", GsonUtil.gson.toJson(selectProjectList))
    }

    /**
     * Opening needs at least one selected item; closing is always allowed, so a cart emptied while
     * open can still be shut.
     */
    private fun toggleCart() {
        if (selectProjectList.isEmpty() && !isShowCart) {
            return
        }
        isShowCart = !isShowCart
        // Opening or closing the cart also hides any open item detail panel.
        if (isShowCart) {
            findViewById<RecyclerView>(R.id.listOfCarts).visibility = View.VISIBLE
            findViewById<View>(R.id.cartOutside).visibility = View.VISIBLE
            findViewById<LinearLayout>(R.id.cartItemInfoLayout).visibility = View.GONE
        } else {
            findViewById<RecyclerView>(R.id.listOfCarts).visibility = View.INVISIBLE
            findViewById<View>(R.id.cartOutside).visibility = View.INVISIBLE
            findViewById<LinearLayout>(R.id.cartItemInfoLayout).visibility = View.GONE
        }
    }

    /**
     * Replaces the in-memory selection with the saved copies, rebuilding both the list and the map
     * so the selectProject keys match selectProjectList.
     */
    private fun initParams() {
        mSaveReceptionPo = GsonUtil.gson.fromJson(
            KVUtil.getString("save_reception_po", ""),
            SaveReceptionPo::class.java
        )
        MPLog.d("ReceptionProjectActivity" + KVUtil.getString("spring_board_project_list_v2"))
        selectProjectList.clear()
        // A null result leaves selectProjectList empty after the clear above.
        val list: List<ProjectBean>? = GsonUtil.gson.fromJson(
            KVUtil.getString("spring_board_project_list_v2"),
            object : TypeToken<List<ProjectBean>>() {}.type
        )
        list?.let {
            if (it.isNotEmpty()) {
                selectProjectList.addAll(it)
            }
        }
        // Keys are rebuilt as id plus brand, the same form selectProjectDeal uses for lookups.
        selectProject.clear()
        selectProjectList.forEach {
            selectProject[it.id + it.brand] = it
        }
    }

    /**
     * Opens the local project database if needed. When it cannot be opened, the stored version for
     * this database path is reset to 0 so the next visit downloads it again, an error is shown and
     * the screen closes after one second; getInfo is called in both cases.
     */
    fun refreshView() {

        if (projectsSQLiteImpl == null) {
            projectsSQLiteImpl = ProjectsSQLiteImpl(application)
        }

        // The local copy lets the null check smart-cast the mutable property.
        val projectsSQLiteImpl = projectsSQLiteImpl
        if (projectsSQLiteImpl == null || projectsSQLiteImpl.sqLiteDatabase == null) {
            SharePreferenceUtil.put(this, Constant.DATABASE_PATH, 0L)
            SnackbarUtil.showShorCenter(window.decorView, resources.getString(R.string.database_error))
            window.decorView.postDelayed({
                finish()
            }, 1000)
        }
        getInfo()
    }

    /**
     * On success the user info is kept and its hospital name, price area, brand and monthly flag
     * are merged into the stored LOGIN_INFO JSON, then getBrandList continues the chain. An error
     * response or any exception ends the chain here, so refreshPage is not reached from this run.
     */
    private fun getInfo() {
        APIManagerUtils.getInstance().getInfo(object : BaseHandler.MyHandler(this) {
            override fun handleMessage(msg: Message) {
                super.handleMessage(msg)
                if (msg.what == 0) {
                    try {
                        mUserInfoBean = GsonUtil.gson.fromJson(
                            (msg.obj as String),
                            UserInfoBean::class.java
                        )
                        val jsonObject = JSONObject(
                            SharePreferenceUtil.get(
                                this@ReceptionProjectActivity,
                                "LOGIN_INFO",
                                ""
                            ) as String
                        )
                        jsonObject.putOpt("hospital_name", mUserInfoBean?.hospital_name)
                        jsonObject.putOpt("price_area", mUserInfoBean?.price_area)
                        jsonObject.putOpt("brand", mUserInfoBean?.brand)
                        jsonObject.putOpt("is_month", mUserInfoBean?.is_month)
                        SharePreferenceUtil.put(
                            this@ReceptionProjectActivity,
                            "LOGIN_INFO",
                            jsonObject.toString()
                        )

                        getBrandList()
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                } else {
                    SnackbarUtil.showShorCenter(window.decorView, msg.obj as String)
                }
            }
        })
    }

    /**
     * Looks up the display name for the user's brand id among the returned brands; the finally
     * block passes control to viewModelRequest even after an error message or a failed cast.
     */
    private fun getBrandList() {
        APIManagerUtils.getInstance().getBrandList(
            mUserInfoBean?.price_area,
            object : BaseHandler.MyHandler(this) {
                override fun handleMessage(msg: Message) {
                    super.handleMessage(msg)
                    try {
                        if (msg.what == 0) {
                            (msg.obj as List<BrandBean?>).forEach {
                                // Brand ids are compared as text with the user's brand string; if
                                // several matched, the last one would win.
                                if (mUserInfoBean?.brand == it?.id.toString()) {
                                    mUserInfoBean?.brandName = it?.brand_name
                                }
                            }
                        } else {
                            SnackbarUtil.showShorCenter(window.decorView, msg.obj as String)
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    } finally {
                        // 请求智能推荐，之后再请求专属诊疗
                        viewModelRequest()
                    }
                }
            })
    }

    /**
     * viewModel网络请求
     */
    private fun viewModelRequest() {
        val loginInfo = SafeSpUtil.getLoginInfo(this)
        loginInfo?.hospital_id
        loginInfo?.doctor_uid
        // The view model comes from a factory holding a new ReceptionRepository and is registered
        // as an observer of this activity's lifecycle.
        val searchItemViewModel = ViewModelProviders.of(
            this,
            ReceptionViewModelFactory(
                ReceptionRepository()
            )
        ).get(SearchItemViewModel::class.java)
        lifecycle.addObserver(searchItemViewModel)
        // 智能推荐
        val diagnosis = mSaveReceptionPo?.visitdetail?.diagnosis
        // Recommendations need a diagnosis from the reception record; without one the chain jumps
        // straight to getSpecialList.
        if (!diagnosis.isNullOrEmpty()) {
            searchItemViewModel.getRecommendItems(diagnosis)
        } else {
            getSpecialList()
        }
        // 智能推荐Bean
        smartRecommendBean = SeriesBean()
        smartRecommendBean?.type = 7
        smartRecommendBean?.name = "智能推荐"
        val themeBean = ThemeBean()
        smartRecommendBean?.themeBeanList = listOf(themeBean)
        smartRecommendBean?.themeBeanList?.getOrNull(0)?.projectBeanList = emptyList()
        // Observed once per activity: when the chain runs again after onResume the existing
        // observer is reused, and it continues the chain through onSmartItemsChanged and
        // getSpecialList.
        if (!searchItemViewModel.liveSmartRecommendItems.hasObservers()) {
            searchItemViewModel.liveSmartRecommendItems.observe(this, Observer { list: List<InspectionItemBean>? ->
                onSmartItemsChanged(list)
            })
        }
    }

    /**
     * An empty or null result skips conversion and continues the chain. Otherwise the items are
     * turned into JSON and read back field by field with org.json, mapping the server's field
     * names onto ProjectBean.
     */
    private fun onSmartItemsChanged(list: List<InspectionItemBean>?) {
        if (list.isNullOrEmpty()) {
            getSpecialList()
            return
        }
        val listOfProject = ArrayList<ProjectBean>()
        val jsonStr = GsonUtil.gson.toJson(list)
        val arrayOfProject = JSONArray(jsonStr)
        for (i in 0 until arrayOfProject.length()) {
            val projectJsonObject = arrayOfProject.getJSONObject(i)
            val projectBean = ProjectBean()
            projectBean.code = projectJsonObject.optString("ItemID")
            projectBean.id = projectBean.code
            // Fasting items get a red HTML (空腹) suffix; selectProjectDeal, addGroupProject and
            // addSavePo match this exact string to strip it or to set the fasting flag, so it must
            // stay identical.
            projectBean.name = "${projectJsonObject.optString("ItemNameAB")}${if (projectJsonObject.optInt("IsFast") == 1) "<font color='#FF0000'>(空腹)</font>" else ""}"
            projectBean.pipe = projectJsonObject.optString("TubeType")
            // Cost keeps a ¥ prefix, e.g. Price 35.5 gives "¥35.5"; addSavePo strips it to get
            // 35.5 back.
            projectBean.cost = "¥${projectJsonObject.optString("Price")}"
            projectBean.brand = projectJsonObject.optInt("Brand")
            projectBean.sexLimit = projectJsonObject.optInt("SexLimit")
            // Both flags are true only when the field equals 1; a missing field reads as 0.
            projectBean.isOnly = projectJsonObject.optInt("s_tube") == 1
            projectBean.isSpecial = projectJsonObject.optInt("IsSpecial") == 1
            projectBean.TestMethod = projectJsonObject.optString("TestMethod")
            projectBean.ReportTimeDesc = projectJsonObject.optString("ReportTimeDesc")
            projectBean.ItemSignificance = projectJsonObject.optString("ItemSignificance")
            projectBean.remark = projectJsonObject.optString("Remark")
            // 组合项目的子项目
            val packageJsonArray = projectJsonObject.optJSONArray("ItemList")
            // Children are parsed only for an item with an id and a non-empty ItemList; the item
            // is marked as a group and its children point back to it through parentId. Because
            // projectBeans is already set, addGroupProject will not look the children up again.
            if (!TextUtils.isEmpty(projectBean.code) && packageJsonArray != null && packageJsonArray.length() > 0) {
                projectBean.isGroup = true
                projectBean.projectBeans = ArrayList()
                for (j in 0 until packageJsonArray.length()) {
                    val childProjectJsonObject = packageJsonArray.getJSONObject(j)
                    val childProject = ProjectBean()
                    childProject.code = childProjectJsonObject.optString("ItemID")
                    childProject.id = childProject.code
                    childProject.parentId = projectBean.id
                    childProject.name = "${childProjectJsonObject.optString("ItemNameAB")}${if (childProjectJsonObject.optInt("IsFast") == 1) "<font color='#FF0000'>(空腹)</font>" else ""}"
                    childProject.pipe = childProjectJsonObject.optString("TubeType")
                    childProject.brand = childProjectJsonObject.optInt("Brand")
                    childProject.cost = "¥${childProjectJsonObject.optString("Price")}"
                    childProject.TestMethod = childProjectJsonObject.optString("TestMethod")
                    childProject.ReportTimeDesc = childProjectJsonObject.optString("ReportTimeDesc")
                    childProject.ItemSignificance = childProjectJsonObject.optString("ItemSignificance")
                    childProject.remark = childProjectJsonObject.optString("Remark")
                    projectBean.projectBeans?.add(childProject)
                }
            }
            if (TextUtils.isEmpty(projectBean.code))
                projectBean.code = projectBean.id
            listOfProject.add(projectBean)
        }
        smartRecommendBean?.themeBeanList?.getOrNull(0)?.projectBeanList = listOfProject
        getSpecialList()
    }

    /**
     * Collected ids are rebuilt from the application's copy, which is cleared after use. An
     * exception while reading the result is ignored and keeps the earlier specialList, and an
     * error response shows its message; in every case getFeeItemOrg runs next.
     */
    private fun getSpecialList() {
        if (!isFinishing) {
            // The wait dialog is dismissed only in refreshPage. getFeeItemOrg calls queryProject
            // on both success and error responses, so refreshPage runs either way.
            ConcurrentDialogUtil.showWaitDialog(this, "请稍候...")
        }
        collectionProject.clear()
        APIManagerUtils.getInstance().getSpecialList(object : BaseHandler.MyHandler(this) {
            override fun handleMessage(msg: Message) {
                super.handleMessage(msg)
                if (msg.what == 0) {
                    try {
                        collectionProject.putAll(application.collectionProject)
                        application.collectionProject.clear()
                        specialList = (msg.obj as List<SeriesBean>)
                    } catch (e: Exception) {
                    }
                } else {
                    SnackbarUtil.showShorCenter(window.decorView, msg.obj as String)
                }
                getFeeItemOrg()
            }
        })
    }

    //快检系列
    private fun getFeeItemOrg() {
        // Quick-check groups are requested only for a non-empty parent account above 0, e.g. "0"
        // goes straight to queryProject; each branch ends in queryProject.
        if (!TextUtils.isEmpty(mUserInfoBean?.parent_account) && mUserInfoBean?.parent_account?.toInt() ?: 0 > 0) {
            APIManagerUtils.getInstance().getFeeItemOrg(
                mUserInfoBean?.parent_account,
                null,
                object : BaseHandler.MyHandler(this) {
                    override fun handleMessage(msg: Message) {
                        super.handleMessage(msg)
                        if (msg.what == 0) {
                            try {
                                feeItemOrg = (msg.obj as List<SeriesBean>)
                            } catch (e: Exception) {
                            }
                            queryProject()
                        } else {
                            SnackbarUtil.showShorCenter(window.decorView, msg.obj as String)
                            queryProject()
                        }
                    }
                })
        } else {
            queryProject()
        }
    }

    private fun queryProject() {
        // Reads application.projectTypeList off the main thread and posts refreshPage back to it
        // through the window's decor view, since refreshPage works on views.
        object : Thread() {
            override fun run() {
                super.run()
                val projectTypeList = application.projectTypeList
                //下一步：设置各个界面数据
                window.decorView.post { refreshPage(projectTypeList) }
            }
        }.start()
    }

    fun refreshPage(list: List<SeriesBean>?) {
        // Dismisses the wait dialog shown in getSpecialList. The source lists are copied before
        // items are removed, so specialList and the caller's list are left unchanged.
        ConcurrentDialogUtil.dismissWaitDialog()
        seriesBeanList.clear()
        val projectMergeList: MutableList<SeriesBean>? = specialList?.toMutableList()
        val projectTypeList: MutableList<SeriesBean>? = list?.toMutableList()
        val feeItemOrgList = feeItemOrg

        // Group order: every type 2 series from the special list, the recommendation group, the
        // first type 1 project type (left out for partners but removed in any case), the first
        // type 3 series, the quick-check groups or a placeholder, the remaining project types,
        // then the remaining special series. Example: special types [2,3,4], project types [1,6]
        // and quick-check [5] give 2,7,1,3,5,6,4. Without a special list, only the quick-check
        // groups and all project types appear.
        if (projectMergeList != null) {
            val iterator = projectMergeList.iterator()
            while (iterator.hasNext()) {
                val seriesBean = iterator.next()
                if (seriesBean.type == 2) {
                    seriesBeanList.add(seriesBean)
                    iterator.remove()
                }
            }

            if (smartRecommendBean != null) {
                seriesBeanList.add(smartRecommendBean!!)
            }

            if (projectTypeList != null && projectTypeList.isNotEmpty()) {
                val projectTypeIterator = projectTypeList.iterator()
                while (projectTypeIterator.hasNext()) {
                    val seriesBean = projectTypeIterator.next()
                    if (seriesBean.type == 1) {
                        if (!application.isPartner) {
                            seriesBeanList.add(seriesBean)
                        }
                        projectTypeIterator.remove()
                        break
                    }
                }
            }

            val projectMergeIterator = projectMergeList.iterator()
            while (projectMergeIterator.hasNext()) {
                val seriesBean = projectMergeIterator.next()
                if (seriesBean.type == 3 /*常用*/) {
                    seriesBeanList.add(seriesBean)
                    projectMergeIterator.remove()
                    break
                }
            }
        }
        //快检系列
        if (feeItemOrgList?.isNotEmpty() == true) {
            seriesBeanList.addAll(feeItemOrgList)
        } else {
            // The placeholder has no themes, so tapping it shows the unbound message below.
            val seriesBean = SeriesBean()
            seriesBean.name = "快检系列"
            seriesBean.type = 5
            seriesBean.themeBeanList = ArrayList()
            seriesBeanList.add(seriesBean)
        }

        if (projectTypeList != null && projectTypeList.isNotEmpty()) {
            seriesBeanList.addAll(projectTypeList)
        }
        if (projectMergeList != null && projectMergeList.isNotEmpty()) {
            seriesBeanList.addAll(projectMergeList)
        }

        val projectGroupAdapter = ProjectGroupAdapter(this, seriesBeanList)
        mProjectGroupAdapter = projectGroupAdapter
        findViewById<ListView>(R.id.listOfProjectGroup).adapter = projectGroupAdapter
        // Tapping a group shows its items from the top, then picks the panel: type 5 with no
        // quick-check groups shows the unbound message, type 7 checks whether the recommendations
        // are empty, and anything else shows the list.
        findViewById<ListView>(R.id.listOfProjectGroup).setOnItemClickListener { parent, view, position, id ->
            curSelectType = seriesBeanList[position].type
            setProjectChildView(seriesBeanList, position, 0, 0)
            if (curSelectType == 5 && (feeItemOrgList == null || feeItemOrgList.isEmpty())) {
                showEmpty(curSelectType)
            } else if (curSelectType == 7) {
                checkSeriesEmpty(position)
            } else {
                hideEmpty()
            }
            // The quick-check tip is hidden when a group other than type 5 is tapped; on type 5 it
            // is shown once, and only when the first selected project is itself type 5.
            if (curSelectType != 5) {
                hideTipView()
            } else {
                if (!hasShowQuickTip) {
                    if (selectProjectList.isNotEmpty()) {
                        if (selectProjectList[0].type == 5) {
                            showTipView()
                        }
                    }
                }
            }
        }
        var projectGroupSelectedIndex = 0
        var firstGroupSelectedIndex = 0
        var firstChildSelectedIndex = 0

        // 定位到第一个已选项目所在的位置
        if (curSelectType != 5 && curSelectType != 4) {
            if (selectProjectList.isNotEmpty()) {
                val projectGroupCount = seriesBeanList.size
                var isFound = false
                for (i in 0 until projectGroupCount) {
                    if (!isFound) {
                        for (j in 0 until seriesBeanList[i].themeBeanList.size) {
                            if (!isFound) {
                                for (z in 0 until seriesBeanList[i].themeBeanList[j].projectBeanList.size) {
                                    if (seriesBeanList[i].themeBeanList[j].projectBeanList[z].id == selectProjectList[0].id) {
                                        projectGroupAdapter.curIndex = i
                                        projectGroupSelectedIndex = projectGroupAdapter.curIndex
                                        findViewById<ListView>(R.id.listOfProjectGroup).setSelection(projectGroupAdapter.curIndex)
                                        firstGroupSelectedIndex = j
                                        firstChildSelectedIndex = z
                                        isFound = true
                                    }
                                }
                            }
                        }
                    }
                }
            }
            setProjectChildView(seriesBeanList, projectGroupSelectedIndex, firstGroupSelectedIndex, firstChildSelectedIndex)
        } else {
            val projectGroupCount = seriesBeanList.size
            for (i in 0 until projectGroupCount) {
                if (curSelectType == seriesBeanList[i].type) {
                    projectGroupAdapter.curIndex = i
                    findViewById<ListView>(R.id.listOfProjectGroup).setSelection(projectGroupAdapter.curIndex)
                }
            }
        }
    }

    /**
     * Only the first theme of the group is checked for recommended items.
     */
    private fun checkSeriesEmpty(position: Int) {
        val projectBeans = seriesBeanList[position].themeBeanList.getOrNull(0)?.projectBeanList
        if (projectBeans.isNullOrEmpty()) {
            showEmpty(curSelectType)
        } else {
            hideEmpty()
        }
    }

    /**
     * Fills the theme bar and the expandable item list for the group at position, then scrolls to
     * groupPosition and childPosition. With a null list or an out-of-range position, the theme bar
     * is left as it was while the item adapter is still built.
     */
    private fun setProjectChildView(
        finalList: List<SeriesBean>?,
        position: Int,
        groupPosition: Int,
        childPosition: Int
    ) {
        // The theme bar is shown only when every theme has a name; a single unnamed theme hides
        // it.
        var isShow = true
        if (finalList != null && finalList.size > position) {
            val themeBeanList = finalList[position].themeBeanList
            for (themeBean in themeBeanList) {
                if (TextUtils.isEmpty(themeBean.name)) {
                    isShow = false
                }
            }

            if (isShow) {
                findViewById<RecyclerView>(R.id.listOfProjectTheme).visibility = View.VISIBLE
                val linearLayoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
                findViewById<RecyclerView>(R.id.listOfProjectTheme).itemAnimator = DefaultItemAnimator()
                findViewById<RecyclerView>(R.id.listOfProjectTheme).layoutManager = linearLayoutManager
                val projectChildThemeAdapter = ProjectChildThemeAdapter(
                    this,
                    themeBeanList,
                    object : ProjectChildThemeAdapter.ClickThemeListener {
                        override fun clickTheme(index: Int) {
                            // Theme index and expandable group index are the same, so tapping a
                            // theme jumps to its group of items.
                            findViewById<ExpandableListView>(R.id.listOfProjectItem).setSelectedGroup(index)
                        }
                    }
                )
                findViewById<RecyclerView>(R.id.listOfProjectTheme).adapter = projectChildThemeAdapter
                // Index 0 is already at the start, so scrolling and highlighting happen only for
                // later themes.
                if (groupPosition > 0) {
                    findViewById<RecyclerView>(R.id.listOfProjectTheme).scrollToPosition(groupPosition)
                    projectChildThemeAdapter.setCurIndex(groupPosition)
                }
            } else {
                findViewById<RecyclerView>(R.id.listOfProjectTheme).visibility = View.GONE
            }
        }

        // Keeps the left highlight on the shown group, including when refreshPage opens a group
        // found by its search.
        mProjectGroupAdapter?.curIndex = position
        mProjectGroupAdapter?.notifyDataSetChanged()

        val projectChildAdapter = ReceptionProjectItemAdapter(this, finalList, position)
        mReceptionProjectItemAdapter = projectChildAdapter
        projectChildAdapter.setSelectProjectListener(object : ReceptionProjectItemAdapter.SelectProjectListener {
            // Keeps each type 2 (collection) group's first theme in step: a collected project of
            // the user's brand is recorded and put at the top; otherwise the last entry with its
            // id is removed. A collected project of another brand is therefore taken out rather
            // than added, and a null user brand is read as 0.
            override fun collection(projectBean: ProjectBean) {
                for (seriesBean in seriesBeanList) {
                    if (seriesBean.type == 2) {
                        val projectBeanList = seriesBean.themeBeanList[0].projectBeanList
                        if (projectBean.isCollection && projectBean.brand == Integer.parseInt(
                                mUserInfoBean?.brand ?: "0"
                            )
                        ) {
                            collectionProject[projectBean.id] = projectBean.id
                            projectBeanList.add(0, projectBean)
                        } else {
                            var index = -1
                            var i = 0
                            for (collectedBean in projectBeanList) {
                                if (collectedBean.id == projectBean.id) {
                                    collectionProject.remove(projectBean.id)
                                    index = i
                                }
                                i++
                            }
                            if (index != -1) {
                                projectBeanList.removeAt(index)
                            }
                        }
                        projectChildAdapter.notifyDataSetChanged()
                    }
                }
            }

            // Opens the project's detail page in a web view with brand and item id as query
            // parameters; state is saved first so the onResume reload after returning keeps the
            // selection.
            override fun detail(projectBean: ProjectBean) {
                val url = Constant.PROJECT_DETAIL +
                        "?brand=" + projectBean.brand +
                        "&item_id=" + projectBean.id
                val intent = Intent(this@ReceptionProjectActivity, WebviewActivity::class.java)
                intent.putExtra("EXTRA_STRING", url)
                // 保存 挂号信息
                saveBeforeLeave()
                startActivity(intent)
            }

            // Called when a row's select icon is tapped; isSelect is the state before the tap, so
            // true removes and false adds. The quick-check tip follows the application's own
            // selection list: it is hidden when that list is empty and shown once after an add.
            override fun refresh(
                isSelect: Boolean,
                projectBean: ProjectBean,
                imageView: ImageView,
                allProjects: Map<String, ProjectBean>?
            ) {
                selectProjectDeal(isSelect, projectBean, imageView, allProjects)
                notifyCartChange()
                projectChildAdapter.notifyDataSetChanged()
                if (curSelectType == 5) {
                    if (application.selectProjectList.isEmpty()) {
                        hideTipView()
                    } else {
                        if (!isSelect) {
                            if (!hasShowQuickTip) {
                                showTipView()
                            }
                        }
                    }
                }
            }
        })
        findViewById<ExpandableListView>(R.id.listOfProjectItem).setAdapter(projectChildAdapter)
        // Returning false leaves group clicks to the default expand and collapse handling.
        findViewById<ExpandableListView>(R.id.listOfProjectItem).setOnGroupClickListener { _, _, _, _ -> false }
        // Every group is opened so all items of the chosen series are visible at once.
        for (i in 0 until projectChildAdapter.groupCount) {
            findViewById<ExpandableListView>(R.id.listOfProjectItem).expandGroup(i)
        }
        // At group 0, child 0 the list already starts there, so no selection call is needed.
        if (groupPosition > 0 || childPosition > 0) {
            findViewById<ExpandableListView>(R.id.listOfProjectItem).setSelectedChild(groupPosition, childPosition, true)
        }
    }

    private fun showTipView() {
        // Marks the tip as shown so later adds do not show it again.
        hasShowQuickTip = true
        findViewById<RelativeLayout>(R.id.rlDeliverTip).visibility = View.VISIBLE
    }

    private fun hideTipView() {
        // Resets the flag so the tip can appear again the next time a type 5 group is used.
        hasShowQuickTip = false
        findViewById<RelativeLayout>(R.id.rlDeliverTip).visibility = View.GONE
    }

    private fun hideEmpty() {
        findViewById<LinearLayout>(R.id.projectEmptyLayout).visibility = View.GONE
        findViewById<LinearLayout>(R.id.projectItemLayout).visibility = View.VISIBLE
    }

    /**
     * Only types 5 and 7 have an empty message; any other type leaves the panels as they are.
     */
    private fun showEmpty(type: Int) {
        if (type == 5) {
            findViewById<TextView>(R.id.tvEmptyContent).text = "尚未绑定快检中心"
            findViewById<LinearLayout>(R.id.projectEmptyLayout).visibility = View.VISIBLE
            findViewById<LinearLayout>(R.id.projectItemLayout).visibility = View.GONE
        }else if(type == 7){
            findViewById<TextView>(R.id.tvEmptyContent).text = "暂无相关检验推荐"
            findViewById<LinearLayout>(R.id.projectEmptyLayout).visibility = View.VISIBLE
            findViewById<LinearLayout>(R.id.projectItemLayout).visibility = View.GONE
        }
    }

    private fun selectProjectDeal(isSelect: Boolean, projectBean: ProjectBean, imageView: ImageView?, allProjects: Map<String, ProjectBean>?) {
        // Removal drops the id plus brand key from both maps, every listed project with the same
        // id whatever its brand, and, from the reception record, the last item with that id.
        if (isSelect) {//反选，在列表中移除，已选中也要移除
            selectProject.remove(projectBean.id + projectBean.brand)
            selectImageView.remove(projectBean.id + projectBean.brand)
            val selectedIterator = selectProjectList.iterator()
            while (selectedIterator.hasNext()) {
                val selectedBean = selectedIterator.next()
                if (projectBean.id == selectedBean.id) {
                    selectedIterator.remove()
                }
            }
            // 同步移除挂号信息中的项目
            var removePosition = -1
            mSaveReceptionPo?.apply {
                if (inslist?.let {
                        removePosition = -1
                        it.forEachIndexed { index, items ->
                            if (items.itemid == projectBean.id) {
                                removePosition = index
                            }
                        }
                        removePosition != -1
                    } == true) {

                    mSaveReceptionPo?.apply {
                        inslist?.removeAt(removePosition)
                    }

                }
            }
        } else {
            // Adding does nothing when the id plus brand key is already chosen. Three checks then
            // run in order: the brand must match the first selected project (with nothing selected
            // any brand passes), no sexLimit clash, and no overlap found by addGroupProject.
            if (!selectProject.containsKey(projectBean.id + projectBean.brand)) {//不存在
                val brand = if (selectProjectList.size > 0) selectProjectList[0].brand else projectBean.brand
                if (projectBean.brand != brand) {
                    SnackbarUtil.showShorCenter(window.decorView, "请选择同一品牌的项目！")
                } else {
                    var isContainSex = false
                    var containProjectName = ""
                    // Only values above 1 take part: selected 2 and new 3 clash, while 0 or 1 on
                    // either side never does.
                    if (projectBean.sexLimit > 1) {
                        var otherSexProject: ProjectBean? = null
                        val selectedIterator = selectProjectList.iterator()
                        while (selectedIterator.hasNext()) {
                            val item = selectedIterator.next()
                            if (item.sexLimit > 1 && item.sexLimit != projectBean.sexLimit) {
                                otherSexProject = item
                                break
                            }
                        }
                        if (otherSexProject != null) {
                            isContainSex = true
                            containProjectName = otherSexProject.name
                        }
                    }

                    if (isContainSex) {
                        SnackbarUtil.showShorCenter(window.decorView, "项目《${projectBean.name.replace("<font color='#FF0000'>(空腹)</font>", "")}》与《${containProjectName.replace("<font color='#FF0000'>(空腹)</font>", "")}》检测性别重复，请重新选择")
                    } else {
                        // The special reminder is shown without a timeout and before the overlap
                        // check, so it appears even when the add is then refused.
                        if (!TextUtils.isEmpty(projectBean.specialReminder)) {
                            SnackbarUtil.showForeverCenter(this, projectBean.specialReminder, null)
                        }
                        // The record, the map, the list and the image view are all updated only
                        // when addGroupProject reports no overlap.
                        if (addGroupProject(projectBean, allProjects)) {
                            addSavePo(projectBean)

                            selectProject[projectBean.id + projectBean.brand] = projectBean
                            selectProjectList.add(projectBean)
                            if (imageView != null)
                                selectImageView[projectBean.id + projectBean.brand] = imageView
                        }
                    }
                }
            }
        }
    }

    /**
     * Builds the reception-record item: the name without the fasting marker, the price parsed from
     * cost ("¥35.5" gives 35.5, text that is not a number gives null, which notifyCartChange
     * counts as 0), brand as text, "1"/"0" flags for fasting and special, and the brand name
     * falling back to the user's. The parsed cost is passed in two positions.
     */
    private fun addSavePo(projectBean: ProjectBean) {
        // 保存 挂号条件
        val inslistItem = SaveReceptionPo.Items(
            projectBean.id,
            projectBean.name.replace("<font color='#FF0000'>(空腹)</font>", ""),
            mUserInfoBean?.price_area,
            projectBean.cost.replace("¥", "").toDoubleOrNull(),
            projectBean.brand.toString(),
            if (projectBean.name.contains("<font color='#FF0000'>(空腹)</font>")) "1" else "0",
            if (projectBean.isSpecial) "1" else "0",
            projectBean.code,
            projectBean.brandName ?: mUserInfoBean?.brandName,
            projectBean.cost.replace("¥", "").toDoubleOrNull()
        )
        // Nothing is stored when the record or its inslist is null, so the cart count and total
        // stay unchanged in that case.
        mSaveReceptionPo?.apply {
            inslist?.add(inslistItem)
        }
    }

    /**
     * Checks whether the new project overlaps what is already chosen and returns true when it does
     * not. The ids checked are the comma-split code for a group plus its own id, e.g. group G1
     * with code "A,B" gives A, B and G1.
     */
    private fun addGroupProject(projectBean: ProjectBean, allProjects: Map<String, ProjectBean>?): Boolean {
        val arrValue = ArrayList<String>()//已加入的项目检测指标 + 当前加入的项目检测指标
        val type = projectBean.isGroup//当前加入的项目
        val code = if (type) projectBean.code else projectBean.id
        if (type) {
            val ids = code.split(",".toRegex()).toTypedArray()
            val list = Arrays.asList(*ids)
            arrValue.addAll(list)
        }
        val id = projectBean.id
        arrValue.add(id)
        //已加入的项目检测指标
        var containProjectName = ""//重复的项目
        var findProject = false
        // Overlap is any of these ids matching a selected project's id or a child id of a selected
        // group; the breaks only end the inner loops, so the message names the last selected
        // project matched.
        for (s in arrValue) {
            for (selectProject in selectProjectList) {
                if (selectProject == null)
                    continue
                if (selectProject.id == s) {
                    containProjectName = selectProject.name
                    findProject = true
                    break
                } else if (selectProject.isGroup && selectProject.projectBeans != null) {
                    for (childProject in selectProject.projectBeans!!) {
                        if (s == childProject.id) {
                            containProjectName = selectProject.name
                            findProject = true
                            break
                        }
                    }
                }
            }
        }
        if (findProject) {
            SnackbarUtil.showShorCenter(
                window.decorView,
                "项目《${projectBean.name.replace("<font color='#FF0000'>(空腹)</font>", "")}》与《${containProjectName.replace("<font color='#FF0000'>(空腹)</font>", "")}》内容重叠，请重新选择"
            )
        } else {
            // When the row adapter supplied a project map, a group without children gets them
            // here: each id from the code is looked up in the map, then in the local database for
            // the user's price area and brand, and ids found in neither are skipped.
            if (allProjects != null) {
                //组合项目，则拆分子项目
                val listOfProjectId = if (type) code.split(",".toRegex()).toTypedArray() else arrayOf(projectBean.id)
                if (type && projectBean.projectBeans == null) {
                    projectBean.projectBeans = ArrayList()
                    for (j in listOfProjectId.indices) {
                        val clientProject = allProjects[listOfProjectId[j]]
                        val childBean = clientProject ?: projectsSQLiteImpl?.getProject(
                            listOfProjectId[j],
                            mUserInfoBean?.price_area,
                            mUserInfoBean?.brand
                        )
                        if (childBean != null) {
                            projectBean.projectBeans?.add(childBean)
                        }
                    }
                }
            }
        }
        return !findProject
    }

    /**
     * The cart rows come from selectProjectList, but the count and total come from the reception
     * record's inslist, so with no record both show 0. Example: prices 35.5 and 20 give a total of
     * 55.5, and a null price adds 0.
     */
    protected fun notifyCartChange() {
        mCartItemAdapter.setNewData(selectProjectList)
        findViewById<TextView>(R.id.tvCartNum).text = (mSaveReceptionPo?.inslist?.size ?: 0).toString()
        var amount = 0.0
        mSaveReceptionPo?.inslist?.forEach {
            amount += it.price ?: 0.0
        }
        findViewById<TextView>(R.id.tvCartAmount).text = PriceUtil.getRMBFormat(amount)
    }

    /**
     * Builds the database folder from a fixed base plus the price area stored in LOGIN_INFO. The
     * resulting path string is also the preference key holding the downloaded version, so each
     * price area has its own folder and version. Unreadable LOGIN_INFO leaves the base path
     * without an area.
     */
    private fun checkDataBaseUpdate() {
        Constant.DATABASE_PATH = "/data/data/com.solvovan.zhiduoxing.doctor/database/"
        val loginInfo = SharePreferenceUtil.get(this, "LOGIN_INFO", "") as String
        try {
            val jsonObject = JSONObject(loginInfo)
            Constant.DATABASE_PATH += jsonObject.optString("price_area")
        } catch (e: JSONException) {
            e.printStackTrace()
        }

        // The dialog's action re-runs downSqlite, which is how a failed check or download is
        // retried.
        dbDownDialog = SqliteDownDialog(this) { downSqlite() }
        startWithPriceMultiple()
    }

    /**
     * Stores the server price multiple, 1.0 when the field is missing; the finally block moves on
     * to downSqlite whether the request worked or not.
     */
    private fun startWithPriceMultiple() {
        APIManagerUtils.getInstance().getPriceMultiple(object : BaseHandler.MyHandler(this) {
            override fun handleMessage(msg: Message) {
                super.handleMessage(msg)
                try {
                    if (msg.what == 0) {
                        val jsonObject = JSONObject(msg.obj as String)
                        SolvovanYJ.getInstance().mPriceMultiple = jsonObject.optDouble("multiple", 1.0)
                    } else {
                        SnackbarUtil.showShorCenter(window.decorView, msg.obj as String)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                } finally {
                    downSqlite()
                }
            }
        })
    }

    /**
     * Compares the server database version with the stored one, which is 0 when none is stored, so
     * any positive server version triggers a first download. A newer version starts the download;
     * otherwise the chain goes on with refreshView.
     */
    private fun downSqlite() {
        APIManagerUtils.getInstance().downSqlite(object : BaseHandler.MyHandler(this) {
            override fun handleMessage(msg: Message) {
                super.handleMessage(msg)
                try {
                    if (msg.what == 0) {
                        val sqliteBean = msg.obj as SqliteBean
                        val version = SharePreferenceUtil.get(
                            this@ReceptionProjectActivity,
                            Constant.DATABASE_PATH,
                            0L
                        ) as Long
                        if (sqliteBean.version > version) {
                            dbDownDialog?.show()
                            loadingView(sqliteBean)
                        } else {
                            refreshView()
                        }
                    } else {
                        // On error the dialog is shown with progress -1 and the message, and its
                        // action offers a retry.
                        dbDownDialog?.show()
                        dbDownDialog?.setPro(-1)
                        SnackbarUtil.showShorCenter(dbDownDialog?.titleTV, msg.obj as String)
                    }
                } catch (e: WindowManager.BadTokenException) {
                }
            }
        })
    }

    /**
     * Downloads the database file into DATABASE_PATH as solvovan_project.db. Code -1 means the
     * download finished: the version is recorded under the path key first, then the dialog closes
     * and refreshView opens the new file. Code -2 sets progress -1 and shows an error while the
     * dialog stays open for a retry; other codes are not handled here.
     */
    private fun loadingView(sqliteBean: SqliteBean) {
        FileDownThread(
            sqliteBean.address,
            Constant.DATABASE_PATH,
            "solvovan_project.db",
            object : BaseHandler.MyHandler(this) {
                override fun handleMessage(msg: Message) {
                    super.handleMessage(msg)
                    if (msg.what == -1) {
                        // 下载完成，记录数据库版本
                        SharePreferenceUtil.put(
                            this@ReceptionProjectActivity,
                            Constant.DATABASE_PATH,
                            sqliteBean.version
                        )
                        dbDownDialog?.dismiss()
                        refreshView()
                    } else if (msg.what == -2) {
                        dbDownDialog?.setPro(-1)
                        SnackbarUtil.showShorCenter(
                            dbDownDialog?.titleTV,
                            resources.getString(R.string.db_down_error)
                        )
                    }
                }
            }
        ).start()
    }

}
