/*
 * Saves a reception record and a reception template, and fetches stock-check data, each through
 * the repository. Each call's result is published to a LiveData field or, for stock checks, to a
 * companion field. saveReception first rewrites its argument in place: null lists become empty
 * lists, and items billed in split units take on their split price and unit. It then stores the
 * patient info as JSON in the key-value store before sending. Both save methods show the loading
 * dialog before the request and hide it in onEnd, and getStockCheck also hides it in onEnd.
 */
package com.android.solvovan.health.doctor.module.reception.viewmodel

import androidx.lifecycle.MutableLiveData

import com.android.solvovan.health.doctor.module.medicine.bean.SaveResultBean
import com.android.solvovan.health.doctor.module.reception.bean.ReceptionTemplateTagDetailBean
import com.android.solvovan.health.doctor.module.reception.bean.StockCheckBean
import com.android.solvovan.health.doctor.module.reception.bean.params.SaveReceptionPo
import com.android.solvovan.health.doctor.module.reception.model.ReceptionRepository
import com.android.solvovan.health.lib.base.app.mvvm.viewmodel.BaseViewModel
import com.android.solvovan.health.module.core.network.RxComposeHelper
import com.android.solvovan.health.module.core.network.SubscribeResponse
import com.mapleslong.android.arch.lib.base.utils.KVUtil

class SaveReceptionViewModel(val respository: ReceptionRepository) : BaseViewModel<ReceptionRepository>(respository) {

    // 新增或修改接诊信息返回实体类
    val liveSaveResultBean = MutableLiveData<SaveResultBean>()
    /**
     * Both success callbacks of saveTemplate set this to true, whether or not data came back, and
     * nothing in this class sets it to false.
     */
    val liveSaveTemplate = MutableLiveData<Boolean>()

    /**
     * The companion field is shared by every instance and outlives any single ViewModel. Only
     * getStockCheck writes it, on a non-null success, so after a failed or empty response it keeps
     * the previous value.
     */
    companion object {
        // 最近一次获取到的库存校验信息
        var sStockCheckBean: StockCheckBean? = null
    }

    /**
     * A null argument shows a toast and returns before the loading dialog is shown, so there is
     * nothing to hide.
     */
    fun saveReception(saveReceptionPo: SaveReceptionPo?) {
        if (saveReceptionPo == null) {
            showToast("参数为空")
            return
        }
        showLoadingDialog()
        // After these checks wplist, mclist and inslist are never null on the object sent.
        // otherlist is not normalized, and the safe call below simply skips it when it is null.
        if (saveReceptionPo.wplist == null) {
            saveReceptionPo.wplist = arrayListOf()
        }
        if (saveReceptionPo.mclist == null) {
            saveReceptionPo.mclist = arrayListOf()
        }
        if (saveReceptionPo.inslist == null) {
            saveReceptionPo.inslist = arrayListOf()
        }

        saveReceptionPo.wplist?.forEach {

            // whatunit 为 1 时，用拆零的价格、单位和剂量覆盖原字段
            if (it.whatunit == 1) {
                it.price = it.diszeroprice?.toDoubleOrNull()
                it.packingunit = it.preparationunit
                it.packingname = it.preparationunitname
                it.dose = it.inputdose
            }
        }

        // Unlike wplist, diszeroprice is assigned here without parsing, and items with any other
        // whatunit keep their fields unchanged.
        saveReceptionPo.otherlist?.forEach {
            // 其他费用 whatunit 为 1 时，用拆零的价格和单位覆盖原字段
            if (it.whatunit == 1) {
                it.price = it.diszeroprice
                it.unit = it.disunit
                it.unitname = it.disunitname
            }
        }

        // A null pmodel stores an empty string, which overwrites any earlier patient info under
        // this key.
        val patientInfoStr = saveReceptionPo.pmodel?.toJson() ?: ""
        KVUtil.put("spring_board_patient_info", patientInfoStr)
        // The callbacks below assign LiveData.value, which must happen on the main thread.
        respository.saveReception(saveReceptionPo)
            .compose(RxComposeHelper().io_Main())
            .subscribe(object : SubscribeResponse<SaveResultBean>() {
                override fun onSuccess(t: SaveResultBean) {
                    liveSaveResultBean.value = t
                }

                // An empty success posts null, so observers of liveSaveResultBean must handle
                // null.
                override fun onNullDataSuccess() {
                    super.onNullDataSuccess()
                    liveSaveResultBean.value = null
                }

                override fun onEnd() {
                    hideLoadingDialog()
                }
            })
    }

    fun saveTemplate(detailBean: ReceptionTemplateTagDetailBean?) {
        if (detailBean == null) {
            showToast("参数为空")
            return
        }
        showLoadingDialog()
        respository.saveTemplate(detailBean)
            .compose(RxComposeHelper().io_Main())
            .subscribe(object : SubscribeResponse<String>() {
                override fun onSuccess(t: String) {
                    liveSaveTemplate.value = true
                }

                override fun onNullDataSuccess() {
                    super.onNullDataSuccess()
                    liveSaveTemplate.value = true
                }

                override fun onEnd() {
                    hideLoadingDialog()
                }
            })
    }

    /**
     * A null or empty org returns silently, and the cached sStockCheckBean stays as it was.
     */
    fun getStockCheck(org: String?) {     // 获取库存校验信息
        if (org.isNullOrEmpty()) return
        respository.getStockCheck(org)
            .compose(RxComposeHelper().io_Main())
            .subscribe(object : SubscribeResponse<StockCheckBean>() {
                override fun onSuccess(t: StockCheckBean) {
                    sStockCheckBean = t
                }

                override fun onNullDataSuccess() {
                    super.onNullDataSuccess()
                }

                override fun onEnd() {
                    hideLoadingDialog()
                }
            })
    }
}
