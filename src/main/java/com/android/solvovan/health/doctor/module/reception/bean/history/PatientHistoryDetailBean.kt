package com.android.solvovan.health.doctor.module.reception.bean.history

import com.android.solvovan.health.doctor.module.reception.bean.PatientVisitHistoryBean
import com.android.solvovan.health.module.core.bean.BaseBean

/**
 * Text fields and the two Double sums may be null, but the four lists and both prescription sum
 * objects are non-null, so callers read them without null checks. historyBean is the only var; as
 * a data class property it is part of equals, hashCode and copy.
 */
data class  PatientHistoryDetailBean (
    val anaphylaxis: String?,  //过敏史
    val chiefcomplaint: String?, //主诉
    val commonsigns: String?, //常见症状
    val diagnosis: String?,  // 诊断
    val diseasetime: String?,    // 病程
    val familyhistory: String?, //家庭史
    val inspectionlist: List<Inspectionlist>, //   检查项目
    val inspectionlistsum: Double?,////  检查项目 合计
    val medicalhistory: String?,   //既往病史
    val otherchargeslist: List<Otherchargeslist>,     ////其他费用列表
    val otherchargeslistsum: Double?,//其他费用合计
    val pasthistory: String?,   ///既往史
    val personalhistory: String?,//个人史
    val physicalexamination: String?,   ///体格检查
    val pulsecondition: String?,///脉象
    val selectchiefcomplaint: String?, ///主诉选择项目
    val selectcommonsigns: String?, ///常见症状选择项
    val selectpulsecondition: String?,  ///脉象选择项
    val selecttonguecondition: String?, /// 舌象选择项
    val selectzydiagnosis: String?,///zy   中医诊断选择项的array
    val supplementaryexamination: String?,///辅助检查
    val tag: String?,
    val tonguecondition: String?,//舌象
    val treatmentopinion: String?,////  治疗意见
    val wprescriptionlist: List<Wprescriptionlist>,///西药处方列表
    val wprescriptionlistsum: Wprescriptionlistsum,///西药处方列表 合计
    val mcprescriptionlist: List<Zprescriptionlist>,//中成药处方列表
    val mcprescriptionlistsum: Zprescriptionlistsum,///中成药处方列表 合计
    val zydiagnosis: String?,
    var historyBean: PatientVisitHistoryBean?
): BaseBean()
