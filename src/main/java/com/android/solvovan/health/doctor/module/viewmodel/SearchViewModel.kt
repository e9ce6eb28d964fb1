/*
 * Exposes search-history tag operations to the UI by forwarding each call unchanged to
 * SearchHistoryUtil, keyed by a tag type string; the repository is only handed to BaseViewModel,
 * and none of these methods use it.
 */
package com.android.solvovan.health.doctor.module.viewmodel

import com.android.solvovan.health.doctor.module.reception.model.ReceptionRepository
import com.android.solvovan.health.doctor.module.utils.SearchHistoryUtil
import com.android.solvovan.health.lib.base.app.mvvm.viewmodel.BaseViewModel

open class SearchViewModel(val repository: ReceptionRepository) : BaseViewModel<ReceptionRepository>(repository){

    fun getTagsList(tagType: String): List<String> {
        return SearchHistoryUtil.getTagsList(tagType)
    }

    /**
     * A null tag is passed through as is.
     */
    fun cacheLocalHistoryTag(tagType: String, tag: String?) {
        SearchHistoryUtil.cacheLocalHistoryTag(tagType, tag)
    }

    fun deleteLocalHistoryTag(tagType: String, tag: String?) {
        SearchHistoryUtil.deleteLocalHistoryTag(tagType, tag)
    }

    fun deleteLocalHistoryTagAll(tagType: String) {
        SearchHistoryUtil.deleteLocalHistoryTagAll(tagType)
    }

}
