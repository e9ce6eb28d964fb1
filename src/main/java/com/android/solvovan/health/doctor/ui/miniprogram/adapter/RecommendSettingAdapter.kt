/*
 * Renders each recommendation as its main image, loaded by Glide from main_image, with delete and
 * edit buttons whose clicks go to the adapter's child click listener.
 */
package com.android.solvovan.health.doctor.ui.miniprogram.adapter

import android.widget.ImageView

import com.android.solvovan.health.doctor.R
import com.android.solvovan.health.doctor.ui.miniprogram.bean.RecommendSettingBean
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

class RecommendSettingAdapter(data : List<RecommendSettingBean.Recommend>)
    : BaseQuickAdapter<RecommendSettingBean.Recommend, BaseViewHolder>(R.layout.miniprogram_recommend_setting_item, data){

    override fun convert(helper: BaseViewHolder, item: RecommendSettingBean.Recommend?) {
        Glide.with(mContext)
            .load(item?.main_image)
            .into(helper.getView<ImageView>(R.id.imgIcon))

        // Registered on every bind, so each recycled row keeps reporting both clicks.
        helper.addOnClickListener(R.id.tvDelete, R.id.tvEdit)
    }
}
