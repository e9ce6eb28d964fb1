/*
 * Backs the prescription-editing screens of a reception. It wraps repository calls for templates,
 * medicine lists, searches, recommendations and dictionary lookups, and posts each result to a
 * MutableLiveData that the UI observes. Every call runs through RxComposeHelper().io_Main() and a
 * SubscribeResponse: onSuccess and onFail write the matching live field, and onEnd hides any
 * loading dialog that was shown. Dictionary lists are cached in companion fields shared by all
 * instances, and the loaders signal with a positive code on success and its negative on failure.
 * The add methods turn a bean into an entry of a SaveReceptionPo through JSON, fill defaults from
 * those caches and store the whole po in KVUtil, so the dictionaries should be loaded before items
 * are added.
 */
package com.android.solvovan.health.doctor.module.medicine.viewmodel

import androidx.lifecycle.MutableLiveData

import com.android.solvovan.health.doctor.module.medicine.bean.ConsumptionBean
import com.android.solvovan.health.doctor.module.medicine.bean.DoseTimeBean
import com.android.solvovan.health.doctor.module.medicine.bean.DoseUnitBean
import com.android.solvovan.health.doctor.module.medicine.bean.FrequencyBean
import com.android.solvovan.health.doctor.module.medicine.bean.MedicineBean
import com.android.solvovan.health.doctor.module.medicine.bean.OtherChargesBean
import com.android.solvovan.health.doctor.module.medicine.bean.PackingUnitBean
import com.android.solvovan.health.doctor.module.medicine.bean.PreparationUnitBean
import com.android.solvovan.health.doctor.module.medicine.bean.SearchMedicineVo
import com.android.solvovan.health.doctor.module.medicine.bean.UsageBean
import com.android.solvovan.health.doctor.module.medicine.bean.params.MedicinePo
import com.android.solvovan.health.doctor.module.medicine.bean.params.OtherChargesPo
import com.android.solvovan.health.doctor.module.medicine.bean.params.SearchMedicinePo
import com.android.solvovan.health.doctor.module.reception.bean.ReceptionTemplateTagDetailBean
import com.android.solvovan.health.doctor.module.reception.bean.params.SaveReceptionPo
import com.android.solvovan.health.doctor.module.reception.model.ReceptionRepository
import com.android.solvovan.health.doctor.module.template.bean.params.TemplatePo
import com.android.solvovan.health.doctor.module.viewmodel.SearchViewModel
import com.android.solvovan.health.module.core.exception.ApiException
import com.android.solvovan.health.module.core.network.RxComposeHelper
import com.android.solvovan.health.module.core.network.SubscribeResponse
import com.android.solvovan.health.module.core.utils.GsonUtil
import com.mapleslong.android.arch.lib.base.utils.KVUtil
import kotlin.math.ceil
import kotlin.math.max

/**
 * Passes the same repository to SearchViewModel, and every request in this class goes through the
 * respository property.
 */
class MedicineViewModel(val respository: ReceptionRepository) :
    SearchViewModel(respository) {

    /**
     * Receives the template detail, or null when the request fails.
     */
    val liveTagDetail = MutableLiveData<ReceptionTemplateTagDetailBean>()
    /**
     * Only the success paths below write these two fields, and they always write true.
     */
    val liveSaveTemplate = MutableLiveData<Boolean>()
    val liveDeleteTemplate = MutableLiveData<Boolean>()
    /**
     * List fields receive a list on success and null on failure, except the recommendation lists,
     * which a failure leaves unchanged.
     */
    val liveMedicineBeans = MutableLiveData<List<MedicineBean>>()
    val liveMedicineLibraryBeans = MutableLiveData<List<MedicineBean>>()
    val liveSearchMedicineVo = MutableLiveData<SearchMedicineVo>()
    val liveOtherChargesBeans = MutableLiveData<List<OtherChargesBean>>()
    val liveRecommendMedicineBeans = MutableLiveData<List<MedicineBean>>()
    val liveRecommendOtherCharges = MutableLiveData<List<OtherChargesBean>>()

    /**
     * Signals the western-medicine dictionary loads: 1 for usage and 2 for frequency, or -1 and -2
     * on failure. Observers tell which load finished by the code.
     */
    val liveGetWmInfo = MutableLiveData<Int>()
    /**
     * Signals the herbal dictionary loads: 1 usage, 2 frequency, 3 dose time, 4 consumption, 5
     * processing method. Each failure posts the negated code.
     */
    val liveGetInfoSuccess = MutableLiveData<Int>()
    /**
     * These caches live for the whole process and are shared by every MedicineViewModel. The
     * usage, frequency and herbal loaders skip the network while their cache is non-empty.
     * getDoseUnit, getPreparationUnit and getPackUnit always refetch and overwrite. No shown code
     * clears any of them.
     */
    companion object{
        var mUsageBeans: List<UsageBean>? = null
        var mFrequencyBeans: List<FrequencyBean>? = null
        var mDoseUnitBeans: List<DoseUnitBean>? = null
        var mPreparationUnitBeans: List<PreparationUnitBean>? = null
        var mPackingUnitBeans: List<PackingUnitBean>? = null
        var mTcmUsageBeans: List<UsageBean>? = null
        var mTcmFrequencyBeans: List<FrequencyBean>? = null
        var mTcmDoseTimeBeans: List<DoseTimeBean>? = null
        var mTcmConsumptionBeans: List<ConsumptionBean>? = null
        var mTcmMethodBeans: List<UsageBean>? = null
    }

    /**
     * Always shows the loading dialog, and onEnd hides it after either outcome.
     */
    fun getReceptionTemplateDetail(id: String, hospitalId: String) {
        showLoadingDialog()
        respository.getReceptionTemplateTagDetail(id, hospitalId)
            .compose(RxComposeHelper().io_Main())
            .subscribe(object :
                SubscribeResponse<ReceptionTemplateTagDetailBean>() {
                override fun onSuccess(t: ReceptionTemplateTagDetailBean) {
                    liveTagDetail.value = t
                }

                override fun onFail(e: ApiException) {
                    super.onFail(e)

                    // Null tells observers the detail could not be loaded.
                    liveTagDetail.value = null
                }

                override fun onEnd() {
                    hideLoadingDialog()
                }
            })
    }

    /**
     * 保存模板
     */
    fun saveTemplate(detailBean: ReceptionTemplateTagDetailBean?) {
        // Returning early on null means the !! below cannot throw.
        if (detailBean == null) {
            showToast("参数为空")
            return
        }
        showLoadingDialog()
        respository.saveTemplate(detailBean!!).compose(RxComposeHelper().io_Main())
            .subscribe(object : SubscribeResponse<String>() {

                // A reply with a payload counts as saved, and so does an empty-data success.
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
     * 删除模板
     */
    fun deleteTemplate(hospitalId: String?, id: String?) {
        // isNullOrEmpty rejects "" as well as null, so the two !! below cannot throw.
        if (hospitalId.isNullOrEmpty() || id.isNullOrEmpty()) {
            showToast("参数不能为空")
            return
        }
        showLoadingDialog()
        val po = TemplatePo(hospitalId!!, id!!)
        respository.deleteTemplate(po).compose(RxComposeHelper().io_Main())
            .subscribe(object : SubscribeResponse<Any>() {

                override fun onSuccess(t: Any) {
                    liveDeleteTemplate.value = true
                }

                override fun onNullDataSuccess() {
                    super.onNullDataSuccess()
                    liveDeleteTemplate.value = true
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                }

                override fun onEnd() {
                    hideLoadingDialog()
                }
            })
    }

    /**
     * 获取常用药品接口
     */
    fun getCommonDrugList(hospitalId: String, page: Int, isShow: Boolean = false) {
        // The page number comes from the caller, and the other two pagination values are fixed.
        val po = MedicinePo(hospitalId, MedicinePo.Pagination(page, 10, 1))
        // The same flag guards both show and hide, so the dialog calls stay paired.
        if (isShow) {
            showLoadingDialog()
        }
        respository.getCommonDrugList(po).compose(RxComposeHelper().io_Main())
            .subscribe(object : SubscribeResponse<List<MedicineBean>>() {
                override fun onSuccess(t: List<MedicineBean>) {
                    liveMedicineBeans.value = t
                }

                override fun onFail(e: ApiException) {
                    super.onFail(e)
                    // On success the list may be empty, while null marks a failure, so observers
                    // can tell the two apart.
                    liveMedicineBeans.value = null
                }

                override fun onEnd() {
                    if (isShow) {
                        hideLoadingDialog()
                    }
                }
            })
    }

    /**
     * 获取西药药库列表接口
     */
    fun getWestMedicineLibrary(hospitalId: String, page: Int, isShow: Boolean) {
        // Same paging and dialog handling as getCommonDrugList, but the results go to
        // liveMedicineLibraryBeans.
        val po = MedicinePo(hospitalId, MedicinePo.Pagination(page, 10, 1))
        if (isShow) {
            showLoadingDialog()
        }
        respository.getWestMedicineLibrary(po).compose(RxComposeHelper().io_Main())
            .subscribe(object : SubscribeResponse<List<MedicineBean>>() {
                override fun onSuccess(t: List<MedicineBean>) {
                    liveMedicineLibraryBeans.value = t
                }

                override fun onFail(e: ApiException) {
                    super.onFail(e)
                    liveMedicineLibraryBeans.value = null
                }

                override fun onEnd() {
                    if (isShow) {
                        hideLoadingDialog()
                    }
                }
            })
    }

    /**
     * 检索药品通用接口
     */
    fun searchMedicine(
        hospitalId: String,
        inputText: String,
        type: Int,
        traditionalMedicineType: Int? = null,
        isShowLoading: Boolean = false,
        isFromScan :String = "0"
    ) {
        // A traditionalMedicineType of 0 or 1 selects a fixed dosage-form id string. Any other
        // value, including the null default, sends no id.
        val dosageFormId = when (traditionalMedicineType) {
            0 -> "828"
            1 -> "829"
            else -> null
        }
        // type is sent as its string form, and isFromScan defaults to "0".
        val po = SearchMedicinePo(
            hospitalId, inputText, type.toString(),isFromScan,dosageFormId
        )
        if (isShowLoading) {
            showLoadingDialog()
        }
        respository.searchMedicine(po).compose(RxComposeHelper().io_Main())
            .subscribe(object : SubscribeResponse<SearchMedicineVo>() {
                override fun onSuccess(t: SearchMedicineVo) {
                    liveSearchMedicineVo.value = t
                }

                override fun onFail(e: ApiException) {
                    super.onFail(e)
                    liveSearchMedicineVo.value = null
                }

                // An empty-data success is reported the same way as a failure, by posting null.
                override fun onNullDataSuccess() {
                    super.onNullDataSuccess()
                    liveSearchMedicineVo.value = null
                }

                override fun onEnd() {
                    if (isShowLoading) {
                        hideLoadingDialog()
                    }
                }
            })
    }

    /**
     * 检索医生常用其他项
     */
    fun searchOtherCharges(
        hospitalId: String,
        page: Int,
        inputText: String,
        isShowLoading: Boolean = false
    ) {
        // The keyword travels inside the pagination object. Page size and dialog handling match
        // the medicine list calls.
        val po = OtherChargesPo(
            hospitalId, OtherChargesPo.Pagination(
                page,
                10,
                keyword = inputText
            )
        )
        if (isShowLoading) {
            showLoadingDialog()
        }
        respository.searchOtherCharges(po).compose(RxComposeHelper().io_Main())
            .subscribe(object : SubscribeResponse<List<OtherChargesBean>>() {
                override fun onSuccess(t: List<OtherChargesBean>) {
                    liveOtherChargesBeans.value = t
                }

                override fun onFail(e: ApiException) {
                    super.onFail(e)
                    liveOtherChargesBeans.value = null
                }

                override fun onEnd() {
                    if (isShowLoading) {
                        hideLoadingDialog()
                    }
                }
            })
    }


    /**
     * Only success writes liveRecommendMedicineBeans, so after a failure observers keep the
     * previous recommendations.
     */
    fun getRecommendWestMedicine(name: String, isShow: Boolean) {
        if (isShow) {
            showLoadingDialog()
        }
        respository.getRecommendWestMedicine(name).compose(RxComposeHelper().io_Main())
            .subscribe(object : SubscribeResponse<List<MedicineBean>>() {
                override fun onSuccess(t: List<MedicineBean>) {
                    liveRecommendMedicineBeans.value = t
                }

                override fun onFail(e: ApiException) {
                    super.onFail(e)
                }

                override fun onEnd() {
                    if (isShow) {
                        hideLoadingDialog()
                    }
                }
            })
    }

    /**
     * Unlike the other recommendation call, this one always shows the loading dialog.
     */
    fun getRecommendOtherCharges(hospitalId: String) {
        showLoadingDialog()
        respository.getRecommendOtherCharges(hospitalId).compose(RxComposeHelper().io_Main())
            .subscribe(object : SubscribeResponse<List<OtherChargesBean>>() {
                override fun onSuccess(t: List<OtherChargesBean>) {
                    liveRecommendOtherCharges.value = t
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
     * 西药
     * 获取系统用法接口
     */
    fun getUsage() {
        // On a cache hit this posts 1 right away with no request, so observers handle a cached
        // result and a fresh one the same way.
        if (!mUsageBeans.isNullOrEmpty()) {
            liveGetWmInfo.value = 1
            return
        }
        respository.getUsage().compose(RxComposeHelper().io_Main())
            .subscribe(object : SubscribeResponse<List<UsageBean>>() {
                override fun onSuccess(t: List<UsageBean>) {
                    // The cache is filled before the code is posted, so an observer reacting to 1
                    // can already read mUsageBeans.
                    mUsageBeans = t
                    liveGetWmInfo.value = 1
                }

                override fun onFail(e: ApiException) {
                    super.onFail(e)
                    liveGetWmInfo.value = -1
                }

                override fun onEnd() {
                }
            })
    }

    /**
     * 获取系统频率列表接口
     */
    fun getFrequency() {
        // Same cache-or-fetch pattern as getUsage, signalling 2 or -2.
        if (!mFrequencyBeans.isNullOrEmpty()) {
            liveGetWmInfo.value = 2
            return
        }
        respository.getFrequency().compose(RxComposeHelper().io_Main())
            .subscribe(object : SubscribeResponse<List<FrequencyBean>>() {
                override fun onSuccess(t: List<FrequencyBean>) {
                    mFrequencyBeans = t
                    liveGetWmInfo.value = 2
                }

                override fun onFail(e: ApiException) {
                    super.onFail(e)
                    liveGetWmInfo.value = -2
                }

                override fun onEnd() {
                }
            })
    }

    /**
     * 获取剂量单位接口
     */
    fun getDoseUnit() {
        // No cache check and no live signal. The result only replaces mDoseUnitBeans, so callers
        // cannot observe when it arrives.
        respository.getDoseUnit().compose(RxComposeHelper().io_Main())
            .subscribe(object : SubscribeResponse<List<DoseUnitBean>>() {
                override fun onSuccess(t: List<DoseUnitBean>) {
                    mDoseUnitBeans = t
                }

                override fun onFail(e: ApiException) {
                    super.onFail(e)
                }

                override fun onEnd() {
                }
            })
    }

    /**
     * 获取制剂单位接口
     */
    fun getPreparationUnit() {
        // Same silent refetch as getDoseUnit, filling mPreparationUnitBeans.
        respository.getPreparationUnit().compose(RxComposeHelper().io_Main())
            .subscribe(object : SubscribeResponse<List<PreparationUnitBean>>() {
                override fun onSuccess(t: List<PreparationUnitBean>) {
                    mPreparationUnitBeans = t
                }

                override fun onFail(e: ApiException) {
                    super.onFail(e)
                }

                override fun onEnd() {
                }
            })
    }

    /**
     * 获取包装单位接口
     */
    fun getPackUnit() {
        // Same silent refetch as getDoseUnit, filling mPackingUnitBeans.
        respository.getPackUnit().compose(RxComposeHelper().io_Main())
            .subscribe(object : SubscribeResponse<List<PackingUnitBean>>() {
                override fun onSuccess(t: List<PackingUnitBean>) {
                    mPackingUnitBeans = t
                }

                override fun onFail(e: ApiException) {
                    super.onFail(e)
                }

                override fun onEnd() {
                }
            })
    }

    /**
     * 获取中草药系统用法接口
     */
    fun getTCMUsage() {
        // Cache-or-fetch for herbal usages; setupTcm reads the first entry as its default
        // usemethod.
        if (!mTcmUsageBeans.isNullOrEmpty()) {
            liveGetInfoSuccess.value = 1
            return
        }
        respository.getTCMUsage().compose(RxComposeHelper().io_Main())
            .subscribe(object : SubscribeResponse<List<UsageBean>>() {
                override fun onSuccess(t: List<UsageBean>) {
                    mTcmUsageBeans = t
                    liveGetInfoSuccess.value = 1
                }

                override fun onFail(e: ApiException) {
                    super.onFail(e)
                    liveGetInfoSuccess.value = -1
                }

                override fun onEnd() {
                }
            })
    }

    /**
     * 获取中草药频率列表接口
     */
    fun getTCMFrequency() {
        // Cache-or-fetch for herbal frequencies; setupTcm reads the first entry as its default
        // frequencyid.
        if (!mTcmFrequencyBeans.isNullOrEmpty()) {
            liveGetInfoSuccess.value = 2
            return
        }
        respository.getTCMFrequency().compose(RxComposeHelper().io_Main())
            .subscribe(object : SubscribeResponse<List<FrequencyBean>>() {
                override fun onSuccess(t: List<FrequencyBean>) {
                    mTcmFrequencyBeans = t
                    liveGetInfoSuccess.value = 2
                }

                override fun onFail(e: ApiException) {
                    super.onFail(e)
                    liveGetInfoSuccess.value = -2
                }

                override fun onEnd() {
                }
            })
    }

    /**
     * 获取剂次接口
     */
    fun getDoseTime() {
        // Cache-or-fetch for dose times; setupTcm reads the first entry as its default dosage.
        if (!mTcmDoseTimeBeans.isNullOrEmpty()) {
            liveGetInfoSuccess.value = 3
            return
        }
        respository.getDoseTime().compose(RxComposeHelper().io_Main())
            .subscribe(object : SubscribeResponse<List<DoseTimeBean>>() {
                override fun onSuccess(t: List<DoseTimeBean>) {
                    mTcmDoseTimeBeans = t
                    liveGetInfoSuccess.value = 3
                }

                override fun onFail(e: ApiException) {
                    super.onFail(e)
                    liveGetInfoSuccess.value = -3
                }

                override fun onEnd() {
                }
            })
    }

    /**
     * 获取中草药用量单位接口
     */
    fun getConsumption() {
        // Cache-or-fetch for consumptions; setupTcm reads the first entry for consumption, unit
        // and unitname.
        if (!mTcmConsumptionBeans.isNullOrEmpty()) {
            liveGetInfoSuccess.value = 4
            return
        }
        respository.getConsumption().compose(RxComposeHelper().io_Main())
            .subscribe(object : SubscribeResponse<List<ConsumptionBean>>() {
                override fun onSuccess(t: List<ConsumptionBean>) {
                    mTcmConsumptionBeans = t
                    liveGetInfoSuccess.value = 4
                }

                override fun onFail(e: ApiException) {
                    super.onFail(e)
                    liveGetInfoSuccess.value = -4
                }

                override fun onEnd() {
                }
            })
    }

    /**
     * 获取中草药加工方法
     */
    fun getTcmMethod() {
        // Cache-or-fetch for processing methods, signalling 5 or -5. No method shown here reads
        // mTcmMethodBeans.
        if (!mTcmMethodBeans.isNullOrEmpty()) {
            liveGetInfoSuccess.value = 5
            return
        }
        respository.getTcmMethod().compose(RxComposeHelper().io_Main())
            .subscribe(object : SubscribeResponse<List<UsageBean>>() {
                override fun onSuccess(t: List<UsageBean>) {
                    mTcmMethodBeans = t
                    liveGetInfoSuccess.value = 5
                }

                override fun onFail(e: ApiException) {
                    super.onFail(e)
                    liveGetInfoSuccess.value = -5
                }

                override fun onEnd() {
                }
            })
    }

    /**
     * Returns true only when the entry was built, added and persisted. Every rejection shows a
     * toast and returns false.
     */
    fun addWestMedicine(
        po: SaveReceptionPo?,
        item: MedicineBean?,
        prenum: Int,
        stockCheck: Boolean
    ): Boolean {
        if (po == null || item == null) {
            showToast("数据异常")
            return false
        }
        // With stockCheck on, tag 0 rejects at once. Otherwise availableminstock decides, and only
        // when it is non-positive or unparsable does availablestock get checked. For example,
        // minstock "0" with stock "5" passes, while minstock "x" with stock null fails.
        if (stockCheck) {
            //西药、中成药判断是否有库存
            if (item.tag == 0) {
                showToast("暂无库存")
                return false
            }
            val minstock = item.availableminstock?.toLongOrNull() ?: 0L
            if (minstock <= 0) {
                val stock = item.availablestock?.toLongOrNull() ?: 0L
                if (stock <= 0) {
                    showToast("暂无库存")
                    return false
                }
            }
        }
        // An existing but empty list is also replaced by a fresh ArrayList, which makes the add
        // below possible.
        if (po!!.wplist.isNullOrEmpty()) {
            po!!.wplist = arrayListOf()
        }
        try {
            // Serializing the bean and parsing it as WM copies every field whose JSON name
            // matches. Any exception from here to the persist shows its message and returns false.
            val westMedicine = GsonUtil.safeNumberGson
                .fromJson(item.toJson(), SaveReceptionPo.WM::class.java)
            // The order matters. Defaults must be filled before calTotalNum reads dose,
            // frequencynum and daysnum, and sorting comes after the add so the new entry takes its
            // place.
            westMedicine.prenum = prenum
            setupWestMedicine(westMedicine)
            calTotalNum(westMedicine)
            po!!.wplist?.add(
                westMedicine
            )
            sortWestMedicine(po)
            // The whole po is stored under the same key that addTCM and addOtherCharges use.
            KVUtil.put("save_reception_po", po.toJson())
            return true
        } catch (e: java.lang.Exception) {
            e.message?.let { e1 -> showToast(e1) }
            return false
        }
    }

    //西药根据默认值进行相应设置
    fun setupWestMedicine(element: SaveReceptionPo.WM?) {
        if (element == null) return
        element.daysnum = 1
        // let runs on the view model only when dose is null, so an existing dose is kept.
        element.dose ?: let {
            element.dose = 1.0
        }
        element.inputdose ?: let {
            element.inputdose = element.dose
        }
        // A missing usage takes the first cached usage. Then, if the name is still empty, it is
        // looked up by matching the string form of usage, and the last match wins.
        if (element.usage.isNullOrEmpty()) {
            element.usage = mUsageBeans?.getOrNull(0)?.usage?.toString()
            element.usagename = mUsageBeans?.getOrNull(0)?.itemname
        }
        if (element.usagename.isNullOrEmpty()) {
            mUsageBeans?.forEach {
                if (element.usage == it.usage.toString()) {
                    element.usagename = it.itemname
                }
            }
        }
        if (element.frequency.isNullOrEmpty()) {
            element.frequency = mFrequencyBeans?.getOrNull(0)?.frequency?.toString()
            element.frequencyname = mFrequencyBeans?.getOrNull(0)?.itemname
            element.frequencynum = mFrequencyBeans?.getOrNull(0)?.num
        }
        // Name and count are looked up together by frequency code whenever either is missing,
        // overwriting both on a match.
        if (element.frequencynum == null || element.frequencyname.isNullOrEmpty()) {
            mFrequencyBeans?.forEach {
                if (element.frequency == it.frequency.toString()) {
                    element.frequencyname = it.itemname
                    element.frequencynum = it.num
                }
            }
        }
        element.whatunit = 0
    }


    //更新单条西药数据的 totalnum
    fun calTotalNum(it: SaveReceptionPo.WM?) {
        if (it == null) return
        it.run {
            // Called from addWestMedicine after setupWestMedicine, whatunit is 0, so the else
            // branch runs. This branch uses diszeroprice, parsed from a string, as the unit price.
            // For example, inputdose 2, dose 1, frequencynum 3 and daysnum 1 give 6.
            if (isdis == 1 && whatunit == 1) {
                //如果是分剂量并且是按最小单位计算
                totalnum =
                    (((inputdose ?: 0.0) / (dose ?: 0.0)) * (frequencynum ?: 0.0) * (daysnum
                        ?: 0)).let { if (it.isFinite()) ceil(it) else 0.0 }.toLong() // inputdose: 每次使用量 dose: 剂量 frequencynum: 频率次数
                // A larger manually entered inputtotalnum overrides the computed count.
                totalnum = max(totalnum ?: 0L, inputtotalnum ?: 0L)
                totalprice = (totalnum ?: 0).toDouble() * (diszeroprice?.toDoubleOrNull() ?: 0.0)
            } else {
                // Example: inputdose 2, dose 1, frequencynum 3, daysnum 1 and preparationnum 10
                // give 0.6, which ceil raises to 1. A null preparationnum counts as 1.
                this.totalnum =
                    (((inputdose ?: 0.0) / (dose ?: 0.0)) * (frequencynum ?: 0.0) * (daysnum
                        ?: 0).toDouble() / (preparationnum ?: 1.0)).let { if (it.isFinite()) ceil(it) else 0.0 }.toLong()
                totalnum = max(totalnum ?: 0L, inputtotalnum ?: 0L)
                totalprice = (totalnum ?: 0).toDouble() * (price ?: 0.0)
            }
        }
    }

    /**
     * Sorts by prenum, then by the numeric groupnumber. A missing or non-numeric groupnumber sorts
     * last within its prenum. sortWith is stable, so ties keep their insertion order.
     */
    fun sortWestMedicine(po: SaveReceptionPo?) {
        if (po == null) return
        po.wplist?.sortWith(
            compareBy({ it.prenum }, { it.groupnumber?.toIntOrNull() ?: Int.MAX_VALUE })
        )
    }

    /**
     * createPosition is a 1-based group index into mclist. When it exceeds the current size, one
     * empty group is appended. For example, with 2 groups, position 3 creates the third group and
     * the child goes into it.
     */
    fun addTCM(po: SaveReceptionPo?, item: MedicineBean?, createPosition: Int) {
        if (po == null || item == null) {
            return
        }
        if (po!!.mclist.isNullOrEmpty()) {
            po!!.mclist = arrayListOf()
        }
        if (createPosition > (po!!.mclist?.size ?: 0)) {
            po!!.mclist?.add(SaveReceptionPo.TCM(children = arrayListOf()))
        }
        try {
            val tcmChild = GsonUtil.gson
                .fromJson<SaveReceptionPo.TCMChild>(item.toJson(), SaveReceptionPo.TCMChild::class.java)
            // The child's unit name comes from the bean's preparation unit, and its own
            // consumption starts at 0.
            tcmChild.unitname = item.preparationunitname
            tcmChild.consumption = 0
            po!!.mclist?.getOrNull(createPosition - 1)?.run {
                children?.add(tcmChild)
                // setupTcm runs on the group each time a child is added. Because it fills only
                // null fields, choices already made for the group survive.
                setupTcm(this)
            }
        } catch (e: Exception) {
            // A conversion error is only logged, and the po is still persisted below, whether or
            // not it changed.
            e.printStackTrace()
        }
        KVUtil.put("save_reception_po", po.toJson())
    }

    //中药根据默认值进行相应设置
    fun setupTcm(tcm: SaveReceptionPo.TCM?) {
        if (tcm == null) {
            return
        }
        tcm.run {
            if (totaldose == null) {
                totaldose = 1
            }
            if (usemethod == null) {
                usemethod = mTcmUsageBeans?.getOrNull(0)?.usemethod?.toString()
                usemethodname = mTcmUsageBeans?.getOrNull(0)?.itemname
            }
            if (frequencyid == null) {
                frequencyid = mTcmFrequencyBeans?.getOrNull(0)?.frequencyid?.toString()
                frequencyname = mTcmFrequencyBeans?.getOrNull(0)?.itemname
            }
            if (dosage == null) {
                dosage = mTcmDoseTimeBeans?.getOrNull(0)?.dosage?.toString()
                dosagename = mTcmDoseTimeBeans?.getOrNull(0)?.itemname
            }
            // Consumption and unit are overwritten together when either one is missing, so they
            // always come from the same dictionary entry.
            if (consumption == null || unit == null) {
                consumption = mTcmConsumptionBeans?.getOrNull(0)?.consumption
                unit = mTcmConsumptionBeans?.getOrNull(0)?.unit
                val itemname = mTcmConsumptionBeans?.getOrNull(0)?.itemname
                // Any item name containing "ml" gets the unit "ml". Otherwise the unit name is the
                // non-digit tail of the item name; an empty or null item name gives "".
                if (itemname?.contains("ml") == true) {
                    unitname = "ml"
                } else {
                    unitname = itemname?.takeLastWhile { !it.isDigit() }.orEmpty()
                }
            }
        }
    }

    /**
     * Each call appends a new entry with num 1 and whatunit 0. Adding the same item twice gives
     * two entries.
     */
    fun addOtherCharges(po: SaveReceptionPo?, item: OtherChargesBean?) {
        if (po == null || item == null) {
            return
        }
        if (po!!.otherlist.isNullOrEmpty()) {
            po!!.otherlist = arrayListOf()
        }
        try {
            val otherCharges = GsonUtil.gson
                .fromJson<SaveReceptionPo.OtherCharges>(
                    item.toJson(),
                    SaveReceptionPo.OtherCharges::class.java
                )
            otherCharges.num = 1
            otherCharges.whatunit = 0
            po!!.otherlist?.add(otherCharges)

        } catch (e: Exception) {
            e.printStackTrace()
        }
        // Persists the po under the shared key even when the conversion above failed.
        KVUtil.put("save_reception_po", po.toJson())
    }
}
