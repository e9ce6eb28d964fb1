/*
 * Runs a screen for picking lab test items into a cart for a reception record. The screen shows
 * the doctor's collection list, diagnosis-based recommendation tags and a cart panel with a detail
 * sheet. The cart state lives in three fields that must stay in step: mCartItemData holds the
 * beans shown in the cart, mSaveReceptionPo.inslist holds the matching order entries, and
 * mSelectItemsIdSet holds their ids. addItem and deleteItem change all three, and each ends in
 * notifyCartChange, which redraws the lists, count and total. Items from every source pass through
 * checkItems before being added; search results and clinic info come back through the view-model's
 * live data.
 */
package com.android.solvovan.health.doctor.module.medicine.view

import android.graphics.Typeface
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders

import com.android.solvovan.health.doctor.module.medicine.adapter.CartItemAdapter
import com.android.solvovan.health.doctor.module.medicine.adapter.CartSubItemAdapter
import com.android.solvovan.health.doctor.module.medicine.adapter.CollectionItemAdapter
import com.android.solvovan.health.doctor.module.medicine.bean.BrandBean
import com.android.solvovan.health.doctor.module.medicine.bean.ClinicInfoBean
import com.android.solvovan.health.doctor.module.medicine.bean.InspectionItemBean
import com.android.solvovan.health.doctor.module.medicine.bean.RecommendItemBean
import com.android.solvovan.health.doctor.module.medicine.viewmodel.SearchItemViewModel
import com.android.solvovan.health.doctor.module.reception.R
import com.android.solvovan.health.doctor.module.reception.bean.params.SaveReceptionPo
import com.android.solvovan.health.doctor.module.reception.injection.component.DaggerReceptionComponent
import com.android.solvovan.health.doctor.module.reception.injection.module.ReceptionModule
import com.android.solvovan.health.doctor.module.reception.viewmodel.ReceptionViewModelFactory
import com.android.solvovan.health.lib.base.app.mvvm.view.BaseMvvmActivity
import com.android.solvovan.health.lib.utils.PriceUtil
import com.android.solvovan.health.module.core.bean.LoginInfoBean
import com.android.solvovan.health.module.core.utils.GsonUtil
import com.android.solvovan.health.module.core.utils.RouterUtil
import com.android.solvovan.health.module.core.utils.SafeSpUtil
import com.android.solvovan.health.module.core.widget.CommonActionBar
import com.android.solvovan.health.module.core.widget.flowlayout.FlowLayout
import com.android.solvovan.health.module.core.widget.flowlayout.TagAdapter
import com.android.solvovan.health.module.core.widget.flowlayout.TagFlowLayout
import com.android.solvovan.health.module.core.widget.flowlayout.TagView
import com.link.general_statelayout.StateLayoutManager
import com.mapleslong.android.arch.lib.base.utils.KVUtil
import com.mapleslong.utils.log.MPLog
import com.solvovan.health.yhlibrary.xhttp.reflect.TypeToken

import javax.inject.Inject

import skin.support.content.res.SkinCompatResources

/**
 * Describe: 检验项目
 */
@Deprecated(message = "2.8.1 版本已废弃，不再维护该 Activity", replaceWith = ReplaceWith("ReceptionProjectActivity"))
class InspectionItemActivity(override var mLayoutId: Int = R.layout.reception_inspection_item_activity) : BaseMvvmActivity<SearchItemViewModel>() {
    /**
     * Supplies the factory used by getViewModel, so initInject must run before getViewModel is
     * called.
     */
    @Inject
    lateinit var receptionFactory: ReceptionViewModelFactory
    /**
     * Tracks whether the cart list panel is open; only toggleCart changes it.
     */
    private var isShowCart = false
    /**
     * Tracks whether the recommendation tags are expanded past three lines.
     */
    private var isShowMore = false
    /**
     * Lets onResume skip its reload on the first resume, since loadData already fetches the same
     * data.
     */
    var isFirst = true
    /**
     * Both ids are set in initParam from the stored login info and are sent with the collection
     * request.
     */
    private lateinit var hospitalId: String
    private lateinit var doctorUid: String
    /**
     * Holds the itemID of every cart item; the collection adapter and the tag adapter read it to
     * mark entries as selected.
     */
    private val mSelectItemsIdSet = HashSet<String>()
    /**
     * Stays null if the stored JSON is absent or fails to parse; every use goes through ?., so
     * adds and deletes then do nothing to it.
     */
    private var mCartItemData: ArrayList<InspectionItemBean>? = null
    /**
     * Filled by the clinic-info observer and gets its brand_name from the brand-list observer.
     */
    private var mClinicInfoBean: ClinicInfoBean? = null
    var mBrandList: List<BrandBean>? = null
    /**
     * The latest collection list; recommendation taps look items up here before falling back to a
     * search.
     */
    private var mCollectionData: List<InspectionItemBean>? = null

    /**
     * Rebuilt each time recommendations arrive; notifyCartChange refreshes it so tag checks follow
     * the cart.
     */
    var mTagAdapter: TagAdapter<RecommendItemBean>? = null
    /**
     * Holds the order entries in inslist; the cart count and total are computed from this list,
     * not from mCartItemData.
     */
    private var mSaveReceptionPo: SaveReceptionPo? = null

    /**
     * Marks a collection row as selected when its id is in mSelectItemsIdSet, so rows follow the
     * cart after each notifyDataSetChanged.
     */
    private val mCollectionItemAdapter = object : CollectionItemAdapter(emptyList()) {
        override fun isSelect(item: InspectionItemBean): Boolean = mSelectItemsIdSet.contains(item.itemID)
    }

    /**
     * Builds the view-model through receptionFactory, so it depends on the injection done in
     * initInject.
     */
    override fun getViewModel(): SearchItemViewModel {
        val viewModel: SearchItemViewModel = ViewModelProviders.of(this, receptionFactory).get(SearchItemViewModel::class.java)
        return viewModel
    }

    override fun initInject() {
        DaggerReceptionComponent.builder()
                .receptionModule(ReceptionModule())
                .build()
                .injectActivity(this)
    }

    override fun initStatusLayout() {
        mStatusLayoutManager = StateLayoutManager.newBuilder(this).contentView(mLayoutId).build()
    }

    override fun onNetworkChange(isNetConnect: Boolean) {

    }

    /**
     * Reads the login ids first and then the stored cart; a parse error in loadCartData is only
     * logged, which leaves the cart fields as they were.
     */
    override fun initParam() {
        super.initParam()

        val loginInfo: LoginInfoBean? = SafeSpUtil.getLoginInfo(this)
        if (loginInfo != null) {
            this.hospitalId = loginInfo.hospital_id ?: ""
            this.doctorUid = loginInfo.doctor_uid ?: ""
        }
        this.hospitalId = SafeSpUtil.getLoginInfo(this)?.hospital_id ?: ""
        try {
            loadCartData()
        } catch (e: Exception) {
            MPLog.d(e.message)
        }
    }

    /**
     * Restores the reception record and cart beans from two stored JSON strings and rebuilds the
     * id set from the beans. Beans without an itemID get no entry in the set.
     */
    private fun loadCartData() {
        mSaveReceptionPo = GsonUtil.gson.fromJson(KVUtil.getString("save_reception_po", ""), SaveReceptionPo::class.java)
        mCartItemData = GsonUtil.gson.fromJson(KVUtil.getString("spring_board_project_list"),
                object : TypeToken<ArrayList<InspectionItemBean>>() {}.type)
        // Clears the set first, so it holds only the ids of the cart just loaded.
        mSelectItemsIdSet.clear()
        mCartItemData?.forEach {
            it.itemID?.let { it1 -> mSelectItemsIdSet.add(it1) }
        }
    }

    /**
     * The recycler views must be wired before initEvent, and the "more" link starts hidden until
     * finishMeasure finds overflowing tags.
     */
    override fun initView() {
        findViewById<CommonActionBar>(R.id.topBar).setTitle("检验项目")
        findViewById<TextView>(R.id.tvSearch).text = "请输入检验项目名称"
        initRecyclerView()
        initEvent()
        findViewById<TextView>(R.id.tvShowMore).visibility = View.INVISIBLE
    }

    /**
     * Wires both lists. A tap on a collection row toggles it in the cart, and a tap on a cart row
     * fills the detail sheet.
     */
    private fun initRecyclerView() {
        findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.listOfCollectionItems).adapter = mCollectionItemAdapter
        // A selected row is removed through the last cart bean with the same id; when none is
        // found, index stays -1, getOrNull gives null and deleteItem returns at once.
        mCollectionItemAdapter.setOnItemClickListener { _, _, position ->
            mCollectionItemAdapter.getItem(position)?.also {
                if (it.isSelect) {
                    val index = mCartItemData?.indexOfLast { i ->
                        i.itemID == it.itemID
                    } ?: -1
                    deleteItem(mCartItemData?.getOrNull(index))
                } else {
                    // An unselected row is added only when checkItems accepts it; a rejected row
                    // shows checkItems' toast and stays unselected.
                    if (checkItems(it)) {
                        addItem(it)
                    }
                }
            }
        }
        // mCartItemAdapter is a property created at construction, so it already exists here even
        // though it is declared further down.
        findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.listOfCarts).adapter = mCartItemAdapter
        // Only the delete icon inside a row removes an item; the toast shows after deleteItem has
        // refreshed the cart.
        mCartItemAdapter.setOnItemChildClickListener { _, view, position ->
            if (view.id == R.id.imgDelete) {
                mCartItemAdapter.getItem(position)?.also {
                    deleteItem(it)
                    showToast("删除成功")
                }
            }
        }
        // Opens the detail sheet for a tapped cart row. The same four fields are filled whether
        // the adapter is a cart adapter or a sub-item adapter.
        mCartItemAdapter.setOnItemClickListener { adapter, _, position ->
            if (adapter is CartItemAdapter) {
                findViewById<LinearLayout>(R.id.cartItemInfoLayout).visibility = View.VISIBLE
                val bean = adapter.getItem(position) ?: return@setOnItemClickListener
                findViewById<TextView>(R.id.tvItemTitle).text = bean.itemNameAB
                // Each field is hidden when empty. Otherwise it gets a label prefix styled bold
                // and dark; the span end 5 covers the four label characters plus the full-width
                // colon.
                if (bean.itemSignificance.isNullOrEmpty()) {
                    findViewById<TextView>(R.id.tvItemMeaning).visibility = View.GONE
                } else {
                    findViewById<TextView>(R.id.tvItemMeaning).visibility = View.VISIBLE
                    val text = SpannableString("临床意义：${bean.itemSignificance}")
                    text.setSpan(StyleSpan(Typeface.BOLD), 0, 5, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                    text.setSpan(ForegroundColorSpan(resources.getColor(R.color.color_333333)), 0, 5, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                    findViewById<TextView>(R.id.tvItemMeaning).text = text
                }

                if (bean.reportTimeDesc.isNullOrEmpty()) {
                    findViewById<TextView>(R.id.tvItemTime).visibility = View.GONE
                } else {
                    findViewById<TextView>(R.id.tvItemTime).visibility = View.VISIBLE
                    val text = SpannableString("报告时间：${bean.reportTimeDesc}")
                    text.setSpan(StyleSpan(Typeface.BOLD), 0, 5, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                    text.setSpan(ForegroundColorSpan(resources.getColor(R.color.color_333333)), 0, 5, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                    findViewById<TextView>(R.id.tvItemTime).text = text
                }

                if (bean.testMethod.isNullOrEmpty()) {
                    findViewById<TextView>(R.id.tvItemWay).visibility = View.GONE
                } else {
                    findViewById<TextView>(R.id.tvItemWay).visibility = View.VISIBLE
                    val text = SpannableString("检测方法：${bean.testMethod}")
                    text.setSpan(StyleSpan(Typeface.BOLD), 0, 5, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                    text.setSpan(ForegroundColorSpan(resources.getColor(R.color.color_333333)), 0, 5, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                    findViewById<TextView>(R.id.tvItemWay).text = text
                }

                if (bean.remark.isNullOrEmpty()) {
                    findViewById<TextView>(R.id.tvItemRemark).visibility = View.GONE
                } else {
                    findViewById<TextView>(R.id.tvItemRemark).visibility = View.VISIBLE
                    val text = SpannableString("备注：${bean.remark}")
                    // The remark label is two characters plus the colon, so its span ends at 3
                    // instead of 5.
                    text.setSpan(StyleSpan(Typeface.BOLD), 0, 3, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                    text.setSpan(ForegroundColorSpan(resources.getColor(R.color.color_333333)), 0, 3, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                    findViewById<TextView>(R.id.tvItemRemark).text = text
                }


            } else if (adapter is CartSubItemAdapter) {
                findViewById<LinearLayout>(R.id.cartItemInfoLayout).visibility = View.VISIBLE
                val bean = adapter.getItem(position) ?: return@setOnItemClickListener
                findViewById<TextView>(R.id.tvItemTitle).text = bean.itemNameAB
                if (bean.itemSignificance.isNullOrEmpty()) {
                    findViewById<TextView>(R.id.tvItemMeaning).visibility = View.GONE
                } else {
                    findViewById<TextView>(R.id.tvItemMeaning).visibility = View.VISIBLE
                    val text = SpannableString("临床意义：${bean.itemSignificance}")
                    text.setSpan(StyleSpan(Typeface.BOLD), 0, 5, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                    text.setSpan(ForegroundColorSpan(resources.getColor(R.color.color_333333)), 0, 5, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                    findViewById<TextView>(R.id.tvItemMeaning).text = text
                }

                if (bean.reportTimeDesc.isNullOrEmpty()) {
                    findViewById<TextView>(R.id.tvItemTime).visibility = View.GONE
                } else {
                    findViewById<TextView>(R.id.tvItemTime).visibility = View.VISIBLE
                    val text = SpannableString("报告时间：${bean.reportTimeDesc}")
                    text.setSpan(StyleSpan(Typeface.BOLD), 0, 5, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                    text.setSpan(ForegroundColorSpan(resources.getColor(R.color.color_333333)), 0, 5, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                    findViewById<TextView>(R.id.tvItemTime).text = text
                }

                if (bean.testMethod.isNullOrEmpty()) {
                    findViewById<TextView>(R.id.tvItemWay).visibility = View.GONE
                } else {
                    findViewById<TextView>(R.id.tvItemWay).visibility = View.VISIBLE
                    val text = SpannableString("检测方法：${bean.testMethod}")
                    text.setSpan(StyleSpan(Typeface.BOLD), 0, 5, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                    text.setSpan(ForegroundColorSpan(resources.getColor(R.color.color_333333)), 0, 5, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                    findViewById<TextView>(R.id.tvItemWay).text = text
                }

                if (bean.remark.isNullOrEmpty()) {
                    findViewById<TextView>(R.id.tvItemRemark).visibility = View.GONE
                } else {
                    findViewById<TextView>(R.id.tvItemRemark).visibility = View.VISIBLE
                    val text = SpannableString("备注：${bean.remark}")
                    text.setSpan(StyleSpan(Typeface.BOLD), 0, 3, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                    text.setSpan(ForegroundColorSpan(resources.getColor(R.color.color_333333)), 0, 3, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                    findViewById<TextView>(R.id.tvItemRemark).text = text
                }
            }
        }
    }

    /**
     * Hooks up search, cart toggling, tag expansion, the detail sheet's back button and the
     * confirm button.
     */
    private fun initEvent() {
        // Before opening the search screen, stores the clinic info, the brand list and the set of
        // collection ids, then saves the cart through the view-model so the search screen can read
        // the current state.
        findViewById<TextView>(R.id.tvSearch).setOnClickListener {
            KVUtil.put("reception_clinic_info", mClinicInfoBean?.toJson() ?: "")
            KVUtil.put("reception_brand_list", GsonUtil.gson.toJson(mBrandList))
            val set = HashSet<String>()
            mCollectionData?.forEach {
                it.itemID?.let { it1 -> set.add(it1) }
            }
            KVUtil.put("reception_collection_items", GsonUtil.gson.toJson(set))
            mViewModel?.saveItemPo(mSaveReceptionPo, mCartItemData)

            RouterUtil.navigation("/reception/searchitem")
        }

        // Both the cart bar and the dimmed outside area go through toggleCart, so the open and
        // close rules stay in one place.
        findViewById<RelativeLayout>(R.id.cartLayout).setOnClickListener {
            toggleCart()
        }

        // Flips between the expanded state (maxLine -1) and three lines, swaps the arrow icon, and
        // redraws the tags through the adapter so the flow layout lays them out again.
        findViewById<TextView>(R.id.tvShowMore).setOnClickListener {
            isShowMore = !isShowMore
            if (isShowMore) {
                findViewById<TextView>(R.id.tvShowMore).text = "收起"
                val topImg = resources.getDrawable(R.drawable.icon_reception_up_arrow_2)
                // Bounds are set from the drawable's minimum size because setCompoundDrawables
                // draws nothing for a drawable without bounds.
                topImg.setBounds(0, 0, topImg.minimumWidth, topImg.minimumHeight)
                findViewById<TextView>(R.id.tvShowMore).setCompoundDrawables(null, null, topImg, null)
                findViewById<TagFlowLayout>(R.id.itemsTabFlowLayout).maxLine = -1
                findViewById<TagFlowLayout>(R.id.itemsTabFlowLayout).adapter?.notifyDataChanged()
            } else {
                findViewById<TextView>(R.id.tvShowMore).text = "更多"
                val topImg = resources.getDrawable(R.drawable.icon_reception_gray_down_arrow_2)
                topImg.setBounds(0, 0, topImg.minimumWidth, topImg.minimumHeight)
                findViewById<TextView>(R.id.tvShowMore).setCompoundDrawables(null, null, topImg, null)
                findViewById<TagFlowLayout>(R.id.itemsTabFlowLayout).maxLine = 3
                findViewById<TagFlowLayout>(R.id.itemsTabFlowLayout).adapter?.notifyDataChanged()
            }
        }

        findViewById<View>(R.id.cartOutside).setOnClickListener {
            toggleCart()
        }

        findViewById<ImageView>(R.id.imgItemInfoBack).setOnClickListener {
            findViewById<LinearLayout>(R.id.cartItemInfoLayout).visibility = View.GONE
        }
        // Saves the current reception record and cart through the view-model, then closes the
        // screen.
        findViewById<TextView>(R.id.tvOk).setOnClickListener {
            mViewModel?.saveItemPo(mSaveReceptionPo, mCartItemData)
            finish()
        }
    }

    /**
     * Skips the first resume; on each later resume it refetches the collection, re-reads the
     * stored cart and redraws, so cart changes saved while away appear here.
     */
    override fun onResume() {
        super.onResume()
        if (isFirst) {
            isFirst = false
        } else {
            mViewModel?.getCollectionItems(hospitalId, doctorUid)
            loadCartData()
            notifyCartChange()
        }
    }

    /**
     * Fetches the collection, requests recommendations only when the record has a diagnosis
     * (otherwise it shows the empty state and hides "more"), and fetches clinic info only once.
     */
    override fun loadData() {
        super.loadData()
        mViewModel?.getCollectionItems(hospitalId, doctorUid)
        if (!mSaveReceptionPo?.visitdetail?.diagnosis.isNullOrEmpty()) {
            mSaveReceptionPo?.visitdetail?.diagnosis?.apply {
                mViewModel?.getRecommendItems(this)
            }
        } else {
            findViewById<LinearLayout>(R.id.emptyRecommendLayout).visibility = View.VISIBLE
            findViewById<TextView>(R.id.tvShowMore).visibility = View.INVISIBLE
        }
        if (mClinicInfoBean == null) {
            mViewModel?.getClinicInfo(hospitalId)
        }
    }

    /**
     * Connects each live-data stream to the screen; several handlers call checkItems or addItem
     * and so change the cart.
     */
    override fun initViewObservable() {
        super.initViewObservable()
        // A new collection list replaces mCollectionData and triggers a cart redraw so selection
        // marks match the current cart.
        mViewModel?.liveInspectionItemBeans?.observe(this, Observer {
            mCollectionData = it
            mCollectionItemAdapter.setNewData(mCollectionData)
            notifyCartChange()
        })

        // Builds a fresh tag adapter for each recommendation list and resets the layout to three
        // lines. A null or empty list shows the empty layout.
        mViewModel?.liveRecommendItems?.observe(this, Observer {
            if (!it.isNullOrEmpty()) {
                findViewById<LinearLayout>(R.id.emptyRecommendLayout).visibility = View.GONE
            } else {
                findViewById<LinearLayout>(R.id.emptyRecommendLayout).visibility = View.VISIBLE
            }
            mTagAdapter = object : TagAdapter<RecommendItemBean>(it) {
                override fun getView(parent: FlowLayout?, position: Int, t: RecommendItemBean?): View {
                    val view = layoutInflater.inflate(R.layout.reception_main_suit_tag, null)
                    view.findViewById<TextView>(R.id.tvTitle)?.text = t?.item_name
                    return view
                }

                // Handles a tag tap. An id already in the cart is left as it is. An id found in
                // the collection is added through checkItems. Any other id unchecks the tag and
                // starts a search by item id, whose result is handled by the search observer.
                override fun onSelected(position: Int, view: View?) {
                    super.onSelected(position, view)
                    view?.findViewById<TextView>(R.id.tvTitle)?.setTextColor(SkinCompatResources.getInstance().getColor(R.color.color_main))
                    var isAdd = false
                    val id = it?.getOrNull(position)?.item_id
                    mCartItemData?.forEach { it1 ->
                        if (it1.itemID == id) {
                            isAdd = true
                        }
                    }
                    if (isAdd) return

                    mCollectionData?.forEach { it1 ->
                        if (it1.itemID == id) {
                            if (checkItems(it1)) {
                                addItem(it1)
                            }
                            // isAdd is set even when checkItems rejects the item, so the tag is
                            // not unchecked here; the next notifyDataChanged resets it from the id
                            // set.
                            isAdd = true
                        }
                    }
                    if (isAdd) return
                    view?.findViewById<TextView>(R.id.tvTitle)?.setTextColor(resources.getColor(R.color.color_333333))
                    (view?.parent as TagView).setChecked(false)

                    mViewModel?.searchItem(mClinicInfoBean, null, id)
                }

                // Unchecking a tag removes the last cart bean with that id; an id not in the cart
                // gives -1 and nothing is removed.
                override fun unSelected(position: Int, view: View?) {
                    super.unSelected(position, view)
                    view?.findViewById<TextView>(R.id.tvTitle)?.setTextColor(resources.getColor(R.color.color_333333))
                    val index = mCartItemData?.indexOfLast { i ->
                        i.itemID == it?.getOrNull(position)?.item_id
                    } ?: -1
                    if (index != -1) {
                        deleteItem(mCartItemData?.getOrNull(index))
                    }
                }

                // Tag check state comes from the id set, so every notifyDataChanged re-syncs the
                // tags with the cart.
                override fun setSelected(position: Int, t: RecommendItemBean?): Boolean = mSelectItemsIdSet.contains(t?.item_id)

                // After layout, shows the "more" link only when the tags exceed the current line
                // limit.
                override fun finishMeasure() {
                    super.finishMeasure()
                    if (findViewById<TagFlowLayout>(R.id.itemsTabFlowLayout).isExceedingMaxLimit) {
                        findViewById<TextView>(R.id.tvShowMore).visibility = View.VISIBLE
                    } else {
                        findViewById<TextView>(R.id.tvShowMore).visibility = View.INVISIBLE
                    }
                }
            }
            // Each new adapter starts collapsed at three lines, whatever the expand state was
            // before.
            findViewById<TagFlowLayout>(R.id.itemsTabFlowLayout).maxLine = 3
            findViewById<TagFlowLayout>(R.id.itemsTabFlowLayout).adapter = mTagAdapter
        })

        // The brand list is requested with the clinic's price area, so brand data always arrives
        // after the clinic info it fills in.
        mViewModel?.liveClinicInfoBean?.observe(this, Observer {
            mClinicInfoBean = it
            mViewModel?.getBrandList(mClinicInfoBean?.price_area)
        })
        // Copies the name of the brand whose id matches the clinic's brand into the clinic info;
        // with no match, brand_name is left unchanged.
        mViewModel?.liveBrandBeans?.observe(this, Observer {
            mBrandList = it
            mBrandList?.forEach { item: BrandBean ->
                if (item.id == mClinicInfoBean?.brand) {
                    mClinicInfoBean?.brand_name = item.brand_name
                }
            }
        })
        // Takes only the first item of the first result group. It is added through checkItems with
        // a toast on success, and an empty or null result shows a not-found toast.
        mViewModel?.liveSearchItemBeans?.observe(this, Observer {
            var item: InspectionItemBean? = it?.getOrNull(0)?.list?.getOrNull(0)
            if (item != null) {
                if (checkItems(item)) {
                    addItem(item)
                    showToast("添加成功")
                }
            } else {
                showToast("暂无对应项目")
            }
        })
    }

    /**
     * Opening and closing both hide the detail sheet, so it never stays visible over a closed
     * cart.
     */
    private fun toggleCart() {
        // The cart panel cannot be opened while the cart is empty.
        if (mCartItemData.isNullOrEmpty() && !isShowCart) {
            return
        }
        isShowCart = !isShowCart
        if (isShowCart) {

            findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.listOfCarts).visibility = View.VISIBLE
            findViewById<View>(R.id.cartOutside).visibility = View.VISIBLE
            findViewById<LinearLayout>(R.id.cartItemInfoLayout).visibility = View.GONE
        } else {
            findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.listOfCarts).visibility = View.INVISIBLE
            findViewById<View>(R.id.cartOutside).visibility = View.INVISIBLE
            findViewById<LinearLayout>(R.id.cartItemInfoLayout).visibility = View.GONE
        }
    }

    /**
     * Removes the bean by equality from the cart list, then removes the last order entry with the
     * same id and drops the id from the set. A null item is ignored. Every step runs before the
     * redraw so the count and total are right.
     */
    fun deleteItem(item: InspectionItemBean?) {
        if (item == null) return
        mCartItemData?.remove(item)

        val index = mSaveReceptionPo?.inslist?.indexOfLast { i ->
            item.itemID == i.itemid
        } ?: -1
        if (index != -1) {
            mSaveReceptionPo?.inslist?.removeAt(index)
        }
        item.itemID?.also {
            mSelectItemsIdSet.remove(it)
        }
        notifyCartChange()
    }

    /**
     * Builds an order entry from the bean. price and totalprice are both the parsed price, for
     * example "12.5" becomes 12.5 and a non-numeric price becomes null. brand and the flags are
     * turned into strings.
     */
    fun addItem(item: InspectionItemBean) {
        val items: SaveReceptionPo.Items = SaveReceptionPo.Items(itemid = item.itemID,
                itemname = item.itemNameAB,
                pricearea = item.priceArea,
                price = item.price?.toDoubleOrNull(),
                totalprice = item.price?.toDoubleOrNull(),
                brand = item.brand.toString(),
                isfast = item.isFast.toString(),
                isspecial = item.isSpecial.toString(),
                itemgroupdetail = item.itemGroupDetail,
                brandname = item.brandName)

        // The bean and its order entry are added together, keeping both lists the same length for
        // the cart count.
        mCartItemData?.add(item)
        mSaveReceptionPo?.inslist?.add(items)

        item.itemID?.also {
            mSelectItemsIdSet.add(it)
        }
        notifyCartChange()
    }

    private val mCartItemAdapter = CartItemAdapter(emptyList())
    /**
     * Redraws both lists and the tags. The count and total come from inslist: entries priced 12.5
     * and 30.0 give a count of 2 and a total of 42.5, and an entry with a null price adds 0.
     */
    private fun notifyCartChange() {
        mCollectionItemAdapter.notifyDataSetChanged()
        mCartItemAdapter.setNewData(mCartItemData)
        findViewById<TextView>(R.id.tvCartNum).text = "${mSaveReceptionPo?.inslist?.size ?: 0}"
        var amount = 0.00
        mSaveReceptionPo?.inslist?.forEach {
            amount += it.price ?: 0.00
        }

        findViewById<TextView>(R.id.tvCartAmount).text = PriceUtil.getRMBFormat(amount)
        mTagAdapter?.notifyDataChanged()
    }

    /**
     * Checks the candidate against every cart bean and stops at the first conflict, showing a
     * toast: the same id, a different brand, or an overlap between the candidate, its sub-items
     * and the cart bean's sub-items. With a null or empty cart it returns true.
     */
    fun checkItems(item: InspectionItemBean): Boolean {
        mCartItemData?.forEach {
            if (item.itemID == it.itemID) {
                showToast("该项目已在购物车")
                return false
            } else if (item.brand != it.brand) {
                showToast("请选择同一品牌项目")
                return false
            } else {
                // Rejects a candidate whose id appears among the cart bean's sub-items.
                it.itemList?.forEach { bean: InspectionItemBean.Item? ->
                    if (item.itemID == bean?.itemID) {
                        showToast("项目《${item.itemNameAB}》与《${it.itemNameAB}》内容重叠，请重新选择")
                        return false
                    }
                }

                // Rejects a candidate whose sub-items include the cart bean's id or any of the
                // cart bean's sub-item ids.
                item.itemList?.forEach { bean: InspectionItemBean.Item? ->
                    if (bean?.itemID == it.itemID) {
                        showToast("项目《${item.itemNameAB}》与《${it.itemNameAB}》内容重叠，请重新选择")
                        return false
                    }
                    it.itemList?.forEach { i ->
                        if (i?.itemID == bean?.itemID) {
                            showToast("项目《${item.itemNameAB}》与《${it.itemNameAB}》内容重叠，请重新选择")
                            return false
                        }
                    }
                }
            }
        }
        return true
    }


}
