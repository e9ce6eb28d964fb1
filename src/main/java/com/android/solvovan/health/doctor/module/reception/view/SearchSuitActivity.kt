/*
 * Lets the user search symptom tags and pick one, which is appended to a comma-joined string and
 * returned as the activity result. Dagger fills receptionFactory in initInject, and getViewModel
 * builds SuitViewModel from it. Submitting the search box and tapping a history tag both cache the
 * keyword under SUIT and ask the view model for related tags. Results arrive on
 * liveSearchRelationTags and are drawn in a flow layout by the inner adapter. Choosing one of
 * those tags appends its name to mSuitContent, returns it as the "suit" extra with RESULT_OK, and
 * finishes; local history is reloaded on start and on cancel.
 */
package com.android.solvovan.health.doctor.module.reception.view

import android.app.Activity
import android.view.View
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.android.solvovan.health.doctor.module.medicine.adapter.SearchTagGroupAdapter
import com.android.solvovan.health.doctor.module.medicine.bean.HotTagBean
import com.android.solvovan.health.doctor.module.medicine.bean.HotTagGroupBean
import com.android.solvovan.health.doctor.module.reception.R
import com.android.solvovan.health.doctor.module.reception.bean.ReceptionSuitBean
import com.android.solvovan.health.doctor.module.reception.injection.component.DaggerReceptionComponent
import com.android.solvovan.health.doctor.module.reception.injection.module.ReceptionModule
import com.android.solvovan.health.doctor.module.reception.viewmodel.ReceptionViewModelFactory
import com.android.solvovan.health.doctor.module.reception.viewmodel.SuitViewModel
import com.android.solvovan.health.lib.base.app.mvvm.view.BaseMvvmActivity
import com.android.solvovan.health.lib.utils.toast.ToastUtil
import com.android.solvovan.health.module.core.utils.SafeSpUtil
import com.android.solvovan.health.module.core.widget.flowlayout.FlowLayout
import com.android.solvovan.health.module.core.widget.flowlayout.TagAdapter
import com.link.general_statelayout.StateLayoutManager
import com.mapleslong.android.arch.lib.base.utils.KVUtil
import javax.inject.Inject
import kotlinx.android.synthetic.main.reception_search_suit_activity.*
import skin.support.content.res.SkinCompatResources

/**
 * 症状搜索
 */
class SearchSuitActivity(override var mLayoutId: Int = R.layout.reception_search_suit_activity) : BaseMvvmActivity<SuitViewModel>(),
    SearchTagGroupAdapter.SearchTagAdapterListener {

    @Inject
    lateinit var receptionFactory: ReceptionViewModelFactory
    /**
     * Key passed to every view-model history call in this class (cache, read, delete single,
     * delete all).
     */
    val SUIT = "_SUIT"

    private val mHotTagGroupBeans = ArrayList<HotTagGroupBean>()

    /**
     * Starts with no groups; initHistorySearch supplies its data through setNewData.
     */
    private val mSearchTagGroupAdapter: SearchTagGroupAdapter = SearchTagGroupAdapter(emptyList())
    private var hospitalId: String? = null

    /**
     * Loaded from KVUtil key "reception_suit", grown with full-width comma separators in
     * onSelected, and sent back as the "suit" extra.
     */
    var mSuitContent = ""
    private var suitSet = hashSetOf<String>()
    var mRelationTagAdapter: TagAdapter<ReceptionSuitBean>? = null

    override fun initParam() {
        super.initParam()
        val loginInfo = SafeSpUtil.getLoginInfo(this)
        hospitalId = loginInfo?.hospital_id ?: ""
        mSuitContent = KVUtil.getString("reception_suit", "")
        // Splits on the full-width comma "，", not the ASCII one; for example "a，b" adds "a" and
        // "b" to suitSet.
        val list = mSuitContent.split("，")
        suitSet.addAll(list)
    }

    override fun initView() {
        topBar.setTitle("症状查询")
        initSearchView()
        initHistorySearch()
        emptyLayout.visibility = View.INVISIBLE
    }

    private fun initSearchView() {
        editSearch.hint = "请输入搜索内容"
        // Returns true, consuming the action, only when the trimmed text is non-empty; an empty
        // query shows a toast and returns false.
        editSearch.setOnEditorActionListener { v, actionId, event ->
            var isShowResultLayout = false
            val trim = editSearch.text.toString().trim()
            if (trim.isEmpty()) {
                ToastUtil.showShortSafe("请输入关键词")
            } else {
                isShowResultLayout = true

                // History is cached before searching, so the keyword is listed the next time
                // initHistorySearch runs.
                mViewModel?.cacheLocalHistoryTag(SUIT, trim)
                mViewModel?.searchRelationTag(trim)
            }
            isShowResultLayout
        }
        // Only gaining focus changes visibility; losing focus hides nothing, and only the cancel
        // button hides the result area again.
        editSearch.onFocusChangeListener = View.OnFocusChangeListener { v, hasFocus ->
            if (hasFocus) {
                tvCancel.visibility = View.VISIBLE
                searchResultLayout.visibility = View.VISIBLE
            }
        }
        // Resets input and focus, hides the result area, then rebuilds history so that keywords
        // cached during this search appear.
        tvCancel.setOnClickListener { v ->
            editSearch.setText("")
            editSearch.clearFocus()
            tvCancel.visibility = View.GONE
            searchResultLayout.visibility = View.GONE

            initHistorySearch()
        }
        imgClearInput.setOnClickListener {
            editSearch.setText("")
        }
    }

    /**
     * Keeps the history group at index 0 of mHotTagGroupBeans: it is replaced when present, added
     * when the list is empty, and the list is cleared when no tags remain. If getTagsList returns
     * null, the previous groups are handed to the adapter unchanged.
     */
    private fun initHistorySearch() {

        listOfSearchTag.adapter = mSearchTagGroupAdapter
        mSearchTagGroupAdapter.setSearchTagAdapterListener(this)

        val tagsList = mViewModel?.getTagsList(SUIT)
        if (tagsList != null) {
            val hotTagDatas = ArrayList<HotTagBean>()
            for (tag in tagsList) {
                hotTagDatas.add(HotTagBean.createLocalHistoryTag(tag))
            }
            // 热词搜索历史
            val hotTagGroupBean = HotTagGroupBean(hotTagDatas, "搜索历史", 2, false)
            if (hotTagDatas.isEmpty()) {
                mHotTagGroupBeans.clear()
            } else if (mHotTagGroupBeans.isEmpty()) {
                mHotTagGroupBeans.add(hotTagGroupBean)
            } else {
                mHotTagGroupBeans[0] = hotTagGroupBean
            }
        }
        mSearchTagGroupAdapter.setNewData(mHotTagGroupBeans)

    }

    override fun initViewObservable() {
        super.initViewObservable()

        // The empty layout shows for a null or empty result. A new adapter is built for each
        // emission, so onSelected reads items from the latest result.
        mViewModel?.liveSearchRelationTags?.observe(this, Observer { result ->
            emptyLayout.visibility = if (result?.isNotEmpty() == true) {
                View.INVISIBLE
            } else {
                View.VISIBLE
            }
            mRelationTagAdapter = ReceptionSuitBeanTagAdapter(result)
            searchSuitTagFlow.adapter = mRelationTagAdapter

        })

    }

    override fun initInject() {
        DaggerReceptionComponent.builder().receptionModule(ReceptionModule()).build().injectActivity(this)
    }

    /**
     * receptionFactory is lateinit, so initInject must have run before this; otherwise the
     * property access throws.
     */
    override fun getViewModel(): SuitViewModel =
        ViewModelProviders.of(this, receptionFactory)
            .get(SuitViewModel::class.java)

    override fun initStatusLayout() {
        mStatusLayoutManager = StateLayoutManager.newBuilder(this)
            .contentView(mLayoutId)
            .build()
    }

    override fun onNetworkChange(isNetConnect: Boolean) {

    }

    /**
     * Follows the same path as submitting the search box: it shows the result area, fills the box
     * with the tag text, then caches and searches the trimmed text.
     */
    override fun onTagClick(view: View, position: Int, searchTagBean: HotTagBean) {
        tvCancel.visibility = View.VISIBLE
        searchResultLayout.visibility = View.VISIBLE
        editSearch.setText(searchTagBean.content)

        val trim = editSearch.text.toString().trim()
        mViewModel?.cacheLocalHistoryTag(SUIT, trim)
        mViewModel?.searchRelationTag(trim)

    }

    /**
     * A null tagBean clears all history under SUIT; otherwise only that tag's content is removed.
     * The shown list is not rebuilt here.
     */
    override fun onDelete(item: HotTagGroupBean, tagBean: HotTagBean?) {
        if (tagBean == null) {
            mViewModel?.deleteLocalHistoryTagAll(SUIT)
        } else {
            mViewModel?.deleteLocalHistoryTag(SUIT, tagBean.content)
        }

    }


    inner class ReceptionSuitBeanTagAdapter(private val it: List<ReceptionSuitBean>?) :
        TagAdapter<ReceptionSuitBean>(it) {


        override fun getView(parent: FlowLayout?, position: Int, t: ReceptionSuitBean?): View {
            // Inflating with a null parent means the root layout params of the tag layout are not
            // applied.
            val tagView = layoutInflater.inflate(R.layout.reception_main_suit_tag, null)
            tagView?.findViewById<TextView?>(R.id.tvTitle)?.text = t?.name
            return tagView
        }

        override fun setSelected(position: Int, t: ReceptionSuitBean?): Boolean {
            // Returning false leaves every tag unselected at first display.
            return false
        }

        override fun onSelected(position: Int, view: View?) {
            super.onSelected(position, view)
            view?.findViewById<TextView>(R.id.tvTitle)?.setTextColor(SkinCompatResources.getInstance().getColor(R.color.color_main))

            // The name is read through mRelationTagAdapter, which is the adapter most recently set
            // on searchSuitTagFlow.
            val name = mRelationTagAdapter?.getItem(position)?.name
            if (name != null) {

                // Joins with a full-width comma only when needed: "" becomes "b", "a，" becomes
                // "a，b", and "a" becomes "a，b".
                mSuitContent = when {
                    mSuitContent.isEmpty() -> {
                        name
                    }
                    mSuitContent.last() == '，' -> {
                        mSuitContent + name
                    }
                    else -> {
                        "$mSuitContent，$name"
                    }
                }
                suitSet.add(name)
                // Reuses the launching intent as the result data; the non-null assertion throws if
                // it is missing.
                intent!!.putExtra("suit", mSuitContent)
                setResult(Activity.RESULT_OK, intent)
                finish()

            }
        }

        /**
         * Adds nothing to the base behaviour, since the first selection already finishes the
         * activity.
         */
        override fun unSelected(position: Int, view: View?) {
            super.unSelected(position, view)

        }
    }
}
