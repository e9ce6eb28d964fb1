/*
 * Lets the user search for other-charge items, or pick a recommended one, and adds the chosen item
 * to a reception record restored from local storage. The base activity hooks drive setup.
 * initInject supplies the view-model factory, and initParam reads the login, the stored record and
 * the edit flag. initView wires the search box, the result list and the history tags, and loadData
 * requests recommendations. Typed searches, tag clicks, refresh and load-more all call
 * searchOtherCharges, and one observer uses mPageIndex to decide whether a result replaces or
 * extends the list. Adding an item from either list may route onward, then finishes the activity.
 */
package com.android.solvovan.health.doctor.module.medicine.view

import android.view.View
import android.widget.TextView

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders

import com.android.solvovan.health.doctor.module.medicine.adapter.SearchOtherChargesAdapter
import com.android.solvovan.health.doctor.module.medicine.adapter.SearchTagGroupAdapter
import com.android.solvovan.health.doctor.module.medicine.bean.HotTagBean
import com.android.solvovan.health.doctor.module.medicine.bean.HotTagGroupBean
import com.android.solvovan.health.doctor.module.medicine.bean.OtherChargesBean
import com.android.solvovan.health.doctor.module.medicine.viewmodel.MedicineViewModel
import com.android.solvovan.health.doctor.module.reception.R
import com.android.solvovan.health.doctor.module.reception.bean.params.SaveReceptionPo
import com.android.solvovan.health.doctor.module.reception.injection.component.DaggerReceptionComponent
import com.android.solvovan.health.doctor.module.reception.injection.module.ReceptionModule
import com.android.solvovan.health.doctor.module.reception.viewmodel.ReceptionViewModelFactory
import com.android.solvovan.health.lib.base.app.mvvm.view.BaseMvvmActivity
import com.android.solvovan.health.lib.utils.toast.ToastUtil
import com.android.solvovan.health.module.core.utils.GsonUtil
import com.android.solvovan.health.module.core.utils.RouterUtil
import com.android.solvovan.health.module.core.utils.SafeSpUtil
import com.android.solvovan.health.module.core.widget.flowlayout.FlowLayout
import com.android.solvovan.health.module.core.widget.flowlayout.TagAdapter
import com.link.general_statelayout.StateLayoutManager
import com.mapleslong.android.arch.lib.base.utils.KVUtil
import kotlinx.android.synthetic.main.reception_search_other_charges_activity.*

import javax.inject.Inject

/**
 * mLayoutId is a constructor parameter with a default, so the base class and initStatusLayout
 * inflate the same layout.
 */
class SearchOtherChargesActivity (override var mLayoutId: Int = R.layout.reception_search_other_charges_activity) :
    BaseMvvmActivity<MedicineViewModel>(),
    SearchTagGroupAdapter.SearchTagAdapterListener {
    /**
     * Filled by initInject, and getViewModel reads it, so injection must happen before the view
     * model is requested.
     */
    @Inject
    lateinit var receptionFactory: ReceptionViewModelFactory

    /**
     * A value of 1 makes the next result replace the list, and any higher value makes it append.
     * Each new query resets it to 1, and load-more raises it.
     */
    private var mPageIndex = 1

    private lateinit var hospitalId: String
    lateinit var mSaveReceptionPo: SaveReceptionPo
    /**
     * At 0, adding an item routes to the other-charges page before finishing. Any other value only
     * finishes.
     */
    private var isEdit = 0

    override fun initParam() {
        super.initParam()
        hospitalId = SafeSpUtil.getLoginInfo(this)?.hospital_id ?: ""
        // Every add passes this same object to the view model, so it is parsed once per launch
        // from the "save_reception_po" entry.
        mSaveReceptionPo = GsonUtil.gson.fromJson(
            KVUtil.getString("save_reception_po", ""),
            SaveReceptionPo::class.java
        )

        // A missing bundle and a missing key both leave the flag at 0.
        isEdit = intent?.getBundleExtra("bundle")?.getInt("is_edit_other_charges") ?: 0
    }

    private val mSearchOtherChargesAdapter = SearchOtherChargesAdapter(listOf())

    /**
     * Only the history group is ever stored here, always at index 0.
     */
    private val mHotTagGroupBeans = arrayListOf<HotTagGroupBean>()
    private val mSearchTagGroupAdapter = SearchTagGroupAdapter(listOf())

    override fun initView() {
        topBar.setTitle("其他收费搜索")
        initSearchView()
        initRecyclerView()

        listOfSearchTag.adapter = mSearchTagGroupAdapter
        mSearchTagGroupAdapter.setSearchTagAdapterListener(this)
        initHistorySearch()
    }

    /**
     * Reading, caching and deleting history all use this suffix, so they share one history store.
     */
    val OTHER_CHARGE = "_OTHER_CHARGE"
    private fun initHistorySearch() {
        val res = mViewModel?.getTagsList(OTHER_CHARGE)
        // When there is no cached history, the history group is removed before being re-bound.
        if (res != null) {
            val searchHistoryTagListHistory = arrayListOf<HotTagBean>()
            for (item in res) {
                searchHistoryTagListHistory.add(HotTagBean.createLocalHistoryTag(item))
            }
            val searchHotTagGroupBeanHistory = HotTagGroupBean(
                searchHistoryTagListHistory,
                "搜索历史",
                2,
                false
            )
            // With no history tags, the group is dropped instead of being shown empty.
            if (searchHistoryTagListHistory.isEmpty()) {
                mHotTagGroupBeans.clear()
            } else {
                if (mHotTagGroupBeans.isEmpty()) {
                    mHotTagGroupBeans.add(searchHotTagGroupBeanHistory)
                } else {
                    // Replacing index 0 keeps a single history group however often this runs.
                    mHotTagGroupBeans[0] = searchHotTagGroupBeanHistory
                }
            }
        }
        // Runs even when res is null, which re-binds the current groups unchanged.
        mSearchTagGroupAdapter.setNewData(mHotTagGroupBeans)
    }


    private fun initSearchView() {
        editSearch.hint = "请输入搜索内容"
        editSearch.setOnEditorActionListener { _, _, _ ->
            val keyWord: String = editSearch.text.toString().trim()
            // Returning false leaves the editor action unhandled for an empty keyword. Returning
            // true consumes it once a search has started.
            when {
                keyWord.isEmpty() -> {
                    ToastUtil.showShortSafe("请输入关键词")
                    false
                }

                else -> {
                    // The page is reset before the request so the observer treats the result as a
                    // fresh first page.
                    mPageIndex = 1
                    searchRefreshLayout.resetNoMoreData()
                    mViewModel?.searchOtherCharges(hospitalId,mPageIndex, keyWord,true)
                    // The keyword is cached, but the visible history is only re-read when Cancel
                    // is tapped.
                    mViewModel?.cacheLocalHistoryTag(OTHER_CHARGE,keyWord)
                    true
                }
            }
        }
        // Results are shown only when focus is gained. Losing focus hides nothing.
        editSearch.onFocusChangeListener =
            View.OnFocusChangeListener { v, hasFocus ->
                if (hasFocus) {
                    tvCancel.visibility = View.VISIBLE

                    searchResultLayout.visibility = View.VISIBLE
                }
            }

        tvCancel.setOnClickListener {
            editSearch.setText("")
            editSearch.clearFocus()
            tvCancel.visibility = View.GONE

            searchResultLayout.visibility = View.GONE
            // Re-reads the history so keywords cached during this visit appear.
            initHistorySearch()
        }
        // Only the text is cleared. The result panel and the current results stay visible.
        imgClearInput.setOnClickListener {
            editSearch.setText("")
        }
    }

    private fun initRecyclerView() {
        listOfSearch.adapter = mSearchOtherChargesAdapter
        searchRefreshLayout.setOnRefreshListener {
            mPageIndex = 1
            searchRefreshLayout.resetNoMoreData()
            // Uses whatever text is in the box, without the empty-keyword check that the editor
            // action applies.
            mViewModel?.searchOtherCharges(
                hospitalId,
                mPageIndex,
                editSearch.text.toString().trim(),
                false
            )
        }
        searchRefreshLayout.setOnLoadMoreListener {
            // The page is raised before the request. For example, going from 1 to 2 makes the
            // observer append the returned rows.
            mPageIndex += 1
            mViewModel?.searchOtherCharges(
                hospitalId,
                mPageIndex, editSearch.text.toString().trim(),false
            )
        }

        // Only taps on the add icon act. Other child views in the row are ignored.
        mSearchOtherChargesAdapter.setOnItemChildClickListener { adapter, view, position ->
            if(R.id.imgAdd == view.id){
                mViewModel?.addOtherCharges(mSaveReceptionPo,mSearchOtherChargesAdapter.getItem(position))

                if(isEdit == 0){
                    RouterUtil.navigation("/reception/othercharges")
                }

                // The activity finishes whether or not it navigated.
                finish()
            }
        }
    }

    /**
     * Builds the component and injects receptionFactory.
     */
    override fun initInject() {
        DaggerReceptionComponent.builder().receptionModule(ReceptionModule()).build()
            .injectActivity(this)
    }

    override fun getViewModel(): MedicineViewModel {
        return ViewModelProviders.of(this, receptionFactory).get(MedicineViewModel::class.java)
    }

    override fun initStatusLayout() {
        val stateLayoutManager: StateLayoutManager =
            StateLayoutManager.newBuilder(this)
                .contentView(mLayoutId).build()
        setMStatusLayoutManager(stateLayoutManager)
    }

    override fun loadData() {
        super.loadData()
        mViewModel?.getRecommendOtherCharges(hospitalId)
    }

    override fun initViewObservable() {
        super.initViewObservable()
        mViewModel?.liveOtherChargesBeans?.observe(this, Observer {
            // mPageIndex is read when the result arrives, so it decides how the data is applied:
            // replace on page 1, append on later pages.
            if (mPageIndex == 1) {
                if (it.isNullOrEmpty()) {
                    // Clears the list and ends the refresh as unsuccessful.
                    mSearchOtherChargesAdapter.setNewData(null)
                    mSearchOtherChargesAdapter.notifyDataSetChanged()
                    searchRefreshLayout.finishRefresh(false)
                } else {
                    mSearchOtherChargesAdapter.setNewData(it)
                    searchRefreshLayout.finishRefresh()
                }
            } else {
                // An empty later page ends paging. Refresh, typed searches and tag clicks call
                // resetNoMoreData so load-more works again for the new query.
                if (it.isNullOrEmpty()) {
                    searchRefreshLayout.finishLoadMoreWithNoMoreData()
                } else {
                    mSearchOtherChargesAdapter.addData(it)
                    searchRefreshLayout.finishLoadMore()
                }
            }
        })
        // Each emission rebuilds the flow adapter and its click listener. The title shows only
        // when there are recommendations.
        mViewModel?.liveRecommendOtherCharges?.observe(this,Observer{
            if(it.isNullOrEmpty()){
                tvOtherTitle.visibility = View.GONE
            }else{
                tvOtherTitle.visibility = View.VISIBLE
            }

            val oAdapter = object : TagAdapter<OtherChargesBean>(it) {
                override fun getView(parent: FlowLayout?, position: Int, t: OtherChargesBean?): View {
                    val view = layoutInflater.inflate(R.layout.reception_white_round_tag, null)
                    val tvTitle = view.findViewById<TextView>(R.id.tvTitle)
                    tvTitle?.let {
                        tvTitle.text = t?.itemname
                    }

                    return view
                }
            }

            recommendOtherChargesTagFlow.adapter = oAdapter
            recommendOtherChargesTagFlow.setOnTagClickListener { view, position, parent ->
                val oItem = oAdapter.getItem(position)

                // Sets both fields on the bean held by the adapter's list before it is added to
                // the record.
                oItem.type = "0"
                oItem.isdis = "0"

                mViewModel?.addOtherCharges(mSaveReceptionPo,oItem)

                if(isEdit == 0){
                    RouterUtil.navigation("/reception/othercharges")
                }

                finish()

                // Returning true consumes the tag click.
                true
            }
        })
    }

    override fun onNetworkChange(isNetConnect: Boolean) {

    }

    /**
     * Repeats the typed-search path with the tag's text. It also opens the result panel, because
     * the box may not have focus.
     */
    override fun onTagClick(view: View, position: Int, searchTagBean: HotTagBean) {
        tvCancel.visibility = View.VISIBLE
        searchResultLayout.visibility = View.VISIBLE
        editSearch.setText(searchTagBean.content)
        val keyWord: String = editSearch.text.toString().trim()
        mPageIndex = 1
        searchRefreshLayout.resetNoMoreData()
        mViewModel?.searchOtherCharges(hospitalId,mPageIndex, keyWord,true)
        mViewModel?.cacheLocalHistoryTag(OTHER_CHARGE,keyWord)
    }

    override fun onDelete(item: HotTagGroupBean, tagBean: HotTagBean?) {
        // A null tag means the whole history group is deleted. Otherwise only the tag with
        // matching content is removed.
        if(tagBean == null){
            mViewModel?.deleteLocalHistoryTagAll(OTHER_CHARGE)
        }else{
            mViewModel?.deleteLocalHistoryTag(OTHER_CHARGE,tagBean.content)
        }
    }
}
