/*
 * Runs a screen where the user searches inspection items, adds them to a cart and saves the cart
 * back into a reception record. initParam reads the reception, clinic info, brand list, favourite
 * ids and cart list as JSON from KVUtil. The view model is called to search, and its LiveData
 * results come back through initViewObservable. Selecting a result runs checkItems and then
 * addItem; removing one runs deleteItem. Both keep mCartItemData, mSaveReceptionPo.inslist and
 * mSelectItemsIdSet in step, then call notifyCartChange to redraw the count and total.
 * mSaveReceptionPo and mCollectionItemsIdSet are lateinit and set only in initParam, so the views
 * and handlers that read them need it to have run first.
 */
package com.android.solvovan.health.doctor.module.medicine.view

import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.RecyclerView
import com.android.solvovan.health.doctor.module.medicine.adapter.CartItemAdapter
import com.android.solvovan.health.doctor.module.medicine.adapter.CartSubItemAdapter
import com.android.solvovan.health.doctor.module.medicine.adapter.SearchItemAdapter
import com.android.solvovan.health.doctor.module.medicine.adapter.SearchTagGroupAdapter
import com.android.solvovan.health.doctor.module.medicine.bean.BrandBean
import com.android.solvovan.health.doctor.module.medicine.bean.ClinicInfoBean
import com.android.solvovan.health.doctor.module.medicine.bean.HotTagBean
import com.android.solvovan.health.doctor.module.medicine.bean.HotTagGroupBean
import com.android.solvovan.health.doctor.module.medicine.bean.InspectionItemBean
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
import com.android.solvovan.health.module.core.widget.CommonActionBar
import com.link.general_statelayout.StateLayoutManager
import com.mapleslong.android.arch.lib.base.utils.KVUtil
import com.solvovan.health.yhlibrary.xhttp.reflect.TypeToken
import javax.inject.Inject

/**
 * Marked deprecated in favour of SearchItemActivity2, so callers get a compiler warning pointing
 * there.
 */
@Deprecated("2.8.1 版本已废弃，不再维护该 Activity", replaceWith = ReplaceWith("SearchItemActivity2"))
class SearchItemActivity(override var mLayoutId: Int = R.layout.reception_search_item_activity) : BaseMvvmActivity<SearchItemViewModel>(), SearchTagGroupAdapter.SearchTagAdapterListener {

    /**
     * Ids of the items in the reception's inslist. The search adapter's isSelect reads it, and the
     * result observer copies it into each bean's isSelect flag. addItem and deleteItem keep it
     * matching inslist.
     */
    private val mSelectItemsIdSet: HashSet<String> = HashSet()
    /**
     * Row state comes from the two id sets rather than from the beans alone. A
     * notifyDataSetChanged after either set changes is enough to redraw the ticks and stars.
     */
    private val mSearchItemAdapter = object : SearchItemAdapter(emptyList()) {
        override fun isSelect(item: InspectionItemBean): Boolean {
            return mSelectItemsIdSet.contains(item.itemID)
        }

        override fun isStar(item: InspectionItemBean): Boolean {
            return mCollectionItemsIdSet.contains(item.itemID)
        }
    }
    /**
     * Shows mCartItemData; notifyCartChange hands it the current list each time.
     */
    private val mCartItemAdapter = CartItemAdapter(emptyList())

    /**
     * True while the cart list overlay is visible; only toggleCart flips it.
     */
    private var isShowCart = false
    /**
     * Cart entries as full beans, kept parallel to mSaveReceptionPo.inslist, which holds the saved
     * form of the same items.
     */
    private var mCartItemData: ArrayList<InspectionItemBean>? = null
    private var mClinicInfoBean: ClinicInfoBean? = null
    private var mBrandList: List<BrandBean>? = null

    /**
     * Holds at most one group, the search history at index 0, because initHistorySearch only adds
     * when the list is empty and otherwise replaces index 0.
     */
    private val mHotTagGroupBeans: ArrayList<HotTagGroupBean> = ArrayList()
    private val mSearchTagGroupAdapter = SearchTagGroupAdapter(emptyList())
    /**
     * The reception being edited. Its inslist drives the cart count and the total, and it is what
     * the OK button saves.
     */
    lateinit var mSaveReceptionPo: SaveReceptionPo
    /**
     * Ids of favourited items. The collection observers add and remove ids here once the view
     * model reports success.
     */
    lateinit var mCollectionItemsIdSet: HashSet<String>
    /**
     * Hospital id from the login info, or an empty string when there is none; loadData uses it to
     * ask for clinic info.
     */
    private lateinit var hospitalId: String

    @Inject
    lateinit var receptionFactory: ReceptionViewModelFactory

    override fun initParam() {
        super.initParam()
        hospitalId = SafeSpUtil.getLoginInfo(this)?.hospital_id ?: ""
        // All parses share one try, so an exception in any of them skips every later assignment.
        // The lateinit fields after it then stay unassigned, and reading them later throws.
        try {

            mSaveReceptionPo = GsonUtil.gson.fromJson(KVUtil.getString("save_reception_po", ""), SaveReceptionPo::class.java)

            mClinicInfoBean = GsonUtil.gson.fromJson(KVUtil.getString("reception_clinic_info"), ClinicInfoBean::class.java)
            mBrandList = GsonUtil.gson.fromJson(KVUtil.getString("reception_brand_list"), object :
                TypeToken<List<BrandBean>>() {
            }.type)
            // A null parse result becomes an empty set, so a missing favourites entry still leaves
            // a usable set.
            mCollectionItemsIdSet = GsonUtil.gson.fromJson(KVUtil.getString("reception_collection_items"), object :
                TypeToken<HashSet<String>>() {
            }.type) ?: HashSet()
            // Rebuilds the selected ids from the reception's own item list. Entries with a null
            // itemid are skipped.
            mSelectItemsIdSet.clear()
            mSaveReceptionPo.inslist?.forEach {
                it.itemid?.let { it1 ->
                    mSelectItemsIdSet.add(it1)
                }
            }

            // The cart list is read from its own key, separately from inslist.
            mCartItemData = GsonUtil.gson.fromJson<ArrayList<InspectionItemBean>>(KVUtil.getString("spring_board_project_list"), object :
                TypeToken<ArrayList<InspectionItemBean>>() {
            }.type)
        } catch (e: Exception) {
            e.printStackTrace()
        }


    }

    /**
     * Binds the tag adapter before it gets its listener. It hides the cart bar until a search
     * starts and ends with notifyCartChange, so the count and total show the values loaded by
     * initParam.
     */
    override fun initView() {
        val topBar = findViewById<CommonActionBar>(R.id.topBar)
        topBar.setTitle("检索项目")
        findViewById<RecyclerView>(R.id.listOfSearchTag).run {
            adapter = mSearchTagGroupAdapter
        }
        mSearchTagGroupAdapter.setSearchTagAdapterListener(this)
        // INVISIBLE rather than GONE keeps the cart bar's space in the layout while it is hidden.
        findViewById<LinearLayout>(R.id.cartContainer).visibility = View.INVISIBLE
        initSearchView()
        initHistorySearch()
        initRecyclerView()
        initEvent()
        notifyCartChange()
    }

    private fun initSearchView() {
        findViewById<EditText>(R.id.editSearch).hint = "请输入检验项目名称"


        // Any editor action searches with the trimmed text and records it in the history under
        // ITEMS. An empty query is sent as-is, and returning true consumes the action.
        findViewById<EditText>(R.id.editSearch).setOnEditorActionListener { textView, i, keyEvent ->
            val searchContent = findViewById<EditText>(R.id.editSearch).text.toString().trim()
            mViewModel?.searchItem(mClinicInfoBean, searchContent)
            mViewModel?.cacheLocalHistoryTag(ITEMS, searchContent)
            true
        }
        // Gaining focus reveals the cancel button, the result list and the cart bar. Losing focus
        // hides nothing; only Cancel does.
        findViewById<EditText>(R.id.editSearch).onFocusChangeListener = View.OnFocusChangeListener { v, hasFocus ->
            if (hasFocus) {
                findViewById<TextView>(R.id.tvCancel).visibility = View.VISIBLE
                findViewById<LinearLayout>(R.id.searchResultLayout).visibility = View.VISIBLE
                findViewById<LinearLayout>(R.id.cartContainer).visibility = View.VISIBLE
            }
        }
        // Cancel puts the screen back in its starting state. It then rebuilds the history tags so
        // that searches made since opening appear.
        findViewById<TextView>(R.id.tvCancel).setOnClickListener {
            findViewById<EditText>(R.id.editSearch).setText("")
            findViewById<EditText>(R.id.editSearch).clearFocus()
            findViewById<TextView>(R.id.tvCancel).visibility = View.GONE
            findViewById<LinearLayout>(R.id.searchResultLayout).visibility = View.GONE
            findViewById<LinearLayout>(R.id.cartContainer).visibility = View.INVISIBLE

            initHistorySearch()
        }




        findViewById<TextView>(R.id.tvOk).setOnClickListener {
            // An empty cart is only rejected while search results are shown
            if (!mCartItemData.isNullOrEmpty()) {
                // A non-empty cart is saved and the screen closes.
                mViewModel?.saveItemPo(mSaveReceptionPo, mCartItemData)
                finish()
            } else {
                // With an empty cart and no results on screen, the reception is still saved, with
                // no items. With results on screen, a toast asks for at least one item instead.
                if (mSearchItemAdapter?.data.isNullOrEmpty() == true) {
                    mViewModel?.saveItemPo(mSaveReceptionPo, mCartItemData)
                    finish()
                } else {
                    showToast("至少选择一个项目")
                }
            }
        }
        // Clears only the text; focus and the visible panels stay as they are.
        findViewById<ImageView>(R.id.imgClearInput).setOnClickListener {
            findViewById<EditText>(R.id.editSearch).setText("")
        }
    }


    /**
     * Key suffix passed to every history call, so searches, tag clicks and deletions all use the
     * same history list.
     */
    val ITEMS = "_ITEMS"
    /**
     * Wraps each stored history string as a local history tag. For example, ["a","b"] becomes one
     * group of two tags at index 0, and an empty history clears the whole group list. When
     * tagsList is null the list is left as it was, but it is still pushed to the adapter.
     */
    private fun initHistorySearch() {
        val tagsList = mViewModel?.getTagsList(ITEMS)
        if (tagsList != null) {
            var hotTagBeans: MutableList<HotTagBean> = mutableListOf()
            tagsList.forEach {
                hotTagBeans.add(HotTagBean.createLocalHistoryTag(it))
            }
            val groupBean = HotTagGroupBean(hotTagBeans, "搜索历史", 2, false)
            if (hotTagBeans.isEmpty()) {
                mHotTagGroupBeans.clear()
            } else {
                if (mHotTagGroupBeans.isEmpty()) {
                    mHotTagGroupBeans.add(groupBean)
                } else {
                    mHotTagGroupBeans[0] = groupBean
                }
            }
        }
        mSearchTagGroupAdapter.setNewData(mHotTagGroupBeans)
    }

    private fun initRecyclerView() {
        findViewById<RecyclerView>(R.id.listOfSearch).run {
            adapter = mSearchItemAdapter
        }

        mSearchItemAdapter.run {
            // Child clicks in the result list either toggle cart membership (selectLayout) or
            // toggle the favourite (starLayout).
            setOnItemChildClickListener { adapter, view, position ->
                if (view.id == R.id.selectLayout) {
                    // The cast throws if the row's data is not an InspectionItemBean, including
                    // when getItem returns null.
                    val data = getItem(position)?.data as InspectionItemBean
                    if (data.isSelect) {
                        data.isSelect = false
                        // Search results and cart entries are separate objects, so the cart's own
                        // instance is looked up by itemID. If none matches, index stays -1,
                        // getOrNull gives null and deleteItem returns at once.
                        var index = -1
                        mCartItemData?.forEachIndexed { i, inspectionItemBean ->
                            if (inspectionItemBean.itemID == data.itemID) {
                                index = i
                            }
                        }
                        deleteItem(mCartItemData?.getOrNull(index))
                    } else {
                        // When checkItems rejects the item, its flag stays false and the row is
                        // only redrawn.
                        if (checkItems(data)) {
                            data.isSelect = true
                            addItem(data)
                        }
                    }
                    // Redraws only the clicked row; addItem and deleteItem have already refreshed
                    // the whole list through notifyCartChange.
                    mSearchItemAdapter.notifyItemChanged(position)
                } else if (view.id == R.id.starLayout) {
                    val data = getItem(position)?.data as InspectionItemBean
                    if (data.isStar) {
                        // The star state is not changed here. mCollectionItemsIdSet changes only
                        // when liveCollectionFinish or liveUnCollectionFinish emits.
                        mViewModel?.unCollection(data, SafeSpUtil.getLoginInfo(this@SearchItemActivity))
                    } else {
                        mViewModel?.doCollection(data, SafeSpUtil.getLoginInfo(this@SearchItemActivity))
                    }
                }
            }
        }


        findViewById<RecyclerView>(R.id.listOfCarts).run {
            adapter = mCartItemAdapter
        }
        mCartItemAdapter.setOnItemChildClickListener { adapter, view, position ->
            if (view.id == R.id.imgDelete) {
                // Clears the bean's flag before removal so the matching search row shows as
                // unselected. The toast appears whether or not inslist held the item.
                adapter.getItem(position)?.let {
                    (it as InspectionItemBean).isSelect = false
                    deleteItem(it)
                    showToast("删除成功")
                }
            }
        }
        // A tap on a cart row opens the detail panel. The CartSubItemAdapter branch runs only when
        // the adapter handed to this listener is of that type.
        mCartItemAdapter.setOnItemClickListener { adapter, view, position ->
            if (adapter is CartItemAdapter) {
                findViewById<LinearLayout>(R.id.cartItemInfoLayout).visibility = View.VISIBLE
                val data = adapter.getItem(position)
                data?.run {
                    // Each optional field below is hidden when null or empty. Otherwise its label
                    // prefix is made bold and coloured; for "备注：" the spans cover characters 0 to
                    // 3.
                    findViewById<TextView>(R.id.tvItemTitle).text = itemNameAB
                    if (itemSignificance.isNullOrEmpty()) {
                        findViewById<TextView>(R.id.tvItemMeaning).visibility = View.GONE
                    } else {
                        findViewById<TextView>(R.id.tvItemMeaning).visibility = View.VISIBLE
                        // The span end is taken from the label's own length, so changing the label
                        // text keeps the styling aligned.
                        val sp = SpannableString("临床意义：${itemSignificance}")
                        sp.setSpan(StyleSpan(Typeface.BOLD), 0, "临床意义：".length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                        sp.setSpan(ForegroundColorSpan(resources.getColor(R.color.color_333333)), 0, "临床意义：".length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                        findViewById<TextView>(R.id.tvItemMeaning).text = sp
                    }
                    if (reportTimeDesc.isNullOrEmpty()) {
                        findViewById<TextView>(R.id.tvItemTime).visibility = View.GONE
                    } else {
                        findViewById<TextView>(R.id.tvItemTime).visibility = View.VISIBLE
                        val sp = SpannableString("报告时间：${reportTimeDesc}")
                        sp.setSpan(StyleSpan(Typeface.BOLD), 0, "报告时间：".length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                        sp.setSpan(ForegroundColorSpan(resources.getColor(R.color.color_333333)), 0, "报告时间：".length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

                        findViewById<TextView>(R.id.tvItemTime).text = sp
                    }

                    if (testMethod.isNullOrEmpty()) {
                        findViewById<TextView>(R.id.tvItemWay).visibility = View.GONE
                    } else {
                        findViewById<TextView>(R.id.tvItemWay).visibility = View.VISIBLE
                        val sp = SpannableString("检测方法：${testMethod}")
                        sp.setSpan(StyleSpan(Typeface.BOLD), 0, "检测方法：".length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                        sp.setSpan(ForegroundColorSpan(resources.getColor(R.color.color_333333)), 0, "检测方法：".length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

                        findViewById<TextView>(R.id.tvItemWay).text = sp
                    }

                    if (remark.isNullOrEmpty()) {
                        findViewById<TextView>(R.id.tvItemRemark).visibility = View.GONE
                    } else {
                        findViewById<TextView>(R.id.tvItemRemark).visibility = View.VISIBLE
                        val sp = SpannableString("备注：${remark}")
                        sp.setSpan(StyleSpan(Typeface.BOLD), 0, "备注：".length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                        sp.setSpan(ForegroundColorSpan(resources.getColor(R.color.color_333333)), 0, "备注：".length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                        findViewById<TextView>(R.id.tvItemRemark).text = sp
                    }

                }
            } else if (adapter is CartSubItemAdapter) {
                // Renders sub-items with the same four fields and the same hide-or-style rule as
                // top-level cart rows.
                findViewById<LinearLayout>(R.id.cartItemInfoLayout).visibility = View.VISIBLE
                val data = adapter.getItem(position)
                data?.run {
                    findViewById<TextView>(R.id.tvItemTitle).text = itemNameAB
                    if (itemSignificance.isNullOrEmpty()) {
                        findViewById<TextView>(R.id.tvItemMeaning).visibility = View.GONE
                    } else {
                        findViewById<TextView>(R.id.tvItemMeaning).visibility = View.VISIBLE
                        val sp = SpannableString("临床意义：${itemSignificance}")
                        sp.setSpan(StyleSpan(Typeface.BOLD), 0, "临床意义：".length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                        sp.setSpan(ForegroundColorSpan(resources.getColor(R.color.color_333333)), 0, "临床意义：".length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                        findViewById<TextView>(R.id.tvItemMeaning).text = sp
                    }
                    if (reportTimeDesc.isNullOrEmpty()) {
                        findViewById<TextView>(R.id.tvItemTime).visibility = View.GONE
                    } else {
                        findViewById<TextView>(R.id.tvItemTime).visibility = View.VISIBLE
                        val sp = SpannableString("报告时间：${reportTimeDesc}")
                        sp.setSpan(StyleSpan(Typeface.BOLD), 0, "报告时间：".length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                        sp.setSpan(ForegroundColorSpan(resources.getColor(R.color.color_333333)), 0, "报告时间：".length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                        findViewById<TextView>(R.id.tvItemTime).text = sp
                    }

                    if (testMethod.isNullOrEmpty()) {
                        findViewById<TextView>(R.id.tvItemWay).visibility = View.GONE
                    } else {
                        findViewById<TextView>(R.id.tvItemWay).visibility = View.VISIBLE
                        val sp = SpannableString("检测方法：${testMethod}")
                        sp.setSpan(StyleSpan(Typeface.BOLD), 0, "检测方法：".length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                        sp.setSpan(ForegroundColorSpan(resources.getColor(R.color.color_333333)), 0, "检测方法：".length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                        findViewById<TextView>(R.id.tvItemWay).text = sp
                    }

                    if (remark.isNullOrEmpty()) {
                        findViewById<TextView>(R.id.tvItemRemark).visibility = View.GONE
                    } else {
                        findViewById<TextView>(R.id.tvItemRemark).visibility = View.VISIBLE
                        val sp = SpannableString("备注：${remark}")
                        sp.setSpan(StyleSpan(Typeface.BOLD), 0, "备注：".length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                        sp.setSpan(ForegroundColorSpan(resources.getColor(R.color.color_333333)), 0, "备注：".length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                        findViewById<TextView>(R.id.tvItemRemark).text = sp
                    }
                }
            }

        }
    }

    private fun initEvent() {

        // The cart bar and the dimmed area outside the list both toggle, so tapping outside closes
        // an open cart.
        findViewById<RelativeLayout>(R.id.cartLayout).setOnClickListener {
            toggleCart()
        }
        findViewById<View>(R.id.cartOutside).setOnClickListener {
            toggleCart()
        }
        // Closes only the detail panel; the cart list stays open.
        findViewById<ImageView>(R.id.imgItemInfoBack).setOnClickListener {
            findViewById<LinearLayout>(R.id.cartItemInfoLayout).visibility = View.GONE
        }
    }

    /**
     * Fills receptionFactory. getViewModel reads it, so this injection has to happen first.
     */
    override fun initInject() {
        DaggerReceptionComponent.builder().receptionModule(ReceptionModule()).build().injectActivity(this)
    }

    /**
     * Clinic info is fetched only when the clinic or the brand cache is missing. Its observer then
     * requests the brand list.
     */
    override fun loadData() {
        super.loadData()
        if (mClinicInfoBean == null || mBrandList == null) {
            mViewModel?.getClinicInfo(hospitalId)
        }

    }
    override fun initViewObservable() {
        super.initViewObservable()
        // Each new clinic info replaces the cached one and triggers a brand request for its
        // price_area.
        mViewModel?.liveClinicInfoBean?.observe(this, object : Observer<ClinicInfoBean> {
            override fun onChanged(t: ClinicInfoBean?) {
                mClinicInfoBean = t
                mViewModel?.getBrandList(mClinicInfoBean?.price_area)

            }
        })

        // Copies the name of the brand whose id matches the clinic's brand into the clinic bean.
        // With no match, brand_name is left as it was, and mBrandList itself is not updated here.
        mViewModel?.liveBrandBeans?.observe(this, {
            it?.forEach { brandBean ->
                if (brandBean.id == mClinicInfoBean?.brand) {
                    mClinicInfoBean?.brand_name = brandBean.brand_name
                }
            }

        })
        // Flattens the groups into one list: a type 1 header carrying classify_name, then a type 2
        // entry per item. Groups with a null or empty list are dropped. For example, group A with
        // two items and group B with none give three entries.
        mViewModel?.liveSearchItemBeans?.observe(this, {
            val datas = arrayListOf<SearchItemGroupEntity>()
            it?.forEach {
                if (!it.list.isNullOrEmpty()) {
                    datas.add(SearchItemGroupEntity(1, it.classify_name))
                    it.list.forEach { inspectionItemBean ->
                        inspectionItemBean?.isStar = mCollectionItemsIdSet.contains(inspectionItemBean?.itemID)
                        inspectionItemBean?.isSelect = mSelectItemsIdSet.contains(inspectionItemBean?.itemID)
                        datas.add(SearchItemGroupEntity(2, inspectionItemBean))
                    }
                }
            }
            // The toast does not skip the update: the empty list still replaces the old results.
            if (datas.isEmpty()) {
                showToast("暂无相关数据")
            }
            mSearchItemAdapter.setNewData(datas)
        })
        // Records a new favourite and redraws all rows, so the adapter's isStar override reflects
        // it.
        mViewModel?.liveCollectionFinish?.observe(this, {
            if (it != null) {
                it.itemID?.let { it1 ->
                    mCollectionItemsIdSet.add(it1)
                    mSearchItemAdapter.notifyDataSetChanged()
                }
            }
        })
        // Removes the favourite and redraws every row in the same way.
        mViewModel?.liveUnCollectionFinish?.observe(this, {
            if (it != null) {
                it.itemID?.let { it1 ->
                    mCollectionItemsIdSet.remove(it1)
                    mSearchItemAdapter.notifyDataSetChanged()
                }
            }
        })
    }

    /**
     * An empty cart cannot be opened, but an open cart can always be closed. Both states hide the
     * item detail panel.
     */
    private fun toggleCart() {
        if (mCartItemData.isNullOrEmpty() && !isShowCart) {
            return
        }
        isShowCart = !isShowCart
        if (isShowCart) {
            findViewById<RecyclerView>(R.id.listOfCarts).visibility = View.VISIBLE
            findViewById<View>(R.id.cartOutside).visibility = View.VISIBLE
            findViewById<LinearLayout>(R.id.cartItemInfoLayout).visibility = View.GONE
        } else {
            // INVISIBLE keeps the list's layout space while the cart is closed.
            findViewById<RecyclerView>(R.id.listOfCarts).visibility = View.INVISIBLE
            findViewById<View>(R.id.cartOutside).visibility = View.INVISIBLE
            findViewById<LinearLayout>(R.id.cartItemInfoLayout).visibility = View.GONE
        }
    }

    /**
     * Network changes need no handling on this screen.
     */
    override fun onNetworkChange(isNetConnect: Boolean) {
    }

    /**
     * The view model is created through the injected factory and is scoped to this activity.
     */
    override fun getViewModel(): SearchItemViewModel {
        return ViewModelProviders.of(this, receptionFactory).get(SearchItemViewModel::class.java)
    }

    /**
     * The layout passed to the constructor becomes the content view of the status layout.
     */
    override fun initStatusLayout() {
        setMStatusLayoutManager(StateLayoutManager.newBuilder(this@SearchItemActivity).contentView(mLayoutId).build())
    }

    /**
     * Removes the item from the cart list, inslist and the selected ids, then refreshes the cart.
     * A null item changes nothing.
     */
    private fun deleteItem(item: InspectionItemBean?) {
        if (item == null) {
            return
        }
        // Removal goes through equals, which is why callers pass the cart's own instance.
        mCartItemData?.remove(item)

        // If inslist holds several entries with the same id, only the last one is removed.
        var saveIndex = -1
        mSaveReceptionPo.inslist?.forEachIndexed { index, items ->
            if (item.itemID == items.itemid) {
                saveIndex = index
            }
        }
        if (saveIndex != -1) {
            mSaveReceptionPo.inslist?.removeAt(saveIndex)
        }
        item.itemID?.let { mSelectItemsIdSet.remove(it) }
        notifyCartChange()
    }

    /**
     * Builds the saved form of the item. A price that is not numeric becomes null and then counts
     * as 0 in the total. Because of the string templates, a null brand, isFast or isSpecial is
     * stored as the text "null".
     */
    private fun addItem(item: InspectionItemBean) {
        val items = SaveReceptionPo.Items(
            item.itemID,
            item.itemNameAB,
            item.priceArea,
            item.price?.toDoubleOrNull(),
            "${item.brand}",
            "${item.isFast}",
            "${item.isSpecial}",
            item.itemGroupDetail,
            item.brandName,
            item.price?.toDoubleOrNull(),
        )


        // The bean is added to the cart list, and its saved form to inslist, so the two lists grow
        // together.
        mCartItemData?.add(item)

        mSaveReceptionPo.inslist?.add(items)

        item.itemID?.let { mSelectItemsIdSet.add(it) }
        notifyCartChange()
    }

    /**
     * The count shown is the size of inslist, not of the cart list. The total adds each price with
     * null as 0; prices 12.5, null and 30 give 42.5, formatted by PriceUtil.getRMBFormat.
     */
    private fun notifyCartChange() {
        mSearchItemAdapter.notifyDataSetChanged()
        mCartItemAdapter.setNewData(mCartItemData)
        findViewById<TextView>(R.id.tvCartNum).text = "${(mSaveReceptionPo.inslist?.size ?: 0)}"
        var amountNum = 0.0
        mSaveReceptionPo.inslist?.forEach {
            amountNum += it.price ?: 0.0
        }
        findViewById<TextView>(R.id.tvCartAmount).text = PriceUtil.getRMBFormat(amountNum)
    }

    /**
     * Checks each cart entry in turn: same id, different brand, the new item inside the entry's
     * sub-items, the entry inside the new item's sub-items, then any shared sub-item. The first
     * failure shows a toast and returns false from checkItems through the inline forEach. A null
     * or empty cart passes.
     */
    private fun checkItems(item: InspectionItemBean): Boolean {

        mCartItemData?.forEach {
            if (item.itemID == it.itemID) {
                showToast("该项目已在购物车")
                return false
            }

            // With an empty cart this never runs, so the first item fixes the brand every later
            // item must match.
            if (item.brand != it.brand) {
                showToast("请选择同一品牌项目")
                return false
            }
            //重复
            it.itemList?.forEach { sub ->
                if (item.itemID == sub?.itemID) {
                    showToast("项目《${item.itemNameAB}》与《${it.itemNameAB}》内容重叠，请重新选择")
                    return false
                }
            }
            item.itemList?.forEach { sub ->
                if (sub?.itemID == it.itemID) {
                    showToast("项目《${item.itemNameAB}》与《${it.itemNameAB}》内容重叠，请重新选择")
                    return false
                }

                // Sub-items are compared with ?. so that two sub-items with null itemIDs compare
                // equal and are reported as an overlap.
                it.itemList?.forEach { sub2 ->
                    if (sub2?.itemID == sub?.itemID) {
                        showToast("项目《${item.itemNameAB}》与《${it.itemNameAB}》内容重叠，请重新选择")
                        return false
                    }
                }

            }

        }
        return true
    }

    /**
     * Follows the same path as an editor search. The panels are shown directly because no focus
     * change happens. The tag text is put in the box and read back trimmed.
     */
    override fun onTagClick(view: View, position: Int, searchTagBean: HotTagBean) {
        findViewById<TextView>(R.id.tvCancel).visibility = View.VISIBLE
        findViewById<LinearLayout>(R.id.searchResultLayout).visibility = View.VISIBLE
        findViewById<LinearLayout>(R.id.cartContainer).visibility = View.VISIBLE
        findViewById<EditText>(R.id.editSearch).setText(searchTagBean.content)
        val searchContent = findViewById<EditText>(R.id.editSearch).text.toString().trim()
        mViewModel?.searchItem(mClinicInfoBean, searchContent)
        mViewModel?.cacheLocalHistoryTag(ITEMS, searchContent)
    }

    /**
     * A null tag means delete the whole history, otherwise only that tag's content is deleted. The
     * tag list on screen is not rebuilt here; initHistorySearch does that the next time it runs,
     * for example after Cancel.
     */
    override fun onDelete(item: HotTagGroupBean, tagBean: HotTagBean?) {
        if (tagBean == null) {
            mViewModel?.deleteLocalHistoryTagAll(ITEMS)
        } else {
            mViewModel?.deleteLocalHistoryTag(ITEMS, tagBean.content)
        }
    }
}
