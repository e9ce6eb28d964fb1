/*
 * Runs the repository calls behind item search, clinic and brand lookup, recommendations and
 * favourites, and publishes each result into a MutableLiveData field for the UI to observe. Every
 * request follows the same path. It composes the repository stream with io_Med and subscribes a
 * SubscribeResponse whose onSuccess posts the value. Most calls show the loading dialog first and
 * hide it in onEnd. searchItem builds its query from a ClinicInfoBean, such as the one
 * getClinicInfo publishes. Favouriting has overloads for InspectionItemBean and ProjectBean that
 * build CollectionPo differently and report to separate LiveData. saveItemPo writes the draft
 * reception and its item list to KVUtil storage.
 */
package com.android.solvovan.health.doctor.module.medicine.viewmodel

import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.MutableLiveData

import com.android.solvovan.health.doctor.module.medicine.bean.BrandBean
import com.android.solvovan.health.doctor.module.medicine.bean.ClinicInfoBean
import com.android.solvovan.health.doctor.module.medicine.bean.InspectionItemBean
import com.android.solvovan.health.doctor.module.medicine.bean.ProjectBean
import com.android.solvovan.health.doctor.module.medicine.bean.RecommendItemBean
import com.android.solvovan.health.doctor.module.medicine.bean.SearchItemVo
import com.android.solvovan.health.doctor.module.medicine.bean.params.CollectionPo
import com.android.solvovan.health.doctor.module.medicine.bean.params.SearchItemPo
import com.android.solvovan.health.doctor.module.reception.bean.params.SaveReceptionPo
import com.android.solvovan.health.doctor.module.reception.model.ReceptionRepository
import com.android.solvovan.health.doctor.module.viewmodel.SearchViewModel
import com.android.solvovan.health.module.core.bean.LoginInfoBean
import com.android.solvovan.health.module.core.exception.ApiException
import com.android.solvovan.health.module.core.network.RxComposeHelper
import com.android.solvovan.health.module.core.network.SubscribeResponse
import com.android.solvovan.health.module.core.utils.GsonUtil
import com.mapleslong.android.arch.lib.base.utils.KVUtil

/**
 * 医技项目内容搜索 ViewModel
 */
class SearchItemViewModel(repository: ReceptionRepository) : SearchViewModel(repository), LifecycleObserver {

    val liveClinicInfoBean = MutableLiveData<ClinicInfoBean>()
    val liveBrandBeans = MutableLiveData<List<BrandBean>>()
    val liveSearchItemBeans = MutableLiveData<SearchItemVo>()
    val liveInspectionItemBeans = MutableLiveData<List<InspectionItemBean>>()
    val liveRecommendItems = MutableLiveData<List<RecommendItemBean>>()
    val liveSmartRecommendItems = MutableLiveData<List<InspectionItemBean>>()
    /**
     * Receives the favourited bean on success and null on failure, so observers can tell which
     * item changed or that the call failed.
     */
    val liveCollectionFinish = MutableLiveData<InspectionItemBean>()
    val liveUnCollectionFinish = MutableLiveData<InspectionItemBean>()
    /**
     * The Project results serve ProjectBean collect calls; the others serve InspectionItemBean
     * calls.
     */
    val liveProjectCollectionFinish = MutableLiveData<ProjectBean>()
    val liveProjectUnCollectionFinish = MutableLiveData<ProjectBean>()

    /**
     * 获取诊所信息
     */
    fun getClinicInfo(hospitalId: String) {
        // The dialog shown here is hidden in onEnd.
        showLoadingDialog()
        repository.getClinicInfo(hospitalId)
            .compose(RxComposeHelper().io_Med())
            .subscribe(object : SubscribeResponse<ClinicInfoBean>() {
                override fun onSuccess(data: ClinicInfoBean) {
                    liveClinicInfoBean.value = data
                }

                override fun onFail(e: ApiException) {
                    super.onFail(e)
                }

                override fun onEnd() {
                    hideLoadingDialog()
                }
            })
    }

    /**
     * 获取品牌列表
     */
    fun getBrandList(priceArea: String?) {
        // A null or empty area sends no request and leaves liveBrandBeans untouched, so observers
        // keep the previous list.
        if (priceArea.isNullOrEmpty()) return
        repository.getBrandList(priceArea)
            .compose(RxComposeHelper().io_Med())
            .subscribe(object : SubscribeResponse<List<BrandBean>>() {
                override fun onSuccess(data: List<BrandBean>) {
                    liveBrandBeans.value = data
                }

                override fun onFail(e: ApiException) {
                    super.onFail(e)
                }

                // No dialog is shown for brand loading, so nothing needs hiding here.
                override fun onEnd() {

                }
            })
    }

    /**
     * 搜索项目
     */
    fun searchItem(clinicInfoBean: ClinicInfoBean?, input: String?, item_code: String? = null) {

        // Without clinic info the search is skipped silently, before any dialog is shown.
        if (clinicInfoBean == null) return

        showLoadingDialog()
        // Account, price area and brand all come from the clinic. item_code is null unless the
        // caller passes one.
        val searchItemPo = SearchItemPo(
            input,
            item_code,
            clinicInfoBean.parent_account,
            clinicInfoBean.price_area,
            clinicInfoBean.brand
        )
        repository.searchItems(searchItemPo)
            .compose(RxComposeHelper().io_Med())
            .subscribe(object : SubscribeResponse<SearchItemVo>() {
                override fun onSuccess(data: SearchItemVo) {
                    liveSearchItemBeans.value = data
                }

                override fun onFail(e: ApiException) {
                    super.onFail(e)
                }

                override fun onEnd() {
                    hideLoadingDialog()
                }
            })
    }

    /**
     * 获取收藏项目
     */
    fun getCollectionItems(hospitalId: String, doctorUid: String) {
        showLoadingDialog()
        repository.getCollectionItems(hospitalId, doctorUid)
            .compose(RxComposeHelper().io_Med())
            .subscribe(object : SubscribeResponse<List<InspectionItemBean>>() {
                override fun onSuccess(data: List<InspectionItemBean>) {
                    liveInspectionItemBeans.value = data
                }

                override fun onFail(e: ApiException) {
                    super.onFail(e)
                }

                override fun onEnd() {
                    hideLoadingDialog()
                }
            })
    }

    /**
     * 获取推荐项目
     */
    fun getRecommendItems(name: String) {
        repository.getRecommendItems(name)
            .compose(RxComposeHelper().io_Med())
            .subscribe(object : SubscribeResponse<List<InspectionItemBean>>() {
                override fun onSuccess(data: List<InspectionItemBean>) {
                    // Results go to liveSmartRecommendItems, not liveRecommendItems.
                    liveSmartRecommendItems.value = data
                }

                override fun onNullDataSuccess() {
                    super.onNullDataSuccess()
                    // An empty response posts null so observers can clear stale recommendations.
                    liveSmartRecommendItems.value = null
                }

                override fun onFail(e: ApiException) {
                    // A failure also posts null, before the base failure handling runs.
                    liveSmartRecommendItems.value = null
                    super.onFail(e)
                }

                override fun onEnd() {
                    hideLoadingDialog()
                }
            })
    }

    /**
     * 服务器收藏医技
     */
    fun doCollection(bean: InspectionItemBean, loginBean: LoginInfoBean?) {
        showLoadingDialog()
        // Missing values become "", and the brand, item ID and type are sent as strings. For
        // example, brand 3 becomes "3", and a null itemID becomes "".
        val collectionPo = CollectionPo(
            bean.priceArea ?: "",
            bean.brand?.toString() ?: "",
            loginBean?.doctor_id ?: "",
            loginBean?.doctor_uid ?: "",
            (bean.itemID ?: "").toString(),
            (bean.item_type ?: "").toString()
        )
        repository.doCollection(collectionPo)
            .compose(RxComposeHelper().io_Med())
            .subscribe(object : SubscribeResponse<Any>() {
                override fun onSuccess(data: Any) {
                    // The bean posted is the one passed in, so the observer knows which item was
                    // favourited.
                    liveCollectionFinish.value = bean
                }

                override fun onFail(e: ApiException) {
                    super.onFail(e)
                    // Null on this field signals a failed favourite call.
                    liveCollectionFinish.value = null
                }

                override fun onEnd() {
                    hideLoadingDialog()
                }
            })
    }

    /**
     * 服务器取消收藏医技
     */
    fun unCollection(bean: InspectionItemBean, loginBean: LoginInfoBean?) {
        showLoadingDialog()
        val collectionPo = CollectionPo(
            bean.priceArea ?: "",
            bean.brand?.toString() ?: "",
            loginBean?.doctor_id ?: "",
            loginBean?.doctor_uid ?: "",
            (bean.itemID ?: "").toString(),
            (bean.item_type ?: "").toString()
        )
        repository.unCollection(collectionPo)
            .compose(RxComposeHelper().io_Med())
            .subscribe(object : SubscribeResponse<Any>() {
                override fun onSuccess(data: Any) {
                    // Posts the same bean that was passed in, so the observer can update that row.
                    liveUnCollectionFinish.value = bean
                }

                override fun onFail(e: ApiException) {
                    super.onFail(e)
                    liveUnCollectionFinish.value = null
                }

                override fun onEnd() {
                    hideLoadingDialog()
                }
            })
    }

    /**
     * 服务器收藏医技
     */
    fun doCollection(bean: ProjectBean, loginBean: LoginInfoBean?) {
        showLoadingDialog()
        // Unlike the InspectionItemBean overload, the price area comes from the login info rather
        // than the item.
        val collectionPo = CollectionPo(
            loginBean?.price_area ?: "",
            "${bean.brand}",
            loginBean?.doctor_id ?: "",
            loginBean?.doctor_uid ?: "",
            bean.id ?: "",
            if (bean.isOrg) "2" else "1"
        )
        repository.doCollection(collectionPo)
            .compose(RxComposeHelper().io_Med())
            .subscribe(object : SubscribeResponse<Any>() {
                override fun onSuccess(data: Any) {
                    // Project results go to their own LiveData so they don't mix with
                    // inspection-item results.
                    liveProjectCollectionFinish.value = bean
                }

                override fun onFail(e: ApiException) {
                    super.onFail(e)
                    liveProjectCollectionFinish.value = null
                }

                override fun onEnd() {
                    hideLoadingDialog()
                }
            })
    }

    /**
     * 服务器取消收藏医技
     */
    fun unCollection(bean: ProjectBean, loginBean: LoginInfoBean?) {
        showLoadingDialog()
        // Builds the same fields as doCollection for ProjectBean, so favouriting and unfavouriting
        // the same project send matching parameters.
        val collectionPo = CollectionPo(
            loginBean?.price_area ?: "",
            "${bean.brand}",
            loginBean?.doctor_id ?: "",
            loginBean?.doctor_uid ?: "",
            bean.id ?: "",
            if (bean.isOrg) "2" else "1"
        )
        repository.unCollection(collectionPo)
            .compose(RxComposeHelper().io_Med())
            .subscribe(object : SubscribeResponse<Any>() {
                override fun onSuccess(data: Any) {
                    liveProjectUnCollectionFinish.value = bean
                }

                override fun onFail(e: ApiException) {
                    super.onFail(e)
                    liveProjectUnCollectionFinish.value = null
                }

                override fun onEnd() {
                    hideLoadingDialog()
                }
            })
    }

    /**
     * 保存Po
     */
    fun saveItemPo(po: SaveReceptionPo?, items: List<InspectionItemBean>?) {
        // A null po saves nothing, including the item list.
        if (po == null) return
        // The draft is stored as JSON under a fixed key, for a reader that uses the same key.
        val json = po.toJson()
        KVUtil.put("save_reception_po", json)
        // Gson serializes a null list as the string "null", which is stored as is.
        KVUtil.put("spring_board_project_list", GsonUtil.gson.toJson(items))
    }
}
