/*
 * Loads reception tags for the reception screen and publishes each list to its own LiveData.
 * getMainSuit fetches the main complaints for a hospital. getRelationTag and searchRelationTag
 * look up related tags by name, and both ignore a null or empty name. Only searchRelationTag shows
 * a loading dialog, which it hides in onEnd. The relation lookups compose with io_Med, while
 * getMainSuit uses io_Main.
 */
package com.android.solvovan.health.doctor.module.reception.viewmodel

import androidx.lifecycle.MutableLiveData

import com.android.solvovan.health.doctor.module.reception.bean.ReceptionSuitBean
import com.android.solvovan.health.doctor.module.reception.bean.ReceptionTagBean
import com.android.solvovan.health.doctor.module.reception.model.ReceptionRepository
import com.android.solvovan.health.doctor.module.viewmodel.SearchViewModel
import com.android.solvovan.health.module.core.network.RxComposeHelper
import com.android.solvovan.health.module.core.network.SubscribeResponse

class SuitViewModel(repository: ReceptionRepository) : SearchViewModel(repository) {

    // 1、getMainSuit 的结果
    val liveMainSuitBeans = MutableLiveData<List<ReceptionTagBean>>()
    // 2、getRelationTag 的结果
    val liveRelationTags = MutableLiveData<List<ReceptionSuitBean>>()
    //searchRelationTag 的结果
    val liveSearchRelationTags = MutableLiveData<List<ReceptionSuitBean>>()

    fun getMainSuit(hospitalId: String) {
        // repository here is the property inherited from SearchViewModel, because the constructor
        // parameter is not stored.
        repository.getMainSuit(hospitalId)
            .compose(RxComposeHelper().io_Main())
            .subscribe(object : SubscribeResponse<List<ReceptionTagBean>>() {
                override fun onSuccess(t: List<ReceptionTagBean>) {
                    liveMainSuitBeans.value = t
                }

                // This is left empty because getMainSuit shows no loading dialog.
                override fun onEnd() {

                }
            })
    }

    //获取关联标签
    fun getRelationTag(tagName: String?) {
        // A null or empty name makes no request, so liveRelationTags keeps its last value.
        if (tagName.isNullOrEmpty()) return
        repository.getRelationTag(tagName)
            .compose(RxComposeHelper().io_Med())
            .subscribe(object : SubscribeResponse<List<ReceptionSuitBean>>() {
                override fun onSuccess(t: List<ReceptionSuitBean>) {
                    liveRelationTags.value = t
                }

                override fun onEnd() {

                }
            })
    }

    /**
     * 根据关键字搜索关联标签
     * @param tagName 关键字
     */
    fun searchRelationTag(tagName : String?){
        if (tagName.isNullOrEmpty()) return
        // The dialog is shown only after the empty check passes, so an early return never leaves
        // it open.
        showLoadingDialog()
        repository.searchRelationTag(tagName).compose(RxComposeHelper().io_Med())
                .subscribe(object : SubscribeResponse<List<ReceptionSuitBean>>() {
                    override fun onSuccess(t: List<ReceptionSuitBean>) {
                        liveSearchRelationTags.value = t
                    }

                    override fun onEnd() {
                        hideLoadingDialog()
                    }
                })
    }

}
