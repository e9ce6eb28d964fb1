/*
 * Runs a screen where the user searches test items, picks them into a cart and saves the choice.
 * initParam restores stored state from KVUtil, including the reception record (mSaveReceptionPo),
 * the cart list (mCartItemData), clinic info, brands and starred ids. Search results arrive
 * through the ViewModel's LiveData and are flattened into header and item rows. Adding or removing
 * an item changes the ProjectBean cart list, the inslist records and the selected-id set together,
 * and notifyCartChange then refreshes the count and total. The code relies on initParam having set
 * the lateinit mSaveReceptionPo before the first cart refresh at the end of initView. Confirming
 * writes both lists back under the keys initParam reads and closes the screen.
 */
package com.android.solvovan.health.doctor.module.medicine.view

import android.graphics.Typeface
import android.text.Html
import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.View

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders

import com.android.solvovan.health.doctor.module.medicine.adapter.ProjectCartItemAdapter
import com.android.solvovan.health.doctor.module.medicine.adapter.ProjectCartSubItemAdapter
import com.android.solvovan.health.doctor.module.medicine.adapter.ProjectSearchItemAdapter
import com.android.solvovan.health.doctor.module.medicine.adapter.SearchTagGroupAdapter
import com.android.solvovan.health.doctor.module.medicine.bean.BrandBean
import com.android.solvovan.health.doctor.module.medicine.bean.ClinicInfoBean
import com.android.solvovan.health.doctor.module.medicine.bean.HotTagBean
import com.android.solvovan.health.doctor.module.medicine.bean.HotTagGroupBean
import com.android.solvovan.health.doctor.module.medicine.bean.ProjectBean
import com.android.solvovan.health.doctor.module.medicine.bean.SearchItemGroupEntity
import com.android.solvovan.health.doctor.module.medicine.viewmodel.SearchItemViewModel
import com.android.solvovan.health.doctor.module.reception.R
import com.android.solvovan.health.doctor.module.reception.bean.params.SaveReceptionPo
import com.android.solvovan.health.doctor.module.reception.injection.component.DaggerReceptionComponent
import com.android.solvovan.health.doctor.module.reception.injection.module.ReceptionModule
import com.android.solvovan.health.doctor.module.reception.viewmodel.ReceptionViewModelFactory
import com.android.solvovan.health.lib.base.app.mvvm.view.BaseMvvmActivity
import com.android.solvovan.health.lib.utils.PriceUtil
import com.android.solvovan.health.module.core.utils.GsonUtil
import com.android.solvovan.health.module.core.utils.SafeSpUtil
import com.link.general_statelayout.StateLayoutManager
import com.mapleslong.android.arch.lib.base.utils.KVUtil
import com.mapleslong.utils.log.MPLog
import com.solvovan.health.yhlibrary.xhttp.reflect.TypeToken

import kotlinx.android.synthetic.main.reception_search_item_activity.*

import org.json.JSONArray

import javax.inject.Inject

/**
 * Implements SearchTagAdapterListener so that taps and deletes in the tag list come back to
 * onTagClick and onDelete.
 */
class SearchItemActivity2(override var mLayoutId: Int = R.layout.reception_search_item_activity) : BaseMvvmActivity<SearchItemViewModel>(), SearchTagGroupAdapter.SearchTagAdapterListener {
    /**
     * 检索项目列表
     */
    private val mSelectItemsIdSet = hashSetOf<String>()
    /**
     * Rows take their selected and starred state from the activity's id sets, not from bean
     * fields, so changing mSelectItemsIdSet or mCollectionItemsIdSet and notifying is enough to
     * redraw them.
     */
    private val mSearchItemAdapter = object : ProjectSearchItemAdapter(emptyList()) {
        override fun isSelect(item: ProjectBean): Boolean {
            return mSelectItemsIdSet.contains(item.id)
        }

        override fun isStar(item: ProjectBean): Boolean {
            return mCollectionItemsIdSet.contains(item.id)
        }
    }
    /**
     * 购物车列表
     */
    private var mCartItemData: ArrayList<ProjectBean>? = null
    /**
     * A cart row's modified price comes from the first inslist record whose itemid equals the
     * row's id; it is null when no record matches or inslist is null.
     */
    private val mCartItemAdapter: ProjectCartItemAdapter = object : ProjectCartItemAdapter(emptyList()) {
        override fun getPriceModify(item: ProjectBean?): String? {
            mSaveReceptionPo?.inslist?.forEach {
                if (it.itemid == item?.id) {
                    return it.price?.toString()
                }
            }
            return null
        }
    }

    /**
     * Every load runs inside one try, so a parse failure stops the loads that follow it and is
     * only printed; the fields after it keep their defaults or stay uninitialized.
     */
    override fun initParam() {
        super.initParam()
        val loginInfo = SafeSpUtil.getLoginInfo(this)
        // With no login info the hospital id is empty; loadData passes this value to
        // getClinicInfo.
        hospitalId = loginInfo?.hospital_id ?: ""
        try {
            // No stored entry (Gson gives null for "") starts an empty one, so the loads below still run.
            mSaveReceptionPo = GsonUtil.gson.fromJson(KVUtil.getString("save_reception_po", ""), SaveReceptionPo::class.java)
                    ?: SaveReceptionPo()
            // Clinic info and the brand list may end up null here; loadData fetches them again
            // when either one is missing.
            mClinicInfoBean = GsonUtil.gson.fromJson(KVUtil.getString("reception_clinic_info"), ClinicInfoBean::class.java)
            mBrandList = GsonUtil.gson.fromJson(KVUtil.getString("reception_brand_list"), object : TypeToken<List<BrandBean>>() {}.type)
            // Starred ids default to an empty set, so the collection observers can add to it and
            // remove from it.
            mCollectionItemsIdSet = GsonUtil.gson.fromJson(KVUtil.getString("reception_collection_items"), object : TypeToken<HashSet<String>>() {}.type)
                    ?: hashSetOf()
            // Selected ids are rebuilt from the stored inslist, so a reopened screen marks items
            // that were already chosen.
            mSelectItemsIdSet.clear()
            mSaveReceptionPo.inslist?.forEach {
                it.itemid?.let {
                    mSelectItemsIdSet.add(it)
                }
            }

            MPLog.d("SearchItemActivity2${KVUtil.getString("spring_board_project_list_v2")}")
            // The cart list defaults to an empty list rather than null, which lets addItem append
            // to it.
            mCartItemData = GsonUtil.gson.fromJson(KVUtil.getString("spring_board_project_list_v2"), object : TypeToken<ArrayList<ProjectBean>>() {}.type)
                    ?: arrayListOf()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * The cart bar stays INVISIBLE until the search field gains focus; the closing
     * notifyCartChange shows the count and total of the restored cart.
     */
    override fun initView() {
        topBar.setTitle("检索项目")
        listOfSearchTag.adapter = mSearchTagGroupAdapter
        mSearchTagGroupAdapter.setSearchTagAdapterListener(this)

        cartContainer.visibility = View.INVISIBLE
        initSearchView()
        initHistorySearch()
        initRecyclerView()
        initEvent()
        notifyCartChange()
    }

    /**
     * 输入框相关
     */
    private fun initSearchView() {
        editSearch.hint = "请输入检验项目名称"
        // Any editor action runs the search with the trimmed text and stores that text as a
        // history tag under ITEMS; returning true consumes the action.
        editSearch.setOnEditorActionListener { _, _, _ ->
            val searchContent = editSearch.text.toString().trim()
            mViewModel?.searchItem(mClinicInfoBean, searchContent)
            mViewModel?.cacheLocalHistoryTag(ITEMS, searchContent)
            true
        }
        // Gaining focus shows the results and the cart; losing focus changes nothing, because only
        // tvCancel hides them again.
        editSearch.onFocusChangeListener = View.OnFocusChangeListener { v, hasFocus ->
            if (hasFocus) {
                tvCancel.visibility = View.VISIBLE
                searchResultLayout.visibility = View.VISIBLE
                cartContainer.visibility = View.VISIBLE
            }
        }

        // Rebuilding history here makes terms searched in the meantime show up in the tag list.
        tvCancel.setOnClickListener {
            editSearch.setText("")
            editSearch.clearFocus()
            tvCancel.visibility = View.GONE
            searchResultLayout.visibility = View.GONE
            cartContainer.visibility = View.INVISIBLE
            initHistorySearch()
        }

        // Confirming needs at least one cart item. It fills in brand names, saves the reception
        // record and the cart under the keys initParam reads, and finishes.
        tvOk.setOnClickListener {
            if (mCartItemData.isNullOrEmpty()) {
                showToast("至少选择一个项目")
                return@setOnClickListener
            }
            mCartItemData?.forEach {
                // ProjectBean.brand is an Int while the clinic brand is a String, so it is
                // compared through toString; an item that does not match the clinic but has brand
                // 47 gets a fixed name.
                if (it.brand.toString() == mClinicInfoBean?.brand) {
                    it.brandName = mClinicInfoBean?.brand_name
                } else if (it.brand == 47){
                    it.brandName = "快检中心"
                        }
                    }
            mSaveReceptionPo.inslist?.forEach {
                // inslist records store brand as a String, so here the comparison is direct and
                // the 47 check is done on the string "47".
                if (it.brand == mClinicInfoBean?.brand) {
                    it.brandname = mClinicInfoBean?.brand_name
                } else if (it.brand == "47") {
                    it.brandname ="快检中心"
                }
            }
            // A null JSON result is stored as an empty string.
            val saveReceptionPo = mSaveReceptionPo.toJson() ?: ""
            KVUtil.put("save_reception_po", saveReceptionPo)
            val data = GsonUtil.gson.toJson(mCartItemData)
            KVUtil.put("spring_board_project_list_v2", data)
            finish()
        }

        imgClearInput.setOnClickListener {
            editSearch.setText("")
        }
    }

    /**
     * 热点搜索
     */
    val ITEMS = "_ITEMS"
    /**
     * Holds the groups shown in the tag list; index 0 is the history group.
     */
    private val mHotTagGroupBeans = arrayListOf<HotTagGroupBean>()
    private val mSearchTagGroupAdapter = SearchTagGroupAdapter(emptyList())
    /**
     * A null tag list leaves the groups unchanged. An empty list clears every group. Otherwise the
     * history group is added at index 0 or replaces it. For example, the first call with tags a
     * and b adds one group, and a later call with c, a and b overwrites index 0.
     */
    private fun initHistorySearch() {
        val historyTagList = mViewModel?.getTagsList(ITEMS)
        if (historyTagList == null) {
        } else {
            // 历史项目
            val historyBeans = mutableListOf<HotTagBean>()
            historyTagList.forEach {
                historyBeans.add(HotTagBean.createLocalHistoryTag(it))
            }
            val historyItem = HotTagGroupBean(historyBeans, "搜索历史", 2, false)
            when {
                historyBeans.isEmpty() -> {
                    mHotTagGroupBeans.clear()
                }
                mHotTagGroupBeans.isEmpty() -> {
                    mHotTagGroupBeans.add(historyItem)
                }
                else -> {
                    mHotTagGroupBeans[0] = historyItem
                }
            }
        }
        // When there is no history, the history group has been removed above.
        mSearchTagGroupAdapter.setNewData(mHotTagGroupBeans)
    }

    /**
     * Does the same as the editor action but takes the text from the tag. It shows the result
     * views directly because setting the text does not trigger the focus listener.
     */
    override fun onTagClick(view: View, position: Int, searchTagBean: HotTagBean) {
        tvCancel.visibility = View.VISIBLE
        searchResultLayout.visibility = View.VISIBLE
        cartContainer.visibility = View.VISIBLE
        editSearch.setText(searchTagBean.content)
        val searchContent = editSearch.text.toString().trim()
        mViewModel?.searchItem(mClinicInfoBean, searchContent)
        mViewModel?.cacheLocalHistoryTag(ITEMS, searchContent)
    }

    /**
     * A null tag deletes all history under ITEMS, otherwise only that tag's content is deleted.
     * This method does not rebuild mHotTagGroupBeans itself.
     */
    override fun onDelete(item: HotTagGroupBean, tagBean: HotTagBean?) {
        if (tagBean == null) {
            mViewModel?.deleteLocalHistoryTagAll(ITEMS)
        } else {
            mViewModel?.deleteLocalHistoryTag(ITEMS, tagBean.content)
        }
    }

    private fun initRecyclerView() {
        /**
         * 检索项目
         */
        listOfSearch.adapter = mSearchItemAdapter
        // Handles select toggles and star toggles on search rows.
        mSearchItemAdapter.setOnItemChildClickListener { adapter, view, position ->
            when (view.id) {
                R.id.selectLayout -> {
                    // Item rows (type 2) carry a ProjectBean in data, and this cast expects the
                    // clicked child to belong to such a row.
                    val itemData = mSearchItemAdapter.getItem(position)?.data as ProjectBean
                    itemData.let {
                        if (it.isSelect) {
                            it.isSelect = false
                            // forEachIndexed keeps overwriting the index, so the last cart entry
                            // with the same id wins. For example, cart ids [A, B] with B tapped
                            // gives 1. With no match the index stays -1, getOrNull returns null
                            // and deleteItem returns at once.
                            var deleteItemIndex = -1
                            mCartItemData?.forEachIndexed { index, projectBean ->
                                if (projectBean.id == it.id) {
                                    deleteItemIndex = index
                                }
                            }
                            deleteItem(mCartItemData?.getOrNull(deleteItemIndex))
                        } else {
                            // The item is marked selected only if checkItems accepts it against
                            // every cart entry.
                            if (checkItems(itemData)) {
                                it.isSelect = true
                                addItem(it)
                            }
                        }
                        mSearchItemAdapter.notifyItemChanged(position)
                    }
                }
                R.id.starLayout -> {
                    val itemData = mSearchItemAdapter.getItem(position)?.data as ProjectBean
                    itemData.let {
                        // The branch reads the bean's isStar flag. The starred-id set itself
                        // changes only when the ViewModel reports success through
                        // liveProjectCollectionFinish or liveProjectUnCollectionFinish.
                        if (it.isStar) {
                            mViewModel?.unCollection(itemData, SafeSpUtil.getLoginInfo(this@SearchItemActivity2))
                        } else {
                            mViewModel?.doCollection(itemData, SafeSpUtil.getLoginInfo(this@SearchItemActivity2))
                        }
                    }
                }
            }
        }

        /**
         * 购物车项目
         */
        listOfCarts.adapter = mCartItemAdapter
        mCartItemAdapter.setOnItemChildClickListener { adapter, view, position ->
            when (view.id) {
                R.id.imgDelete -> {
                    // Clears the bean's selected flag, then deleteItem removes the item from the
                    // cart list, inslist and the selected-id set.
                    mCartItemAdapter.getItem(position)?.let {
                        it.isSelect = false
                        deleteItem(it)
                        showToast("删除成功")
                    }
                }
            }
        }
        // A row tap opens the detail panel; both adapter types are rendered the same way.
        mCartItemAdapter.setOnItemClickListener { adapter, view, position ->
            if (adapter is ProjectCartItemAdapter) {
                cartItemInfoLayout.visibility = View.VISIBLE
                adapter.getItem(position)?.let {
                    // Html.fromHtml renders the red-font suffix that the search parser appends to
                    // names.
                    tvItemTitle.text = Html.fromHtml(it.name)
                    // 临床意义
                    if (it.ItemSignificance.isNullOrEmpty()) {
                        tvItemMeaning.visibility = View.GONE
                    } else {
                        tvItemMeaning.visibility = View.VISIBLE
                        val groupSpanMeaning = SpannableString("临床意义：${it.ItemSignificance}")
                        // The span covers the label prefix: four characters plus the full-width
                        // colon make 5, so only the label is bold and coloured.
                        groupSpanMeaning.setSpan(StyleSpan(Typeface.BOLD), 0, 5, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                        groupSpanMeaning.setSpan(ForegroundColorSpan(resources.getColor(R.color.color_333333)), 0, 5, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                        tvItemMeaning.text = groupSpanMeaning
                    }
                    // 报告时间
                    if (it.ReportTimeDesc.isNullOrEmpty()) {
                        tvItemTime.visibility = View.GONE
                    } else {
                        tvItemTime.visibility = View.VISIBLE
                        val groupSpanTime = SpannableString("报告时间：${it.ReportTimeDesc}")
                        groupSpanTime.setSpan(StyleSpan(Typeface.BOLD), 0, 5, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                        groupSpanTime.setSpan(ForegroundColorSpan(resources.getColor(R.color.color_333333)), 0, 5, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                        tvItemTime.text = groupSpanTime
                    }
                    // 检测方法
                    if (it.TestMethod.isNullOrEmpty()) {
                        tvItemWay.visibility = View.GONE
                    } else {
                        tvItemWay.visibility = View.VISIBLE
                        val groupSpanWay = SpannableString("检测方法：${it.TestMethod}")
                        groupSpanWay.setSpan(StyleSpan(Typeface.BOLD), 0, 5, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                        groupSpanWay.setSpan(ForegroundColorSpan(resources.getColor(R.color.color_333333)), 0, 5, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                        tvItemWay.text = groupSpanWay
                    }
                    // 备注
                    if (it.remark.isNullOrEmpty()) {
                        tvItemRemark.visibility = View.GONE
                    } else {
                        tvItemRemark.visibility = View.VISIBLE
                        val groupSpanRemark = SpannableString("备注：${it.remark}")
                        // This label prefix is two characters plus the full-width colon, so the
                        // span ends at 3.
                        groupSpanRemark.setSpan(StyleSpan(Typeface.BOLD), 0, 3, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                        groupSpanRemark.setSpan(ForegroundColorSpan(resources.getColor(R.color.color_333333)), 0, 3, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                        tvItemRemark.text = groupSpanRemark
                    }
                }
            } else if (adapter is ProjectCartSubItemAdapter) {
                // Same rendering as the branch above, for rows from a ProjectCartSubItemAdapter.
                cartItemInfoLayout.visibility = View.VISIBLE
                adapter.getItem(position)?.let {
                    tvItemTitle.text = Html.fromHtml(it.name)
                    // 临床意义
                    if (it.ItemSignificance.isNullOrEmpty()) {
                        tvItemMeaning.visibility = View.GONE
                    } else {
                        tvItemMeaning.visibility = View.VISIBLE
                        val groupSpanMeaning = SpannableString("临床意义：${it.ItemSignificance}")
                        groupSpanMeaning.setSpan(StyleSpan(Typeface.BOLD), 0, 5, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                        groupSpanMeaning.setSpan(ForegroundColorSpan(resources.getColor(R.color.color_333333)), 0, 5, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                        tvItemMeaning.text = groupSpanMeaning
                    }
                    // 报告时间
                    if (it.ReportTimeDesc.isNullOrEmpty()) {
                        tvItemTime.visibility = View.GONE
                    } else {
                        tvItemTime.visibility = View.VISIBLE
                        val groupSpanTime = SpannableString("报告时间：${it.ReportTimeDesc}")
                        groupSpanTime.setSpan(StyleSpan(Typeface.BOLD), 0, 5, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                        groupSpanTime.setSpan(ForegroundColorSpan(resources.getColor(R.color.color_333333)), 0, 5, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                        tvItemTime.text = groupSpanTime
                    }
                    // 检测方法
                    if (it.TestMethod.isNullOrEmpty()) {
                        tvItemWay.visibility = View.GONE
                    } else {
                        tvItemWay.visibility = View.VISIBLE
                        val groupSpanWay = SpannableString("检测方法：${it.TestMethod}")
                        groupSpanWay.setSpan(StyleSpan(Typeface.BOLD), 0, 5, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                        groupSpanWay.setSpan(ForegroundColorSpan(resources.getColor(R.color.color_333333)), 0, 5, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                        tvItemWay.text = groupSpanWay
                    }
                    // 备注
                    if (it.remark.isNullOrEmpty()) {
                        tvItemRemark.visibility = View.GONE
                    } else {
                        tvItemRemark.visibility = View.VISIBLE
                        val groupSpanRemark = SpannableString("备注：${it.remark}")
                        groupSpanRemark.setSpan(StyleSpan(Typeface.BOLD), 0, 3, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                        groupSpanRemark.setSpan(ForegroundColorSpan(resources.getColor(R.color.color_333333)), 0, 3, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                        tvItemRemark.text = groupSpanRemark
                    }
                }
            }
        }
    }

    /**
     * Set in initParam and changed by the collection observers; the search adapter reads it to
     * draw stars.
     */
    lateinit var mCollectionItemsIdSet: HashSet<String>
    private var mBrandList: List<BrandBean>? = null
    private var mClinicInfoBean: ClinicInfoBean? = null
    /**
     * True while the cart list and its outside overlay are shown.
     */
    private var isShowCart: Boolean = false
    private fun initEvent() {
        // The cart bar and the outside overlay both toggle, so a tap outside the open cart closes
        // it.
        cartLayout.setOnClickListener {
            toggleCart()
        }
        cartOutside.setOnClickListener {
            toggleCart()
        }
        imgItemInfoBack.setOnClickListener {
            cartItemInfoLayout.visibility = View.GONE
        }
    }

    private lateinit var hospitalId: String

    /**
     * Set by initInject; getViewModel builds the ViewModel through this factory, so injection must
     * happen first.
     */
    @Inject
    lateinit var receptionFactory: ReceptionViewModelFactory

    override fun getViewModel(): SearchItemViewModel? {
        return ViewModelProviders.of(this, receptionFactory).get(SearchItemViewModel::class.java)
    }

    override fun initInject() {
        DaggerReceptionComponent.builder()
                .receptionModule(ReceptionModule()).build().injectActivity(this)
    }

    /**
     * Fetches clinic info only when either cached value is missing; the result comes back through
     * liveClinicInfoBean.
     */
    override fun loadData() {
        super.loadData()
        if (mClinicInfoBean == null || mBrandList == null) {
            mViewModel?.getClinicInfo(hospitalId)
        }
    }

    override fun initViewObservable() {
        super.initViewObservable()
        // A new clinic info replaces the cached one and starts the brand-list fetch for its price
        // area.
        mViewModel?.liveClinicInfoBean?.observe(this, Observer {
            mClinicInfoBean = it
            mViewModel?.getBrandList(mClinicInfoBean?.price_area)
        })

        // Copies the name of the brand whose id equals the clinic's brand into the clinic info; if
        // several match, the last one wins.
        mViewModel?.liveBrandBeans?.observe(this, Observer {
            if (it.isNullOrEmpty()) return@Observer
            for (brandBean in it) {
                if (brandBean.id == mClinicInfoBean?.brand) {
                    mClinicInfoBean?.brand_name = brandBean.brand_name
                }
            }
        })

        // Flattens the result groups into one header row (type 1) followed by item rows (type 2);
        // groups with a null or empty list are skipped. For example, groups with 2 and 0 items
        // give header, item, item.
        mViewModel?.liveSearchItemBeans?.observe(this, Observer { searchItemVo ->
            val dataList = arrayListOf<SearchItemGroupEntity>()
            // 分组
            searchItemVo?.forEach { bean ->
                if (bean.list.isNullOrEmpty()) {

                } else {
                    dataList.add(SearchItemGroupEntity(1, bean.classify_name))
                    val projectBeans = arrayListOf<ProjectBean>()
                    // The list is serialized again and read as a JSONArray so that fields are
                    // picked by key; optString and optInt give an empty string or 0 for missing
                    // keys.
                    val listJson = GsonUtil.gson.toJson(bean.list)
                    val jsonArray = JSONArray(listJson)
                    for (i in 0 until jsonArray.length()) {
                        val jsonObject = jsonArray.getJSONObject(i)
                        val projectBean = ProjectBean()
                        // 项目相关
                        projectBean.code = jsonObject.optString("ItemID")
                        projectBean.id = projectBean.code
                        val isFast = jsonObject.optInt("IsFast")
                        // IsFast 1 appends the red-font suffix. addItem finds and strips this
                        // exact string, so the texts must stay identical.
                        projectBean.name = jsonObject.optString("ItemNameAB") + if (isFast == 1) {
                            "<font color='#FF0000'>(空腹)</font>"
                        } else {
                            ""
                        }
                        projectBean.pipe = jsonObject.optString("TubeType")
                        // 价格栏位
                        projectBean.cost = "¥" + jsonObject.optString("Price")
                        projectBean.brand = jsonObject.optInt("Brand")
                        // 性别限制
                        projectBean.sexLimit = jsonObject.optInt("SexLimit")
                        projectBean.isOnly = jsonObject.optInt("s_tube") == 1
                        projectBean.isSpecial = jsonObject.optInt("IsSpecial") == 1

                        projectBean.TestMethod = jsonObject.optString("TestMethod")
                        projectBean.ReportTimeDesc = jsonObject.optString("ReportTimeDesc")
                        projectBean.ItemSignificance = jsonObject.optString("ItemSignificance")
                        projectBean.remark = jsonObject.optString("Remark")
                        val itemList = jsonObject.optJSONArray("ItemList")
                        // An item counts as a group when its code is non-empty and ItemList has
                        // entries. Children get parentId and their own fields but no sex limit or
                        // flags; checkItems uses them to detect overlap.
                        if (!TextUtils.isEmpty(projectBean.code) && (itemList != null && itemList.length() > 0)) {
                            projectBean.isGroup = true
                            val tempList = arrayListOf<ProjectBean>()
                            projectBean.projectBeans = tempList
                            for (j in 0 until itemList.length()) {
                                val itemListJSONObject = itemList.getJSONObject(j)
                                val itemListProjectBean = ProjectBean()
                                itemListProjectBean.code = itemListJSONObject.optString("ItemID")
                                itemListProjectBean.id = itemListProjectBean.code
                                itemListProjectBean.parentId = projectBean.id
                                val isItemListFast = itemListJSONObject.optInt("IsFast")
                                itemListProjectBean.name = itemListJSONObject.optString("ItemNameAB") + if (isItemListFast == 1) {
                                    "<font color='#FF0000'>(空腹)</font>"
                                } else {
                                    ""
                                }
                                itemListProjectBean.pipe = itemListJSONObject.optString("TubeType")
                                itemListProjectBean.brand = itemListJSONObject.optInt("Brand")
                                itemListProjectBean.cost = "¥" + itemListJSONObject.optString("Price")
                                itemListProjectBean.TestMethod = itemListJSONObject.optString("TestMethod")
                                itemListProjectBean.ReportTimeDesc = itemListJSONObject.optString("ReportTimeDesc")
                                itemListProjectBean.ItemSignificance = itemListJSONObject.optString("ItemSignificance")
                                itemListProjectBean.remark = itemListJSONObject.optString("Remark")
                                tempList.add(itemListProjectBean)
                            }
                        }
                        if (TextUtils.isEmpty(projectBean.code)) {
                            projectBean.code = projectBean.id
                        }
                        projectBeans.add(projectBean)
                    }
                    for (projectBean in projectBeans) {
                        dataList.add(SearchItemGroupEntity(2, projectBean))
                    }
                }
            }
            // The list is still replaced when nothing is found, so earlier results are cleared.
            if (dataList.isEmpty()) {
                showToast("暂无相关数据")
            }
            mSearchItemAdapter.setNewData(dataList)
        })

        // Adds the starred id and redraws every row so the star shows.
        mViewModel?.liveProjectCollectionFinish?.observe(this, Observer { projectBean ->
            projectBean?.id?.let {
                mCollectionItemsIdSet.add(it)
                mSearchItemAdapter.notifyDataSetChanged()
            }
        })

        // Removes the id and redraws every row so the star clears.
        mViewModel?.liveProjectUnCollectionFinish?.observe(this, Observer {
            it?.id?.let {
                mCollectionItemsIdSet.remove(it)
                mSearchItemAdapter.notifyDataSetChanged()
            }
        })
    }

    override fun initStatusLayout() {
        mStatusLayoutManager = StateLayoutManager.newBuilder(this).contentView(mLayoutId).build()
    }

    private fun toggleCart() {
        // Opening is refused while the cart is empty, but an open cart can always be closed; the
        // detail panel is hidden either way.
        if (mCartItemData.isNullOrEmpty() && !isShowCart) return
        isShowCart = !isShowCart
        if (isShowCart) {
            listOfCarts.visibility = View.VISIBLE
            cartOutside.visibility = View.VISIBLE
            cartItemInfoLayout.visibility = View.GONE
        } else {
            listOfCarts.visibility = View.INVISIBLE
            cartOutside.visibility = View.INVISIBLE
            cartItemInfoLayout.visibility = View.GONE
        }
    }

    /**
     * 处理预约登记部分的数据
     */
    lateinit var mSaveReceptionPo: SaveReceptionPo

    private fun deleteItem(item: ProjectBean?) {
        // The cart entry is removed by equality, and the last inslist record with the same id is
        // removed. For example, with inslist ids [A, B, A], deleting A removes index 2.
        if (item == null) return
        mCartItemData?.remove(item)
        val inslistIndex = mSaveReceptionPo.inslist?.indexOfLast {
            item.id == it.itemid
        } ?: -1
        if (inslistIndex != -1) {
            mSaveReceptionPo.inslist?.removeAt(inslistIndex)
        }
        item.id?.let {
            mSelectItemsIdSet.remove(it)
        }
        notifyCartChange()
    }

    private fun addItem(projectBean: ProjectBean) {
        // Builds an inslist record from the bean: the name loses the red-font suffix and isfast
        // becomes "1" if that suffix was there. Price and total come from cost without "¥", so
        // "¥12.5" gives 12.5. The brand name comes from the bean, or else from the clinic.
        val items = SaveReceptionPo.Items(
                itemid = projectBean.id,
                itemname = projectBean.name.replace("<font color='#FF0000'>(空腹)</font>", ""),
                pricearea = mClinicInfoBean?.price_area,
                totalprice = projectBean.cost.replace("¥", "").toDoubleOrNull(),
                brand = projectBean.brand.toString(),
                isfast = if (projectBean.name.contains("<font color='#FF0000'>(空腹)</font>")) "1" else "0",
                isspecial = if (projectBean.isSpecial) "1" else "0",
                itemgroupdetail = projectBean.code,
                // 根据具体检索出项目的品牌来
                brandname = projectBean.brandName
                        ?: mClinicInfoBean?.brand_name,
                price = projectBean.cost.replace("¥", "").toDoubleOrNull()
        )
        // The bean, the record and the id are added together so the three structures stay in step.
        mCartItemData?.add(projectBean)
        mSaveReceptionPo.inslist?.add(items)
        projectBean.id?.let {
            mSelectItemsIdSet.add(it)
        }
        notifyCartChange()
    }

    private fun notifyCartChange() {
        mSearchItemAdapter.notifyDataSetChanged()
        mCartItemAdapter.setNewData(mCartItemData)
        // The count is the size of inslist, not of the ProjectBean cart list.
        tvCartNum.text = "${mSaveReceptionPo.inslist?.size ?: 0}"
        // A null price counts as 0, so prices 12.5, null and 30 total 42.5.
        val amount = mSaveReceptionPo.inslist?.sumByDouble {
            it.price ?: 0.0
        } ?: 0.0
        tvCartAmount.text = PriceUtil.getRMBFormat(amount)
    }

    /**
     * 检查添加的item是否被重复添加
     */
    private fun checkItems(item: ProjectBean): Boolean {
        // Each cart entry is checked in turn, and the first conflict shows a toast and rejects the
        // item. Conflicts are a matching id, a different brand, the item being a child of a cart
        // group, a cart entry being a child of the item, or the two groups sharing a child. For
        // example, group G with children x and y in the cart rejects a new x.
        mCartItemData?.forEach { add ->
            if (item.id == add.id) {
                showToast("该项目已在购物车")
                return false
            }
            if (item.brand != add.brand) {
                showToast("请选择同一品牌项目")
                return false
            }
            add.projectBeans?.forEach inside@{ addIn ->
                if (item.id == addIn?.id) {
                    showToast("项目《${item.name}》与《${add.name}》内容重叠，请重新选择")
                    return false
                }
            }
            item.projectBeans?.forEach inside@{ addIn ->
                if (addIn?.id == add.id) {
                    showToast("项目《${item.name}》与《${add.name}》内容重叠，请重新选择")
                    return false
                } else {
                    add.projectBeans?.forEach {
                        if (it?.id == addIn?.id) {
                            showToast("项目《${item.name}》与《${add.name}》内容重叠，请重新选择")
                            return false
                        }
                    }
                }
            }
        }
        return true
    }

    /**
     * Network changes are ignored on this screen.
     */
    override fun onNetworkChange(isNetConnect: Boolean) {}

}
