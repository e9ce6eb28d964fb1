/*
 * Binds a list of image URL strings to grid cells: a null or empty string renders as an add slot,
 * and any other string loads its image with Glide and shows a delete tag.
 */
package com.android.solvovan.health.doctor.ui.miniprogram.adapter

import android.widget.ImageView

import com.android.solvovan.health.doctor.R
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

class AddRecommendAdapter(data: List<String>) :
    BaseQuickAdapter<String, BaseViewHolder>(R.layout.miniprogram_add_recommend_item, data) {

    override fun convert(helper: BaseViewHolder, item: String?) {
        if (item.isNullOrEmpty()) {
            helper.setVisible(R.id.imgAddTag, true)
            helper.setVisible(R.id.imgDeleteTag, false)
            // Resource id 0 clears any image left in a recycled view.
            helper.setImageResource(R.id.imgIcon, 0)
        } else {
            helper.setVisible(R.id.imgAddTag, false)
            helper.setVisible(R.id.imgDeleteTag, true)

            Glide.with(mContext)
                .load(item)
                .into(helper.getView<ImageView>(R.id.imgIcon))
        }

        helper.addOnClickListener(R.id.imgDeleteTag)
    }
}
