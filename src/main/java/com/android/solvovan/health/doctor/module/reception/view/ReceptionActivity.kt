/*
 * Runs a doctor's reception screen: it edits one draft visit (a SaveReceptionPo) holding
 * inspections, Western prescriptions, TCM prescriptions and other charges, and sends it to the
 * view model for saving, previewing or storing as a template. The draft is seeded from a chosen
 * template, then from a past visit, else from the draft already held in KVUtil, and is mirrored as
 * rows in the template list adapter. Edits flow in two directions: convertToSave flattens the
 * adapter rows into the draft and writes it to the "save_reception_po" key, while refreshList
 * rebuilds the rows and category limits from the draft. Other screens reached through RouterUtil
 * change that stored draft, so onResume reads it back and rebuilds the rows.
 */
package com.android.solvovan.health.doctor.module.reception.view

import android.os.Bundle
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.android.solvovan.health.doctor.module.medicine.adapter.ChargeItemAdapter
import com.android.solvovan.health.doctor.module.medicine.bean.ProjectBean
import com.android.solvovan.health.doctor.module.medicine.bean.TemplateMultiItemEntity
import com.android.solvovan.health.doctor.module.reception.R
import com.android.solvovan.health.doctor.module.reception.adpter.TemplateMutiAdapter
import com.android.solvovan.health.doctor.module.reception.bean.ChargeItemVo
import com.android.solvovan.health.doctor.module.reception.bean.Mcprescriptiontemp
import com.android.solvovan.health.doctor.module.reception.bean.OtherBean
import com.android.solvovan.health.doctor.module.reception.bean.Othertemp
import com.android.solvovan.health.doctor.module.reception.bean.Patienttemp
import com.android.solvovan.health.doctor.module.reception.bean.PrescriptionBean
import com.android.solvovan.health.doctor.module.reception.bean.Prescriptiontemp
import com.android.solvovan.health.doctor.module.reception.bean.ReceptionTemplateTagDetailBean
import com.android.solvovan.health.doctor.module.reception.bean.TestBean
import com.android.solvovan.health.doctor.module.reception.bean.Testtemp
import com.android.solvovan.health.doctor.module.reception.bean.history.PatientHistoryDetailBean
import com.android.solvovan.health.doctor.module.reception.bean.history.Wprescriptionlist
import com.android.solvovan.health.doctor.module.reception.bean.params.SaveReceptionPo
import com.android.solvovan.health.doctor.module.reception.dialog.SaveTemplateDialog
import com.android.solvovan.health.doctor.module.reception.injection.component.DaggerReceptionComponent
import com.android.solvovan.health.doctor.module.reception.injection.module.ReceptionModule
import com.android.solvovan.health.doctor.module.reception.viewmodel.ReceptionViewModelFactory
import com.android.solvovan.health.doctor.module.reception.viewmodel.SaveReceptionViewModel
import com.android.solvovan.health.lib.base.app.mvvm.view.BaseMvvmActivity
import com.android.solvovan.health.lib.base.manager.ActivityStackManager
import com.android.solvovan.health.module.core.utils.GsonUtil
import com.android.solvovan.health.module.core.utils.RouterUtil
import com.android.solvovan.health.module.core.utils.SafeSpUtil
import com.android.solvovan.health.module.core.widget.PromptBoxDialog
import com.google.gson.reflect.TypeToken
import com.link.general_statelayout.StateLayoutManager
import com.mapleslong.android.arch.lib.base.utils.KVUtil
import com.mapleslong.utils.log.MPLog
import kotlinx.android.synthetic.main.reception_activity.*
import javax.inject.Inject

/**
 * Activity that owns the draft, the two adapters and the navigation to the editing screens; the
 * view model is built from the injected factory.
 */
class ReceptionActivity(override var mLayoutId: Int = R.layout.reception_activity) : BaseMvvmActivity<SaveReceptionViewModel>() {

    /**
     * Number of distinct Western prescription groups (by prenum) at which refreshList disables
     * adding more; four groups disable the Western entry.
     */
    private val WM_LIMIT = 4
    /**
     * Number of TCM prescriptions at which refreshList disables adding more; the check compares
     * the post-incremented counter against this plus one.
     */
    private val TCM_LIMIT = 5

    var mIsFromTemplate = false

    /**
     * Read from the "patient_has_history" key, where 1 means true; initUserInfo uses it to enable
     * the history button.
     */
    var hasHistory = false

    /**
     * Held so a second back press dismisses the open prompt before building a new one.
     */
    var mPromptBoxDialog: PromptBoxDialog? = null

    /**
     * Must be injected before getViewModel runs, since a lateinit property read before assignment
     * throws.
     */
    @Inject
    lateinit var receptionFactory: ReceptionViewModelFactory

    /**
     * Registers with the activity stack and loads the draft before the views are set up, so
     * initView can show its data.
     */
    override fun initParam() {
        super.initParam()
        ActivityStackManager.getInstance().add(this)
        resetFromHistoryOrTemplate()
    }

    /**
     * Chooses the draft source: a non-empty "template_detail" wins over "patient_history_detail",
     * and with neither the stored draft and project list are reloaded as they are. Any exception
     * is only printed, leaving whatever was set before it.
     */
    private fun resetFromHistoryOrTemplate() {
        try {
            val user = SafeSpUtil.getLoginInfo(this@ReceptionActivity)
            // Gson returns null for empty input, so with no stored draft mSaveReceptionPo is null
            // and every later safe call on it does nothing.
            hasHistory = KVUtil.getInt("patient_has_history", 0) == 1
            mSaveReceptionPo =
                GsonUtil.gson.fromJson(KVUtil.getString("save_reception_po", ""), SaveReceptionPo::class.java)
            if (mSaveReceptionPo?.visitdetail == null) {
                mSaveReceptionPo?.visitdetail = SaveReceptionPo.VisitDetail()
            }
            // The logged-in doctor always overwrites whatever doctor the stored draft carried; a
            // null user gives the text "null" for the id.
            mSaveReceptionPo?.visitdetail?.doctorid = user?.doctor_uid.toString()
            mSaveReceptionPo?.visitdetail?.doctorname = user?.doctor_name
            val templateDetail: String = KVUtil.getString("template_detail", "")
            if (templateDetail.isNotEmpty()) {
                // Clears the stored diagnosis selection and project list before the template's
                // content replaces the draft.
                KVUtil.put("select_diagnose", "")
                KVUtil.put("spring_board_project_list_v2", "")
                mIsFromTemplate = true
                mTemplateTagDetailBean =
                    GsonUtil.gson.fromJson(
                        templateDetail,
                        ReceptionTemplateTagDetailBean::class.java
                    )
                // Chief complaint and diagnosis come from the template's patient part;
                // loadTemplate then replaces the charge lists.
                mSaveReceptionPo?.visitdetail?.chiefcomplaint =
                    mTemplateTagDetailBean?.patienttemp?.chiefcomplaint

                mSaveReceptionPo?.visitdetail?.diagnosis = mTemplateTagDetailBean?.patienttemp?.diagnosis
                loadTemplate()
            } else {
                // Dropping the template bean means a later template save builds a fresh one
                // instead of updating an earlier template.
                mTemplateTagDetailBean = null
                val patientHistoryDetail: String = KVUtil.getString("patient_history_detail", "")
                if (patientHistoryDetail.isNotEmpty()) {
                    // Same clearing as the template path, so the project list is rebuilt by
                    // setupProjects from the history's inspections.
                    KVUtil.put("select_diagnose", "")
                    KVUtil.put("spring_board_project_list_v2", "")
                    mPatientHistoryDetailBean =
                        GsonUtil.gson.fromJson(
                            patientHistoryDetail,
                            PatientHistoryDetailBean::class.java
                        )
                    mSaveReceptionPo?.visitdetail?.chiefcomplaint =
                        mPatientHistoryDetailBean?.chiefcomplaint
                    mSaveReceptionPo?.visitdetail?.diagnosis = mPatientHistoryDetailBean?.diagnosis
                    loadHistory()
                } else {
                    // Neither source present: keep the stored draft and only rebuild the cached
                    // project list and the rows.
                    loadLocalProjects()
                    refreshList()
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Builds the Dagger component and injects receptionFactory into this activity.
     */
    override fun initInject() {
        DaggerReceptionComponent.builder()
            .receptionModule(ReceptionModule())
            .build()
            .injectActivity(this)
    }

    /**
     * Views are filled from the draft that initParam already loaded.
     */
    override fun initView() {
        topBar.setTitle("接诊")
        topBar.setBackPress{onBackPressed()}
        initUserInfo()
        initAction()
        initRecyclerView()
    }

    /**
     * Back never finishes directly; the activity closes only through the confirm button of the
     * prompt, and cancelling leaves it open.
     */
    override fun onBackPressed() {
        mPromptBoxDialog?.let {
            mPromptBoxDialog?.dismiss()
            mPromptBoxDialog = null
        }
        mPromptBoxDialog = PromptBoxDialog.DialogBuilder.create(this)
            .setContent("返回后页面将清空，请确认是否已经保存。")
            .setSure("是")
            .setCancel("否")
            .setListener(object : PromptBoxDialog.PromptBoxDialogListener {
                override fun sure() {
                    finish()
                }

                override fun cancel() {

                }

            })
            .build()
        mPromptBoxDialog?.show()

    }

    /**
     * Copies patient and visit text from the draft into the header views; with a null draft or
     * null parts the views keep their current text.
     */
    private fun initUserInfo() {
        mSaveReceptionPo?.pmodel?.let { pmodel ->
            tvUserLastName.text = pmodel.name?.last().toString()
            tvUserName.text = pmodel.name
            // A sex code of 2 selects the first label and any other value the second, followed by
            // age and phone number.
            tvUserInfo.text = "${if (pmodel.sex == 2) "男" else "女"}/${pmodel.age} ${pmodel.phonenum}"
        }

        mSaveReceptionPo?.visitdetail?.let { visitdetail ->
            tvMainSuit.text = visitdetail.chiefcomplaint
            tvDiagnose.text = visitdetail.diagnosis
        }

        // With no history the button is disabled and dimmed to 40% opacity rather than hidden.
        if (hasHistory) {
            btnHistorySick.isEnabled = true
            btnHistorySick.alpha = 1f
        } else {
            btnHistorySick.isEnabled = false
            btnHistorySick.alpha = .4f
        }
    }

    private fun initAction() {
        mainSuitLayout.setOnClickListener {
            RouterUtil.navigation("/reception/mainsuit")
        }

        diagnoseLayout.setOnClickListener {
            RouterUtil.navigation("/reception/diagnose")
        }

        tvSaveTemplate.setOnClickListener {
            showSaveTemplateDialog()
        }

        // Type 2 saves without the content checks; after the result arrives the observer shows a
        // toast.
        tvSaveReception.setOnClickListener {
            saveReception(2)
        }

        // Type 1 runs checkDataBeforeSave first and, on success, the observer opens the payment
        // detail list.
        tvPreview.setOnClickListener {
            saveReception(1)
        }

        btnHistorySick.setOnClickListener {
            RouterUtil.navigation("/reception/historypatientsick")
        }

        btnTemplate.setOnClickListener {
            RouterUtil.navigation("/reception/templatelist")
        }
    }

    /**
     * The charge list has four fixed entries whose positions 0 to 3 map to inspection, Western,
     * TCM and other; a tap navigates only when refreshList left that entry enabled.
     */
    private fun initRecyclerView() {
        listOCharge.adapter = mChargeItemAdapter
        // The enable flags are read from fixed indexes, so the charge adapter must always hold
        // exactly these four entries in this order.
        mChargeItemAdapter.setOnItemClickListener { adapter, _, position ->
            val projectEnable = (adapter.data[0] as ChargeItemVo).enable
            val wmEnable = (adapter.data[1] as ChargeItemVo).enable
            val tcmEnable = (adapter.data[2] as ChargeItemVo).enable
            val otherEnable = (adapter.data[3] as ChargeItemVo).enable

            when (position) {
                0 -> {
                    if (projectEnable) {
                        RouterUtil.navigation("/app/projectitem")
                    }
                }
                1 -> {
                    if (wmEnable) {
                        RouterUtil.navigation("/reception/westernmedicine")
                    }
                }
                2 -> {
                    if (tcmEnable) {
                        RouterUtil.navigation("/reception/tarditionalmedicine")
                    }
                }
                3 -> {
                    if (otherEnable) {
                        RouterUtil.navigation("/reception/othercharges")
                    }
                }
            }
        }

        listOfTemplate.adapter = mTemplateMutiAdapter
        // Tapping a row opens the editor for its type; for Western (2) and TCM (3) rows the row's
        // prescription number is passed as "medicine_edit_index", or -1 when the item or number is
        // null.
        mTemplateMutiAdapter.setOnItemClickListener { adapter, view, position ->
            when (mTemplateMutiAdapter.getItem(position)?.itemType) {
                1 -> {
                    RouterUtil.navigation("/app/projectitem")
                }
                2 -> {
                    val bundle = Bundle()
                    bundle.putInt("medicine_edit_index", mTemplateMutiAdapter.getItem(position)?.position?:-1)
                    RouterUtil.navigation("/reception/westernmedicine", bundle)
                }
                3 -> {
                    val bundle = Bundle()
                    bundle.putInt("medicine_edit_index", mTemplateMutiAdapter.getItem(position)?.position?:-1)
                    RouterUtil.navigation("/reception/tarditionalmedicine", bundle)
                }
                4 -> {
                    RouterUtil.navigation("/reception/othercharges")
                }
            }
        }
        mTemplateMutiAdapter.setOnItemChildClickListener { adapter, view, position ->
            when (view.id) {
                R.id.imgDelete -> {
                    PromptBoxDialog.DialogBuilder.create(this)
                        .setContent("确定要删除吗？")
                        .setListener(object : PromptBoxDialog.PromptBoxDialogListener {
                            override fun sure() {
                                // The delete icon sits on an item of a row's inner list, so
                                // adapter and position are that list's. The item is removed from
                                // it, the draft is rebuilt from the rows, and refreshList rebuilds
                                // the rows and category limits.
                                adapter.remove(position)
                                convertToSave()
                                refreshList()
                            }

                            override fun cancel() {

                            }
                        })
                        .build()
                        .show()
                }
                // Copy is handled only for Western rows; other row types ignore the tap.
                R.id.imgCopy -> {
                    val templateMultiItemEntity =
                        mTemplateMutiAdapter.data[position]
                    if (templateMultiItemEntity.itemType == 2) {
                        val copy = TemplateMultiItemEntity(TemplateMultiItemEntity.WEST_MEDICINE)
                        // The copy is numbered one past the count of Western rows, so with two
                        // Western rows it becomes group 3.
                        copy.position = mTemplateMutiAdapter.data.filter { it.itemType == 2 }.size+1
                        // Round-tripping through Gson builds new WM objects, so setting prenum on
                        // the copy does not change the source row's items.
                        val wmCopy: ArrayList<SaveReceptionPo.WM> = GsonUtil.gson.fromJson(
                            GsonUtil.gson.toJson(templateMultiItemEntity.data),
                            object : TypeToken<ArrayList<SaveReceptionPo.WM>>() {}.type
                        )
                        wmCopy.forEach { it.prenum = copy.position }
                        copy.data = wmCopy
                        // The copy is added as a row, flattened into the draft and the rows
                        // rebuilt, which also re-checks WM_LIMIT.
                        mTemplateMutiAdapter.addData(copy)
                        convertToSave()
                        refreshList()
                    }

                }
            }
        }
    }

    /**
     * Asks the view model for a stock check for the logged-in user's hospital; nothing here
     * observes its result.
     */
    override fun loadData() {
        mViewModel?.let { viewModel ->
            val user = SafeSpUtil.getLoginInfo(this)
            viewModel.getStockCheck(user?.hospital_id)
        }
    }

    /**
     * The first resume is skipped because initParam already loaded the draft; later resumes pick
     * up changes that other screens wrote to storage.
     */
    override fun onResume() {
        super.onResume()

        if (isFirst) {
            isFirst = false
            return
        }
        // The reset flag is consumed before reloading, so one request triggers one full reload
        // from template, history or stored draft.
        if (KVUtil.getInt("reset_reception", 0) == 1) {
            KVUtil.put("reset_reception", 0)
            resetFromHistoryOrTemplate()
            initUserInfo()
            return
        }
        // Re-reads the draft without re-applying the doctor fields; saveReception sets them again
        // before sending.
        val saveReceptionPoStr = KVUtil.getString("save_reception_po", "")
        MPLog.d(saveReceptionPoStr)
        mSaveReceptionPo =
            GsonUtil.gson.fromJson(saveReceptionPoStr, SaveReceptionPo::class.java)

        loadLocalProjects()
        initUserInfo()
        refreshList()

    }

    /**
     * Links the view model's save results to the screen.
     */
    override fun initViewObservable() {
        mViewModel?.liveSaveResultBean?.observe(this, Observer {
            // A result without visitsid does nothing; with one, the id is stored in the draft and
            // persisted so later saves carry the same visit id.
            it?.visitsid?.let { visitSId ->
                mSaveReceptionPo?.visitdetail?.visitsid = visitSId
                mSaveReceptionPo?.toJson()?.let { json ->
                    KVUtil.put("save_reception_po", json)
                }
                // saveType was set by the last saveReception call: 2 gives a toast, any other
                // value opens the payment list for that visit id.
                if (saveType == 2) {
                    showToast("保存成功")
                } else {
                    RouterUtil.navigationWithStrings("/reception/paydetaillist", visitSId)
                }
            }
        })
        // Only a true result dismisses the dialog and drops it, so the next template save builds a
        // new dialog.
        mViewModel?.liveSaveTemplate?.observe(this, Observer {
            if (it == true) {
                saveTemplateDialog?.dismiss()
                saveTemplateDialog = null
                showToast("模板保存成功")
            }
        })
    }

    /**
     * Last save type sent, read by the result observer.
     */
    var saveType = 0
    private var saveTemplateDialog: SaveTemplateDialog? = null

    var mSaveReceptionPo: SaveReceptionPo? = null
    var mTemplateTagDetailBean: ReceptionTemplateTagDetailBean? = null
    var mPatientHistoryDetailBean: PatientHistoryDetailBean? = null


    /**
     * Turns the template bean into adapter rows: one inspection row, one row per Western
     * prescription number, one row per TCM prescription, and one other-charges row, then flattens,
     * rebuilds and refreshes the project list.
     */
    private fun loadTemplate() {
        val items: MutableList<TemplateMultiItemEntity> = mutableListOf()
        //检查
        mTemplateTagDetailBean?.inslist?.children?.let {
            if (it.isNotEmpty()) {
                val temp = TemplateMultiItemEntity(TemplateMultiItemEntity.ITEMS)
                temp.setData(GsonUtil.gson.toJson(mTemplateTagDetailBean?.inslist?.children))
                items.add(temp)
            }
        }
        //西药
        val wmHashMap: HashMap<Int?, ArrayList<PrescriptionBean>> = hashMapOf()
        mTemplateTagDetailBean?.wplist?.children?.forEach {
            // Total price is quantity times unit price; when isdis is 1 and whatunit is 1 the text
            // diszeroprice is used instead. Example: totalnum 3 and price 2.5 give 7.5; unparsable
            // diszeroprice counts as 0.0 and null totalnum as 0.
            it.totalprice = if (it.isdis == 1 && it.whatunit == 1) {
                (it.totalnum ?: 0L).toDouble() * (it.diszeroprice?.toDoubleOrNull() ?: 0.0)
            } else {
                (it.totalnum ?: 0L).toDouble() * (it.price ?: 0.0)
            }
            if (wmHashMap[it.prenum] == null) {
                wmHashMap[it.prenum] = arrayListOf(it)
            } else {
                wmHashMap[it.prenum]?.add(it)
            }
        }
        wmHashMap.forEach {
            val temp = TemplateMultiItemEntity(TemplateMultiItemEntity.WEST_MEDICINE)
            // A null prescription number becomes row number 0.
            temp.position = it.key ?: 0
            temp.setData(GsonUtil.gson.toJson(it.value))
            items.add(temp)
        }
        //中药
        mTemplateTagDetailBean?.mclist?.forEachIndexed { index, mcprescriptiontemp ->
            val temp = TemplateMultiItemEntity(TemplateMultiItemEntity.TCM)
            // TCM rows are numbered from 1 in list order, whatever prenum the template stored.
            temp.position = index + 1
            temp.setData(GsonUtil.gson.toJson(mcprescriptiontemp))
            items.add(temp)
        }
        //其他
        val otherChargesList: ArrayList<OtherBean> = arrayListOf()
        mTemplateTagDetailBean?.otherlist?.children?.let {
            otherChargesList.addAll(it)
        }
        if (otherChargesList.isNotEmpty()) {
            val temp = TemplateMultiItemEntity(TemplateMultiItemEntity.OTHER_CHARGES)
            temp.setData(GsonUtil.gson.toJson(otherChargesList))
            items.add(temp)
        }
        // Rows replace the adapter data before convertToSave, since that method reads the draft
        // back from these rows.
        mTemplateMutiAdapter.setNewData(items)
        convertToSave()
        refreshList()
        setupProjects()
    }

    /**
     * Same row building as loadTemplate but from a past visit, without recomputing Western totals;
     * empty lists add no row.
     */
    private fun loadHistory() {
        val items: MutableList<TemplateMultiItemEntity> = mutableListOf()
        //检查
        mPatientHistoryDetailBean?.inspectionlist?.let {
            if (it.isNotEmpty()) {
                val temp = TemplateMultiItemEntity(TemplateMultiItemEntity.ITEMS)
                temp.setData(GsonUtil.gson.toJson(mPatientHistoryDetailBean?.inspectionlist))
                items.add(temp)
            }
        }
        //西药
        mPatientHistoryDetailBean?.wprescriptionlist?.let {
            if (it.isNotEmpty()) {
                val wmHashMap: HashMap<Int?, ArrayList<Wprescriptionlist>> = hashMapOf()
                mPatientHistoryDetailBean?.wprescriptionlist?.forEach {
                    if (wmHashMap[it.prenum] == null) {
                        wmHashMap[it.prenum] = arrayListOf(it)
                    } else {
                        wmHashMap[it.prenum]?.add(it)
                    }
                }
                wmHashMap.forEach {
                    val temp = TemplateMultiItemEntity(TemplateMultiItemEntity.WEST_MEDICINE)
                    temp.position = it.key ?: 0
                    temp.setData(GsonUtil.gson.toJson(it.value))
                    items.add(temp)
                }
            }
        }

        //中药
        mPatientHistoryDetailBean?.mcprescriptionlist?.let {
            if (it.isNotEmpty()) {
                it.forEachIndexed { index, zprescriptionlist ->
                    val temp = TemplateMultiItemEntity(TemplateMultiItemEntity.TCM)
                    temp.position = index + 1
                    temp.setData(GsonUtil.gson.toJson(zprescriptionlist))
                    items.add(temp)
                }
            }
        }
        //其他
        mPatientHistoryDetailBean?.otherchargeslist?.let {
            if (it.isNotEmpty()) {
                val temp = TemplateMultiItemEntity(TemplateMultiItemEntity.OTHER_CHARGES)
                temp.setData(GsonUtil.gson.toJson(mPatientHistoryDetailBean?.otherchargeslist))
                items.add(temp)
            }
        }
        // Must precede convertToSave, which builds the draft only from the adapter rows.
        mTemplateMutiAdapter.setNewData(items)

        convertToSave()
        refreshList()
        setupProjects()

    }

    /**
     * Rebuilds every row from the draft and sets the charge entries: all start enabled, inspection
     * and other disable once they hold any item, Western at WM_LIMIT groups and TCM at TCM_LIMIT
     * prescriptions.
     */
    fun refreshList() {
        mChargeItemAdapter.data[0].enable = true
        mChargeItemAdapter.data[1].enable = true
        mChargeItemAdapter.data[2].enable = true
        mChargeItemAdapter.data[3].enable = true
        val items: MutableList<TemplateMultiItemEntity> = mutableListOf()
        //检查
        mSaveReceptionPo?.inslist?.let {
            if (it.isNotEmpty()) {
                val temp = TemplateMultiItemEntity(TemplateMultiItemEntity.ITEMS)
                temp.data = mSaveReceptionPo?.inslist
                items.add(temp)
                mChargeItemAdapter.data[0].enable = false
            }
        }
        //西药
        mSaveReceptionPo?.wplist?.let {
            if (it.isNotEmpty()) {
                // Western items are regrouped by prenum on each rebuild, so items sharing a number
                // always land in one row.
                val wmHashMap: HashMap<Int?, ArrayList<SaveReceptionPo.WM>> = hashMapOf()
                mSaveReceptionPo?.wplist?.forEach {
                    if (wmHashMap[it.prenum] == null) {
                        wmHashMap[it.prenum] = arrayListOf(it)
                    } else {
                        wmHashMap[it.prenum]?.add(it)
                    }
                }
                wmHashMap.forEach {
                    val temp = TemplateMultiItemEntity(TemplateMultiItemEntity.WEST_MEDICINE)
                    temp.position = it.key ?: 0
                    temp.data = it.value
                    items.add(temp)
                }
                // Counts distinct prescription numbers, not items: ten items in three groups keep
                // the entry enabled.
                if (wmHashMap.size >= WM_LIMIT) {
                    mChargeItemAdapter.data[1].enable = false
                }

            }
        }
        //中药
        mSaveReceptionPo?.mclist?.let {
            if (it.isNotEmpty()) {
                // After n prescriptions the counter is n + 1, so five TCM prescriptions reach 6
                // and disable the entry.
                var tcmIndex = 1
                mSaveReceptionPo?.mclist?.forEach {
                    val temp = TemplateMultiItemEntity(TemplateMultiItemEntity.TCM)
                    temp.position = tcmIndex++
                    temp.setData(GsonUtil.gson.toJson(it))
                    items.add(temp)
                }
                if (tcmIndex >= TCM_LIMIT + 1) {
                    mChargeItemAdapter.data[2].enable = false
                }
            }
        }
        //其他
        mSaveReceptionPo?.otherlist?.let {
            if (it.isNotEmpty()) {
                val temp = TemplateMultiItemEntity(TemplateMultiItemEntity.OTHER_CHARGES)
                temp.data = mSaveReceptionPo?.otherlist
                items.add(temp)
                mChargeItemAdapter.data[3].enable = false
            }
        }
        // The charge adapter's data is changed in place, so it must be told to redraw.
        mChargeItemAdapter.notifyDataSetChanged()
        mTemplateMutiAdapter.setNewData(items)
    }

    /**
     * Sends the current rows as the draft; type 1 is preview and is validated first, type 2 saves
     * as entered. Exceptions show a toast and are printed.
     */
    private fun saveReception(type: Int) {
        try {
            saveType = type
            // Flattening happens before validation so the checks see the rows as they are now.
            convertToSave()
            if (type == 1) {
                if (!checkDataBeforeSave()) {
                    return
                }
            }
            val user = SafeSpUtil.getLoginInfo(this)
            mSaveReceptionPo?.visitdetail?.doctorid = user?.doctor_uid.toString()
            mSaveReceptionPo?.visitdetail?.doctorname = user?.doctor_name
            mSaveReceptionPo?.visitdetail?.savetype = type.toString()
            // A missing patient phone number is filled with the doctor's login id before sending.
            if (mSaveReceptionPo?.pmodel?.phonenum.isNullOrEmpty()) {
                mSaveReceptionPo?.pmodel?.phonenum = user?.login_id
            }
            mViewModel?.saveReception(mSaveReceptionPo)
        } catch (e: Exception) {
            showToast("数据异常")
            e.printStackTrace()
        }
    }

    /**
     * Returns false and shows a toast at the first problem: no charge items at all, a Western item
     * with null or zero total, or a TCM herb with null or zero dosage.
     */
    private fun checkDataBeforeSave(): Boolean {

        if (mSaveReceptionPo?.wplist.isNullOrEmpty()
            && mSaveReceptionPo?.mclist.isNullOrEmpty()
            && mSaveReceptionPo?.otherlist.isNullOrEmpty()
            && mSaveReceptionPo?.inslist.isNullOrEmpty()) {
            showToast("收费项目不能为空")
            return false
        }

        // forEach is inline, so the return exits checkDataBeforeSave itself, not just the lambda.
        mSaveReceptionPo?.wplist?.forEach {
            if (it.totalnum==null||it.totalnum==0L) {
                showToast("《${it.drugname}》总量不能为0")
                return false
            }
        }

        mSaveReceptionPo?.mclist?.forEach {
            it.children?.forEach {
                if (it.consumption==0L||it.consumption==null) {
                    showToast("《${it.drugname}》用量不能为0")
                    return false
                }
            }
        }

        return true
    }

    /**
     * Fixed four-entry list; refreshList and the click handler address the entries by index 0 to
     * 3.
     */
    private val mChargeItemAdapter =
        ChargeItemAdapter(
            mutableListOf(
                ChargeItemVo("检验"),
                ChargeItemVo("西药"),
                ChargeItemVo("中药"),
                ChargeItemVo("其他")
            )
        )
    private val mTemplateMutiAdapter =
        TemplateMutiAdapter(
            arrayListOf()
        )

    /**
     * Reuses the existing dialog while it is not null; the template result observer clears it
     * after a successful save.
     */
    private fun showSaveTemplateDialog() {
        if (saveTemplateDialog == null) {
            saveTemplateDialog = SaveTemplateDialog(this, object : SaveTemplateDialog.SaveTemplateDialogListener {
                override fun onSave(text: String) {
                    saveTemplate(text)
                }

            })
        }
        saveTemplateDialog?.show()
    }

    /**
     * Builds a template from the current draft under the given name and hands it to the view
     * model. On any exception the loading dialog is hidden and a toast shown.
     */
    private fun saveTemplate(text: String) {
        try {
            mViewModel?.showLoadingDialog()
            convertToSave()
            // Without a loaded template a new bean is made with the hospital id; a loaded one is
            // reused and its content replaced below.
            if (mTemplateTagDetailBean == null) {
                mTemplateTagDetailBean = ReceptionTemplateTagDetailBean(
                    null, null, null, null, null, null, "0",
                    SafeSpUtil.getLoginInfo(this)?.hospital_id
                )
            }
            if (mTemplateTagDetailBean?.patienttemp == null) {
                mTemplateTagDetailBean?.patienttemp = Patienttemp(null, null, 1, true, null, null)
            }
            mTemplateTagDetailBean?.patienttemp?.let {
                // Id 0 and the new name go onto the patient part, with complaint and diagnosis
                // taken from the draft.
                it.id = 0
                it.name = text
                it.chiefcomplaint = mSaveReceptionPo?.visitdetail?.chiefcomplaint
                it.diagnosis = mSaveReceptionPo?.visitdetail?.diagnosis
            }
            // Each draft list is copied into the template's own types by serialising with gson and
            // parsing with safeNumberGson; an empty draft list sets that template part to null.
            if (!mSaveReceptionPo?.inslist.isNullOrEmpty()) {
                mTemplateTagDetailBean?.inslist = Testtemp(0, null)
                mTemplateTagDetailBean?.inslist?.children = GsonUtil.safeNumberGson.fromJson(
                    GsonUtil.gson.toJson(mSaveReceptionPo?.inslist), object : TypeToken<ArrayList<TestBean>>() {}.type)
            } else {
                mTemplateTagDetailBean?.inslist = null
            }
            if (!mSaveReceptionPo?.wplist.isNullOrEmpty()) {
                mTemplateTagDetailBean?.wplist = Prescriptiontemp(0, null)
                mTemplateTagDetailBean?.wplist?.children = GsonUtil.safeNumberGson.fromJson(
                    GsonUtil.gson.toJson(mSaveReceptionPo?.wplist), object :
                        TypeToken<ArrayList<PrescriptionBean>>() {}.type
                )
            } else {
                mTemplateTagDetailBean?.wplist = null
            }
            if (mSaveReceptionPo?.mclist.isNullOrEmpty()) {
                mTemplateTagDetailBean?.mclist = null
            } else {
                val mcl = arrayListOf<Mcprescriptiontemp>()
                mSaveReceptionPo?.mclist?.forEachIndexed { index, t ->
                    val tcmL = GsonUtil.safeNumberGson.fromJson<Mcprescriptiontemp>(
                        GsonUtil.gson.toJson(t), object :
                            TypeToken<Mcprescriptiontemp?>() {}.type
                    )
                    // Each TCM prescription is renumbered from 1 in list order and given id 0.
                    tcmL.id = 0
                    tcmL.prenum = index + 1
                    mcl.add(tcmL)
                }
                mTemplateTagDetailBean?.mclist = mcl
            }
            if (!mSaveReceptionPo?.otherlist.isNullOrEmpty()) {
                mTemplateTagDetailBean?.otherlist = Othertemp(0, null)
                mTemplateTagDetailBean?.otherlist?.children =
                    GsonUtil.safeNumberGson.fromJson(
                        GsonUtil.gson.toJson(
                            mSaveReceptionPo?.otherlist
                        ), object : TypeToken<ArrayList<OtherBean>>() {}.type)
            } else {
                mTemplateTagDetailBean?.otherlist = null
            }
            // The cure list is always cleared, and org and creator are set from the logged-in user
            // on every save.
            mTemplateTagDetailBean?.curelist = null
            mTemplateTagDetailBean?.org = SafeSpUtil.getLoginInfo(this)?.hospital_id
            mTemplateTagDetailBean?.creator = SafeSpUtil.getLoginInfo(this)?.doctor_uid
            mViewModel?.saveTemplate(mTemplateTagDetailBean)
        } catch (e: Exception) {
            mViewModel?.hideLoadingDialog()
            showToast("数据异常")
            e.printStackTrace()
        }
    }

    /**
     * True until the first onResume, which it causes to return early.
     */
    private var isFirst = true

    /**
     * Resets the four draft lists and refills them from the adapter rows by item type (1
     * inspection, 2 Western, 3 TCM, 4 other), then persists the draft. Rows appear in adapter
     * order, so Western items follow the row order.
     */
    private fun convertToSave() {
        mSaveReceptionPo?.inslist = arrayListOf()
        mSaveReceptionPo?.wplist = arrayListOf()
        mSaveReceptionPo?.mclist = arrayListOf()
        mSaveReceptionPo?.otherlist = arrayListOf()
        mTemplateMutiAdapter.data.forEach {
            when (it.itemType) {
                1 -> mSaveReceptionPo?.inslist?.addAll(it.data as List<SaveReceptionPo.Items>)
                2 -> mSaveReceptionPo?.wplist?.addAll(it.data as List<SaveReceptionPo.WM>)
                // A TCM row holds one prescription, added whole; the other types hold lists that
                // are appended item by item.
                3 -> mSaveReceptionPo?.mclist?.add(it.data as SaveReceptionPo.TCM)
                4 -> mSaveReceptionPo?.otherlist?.addAll(it.data as List<SaveReceptionPo.OtherCharges>)
            }
        }
        MPLog.d(mSaveReceptionPo?.toJson())
        // With a null draft an empty string is stored, which later reads back as a null draft.
        KVUtil.put("save_reception_po", mSaveReceptionPo?.toJson()?:"")
    }

    /**
     * Project list derived from the draft's inspections; setupProjects and loadLocalProjects
     * replace it.
     */
    var mCartItems: ArrayList<ProjectBean>? = null
    /**
     * Maps each inspection into a ProjectBean and stores the list under the key that
     * resetFromHistoryOrTemplate clears and loadLocalProjects reads.
     */
    private fun setupProjects() {
        val cartItems = arrayListOf<ProjectBean>()
        mSaveReceptionPo?.inslist?.forEach {
            val projectBean = ProjectBean()
            projectBean.id = it.itemid
            projectBean.code = it.itemgroupdetail
            // An isfast value of "1" appends a red HTML span to the name.
            projectBean.name = it.itemname+if (it.isfast == "1") "<font color='#FF0000'>(空腹)</font>" else ""
            projectBean.isSpecial = it.isspecial == "1"
            // A null brand parses as 0.
            projectBean.brand = (it.brand?:"0").toInt()
            projectBean.brandName = it.brandname
            // Example: price 12.5 gives "¥12.5", and a null price gives "¥0.0".
            projectBean.cost = "¥${it.price ?: 0.0}"
            cartItems.add(projectBean)
        }
        mCartItems = cartItems
        KVUtil.put(
            "spring_board_project_list_v2", GsonUtil.gson.toJson(cartItems)
        )
    }

    /**
     * Reads the stored project list; an empty string yields a null mCartItems.
     */
    private fun loadLocalProjects() {
        val projectsStr = KVUtil.getString("spring_board_project_list_v2", "")
        mCartItems =
            GsonUtil.gson.fromJson(
                projectsStr,
                object : TypeToken<ArrayList<ProjectBean>>() {}.type
            )

        MPLog.d(projectsStr)
    }

    /**
     * The rows are flattened and persisted once more before teardown, so the stored draft matches
     * the last edits.
     */
    override fun onDestroy() {
        convertToSave()
        ActivityStackManager.getInstance().remove(this)
        super.onDestroy()
    }

    override fun onNetworkChange(isNetConnect: Boolean) {
    }


    /**
     * Builds the view model through the injected factory.
     */
    override fun getViewModel(): SaveReceptionViewModel {
        return ViewModelProviders.of(this, receptionFactory)[SaveReceptionViewModel::class.java]
    }

    /**
     * The state layout wraps the activity's layout as its content view.
     */
    override fun initStatusLayout() {
        mStatusLayoutManager = StateLayoutManager.newBuilder(this)
            .contentView(mLayoutId)
            .build()
    }


}
