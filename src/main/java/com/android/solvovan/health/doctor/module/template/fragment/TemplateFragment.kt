/*
 * Shows a searchable, pull-to-refresh list of treatment templates for the logged-in user's
 * hospital, loaded through ReceptionViewModel. A keyword search or a refresh clears the backing
 * list and requests templates by hospital id, keyword and the isSystem flag. The liveTemplateList
 * observer then appends the results, keeping only status 1 entries while a ReceptionActivity is on
 * the activity stack, and ends the refresh. Tapping a row stores the template id and an edit-mode
 * flag in KVUtil, then routes to the template editor.
 */
package com.android.solvovan.health.doctor.module.template.fragment

import android.view.inputmethod.EditorInfo

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager

import com.android.solvovan.health.doctor.module.reception.R
import com.android.solvovan.health.doctor.module.reception.injection.component.DaggerReceptionComponent
import com.android.solvovan.health.doctor.module.reception.injection.module.ReceptionModule
import com.android.solvovan.health.doctor.module.reception.view.ReceptionActivity
import com.android.solvovan.health.doctor.module.reception.viewmodel.ReceptionViewModel
import com.android.solvovan.health.doctor.module.reception.viewmodel.ReceptionViewModelFactory
import com.android.solvovan.health.doctor.module.template.adapter.TemplateListAdapter
import com.android.solvovan.health.doctor.module.template.bean.TemplateBean
import com.android.solvovan.health.doctor.module.template.bean.params.TemplateListPo
import com.android.solvovan.health.lib.base.app.mvvm.view.BaseMvvmFragment
import com.android.solvovan.health.lib.base.manager.ActivityStackManager
import com.android.solvovan.health.lib.utils.toast.ToastUtil
import com.android.solvovan.health.module.core.utils.RouterUtil
import com.android.solvovan.health.module.core.utils.SafeSpUtil
import com.mapleslong.android.arch.lib.base.utils.KVUtil
import kotlinx.android.synthetic.main.reception_template_fragment.*

import javax.inject.Inject

//诊疗模板
class TemplateFragment : BaseMvvmFragment<ReceptionViewModel>() {

    /**
     * Filled by initInject through Dagger; getViewModel needs it to build the ReceptionViewModel.
     */
    @Inject
    lateinit var receptionFactory: ReceptionViewModelFactory

    override var layoutId: Int = R.layout.reception_template_fragment

    private lateinit var hospitalId: String
    /**
     * The adapter is built on this same list, so clearing or appending here changes what the
     * adapter shows once it is notified.
     */
    var datas = arrayListOf<TemplateBean>()
    var templateAdapter = TemplateListAdapter(datas)
    var isSystem = -1


    override fun initParam() {
        super.initParam()
        //初始化参数
        hospitalId = activity?.applicationContext?.let { SafeSpUtil.getLoginInfo(it)?.hospital_id } ?: ""
        // Falls back to -1 when the key is absent. The value goes into every request and decides
        // both the click branch and whether onResume refreshes.
        isSystem = arguments?.getInt("isSystem", -1)!!
    }

    override fun initInject() {
        DaggerReceptionComponent.builder().
            receptionModule(ReceptionModule()).
            build().inject(this)
    }

    override fun initView() {
        super.initView()

        //初始化RecyclerView
        initRecyclerView()
        editSearch.setOnEditorActionListener { v, actionId, event ->
            when (actionId) {
                EditorInfo.IME_ACTION_SEARCH -> {
                    var keywords = editSearch.text.toString().trim()
                    // A blank keyword only shows a toast and sends no request. Otherwise the list
                    // is cleared first because the observer only appends.
                    if (keywords.isNotEmpty()) {
                        //搜索前，先清除之前的数据
                        datas.clear()
                        mViewModel.getTemplateList(TemplateListPo(hospitalId,
                            TemplateListPo.Pagination(keywords),isSystem
                        ))
                    } else {
                        ToastUtil.showShort("请填入相应的关键字进行搜索")
                    }

                    // Returning true consumes the search action; any other action returns false
                    // and keeps its default handling.
                    true
                }
                else -> false
            }
        }
    }

    /**
     * 初始化RecyclerView
     */
    private fun initRecyclerView() {
        rvList.layoutManager = LinearLayoutManager(activity)
        rvList.adapter = templateAdapter
        templateAdapter.setOnItemClickListener { adapter, view, position ->
            var bean = datas[position]
            //跳转
            if (isSystem == 1) {
                // For system templates the edit flag is 1 when a ReceptionActivity is on the stack
                // and 0 when it is not.
                KVUtil.put("reception_is_template_edit", if(ActivityStackManager.getInstance().isContains(ReceptionActivity::class.java)) 1 else 0)
                KVUtil.put("reception_edit_template_id", bean.id.toString())
                RouterUtil.navigation("/reception/edittemplate")
            } else {
                // For other templates the flag is 1 when a ReceptionActivity is on the stack and 2
                // when it is not. So a missing activity gives 0 or 2 depending on isSystem.
                KVUtil.put("reception_is_template_edit", if (!ActivityStackManager.getInstance().isContains(ReceptionActivity::class.java)) 2 else 1)
                KVUtil.put("reception_edit_template_id", bean.id.toString())
                RouterUtil.navigation("/reception/edittemplate")
            }

        }
        // Load-more is disabled, so each refresh clears the list and reloads it in one request.
        refreshLayout.setEnableLoadMore(false)
        refreshLayout.setOnRefreshListener { refreshLayout ->
            datas.clear()
            loadData()
        }
    }

    /**
     * 获取指定真实ViewModel实例
     */
    override fun getViewModel(): ReceptionViewModel = ViewModelProviders.of(this@TemplateFragment, receptionFactory).run { get(ReceptionViewModel::class.java) }

    var isFirst = true

    override fun onResume() {
        super.onResume()

        // The first onResume only clears the flag. Later resumes auto-refresh, but only for
        // non-system templates while the fragment is visible.
        if (isFirst) {
            isFirst = false
            return
        }

        if((isSystem != 1 && !isHidden && !isFirst)) {
            refreshLayout.autoRefresh()
        }
    }

    /**
     * 加载数据
     */
    override fun loadData() {

        // Reads the current search text, so a pull-to-refresh keeps the active keyword filter.
        showContentAtOnce()
        //搜索关键字
        var keywords = editSearch.text.toString().trim()
        mViewModel.getTemplateList(TemplateListPo(hospitalId,
            TemplateListPo.Pagination(keywords),isSystem
        ))
    }

    override fun initViewObservable() {
        super.initViewObservable()

        // A null list adds nothing, but the adapter is still notified and the refresh indicator is
        // still stopped.
        mViewModel.liveTemplateList.observe(this, Observer { list ->
            list?.let {
                if(ActivityStackManager.getInstance().isContains(ReceptionActivity::class.java)) {
                    datas.addAll(list.filter {
                        it.status == 1
                    })
                }else {
                    datas.addAll(list)
                }
            }
            templateAdapter.notifyDataSetChanged()
            refreshLayout.finishRefresh()
        })
    }

    override fun onNetworkChange(isNetConnect: Boolean) {

    }

}
