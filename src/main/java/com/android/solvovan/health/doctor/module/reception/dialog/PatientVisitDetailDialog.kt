/*
 * Shows a fixed-size, centered summary of one past patient visit and lets the doctor copy it into
 * a new reception. The header comes from patient and visitBean. Each of the four lists in data
 * fills its own container with one row view per entry, or hides that section when the list is null
 * or empty. The copy button writes the patient, the visit id and the history detail to KVUtil and
 * clears the stored template. It then either navigates to the reception route or sets a reset
 * flag, finishes HistoryPatientSickActivity and closes itself.
 */
package com.android.solvovan.health.doctor.module.reception.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView

import com.android.solvovan.health.doctor.module.reception.R
import com.android.solvovan.health.doctor.module.reception.bean.PatientVisitHistoryBean
import com.android.solvovan.health.doctor.module.reception.bean.history.PatientHistoryDetailBean
import com.android.solvovan.health.doctor.module.reception.bean.params.SaveReceptionPo
import com.android.solvovan.health.doctor.module.reception.view.HistoryPatientSickActivity
import com.android.solvovan.health.doctor.module.reception.widget.ItemRowContentView
import com.android.solvovan.health.doctor.module.reception.widget.ZPrescriptionTagContentView
import com.android.solvovan.health.lib.base.manager.ActivityStackManager
import com.android.solvovan.health.module.core.utils.RouterUtil
import com.mapleslong.android.arch.lib.base.utils.KVUtil
import com.solvovan.health.yhlibrary.utils.DensityUtil

/**
 * isJump picks, in the copy handler, between navigating and writing the reset_reception flag.
 * visitid is only used there, wrapped in the saved VisitDetail.
 */
class PatientVisitDetailDialog(
    context: Context,
    var patient: SaveReceptionPo.Model,
    var visitBean: PatientVisitHistoryBean,
    var data: PatientHistoryDetailBean,
    var isJump: Boolean = true,// 是直接跳过去还是替换当前页面的数据
    var visitid: String? =null,
) : Dialog(context, R.style.dialog) {
    /**
     * Herbal prescription titles take their label from this list by position, so the first
     * prescription uses entry 0. The list holds five entries.
     */
    var numArray = arrayListOf<String>("一", "二", "三", "四", "五")


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initView()
    }

    private fun initView() {
        // The view is inflated with no parent, so its width and height params are set here
        // explicitly before setContentView.
        val dlv = LayoutInflater.from(context).inflate(R.layout.reception_dialog_visit_detail, null)
            .apply {
            layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
        }
        setContentView(dlv)

        val window = window
        val attributes = window.attributes
        attributes.gravity = Gravity.CENTER
        // 300 by 400 dp are converted to pixels for the current screen density before being
        // applied to the window.
        attributes.width = DensityUtil.dp2px(context, 300f)
        attributes.height = DensityUtil.dp2px(context, 400f)
        window.attributes = attributes

        // Shows the last character of the name. A null or empty name shows nothing.
        dlv.findViewById<TextView>(R.id.tvUserLastName).text = patient.name?.lastOrNull()?.toString() ?: ""
        dlv.findViewById<TextView>(R.id.tvUserName).text = patient.name
        dlv.findViewById<TextView>(R.id.tvTime).text = visitBean.visittime
        dlv.findViewById<TextView>(R.id.tvDoctor).text = visitBean.doctorname
        dlv.findViewById<TextView>(R.id.tvChiefComplaint).text = visitBean.chiefcomplaint
        dlv.findViewById<TextView>(R.id.tvDiagnosis).text = visitBean.diagnosis

        //检查项列表
        data.inspectionlist?.takeIf { it.isNotEmpty() }.let { data ->
            data?.let {
                val list = dlv.findViewById<LinearLayout>(R.id.inspectionList)
                data.forEach {
                    list.addView(
                        ItemRowContentView(
                            context,
                            it.itemname ?: "",
                            it.num.toString() + "次"
                        )
                    )
                }
            } ?: run {
                dlv.findViewById<LinearLayout>(R.id.inspectionLayout).visibility = View.GONE
            }
        }
        //西药处方列表
        data.wprescriptionlist?.takeIf { it.isNotEmpty() }.let { data ->
            data?.let {
                val list = dlv.findViewById<LinearLayout>(R.id.wprescriptionList)
                data.forEach {
                    // The quantity unit depends on whatunit. A value of 0 picks packingunitname,
                    // and any other value or null picks preparationunitname. For example, totalnum
                    // 2 with whatunit 0 shows 2 followed by the packing unit name.
                    list.addView(
                        ItemRowContentView(
                            context,
                            "${it.drugname} ${it.specifications}",
                            "${it.totalnum}${if (it.whatunit?.toInt() == 0) it.packingunitname else it.preparationunitname}"
                        ), ViewGroup.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT,
                        )
                    )
                }
            } ?: run {
                dlv.findViewById<LinearLayout>(R.id.wprescriptionLayout).visibility = View.GONE
            }
        }

        //中药处方列表
        data.mcprescriptionlist?.takeIf { it.isNotEmpty() }.let { data ->
            data?.let {
                val list = dlv.findViewById<LinearLayout>(R.id.mcprescriptionList)
                // Each herbal prescription gets its own tag view titled with its position from
                // numArray, so the second one uses numArray[1].
                data.forEachIndexed() { index, it ->
                    list.addView(
                        ZPrescriptionTagContentView(
                            context,
                            it,
                            "中药处方${numArray[index]}"
                        )
                    )
                }
            } ?: run {
                dlv.findViewById<LinearLayout>(R.id.mcprescriptionLayout).visibility = View.GONE
            }
        }
        //其他收费列表
        data.otherchargeslist?.takeIf { it.isNotEmpty() }.let { data ->
            data?.let {
                val list = dlv.findViewById<LinearLayout>(R.id.otherList)
                // Null item names, counts or units become empty text rather than the word null.
                data.forEach {
                    list.addView(
                        ItemRowContentView(
                            context,
                            "${it.itemname ?: ""}",
                            "${it.num ?: ""}${it.unitname ?: ""}"
                        )
                    )
                }
            } ?: run {
                dlv.findViewById<LinearLayout>(R.id.otherLayout).visibility = View.GONE
            }
        }

        dlv.findViewById<Button>(R.id.btnCancel).setOnClickListener { dismiss() }
        dlv.findViewById<Button>(R.id.btnCopy).setOnClickListener {
            // Only the patient model and the visit id are saved in this object. The history's
            // prescriptions are stored separately under patient_history_detail.
            val temp = SaveReceptionPo().apply {
                pmodel=patient
                visitdetail = SaveReceptionPo.VisitDetail(visitsid = visitid)
            }
            //保存患者信息
            KVUtil.put("save_reception_po",temp.toJson())
            //保存历史处方
            KVUtil.put("patient_history_detail",data.toJson())
            //清空模板
            KVUtil.put("template_detail","")
            // All three KVUtil writes happen before navigating or setting the flag. The history
            // activity is finished only after that.
            if (isJump){
                RouterUtil.navigation("/reception/main",-1)
            }else{
                KVUtil.put("reset_reception",1)
            }
            ActivityStackManager.getInstance().finish(HistoryPatientSickActivity::class.java)
            dismiss()
        }
    }
}
