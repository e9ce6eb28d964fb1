/*
 * Stores search history for each tag type as a JSON list of strings in key-value storage, under
 * "history_tag" plus the type. Reading parses the stored list. Adding moves a tag to the front and
 * keeps at most ten entries. Deleting removes a single entry, and clearing removes the whole key.
 * The read, add and delete methods read the stored list, change it and write it back, and they
 * print and swallow any parse or storage exception.
 */
package com.android.solvovan.health.doctor.module.utils

import android.text.TextUtils
import com.android.solvovan.health.module.core.utils.GsonUtil
import com.google.gson.reflect.TypeToken
import com.mapleslong.android.arch.lib.base.utils.KVUtil

object SearchHistoryUtil {
    /**
     * 获取历史搜索tag
     */
    fun getTagsList(tagType: String): List<String> {
        val tagBeanList: List<String>
        try {
            val gson = GsonUtil.gson
            // Defaults to "[]" so that a key that was never set parses as an empty list.
            val cacheListJson = KVUtil.getInstance().getString(
                "history_tag" + tagType,
                "[]"
            )
            tagBeanList = gson.fromJson(
                cacheListJson,
                object : TypeToken<ArrayList<String>>() {}.type
            )
        } catch (e: Exception) {
            e.printStackTrace()
            // If the stored JSON cannot be parsed, an empty list is returned instead of an
            // exception.
            return ArrayList()
        }
        return tagBeanList
    }

    /**
     * 统一标签添加到历史tag
     */
    fun cacheLocalHistoryTag(tagType: String, tag: String?) {
        // Null or empty tags are ignored and nothing is written.
        if (!TextUtils.isEmpty(tag)) {
            try {
                val gson = GsonUtil.gson
                val cacheList = gson.fromJson<ArrayList<String>>(
                    KVUtil.getInstance().getString(
                        "history_tag" + tagType,
                        "[]"
                    ),
                    object : TypeToken<ArrayList<String>>() {}.type
                )
                // Removing the existing copy first makes a repeated tag move to the front instead
                // of appearing twice.
                if (cacheList.isNotEmpty() && cacheList.contains(tag)) {
                    cacheList.remove(tag)
                }
                // Newest first: [a, b] plus b becomes [b, a], and then adding c gives [c, b, a].
                cacheList.add(0, tag!!)
                // Each call adds at most one tag, so dropping the last, oldest entry caps the list
                // at ten; 10 entries plus a new tag makes 11, then the oldest is removed.
                if (cacheList.size > 10) {
                    cacheList.removeAt(cacheList.size - 1)
                }
                KVUtil.getInstance().putString(
                    "history_tag" + tagType,
                    gson.toJson(cacheList)
                )
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * 删除当前搜索历史tagList对象
     */
    fun deleteLocalHistoryTag(tagType: String, tag: String?) {
        try {
            val gson = GsonUtil.gson
            val cacheListJson = KVUtil.getInstance().getString(
                "history_tag" + tagType,
                "[]"
            )
            val cacheList: ArrayList<String> = gson.fromJson(
                cacheListJson,
                object : TypeToken<ArrayList<String>>() {}.type
            )
            // Removes only the first match; a null or absent tag leaves the list unchanged, but
            // the list is still written back.
            cacheList.remove(tag)
            KVUtil.getInstance().putString(
                "history_tag" + tagType,
                gson.toJson(cacheList)
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 清空当前搜索历史tag列表
     */
    fun deleteLocalHistoryTagAll(tagType: String) {
        // Deletes the key itself, so getTagsList then falls back to the "[]" default and returns
        // an empty list.
        KVUtil.getInstance().removeValueForKey(
            "history_tag" + tagType
        )
    }


}
