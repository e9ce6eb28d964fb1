/*
 * Searches traditional Chinese medicines by keyword and adds a picked result to a reception draft
 * held in key-value storage. initParam reads the hospital id and the draft, and works out which
 * slot the medicine goes into. initView wires up the search box, the results list and the
 * search-history tags. Searches go through MedicineViewModel.searchMedicine, and their results
 * arrive through liveSearchMedicineVo. loadData separately runs a chain of lookups driven by the
 * codes posted to liveGetInfoSuccess.
 */
package com.android.solvovan.health.doctor.module.medicine.view

import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.widget.TextView

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders

import com.android.solvovan.health.doctor.module.medicine.adapter.SearchTagGroupAdapter
import com.android.solvovan.health.doctor.module.medicine.adapter.SearchTraditionalMedicineAdapter
import com.android.solvovan.health.doctor.module.medicine.bean.HotTagBean
import com.android.solvovan.health.doctor.module.medicine.bean.HotTagGroupBean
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
import com.link.general_statelayout.StateLayoutManager
import com.mapleslong.android.arch.lib.base.utils.KVUtil
import kotlinx.android.synthetic.main.reception_search_traditional_medicine_activity.*

import javax.inject.Inject

/**
 *Title:中药搜索页
 */
class SearchTraditionalMedicineActivity(
    override
    var mLayoutId: Int = R.layout.reception_search_traditional_medicine_activity
) : BaseMvvmActivity<MedicineViewModel>()
    , SearchTagGroupAdapter.SearchTagAdapterListener {
    override fun onNetworkChange(isNetConnect: Boolean) {
    }

    /**
     * Filled from the login info in initParam, or set to an empty string when there is none; it is
     * sent with every search.
     */
    private lateinit var hospitalId: String

    /**
     * Reception draft parsed from the "save_reception_po" entry; it is handed to addTCM when a
     * result is added.
     */
    lateinit
    var mSaveReceptionPo: SaveReceptionPo

    @Inject
    lateinit var receptionFactory: ReceptionViewModelFactory

    // 0 饮片  1 颗粒
    private var traditionalMedicineType:Int = 0

    /**
     * Starts with no rows; only the liveSearchMedicineVo observer fills it.
     */
    private val mSearchMedicineAdapter =
        SearchTraditionalMedicineAdapter(
            emptyList()
        )

    /**
     * One retry flag is shared by every step of the loadData chain and is never reset, so only the
     * first failure in the whole chain is retried.
     */
    private var hadRetry = false
    /**
     * Stays -1 unless the bundle carries "medicine_edit_index", in which case an existing entry is
     * being edited.
     */
    var editPosition = -1
    /**
     * Slot passed to addTCM, and also forwarded to the next screen when a new entry is created.
     */
    var createPosition = -1
    override fun initParam() {
        super.initParam()
        val userInfo = SafeSpUtil.getLoginInfo(this)
        hospitalId = userInfo?.hospital_id ?: ""
        mSaveReceptionPo = GsonUtil.gson.fromJson(
            KVUtil.getString(
                "save_reception_po"
                , "")
            , SaveReceptionPo::class.java)
        val bundle = intent?.getBundleExtra("bundle")
        editPosition = bundle?.getInt("medicine_edit_index") ?: -1
        if (editPosition == -1) {
            // For a new entry the slot is the list size plus one: three entries in mclist give 4,
            // and a null mclist gives 1.
            createPosition = (mSaveReceptionPo.mclist?.size ?: 0) + 1
        } else {
            createPosition = editPosition
        }
    }

    override fun initView() {
        topBar.setTitle("中药搜索")
        initSearchView()
        initRecyclerView()

        listOfSearchTag.adapter = mSearchTagGroupAdapter
        mSearchTagGroupAdapter.setSearchTagAdapterListener(this)
        initHistorySearch()
    }

    /**
     * Rebuilds the history group from the tags cached under TCM. When the cache is empty, every
     * group is cleared. When getTagsList returns null, the current groups are kept unchanged.
     */
    private fun initHistorySearch() {
        val ts = mViewModel?.getTagsList(TCM)
        if (ts != null) {
            val searchTagBeans = arrayListOf<HotTagBean>()
            ts.forEach { t ->
                searchTagBeans.add(HotTagBean.createLocalHistoryTag(t))
            }
            val hotTagGroupBean = HotTagGroupBean(searchTagBeans, "搜索历史", 2, false)
            if (searchTagBeans.isEmpty()){
                mHotTagGroupBeans.clear()
            }else if (mHotTagGroupBeans.isEmpty()) {
                mHotTagGroupBeans.add(hotTagGroupBean)
            } else {
                // Only slot 0 is replaced, so any other groups in the list stay.
                mHotTagGroupBeans[0] = hotTagGroupBean
            }
        }
        mSearchTagGroupAdapter.setNewData(mHotTagGroupBeans)
    }

    private fun initSearchView() {
        // An empty query shows a toast and returns false. Otherwise the query searches page 1 with
        // the current type, is stored as a history tag, and turns on the empty view so "no
        // results" can show.
        editSearch.setOnEditorActionListener(object : TextView.OnEditorActionListener {
            override fun onEditorAction(textView: TextView?, i: Int, keyEvent: KeyEvent?): Boolean {
                var search = editSearch.text.toString().trim()
                var ret = true
                if (search.isEmpty()) {
                    ToastUtil.showShortSafe("请输入关键词")
                    ret = false
                } else {
                    mViewModel?.searchMedicine(hospitalId, search, 1, traditionalMedicineType, true)
                    mViewModel?.cacheLocalHistoryTag(TCM, search)
                    mSearchMedicineAdapter.isUseEmpty(true)
                }
                return ret
            }
        })

        // Focus only shows the cancel button and the results panel; losing focus hides nothing.
        editSearch.onFocusChangeListener =
            View.OnFocusChangeListener { v, hasFocus ->
                if (hasFocus) {
                    tvCancel.visibility = View.VISIBLE
                    searchResultLayout.visibility = View.VISIBLE
                }
            }

        // Clears and hides the search, then rebuilds the history so queries made during this
        // session show up as tags.
        tvCancel.setOnClickListener {
            editSearch.setText("")
            editSearch.clearFocus()
            tvCancel.visibility = View.GONE
            searchResultLayout.visibility = View.GONE
            initHistorySearch()
        }

        // Switches between the two types and updates the label. No new search runs; the new type
        // is used by the next search.
        tvMedicineType.setOnClickListener {
            if (traditionalMedicineType == 0) {
                traditionalMedicineType = 1
                tvMedicineType.text = "颗粒"
            } else {
                traditionalMedicineType = 0
                tvMedicineType.text = "饮片"
            }

        }
    }

    private fun initRecyclerView() {
        listOfSearch.adapter = mSearchMedicineAdapter
        // Pull-to-refresh re-runs page 1 with the current text. Unlike the editor action, it
        // leaves out the fifth argument. The results observer ends the refresh.
        searchRefreshLayout.setOnRefreshListener {
            mViewModel?.searchMedicine(hospitalId, editSearch.text.toString().trim(), 1, traditionalMedicineType)
        }

        val emptyView =
            layoutInflater.inflate(R.layout.reception_empty_medicine, null)
        mSearchMedicineAdapter.emptyView = emptyView

        listOfSearch.adapter = mSearchMedicineAdapter
        // The empty view stays off until a search runs, so the page does not show "empty" before
        // the user has searched.
        mSearchMedicineAdapter.isUseEmpty(false)
        // Tapping the add icon writes the row into the draft at createPosition. For a new entry it
        // then opens the medicine page with that slot. The search page finishes in every case.
        mSearchMedicineAdapter.setOnItemChildClickListener { adapter, view, position ->
            if (view.id == R.id.imgAdd) {
                mViewModel?.addTCM(mSaveReceptionPo, mSearchMedicineAdapter.getItem(position),createPosition)
                if (editPosition == -1) {
                    val bundle = Bundle()
                    bundle.putInt("medicine_edit_index", createPosition)
                    RouterUtil.navigation("/reception/tarditionalmedicine",bundle)
                }
                finish()
            }
        }
    }

    override
    fun initInject() {
        DaggerReceptionComponent.builder()
            .receptionModule(ReceptionModule())
            .build()
            .injectActivity(this)
    }

    /**
     * Depends on receptionFactory, which is set by initInject, so injection must happen before the
     * view model is requested.
     */
    override fun getViewModel(): MedicineViewModel {
        return ViewModelProviders.of(this, receptionFactory).get(MedicineViewModel::class.java)
    }

    override
    fun initStatusLayout() {
        mStatusLayoutManager = StateLayoutManager.newBuilder(this)
            .contentView(mLayoutId)
            .build()
    }

    override
    /**
     * The chain runs usage, then frequency, then dose time, then consumption, then method. A code
     * from 1 to 4 starts the next step. A code of -n means step n failed, and that step is retried
     * once. Example: a first -3 calls getDoseTime again and sets hadRetry; a later -2 then shows a
     * toast instead.
     */
    fun loadData() {
        super.loadData()
        mViewModel?.getTCMUsage()
        mViewModel?.liveGetInfoSuccess?.observe(this, Observer {
            when (it) {
                1 -> mViewModel?.getTCMFrequency()
                2 -> mViewModel?.getDoseTime()
                3 -> mViewModel?.getConsumption()
                4 -> mViewModel?.getTcmMethod()
                -5 -> {
                    if (!hadRetry) {
                        hadRetry = true
                        mViewModel?.getTcmMethod()
                    } else {
                        showToast("获取诊所信息失败")
                        // No branch handles 5, so posting it ends the chain.
                        mViewModel?.liveGetInfoSuccess?.value = 5
                        return@Observer
                    }
                }
                -4 -> {
                    if (!hadRetry) {
                        hadRetry = true
                        mViewModel?.getConsumption()
                    } else {
                        showToast("获取诊所信息失败")
                        mViewModel?.liveGetInfoSuccess?.value = 5
                        return@Observer
                    }
                }
                -3 -> {
                        if (!hadRetry) {
                            hadRetry = true
                            mViewModel?.getDoseTime()
                        } else {
                            showToast("获取诊所信息失败")
                            mViewModel?.liveGetInfoSuccess?.value = 5
                            return@Observer
                        }
                }
                -2 -> {
                        if (!hadRetry) {
                            hadRetry = true
                            mViewModel?.getTCMFrequency()
                        } else {
                            showToast("获取诊所信息失败")
                            mViewModel?.liveGetInfoSuccess?.value = 5
                            return@Observer
                        }
                }
                -1 -> {
                    if (!hadRetry) {
                        hadRetry = true
                        mViewModel?.getTCMUsage()
                    } else {
                        showToast("获取诊所信息失败")
                        mViewModel?.liveGetInfoSuccess?.value = 5
                        return@Observer
                    }
                }
            }
        })
    }

    override
    fun initViewObservable() {
        super.initViewObservable()

        mViewModel?.liveSearchMedicineVo
            ?.observe(this, Observer {
                // Stops the refresh spinner before the new rows are shown, whether the search came
                // from a refresh or not.
                searchRefreshLayout.finishRefresh()
                mSearchMedicineAdapter.setNewData(it?.list)
            })
    }

    /**
     * Key passed with every history read, write and delete, so these tags are stored apart from
     * other searches.
     */
    val TCM = "_TCM"

    /**
     * Groups backing the tag list; slot 0 holds the search history.
     */
    private val mHotTagGroupBeans = arrayListOf<HotTagGroupBean>()
    private val mSearchTagGroupAdapter = SearchTagGroupAdapter(emptyList())
    override
    /**
     * Puts the tag text into the box and searches exactly as the editor action does, which also
     * stores the text as history again.
     */
    fun onTagClick(view: View, position: Int, searchTagBean: HotTagBean) {
        tvCancel.visibility = View.VISIBLE
        searchResultLayout.visibility = View.VISIBLE
        editSearch.setText(searchTagBean.content)
        val search = editSearch.text.toString().trim()
        mSearchMedicineAdapter.isUseEmpty(true)
        mViewModel?.searchMedicine(hospitalId, search, 1, traditionalMedicineType, true)
        mViewModel?.cacheLocalHistoryTag(TCM, search)
    }

    override
    /**
     * A null tag deletes every cached history tag; otherwise only tags with that content are
     * removed.
     */
    fun onDelete(item: HotTagGroupBean, tagBean: HotTagBean?) {
        if (tagBean == null) {
            mViewModel?.deleteLocalHistoryTagAll(TCM)
        } else {
            mViewModel?.deleteLocalHistoryTag(TCM, tagBean.content)
        }
    }
}
