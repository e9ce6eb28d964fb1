/*
 * Runs the screen for starting a new reception: the doctor types, picks or scans a patient, picks
 * a template tag and moves on to the "/reception/main" route. initParam reads the login hospital
 * and any pending patient id. initView wires the text watchers, pickers and buttons, loadData asks
 * the view model for template tags with types "0" and "1", and initViewObservable fills the form,
 * the visit history list and both tag layouts as LiveData values arrive. Fields such as patientId,
 * templateDetail and the two tag lists are shared by all these callbacks. KVUtil keys
 * (save_reception_po, template_detail, patient_history_detail) carry state to the next screen and
 * are read back in onResume and wiped by clearData.
 */
package com.android.solvovan.health.doctor.module.reception.view

import android.graphics.Color
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import com.android.solvovan.health.doctor.module.reception.R
import com.android.solvovan.health.doctor.module.reception.adpter.AutoCompleteAdapter
import com.android.solvovan.health.doctor.module.reception.adpter.PatientHistoryAdapter
import com.android.solvovan.health.doctor.module.reception.bean.PatientBean
import com.android.solvovan.health.doctor.module.reception.bean.PatientStatusBean
import com.android.solvovan.health.doctor.module.reception.bean.PatientVisitHistoryBean
import com.android.solvovan.health.doctor.module.reception.bean.ReceptionTemplateTagBean
import com.android.solvovan.health.doctor.module.reception.bean.ReceptionTemplateTagDetailBean
import com.android.solvovan.health.doctor.module.reception.bean.ScanPatientBean
import com.android.solvovan.health.doctor.module.reception.bean.history.PatientHistoryDetailBean
import com.android.solvovan.health.doctor.module.reception.bean.params.ReceptionAllPatientPO
import com.android.solvovan.health.doctor.module.reception.bean.params.SaveReceptionPo
import com.android.solvovan.health.doctor.module.reception.dialog.PatientVisitDetailDialog
import com.android.solvovan.health.doctor.module.reception.injection.component.DaggerReceptionComponent
import com.android.solvovan.health.doctor.module.reception.injection.module.ReceptionModule
import com.android.solvovan.health.doctor.module.reception.viewmodel.ReceptionViewModel
import com.android.solvovan.health.doctor.module.reception.viewmodel.ReceptionViewModelFactory
import com.android.solvovan.health.doctor.module.reception.widget.PatientInfoPopwindow
import com.android.solvovan.health.lib.base.app.mvvm.view.BaseMvvmActivity
import com.android.solvovan.health.lib.base.manager.ActivityStackManager
import com.android.solvovan.health.lib.utils.SmartTimeUtils
import com.android.solvovan.health.lib.utils.toast.ToastUtil
import com.android.solvovan.health.module.core.bean.LoginInfoBean
import com.android.solvovan.health.module.core.utils.BirthdayToAgeUtil
import com.android.solvovan.health.module.core.utils.GsonUtil
import com.android.solvovan.health.module.core.utils.PickerViewUtil
import com.android.solvovan.health.module.core.utils.RouterUtil
import com.android.solvovan.health.module.core.utils.SafeSpUtil
import com.android.solvovan.health.module.core.widget.flowlayout.FlowLayout
import com.android.solvovan.health.module.core.widget.flowlayout.TagAdapter
import com.android.solvovan.health.module.core.widget.flowlayout.TagFlowLayout
import com.bigkoo.pickerview.listener.OnTimeSelectListener
import com.bigkoo.pickerview.view.OptionsPickerView
import com.bigkoo.pickerview.view.TimePickerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.link.general_statelayout.StateLayoutManager
import com.mapleslong.android.arch.lib.base.utils.KVUtil
import com.mapleslong.utils.log.MPLog
import com.solvovan.health.yhlibrary.widget.zing.MipcaActivityCapture
import java.util.Calendar
import java.util.Date
import javax.inject.Inject
import kotlinx.android.synthetic.main.reception_new_activity.*
import skin.support.content.res.SkinCompatResources

/**
 * mLayoutId defaults to reception_new_activity, and initStatusLayout passes the same id to the
 * StateLayoutManager as its content view.
 */
class NewReceptionActivity(override var mLayoutId: Int = R.layout.reception_new_activity)
    : BaseMvvmActivity<ReceptionViewModel>() {
    /**
     * Filled by initInject through DaggerReceptionComponent; getViewModel reads it, so injection
     * has to happen before the view model is requested.
     */
    @Inject
    lateinit var receptionFactory: ReceptionViewModelFactory

    /**
     * Built in initView; its confirm button calls returnData, which reports the chosen date to
     * onTimeSelect, and that fills birth date and age.
     */
    var datePicker: TimePickerView? = null

    var sexPicker: OptionsPickerView<String>? = null

    var namePopupWindow: PatientInfoPopwindow? = null

    var patientNameAdapter: AutoCompleteAdapter? = null

    lateinit var hospitalId: String

    var isShowMore: Boolean = false

    /**
     * Patient last delivered by livePatient or by a scan; the visit detail dialog dereferences it
     * with !!, so it must be set before a history item is opened.
     */
    var curModel: SaveReceptionPo.Model? = null

    /**
     * Backing list shared with historyAdapter; every clear or change here is followed by
     * notifyDataSetChanged so the RecyclerView stays in step.
     */
    var historyList = arrayListOf<PatientVisitHistoryBean>()

    var historyAdapter = PatientHistoryAdapter(historyList)

    /**
     * Null only if liveTagDetail is never reached; otherwise it holds either the placeholder (null
     * fields, "-1", hospitalId) or the detail of the last clicked template, and btnNext serialises
     * it into template_detail.
     */
    var templateDetail: ReceptionTemplateTagDetailBean? = null

    /**
     * "0" is the no-patient value: loadData only fetches a scanned patient when the id differs
     * from "0", and clearData and scans reset it to "0".
     */
    var patientId: String = "0"

    /**
     * Both tag lists only ever grow through addAll in the LiveData observers, and are otherwise
     * mutated in place by toggling each item's selected flag.
     */
    var tagSystemList = arrayListOf<ReceptionTemplateTagBean>()

    var tagCustomList = arrayListOf<ReceptionTemplateTagBean>()

    var patientNameItems = arrayListOf<PatientBean>()

    /**
     * Cleared by a custom tag click; when false at submit, btnNext also calls updateTemplateDate
     * for the chosen custom template.
     */
    var isSelectSystem = true

    /**
     * Consumes a one-shot patient id left under new_reception_with_patient_id. Example: the key
     * holds "123", so patientId becomes "123" and loadData fetches that patient; "0" is then
     * written back, so the next open starts blank.
     */
    override fun initParam() {
        super.initParam()
        val loginInfo: LoginInfoBean? = SafeSpUtil.getLoginInfo(this)
        // Without login info the hospital id is an empty string, and that value is still sent with
        // every view-model request.
        hospitalId = loginInfo?.hospital_id ?: ""

        ActivityStackManager.getInstance().add(this);
        KVUtil.put("patient_has_history", 0)
        templateDetail = ReceptionTemplateTagDetailBean(null, null, null
                , null, null, null, "-1", hospitalId)
        patientId = KVUtil.getString("new_reception_with_patient_id")
        // An empty stored value is treated like "0" so the check in loadData skips the fetch.
        if (patientId.isEmpty()) {
            patientId = "0"
        }
        KVUtil.put("new_reception_with_patient_id", "0")
    }


    /**
     * The top-right action clears the whole form through clearData; the rest wires pickers, live
     * search, submit, scan and the custom tag expand toggle.
     */
    override fun initView() {
        topBar.setActionBarBackgroundColor(0)
        topBar.setTitle("新增接诊")
        topBar.setTitleColor(Color.WHITE)
        topBar.setTextTopRightColor(Color.WHITE)
        topBar.setTextTopRight("清空", object : View.OnClickListener {
            override fun onClick(v: View?) {
                clearData()
            }
        })
        topBar.setLeftImageButton(R.drawable.icon_left_arrow_white)
        initPatientVisitHistory()
        editName.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // Searches only while the field has focus and the trimmed text is non-empty, so
                // setText calls from the observers on an unfocused field do not start a lookup;
                // the query asks for page 0 with 5 rows.
                if (editName.isFocused && s?.trim().toString().isNotEmpty())
                    mViewModel?.getReceptionAllPaitent(ReceptionAllPatientPO(hospitalId,
                            ReceptionAllPatientPO.Pagination(keyword = s?.trim().toString(), page = 0, rows = 5), ""
                    ))
            }

            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }
        })

        datePicker = PickerViewUtil.initTimePickerView(this, object : OnTimeSelectListener {
            override fun onTimeSelect(selectedDate: Date?, p1: View?) {
                // The picked date becomes a date string for editBirth, and BirthdayToAgeUtil
                // derives the age text from that same string.
                val date = SmartTimeUtils.getTimeYYYYMMDD(selectedDate!!.time)
                editBirth.setText(date)
                editYearsOld.setText(BirthdayToAgeUtil.BirthdayToAge(date));
            }
        }, View.OnClickListener {
            datePicker?.returnData()
            datePicker?.dismiss()
        }, View.OnClickListener {
            datePicker?.dismiss()
        })

        editYearsOld.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // Age is turned back into a birthday only while the age field has focus, so the
                // age written by onTimeSelect does not overwrite the exact date just picked.
                if (s?.toString()?.length!! > 0) {
                    if (editYearsOld.isFocused) {
                        editBirth.setText(BirthdayToAgeUtil.AgeToBirthday(s.toString().toInt(), -1, -1));
                    }
                }
            }

            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }
        })

        // Opens the picker at the date already entered, or at today's date when the field is
        // empty, by parsing the string back to millis.
        itemBirth.setOnClickListener {
            val time = if (editBirth.text.toString().isEmpty()) {
                SmartTimeUtils.getTimeYYYYMMDD()
            } else {
                editBirth.text.toString()
            }
            val calendar = Calendar.getInstance()
            calendar.time = Date(SmartTimeUtils.getLongTimeYYYYMMDD(time))
            datePicker?.setDate(calendar)
            datePicker?.show()
        }

        itemSex.setOnClickListener(SexClickListener(this))

        // On submit, validates the form, loads the earlier SaveReceptionPo from save_reception_po
        // or starts a new one, checks the phone, builds the patient model, stores po and template,
        // then navigates.
        btnNext.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                if (validateForm()) {
                    val gson = GsonUtil.gson
                    // Gson returns null for the empty default string, which is why the null branch
                    // below creates a fresh SaveReceptionPo.
                    var po = gson.fromJson(KVUtil.getString("save_reception_po", ""), SaveReceptionPo::class.java)
                    if (po == null) {
                        po = SaveReceptionPo()
                    }
                    // The phone is optional, but a non-empty one must be exactly 11 characters; a
                    // 7-character entry shows a toast and stops the submit.
                    if (editPhone.text.toString().trim().length > 0) {
                        if (editPhone.text.toString().trim().length != 11) {
                            showToast("手机号码填写不正确")
                            return
                        }
                    }

                    // sex code: 3 = female, 2 = male
                    val model = SaveReceptionPo.Model(patientId,
                            editName.text.toString().replace("（初诊）", "").replace("（复诊）", "").trim(),
                            if (editSex.text.toString() == "女") 3 else 2,
                            editYearsOld.text.toString().trim(),
                            editBirth.text.toString(),
                            editPhone.text.toString().trim(),
                            hospitalId)
                    // The name has the first/return-visit suffix added by livePatientStatus
                    // stripped, so a field showing "X（复诊）" saves "X"; sex "女" saves as 3 and any
                    // other text as 2.
                    po.pmodel = model
                    // Clearing visitsid first keeps a stale id from an earlier saved po from
                    // carrying over when current_visits_id is blank.
                    po.visitdetail?.visitsid = null
                    if (!ReceptionViewModel.current_visits_id.isNullOrBlank()) {
                        po.visitdetail?.visitsid = ReceptionViewModel.current_visits_id
                    }
                    MPLog.d(po.toJson())
                    // Stores the po, blanks patient_history_detail and saves the chosen template
                    // for the next screen; navigation below runs whether or not this branch ran.
                    if (templateDetail != null) {
                        po.pmodel = model
                        KVUtil.put("save_reception_po", po.toJson())
                        KVUtil.put("patient_history_detail", "")
                        KVUtil.put("template_detail", templateDetail!!.toJson())
                        if (!isSelectSystem) {
                            mViewModel?.updateTemplateDate(hospitalId, templateDetail?.patienttemp?.id)
                        }
                    }

                    RouterUtil.navigation("/reception/main", -1)
                }
            }
        })

        // Retargets this activity's own intent to the scanner; onResume later reads
        // MipcaActivityCapture.SCAN_RESULT to load the scanned patient.
        btnPatientScan.setOnClickListener(object : View.OnClickListener {
            override fun onClick(p0: View?) {
                intent.setClass(this@NewReceptionActivity, MipcaActivityCapture::class.java)
                startActivity(intent)
            }
        })

        btnPatientMgr.setOnClickListener(PatientMgrClickListener)

        // Stays hidden until the custom adapter's finishMeasure reports that the tags exceed the
        // line limit.
        tvShowMore.visibility = View.GONE
        tvShowMore.setOnClickListener(object : View.OnClickListener {
            override fun onClick(p0: View?) {
                isShowMore = !isShowMore
                if (isShowMore) {
                    tvShowMore.text = "收起"
                    val drawable = resources.getDrawable(R.drawable.icon_reception_up_arrow_2)
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight())
                    tvShowMore.setCompoundDrawables(null, null, drawable, null)
                    // A max line of -1 lifts the limit; notifyDataChanged makes the layout measure
                    // the tags again so the change shows.
                    customTagLayout.setMaxLine(-1)
                    customTagLayout.adapter?.notifyDataChanged()
                } else {
                    tvShowMore.text = "更多"
                    val drawable = resources.getDrawable(R.drawable.icon_reception_gray_down_arrow_2)
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight())
                    tvShowMore.setCompoundDrawables(null, null, drawable, null)
                    customTagLayout.setMaxLine(2)
                    customTagLayout.adapter?.notifyDataChanged()
                }
            }
        })
    }

    /**
     * Resets the form, the KV keys that carry reception state, the history list and
     * templateDetail, then re-selects the first system tag. It is also used before filling a
     * scanned patient.
     */
    private fun clearData() {
        this.patientId ="0"
        editName.setText("")
        editSex.setText("")
        editYearsOld.setText("")
        editBirth.setText("")
        editPhone.setText("")
        KVUtil.put("reception_pay_info", "");
        KVUtil.put("save_reception_po", "")
        KVUtil.put("select_diagnose", "")
        KVUtil.put("template_detail", "")
        KVUtil.put("patient_history_detail", "")
        historyList.clear()
        historyAdapter.notifyDataSetChanged()

        templateDetail = ReceptionTemplateTagDetailBean(null, null, null
                , null, null, null, "-1", hospitalId)
        // Observers ignore null, so setting null empties the cached values without refilling the
        // form when the activity is observed again.
        mViewModel?.liveVisitHistory?.value = null
        ReceptionViewModel.livePatient.value = null
        clearCustomTagSelected()
        // With system tags loaded, every flag is cleared and the first tag becomes selected again,
        // matching the placeholder template set above.
        if(tagSystemList.size > 0){
            for(item in tagSystemList){
                item.selected=false
            }
            tagSystemList.get(0).selected=true
           tagLayout.adapter.notifyDataChanged()
        }
    }

    /**
     * Tapping a history row asks for that visit's detail; the liveVisitDetail observer then opens
     * the dialog.
     */
    private fun initPatientVisitHistory() {
        listSickHistory.isNestedScrollingEnabled = false
        listSickHistory.layoutManager = LinearLayoutManager(this)
        listSickHistory.adapter = historyAdapter
        historyAdapter.onItemClickListener = (object : BaseQuickAdapter.OnItemClickListener {
            override fun onItemClick(adapter: BaseQuickAdapter<Any, BaseViewHolder>, view: View?, position: Int) {
                mViewModel?.getPatientVisitDetail(historyList.get(position))
            }

        })
    }

    /**
     * Checks the fields in order and stops at the first failure with a toast. The template check
     * passes when templateDetail is non-null or a patient_history_detail value is stored.
     */
    fun validateForm(): Boolean {
        if (templateDetail == null) {
            if (KVUtil.getString("patient_history_detail").isNullOrEmpty()) {
                ToastUtil.showShort("请选择接诊模板")
                return false
            }
        }

        if (editName.text.toString().trim().length == 0) {
            ToastUtil.showShort("请填入姓名")
            return false
        }
        if (editYearsOld.text.toString().trim().length == 0) {
            ToastUtil.showShort("请填入年龄")
            return false
        }
        if (editBirth.text.toString().trim().length == 0) {
            ToastUtil.showShort("请选择从出生日期")
            return false
        }
        if (editSex.text.toString().trim().length == 0) {
            ToastUtil.showShort("请选择性别")
            return false
        }
        if (editName.text.toString().trim().length == 0) {
            ToastUtil.showShort("请填入手机号码")
            return false
        }
        return true
    }

    /**
     * Tag requests go out with types "0" and "1"; their results reach liveSystemTags and
     * liveCustomTags. A pending patient id from initParam triggers a scan-patient lookup.
     */
    override fun loadData() {
        mViewModel?.getReceptionTemplateTag(hospitalId, "0")
        mViewModel?.getReceptionTemplateTag(hospitalId, "1")
        if(patientId!="0"){
            mViewModel?.getScanPatient(patientId)
        }
    }

    override fun initInject() {
        DaggerReceptionComponent
                .builder()
                .receptionModule(ReceptionModule())
                .build()
                .injectActivity(this);
    }

    /**
     * The injected factory builds the ReceptionViewModel, and ViewModelProviders keeps the same
     * instance for this activity across configuration changes.
     */
    override fun getViewModel(): ReceptionViewModel {
        return ViewModelProviders.of(this, receptionFactory).get(ReceptionViewModel::class.java)
    }

    override fun initStatusLayout() = setMStatusLayoutManager(StateLayoutManager
            .newBuilder(this)
            .contentView(mLayoutId)
            .build())

    override fun initViewObservable() {
        mViewModel?.liveAllPatient?.observe(this, PatientListObserver(this))
        // Each non-null emission is appended to tagSystemList before the layout is rebuilt, so the
        // list grows if the same tags are emitted again.
        mViewModel?.liveSystemTags?.observe(this, object : Observer<List<ReceptionTemplateTagBean>?> {
            override fun onChanged(datas: List<ReceptionTemplateTagBean>?) {
                if (datas != null) {
                    tagSystemList.addAll(datas)
                    initFlowLayout(tagSystemList)
                }
            }
        })
        mViewModel?.liveCustomTags?.observe(this, object : Observer<List<ReceptionTemplateTagBean>?> {
            override fun onChanged(datas: List<ReceptionTemplateTagBean>?) {
                if (datas != null) {
                    tagCustomList.addAll(datas)
                    initCustomFlowLayout(tagCustomList)
                }
            }
        })
        // The detail of a clicked template replaces templateDetail; btnNext later stores it under
        // template_detail.
        mViewModel?.liveTagDetail?.observe(this, object : Observer<ReceptionTemplateTagDetailBean?> {
            override fun onChanged(data: ReceptionTemplateTagDetailBean?) {
                if (data != null) {
                    templateDetail = data
                }
            }
        })

        // livePatient is reached through the ReceptionViewModel class rather than this activity's
        // view model instance. A patient set there fills the form, drops the old history and
        // template choice, then requests visit history and first/return status.
        ReceptionViewModel.livePatient.observe(this, object : Observer<SaveReceptionPo.Model?> {
            override fun onChanged(data: SaveReceptionPo.Model?) {
                if (data != null) {
                    patientId = data.id.toString()
                    editName.setText(data?.name)
                    editSex.setText(if (data?.sex == 3) "女" else "男")
                    // Ages that arrive with a "岁" suffix are trimmed to the number, for example
                    // "35岁" becomes "35".
                    editYearsOld.setText(data?.age.toString().replace("岁", ""))
                    editBirth.setText(data?.birthday)
                    editPhone.setText(data?.phonenum)
                    historyList.clear()
                    historyAdapter.notifyDataSetChanged()
                    curModel = data
                    templateDetail = ReceptionTemplateTagDetailBean(null, null, null
                            , null, null, null, "-1", hospitalId)
                    mViewModel?.getPatientVisitHistory(patientId)
                    mViewModel?.getPatientStatus(hospitalId, data?.name, data?.phonenum)
                }
            }
        })

        // treatmentype 0 appends the first-visit suffix and any other value the return-visit one;
        // btnNext strips both before saving.
        mViewModel?.livePatientStatus?.observe(this, object : Observer<PatientStatusBean?> {
            override fun onChanged(data: PatientStatusBean?) {
                if (data != null) {
                    editName.setText("${editName.text}${if (data?.treatmentype == 0) "（初诊）" else "（复诊）"}")
                }
            }
        })

        mViewModel?.liveVisitHistory?.observe(this, HistoryListObserver(this))
        // Needs curModel and the detail's historyBean to be non-null, because both are passed with
        // !! into the dialog along with current_visits_id.
        mViewModel?.liveVisitDetail?.observe(this, object : Observer<PatientHistoryDetailBean?> {
            override fun onChanged(data: PatientHistoryDetailBean?) {
                if (data != null) {
                    PatientVisitDetailDialog(this@NewReceptionActivity,
                            curModel!!,
                            data?.historyBean!!,
                            data,
                            visitid = ReceptionViewModel.current_visits_id).show()
                }
            }
        })

        // A scanned patient resets everything through clearData and keeps patientId at "0". The
        // form and curModel are filled from the scan, and the status request uses the scanned name
        // and mobile.
        mViewModel?.liveScanPatient?.observe(this,object : Observer<ScanPatientBean?> {
            override fun onChanged(bean: ScanPatientBean?) {
                if(bean != null){
                    clearData()
                    this@NewReceptionActivity.patientId = "0"
                    editName.setText(bean?.name)
                    editSex.setText(if (bean.sex == 3) "女" else "男")
                    editYearsOld.setText(bean.age.toString().replace("岁", ""))
                    editBirth.setText(bean.birthday)
                    editPhone.setText(bean.mobile)
                    curModel = SaveReceptionPo.Model(patientId,
                            bean.name,
                            bean.sex,
                            bean.age.toString(),
                            bean.birthday,
                            bean.mobile,hospitalId)
                    mViewModel?.getPatientStatus(hospitalId,bean?.name,bean?.mobile)
                }
            }
        })
    }


    /**
     * Shows the custom tag label and layout only when there are tags. The adapter colours each tag
     * by its selected flag and caps the layout at 2 lines, and finishMeasure shows tvShowMore only
     * when the tags overflow that cap.
     */
    private fun initCustomFlowLayout(datas: List<ReceptionTemplateTagBean>) {
        if (!datas.isNullOrEmpty()) {
            customTagLabel.visibility = View.VISIBLE
            customTagLayout.setVisibility(View.VISIBLE)
        } else {
            customTagLabel.visibility = View.GONE
            customTagLayout.setVisibility(View.GONE)
            return
        }

        var adapter = object : TagAdapter<ReceptionTemplateTagBean>(datas) {

            override fun getView(parent: FlowLayout, position: Int, tagBean:ReceptionTemplateTagBean): View {
                // Every tag must carry a non-null selected flag, because it is read with !! on
                // each redraw.
                val isSelected = tagBean.selected!!;
                val interviewTagView = LayoutInflater.from(this@NewReceptionActivity)
                        .inflate(R.layout.reception_template_tag_item, null, false)
                val name = interviewTagView.findViewById<TextView>(R.id.item_tag_name)
                name.text = tagBean?.name
                if (isSelected) {
                    name.setSelected(true)
                    name.setTextColor(SkinCompatResources.getInstance().getColor(R.color.color_main));
                } else {
                    name.setSelected(false)
                    name.setTextColor(Color.parseColor("#333333"));
                }
                return interviewTagView
            }

            override fun finishMeasure() {
                super.finishMeasure()
                if (customTagLayout.isExceedingMaxLimit) {
                    tvShowMore.visibility = View.VISIBLE
                } else {
                    tvShowMore.visibility = View.GONE
                }
            }
        }
        customTagLayout.setMaxLine(2)
        customTagLayout.adapter = adapter

        // Keeps a single selection across both layouts: the clicked custom tag is the only one
        // selected, system tags are cleared and isSelectSystem turns false. The template detail
        // request then updates templateDetail through liveTagDetail.
        customTagLayout.setOnTagClickListener(object : TagFlowLayout.OnTagClickListener {
            override fun onTagClick(view: View?, position: Int, parent: FlowLayout?): Boolean {
                for(tag in datas){
                    tag.selected=false;
                }
                datas.get(position).selected=true;

                clearSystemTagSelected()
                isSelectSystem =false
                try {
                    mViewModel?.getReceptionTemplateDetail(datas.get(position).id.toString(),
                            hospitalId)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                customTagLayout.adapter.notifyDataChanged()
                return true
            }

        })
    }

    /**
     * The system tags get their adapter and click handling from ReceptionTagAdapter and
     * ReceptionTagClickListener, both bound to the same list.
     */
    private fun initFlowLayout(datas: List<ReceptionTemplateTagBean>) {
        val tagLayout: TagFlowLayout? = findViewById(R.id.tagLayout)
        if (tagLayout != null) {
            var adapter = ReceptionTagAdapter(tagLayout, datas, this, datas)
            tagLayout?.adapter = adapter
            tagLayout.setOnTagClickListener(ReceptionTagClickListener(tagLayout, this, datas))
        }
    }

    override fun onNetworkChange(isNetConnect: Boolean) {
    }

    /**
     * When a saved po or a history detail is stored, the custom tag selection is cleared. The
     * system tags are reset to the first one, with a placeholder templateDetail. A pending scan
     * result is consumed last.
     */
    override fun onResume() {
        super.onResume()
        if (customTagLayout.adapter != null) {
            if (KVUtil.getString("patient_history_detail", "").isNullOrEmpty()) {
                if (!KVUtil.getString("save_reception_po", "").isNullOrEmpty()) {
                    clearCustomTagSelected()
                }
            } else {
                clearCustomTagSelected()
            }
        }

        // True when either key holds a value. It needs a non-empty tagSystemList, because element
        // 0 is selected without a size check.
        if (tagLayout.adapter != null && !(KVUtil.getString("patient_history_detail", "").isNullOrEmpty() &&
                        KVUtil.getString("save_reception_po", "").isNullOrEmpty())) {
            clearSystemTagSelected()
            tagSystemList.get(0).selected=true
            templateDetail = ReceptionTemplateTagDetailBean(null, null, null
                    , null, null, null, "-1", hospitalId)

            tagLayout.adapter.notifyDataChanged()
        }
        val script_result = MipcaActivityCapture.SCAN_RESULT
        // The static scan result is reset to "" before the lookup, so each scan is loaded once
        // even if onResume runs again.
        if (!script_result.isNullOrEmpty()) {
            var script_result =MipcaActivityCapture.SCAN_RESULT.toString()
            MipcaActivityCapture.SCAN_RESULT=""
            mViewModel?.getScanPatient(script_result)
        }
    }

    /**
     * Clears every custom tag flag and redraws the layout; it runs from clearData and from
     * onResume.
     */
    internal fun clearCustomTagSelected() {
        for (item in tagCustomList) {
            item.selected=false
        }
        customTagLayout.adapter?.notifyDataChanged()
    }

    /**
     * Counterpart for system tags, used when a custom tag is clicked or when onResume restores the
     * default selection.
     */
    private fun clearSystemTagSelected() {
        for (item in tagSystemList) {
            item.selected=false
        }
        tagLayout.adapter?.notifyDataChanged()
    }

}
