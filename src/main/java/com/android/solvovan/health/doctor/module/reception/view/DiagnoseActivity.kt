/*
 * Lets the doctor edit the preliminary diagnosis text of a reception form, offering two tag rows
 * whose names can be appended to that text. initParam restores the saved form and the previously
 * chosen diagnosis tags from key-value storage. loadData asks the view model for clinic diagnoses
 * and for suggestions matching the chief complaint, and the LiveData observers build the tag rows
 * from the results. Selecting or unselecting a suggested tag keeps selectDiagnoseBean and the edit
 * text in step, and the OK button writes both back to storage before finishing.
 */
package com.android.solvovan.health.doctor.module.reception.view

import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.android.solvovan.health.doctor.module.reception.R
import com.android.solvovan.health.doctor.module.reception.bean.ReceptionTagBean
import com.android.solvovan.health.doctor.module.reception.bean.SearchDiagnoseBean
import com.android.solvovan.health.doctor.module.reception.bean.params.SaveReceptionPo
import com.android.solvovan.health.doctor.module.reception.dialog.DiagnoseTipDialog
import com.android.solvovan.health.doctor.module.reception.injection.component.DaggerReceptionComponent
import com.android.solvovan.health.doctor.module.reception.injection.module.ReceptionModule
import com.android.solvovan.health.doctor.module.reception.viewmodel.ReceptionViewModel
import com.android.solvovan.health.doctor.module.reception.viewmodel.ReceptionViewModelFactory
import com.android.solvovan.health.lib.base.app.mvvm.view.BaseMvvmActivity
import com.android.solvovan.health.module.core.utils.GsonUtil
import com.android.solvovan.health.module.core.utils.SafeSpUtil
import com.android.solvovan.health.module.core.widget.flowlayout.FlowLayout
import com.android.solvovan.health.module.core.widget.flowlayout.TagAdapter
import com.link.general_statelayout.StateLayoutManager
import com.mapleslong.android.arch.lib.base.utils.KVUtil
import com.mapleslong.utils.log.MPLog
import com.solvovan.health.yhlibrary.xhttp.reflect.TypeToken
import kotlinx.android.synthetic.main.reception_diagnose_activity.*
import skin.support.content.res.SkinCompatResources
import javax.inject.Inject

/**
 * The layout id defaults to the diagnose screen layout and is also used as the content view of the
 * state layout.
 */
class DiagnoseActivity(override var mLayoutId: Int = R.layout.reception_diagnose_activity) :
    BaseMvvmActivity<ReceptionViewModel>() {

    /**
     * Filled by initInject, and must be set before getViewModel builds the view model with it.
     */
    @Inject
    lateinit var receptionFactory: ReceptionViewModelFactory

    /**
     * Rebuilt on every suggestion result, and read back inside its own callbacks to look up the
     * tapped item.
     */
    var mSearchDiagnoseTagAdapter: TagAdapter<SearchDiagnoseBean>? = null

    var mClinicDiagnoseTagAdapter: TagAdapter<ReceptionTagBean>? = null
    /**
     * Set in initParam from the login info, falling back to an empty string when the login info or
     * hospital id is missing.
     */
    private lateinit var hospitalId: String
    /**
     * Diagnoses the doctor has picked from the suggestion row, matched by id. It is persisted
     * under "select_diagnose" and is never null after initParam.
     */
    var selectDiagnoseBean: ArrayList<SearchDiagnoseBean>? = null
    /**
     * Shared reception form, read from and written back to the "save_reception_po" key. initView,
     * loadData and the OK button all read it, so initParam has to fill it first.
     */
    lateinit var mSaveReceptionPo: SaveReceptionPo

    override fun onNetworkChange(isNetConnect: Boolean) {

    }

    override fun initParam() {
        super.initParam()
        // Parse failures are caught and printed, so the selection falls back to an empty list
        // below.
        try {
            hospitalId = SafeSpUtil.getLoginInfo(this)?.hospital_id ?: ""
            mSaveReceptionPo =
                GsonUtil.gson.fromJson(KVUtil.getString("save_reception_po", ""), SaveReceptionPo::class.java)
            selectDiagnoseBean = GsonUtil.gson.fromJson<ArrayList<SearchDiagnoseBean>>(
                KVUtil.getString("select_diagnose", ""),
                object : TypeToken<ArrayList<SearchDiagnoseBean>>() {}.type
            )
            MPLog.d("SearchDiagnoseBean:" + GsonUtil.gson.toJson(selectDiagnoseBean))
        } catch (e: Exception) {
            e.printStackTrace()
        }
        if (selectDiagnoseBean == null) {
            selectDiagnoseBean = ArrayList()
        }
    }

    override fun initView() {
        topBar.title = "初步诊断"
        // Restores the diagnosis saved earlier and places the cursor at the end of the text.
        editContent.setText(mSaveReceptionPo.visitdetail?.diagnosis ?: "")
        editContent.setSelection(editContent.text.toString().length)
        // Stays hidden until a suggestion result with at least one tag arrives.
        recommendLayout.visibility = View.GONE
        imgQuestion.setOnClickListener {
            DiagnoseTipDialog(this).show()
        }
        tvOk.setOnClickListener {
            // The selection is stored even when visitdetail is null. In that case the typed text
            // is not written into the form, but the form is still saved.
            KVUtil.put("select_diagnose", GsonUtil.gson.toJson(selectDiagnoseBean))
            mSaveReceptionPo.visitdetail?.apply {
                diagnosis = editContent.text.toString()
            }
            KVUtil.put("save_reception_po", mSaveReceptionPo.toJson())
            finish()
        }


    }

    override fun loadData() {
        // Clinic tags are per hospital, while suggestions are searched with the chief complaint.
        // An empty string is sent when there is none.
        mViewModel?.getClinicDiagnose(hospitalId)
        mViewModel?.searchDiagnose(mSaveReceptionPo.visitdetail?.chiefcomplaint ?: "")
    }

    override fun initInject() {
        // Injection fills receptionFactory, which getViewModel depends on.
        DaggerReceptionComponent.builder().receptionModule(ReceptionModule()).build().injectActivity(this)
    }

    override fun getViewModel(): ReceptionViewModel {
        return ViewModelProviders.of(this, receptionFactory).get(ReceptionViewModel::class.java)
    }

    override fun initStatusLayout() {
        mStatusLayoutManager = StateLayoutManager.newBuilder(this)
            .contentView(mLayoutId).build()
    }

    override fun initViewObservable() {
        mViewModel?.liveSearchDiagnoseBeans?.observe(this, Observer {
            // Previously selected items that are missing from the new result come first, followed
            // by the whole result. For example, selected ids [1,5] and result ids [5,7] give
            // [1,5,7], so a chosen tag stays visible even when the search no longer returns it.
            val reliveList = arrayListOf<SearchDiagnoseBean>()
            selectDiagnoseBean?.forEach { local ->
                val addFlag = it?.any { net ->
                    local.id == net.id
                } ?: false
                if (!addFlag) {
                    reliveList.add(local)
                }
            }
            if (it != null) {
                reliveList.addAll(it)
            }

            if (reliveList.isEmpty()) {
                recommendLayout.visibility = View.GONE
            } else {
                recommendLayout.visibility = View.VISIBLE
            }
            mSearchDiagnoseTagAdapter =
                object : TagAdapter<SearchDiagnoseBean>(reliveList) {
                    override fun getView(parent: FlowLayout, position: Int, t: SearchDiagnoseBean?): View {
                        // Each tag inflates its own view with no parent.
                        val view = layoutInflater.inflate(R.layout.reception_main_suit_tag, null)
                        val tvTitle = view.findViewById<TextView>(R.id.tvTitle)
                        tvTitle?.text = t?.name
                        return view
                    }

                    override fun onSelected(position: Int, view: View?) {
                        super.onSelected(position, view)
                        // The selected colour comes from the skin resources, while unselected tags
                        // use a fixed colour.
                        view?.findViewById<TextView>(R.id.tvTitle)?.setTextColor(
                            SkinCompatResources.getInstance().getColor(R.color.color_main)
                        )
                        val item = mSearchDiagnoseTagAdapter?.getItem(position)
                        if (item != null) {
                            // Items already in the selection are skipped, so their names are not
                            // appended to the text twice.
                            for (bean in selectDiagnoseBean.orEmpty()) {
                                if (bean.id == item.id) {
                                    return
                                }
                            }
                            val content = editContent.text.toString()
                            // A full-width comma separates names unless the text is empty or
                            // already ends with one. For example, "A" plus "B" gives "A，B", and
                            // "A，" plus "B" also gives "A，B".
                            val newContent = if (content.length == 0) {
                                item.name.toString()
                            } else {
                                if (content.last() == '，') {
                                    content + item.name
                                } else {
                                    content + "，" + item.name
                                }
                            }
                            findViewById<EditText>(R.id.editContent)?.setText(newContent)
                            findViewById<EditText>(R.id.editContent).setSelection(newContent.length)
                            // Added only after the text is updated, so the duplicate check above
                            // sees the state from before this tap.
                            selectDiagnoseBean?.add(item)
                        }
                    }

                    override fun unSelected(position: Int, view: View?) {
                        super.unSelected(position, view)
                        view?.findViewById<TextView>(R.id.tvTitle)?.setTextColor(
                            resources.getColor(
                                R.color.color_333333
                            )
                        )
                        //去除一下
                        val item = mSearchDiagnoseTagAdapter?.getItem(position)
                        if (item != null) {
                            // Scans the whole list and keeps the index of the last entry whose id
                            // matches the tapped item.
                            var index = -1
                            selectDiagnoseBean?.forEachIndexed { i, localBean ->
                                if (localBean.id == item.id) {
                                    index = i
                                }
                            }
                            var name = selectDiagnoseBean?.get(index)?.name
                            selectDiagnoseBean?.removeAt(index)
                            if (name != null) {
                                // First drops the comma that follows the name, then drops the name
                                // itself. Removing "A" from "A，B" gives "AB" and then "B".
                                // Removing "B" from "A，B" leaves "A，", and the next append then
                                // adds no extra comma.
                                val content = editContent.text.toString()
                                    .replace("$name，", "$name")
                                    .replace("$name", "")
                                editContent.setText(content)
                                editContent.setSelection(editContent.text.toString().length)
                            }
                        }
                    }

                    // Tags are shown as preselected when their id is already in the saved
                    // selection.
                    override fun setSelected(position: Int, t: SearchDiagnoseBean?): Boolean {
                        for (bean in selectDiagnoseBean.orEmpty()) {
                            if (bean.id == t?.id) {
                                return true
                            }
                        }
                        return false
                    }
                }
            searchDiagnoseTagFlow.setAdapter(mSearchDiagnoseTagAdapter)
        })
        mViewModel?.liveClinicDiagnoses?.observe(this, Observer {
            // The title of the clinic row is hidden when the result is null or empty.
            tvOtherTitle.visibility = if (it.isNullOrEmpty()) {
                View.GONE
            } else View.VISIBLE
            mClinicDiagnoseTagAdapter = object : TagAdapter<ReceptionTagBean>(it) {
                override fun getView(parent: FlowLayout, position: Int, t: ReceptionTagBean?): View {
                    val view = layoutInflater.inflate(R.layout.reception_main_suit_tag, null)
                    val tvTitle = view.findViewById<TextView>(R.id.tvTitle)
                    tvTitle?.text = t?.name
                    return view
                }


            }
            otherDiagnoseTagFlow.setAdapter(mClinicDiagnoseTagAdapter)
            // Clinic tags only append their name to the text, using the same comma rule as the
            // suggestions. They are not tracked in selectDiagnoseBean, so a tag clicked twice
            // appends its name twice.
            otherDiagnoseTagFlow.setOnTagClickListener { view, position, parent ->
                val hearName = mClinicDiagnoseTagAdapter?.getItem(position)?.name
                hearName?.let {
                    val content = editContent.text.toString()
                    val newContent = if (content.length == 0) {
                        it
                    } else {
                        if (content.last() == '，') {
                            content + it
                        } else {
                            content + "，" + it
                        }
                    }
                    findViewById<EditText>(R.id.editContent)?.setText(newContent)
                    findViewById<EditText>(R.id.editContent).setSelection(newContent.length)
                }
                true
            }
        })
    }


}
