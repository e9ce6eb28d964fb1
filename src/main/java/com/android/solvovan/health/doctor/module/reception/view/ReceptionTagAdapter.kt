/*
 * Builds one view per template tag for a TagFlowLayout. Each call inflates a fresh item layout and
 * styles its name text by the bean's selected flag. Selected tags take the skin's main color
 * through SkinCompatResources, while unselected ones use a fixed dark gray.
 */
package com.android.solvovan.health.doctor.module.reception.view

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView

import com.android.solvovan.health.doctor.module.reception.R
import com.android.solvovan.health.doctor.module.reception.bean.ReceptionTemplateTagBean
import com.android.solvovan.health.module.core.widget.flowlayout.FlowLayout
import com.android.solvovan.health.module.core.widget.flowlayout.TagAdapter
import com.android.solvovan.health.module.core.widget.flowlayout.TagFlowLayout

import skin.support.content.res.SkinCompatResources

/**
 * Renders template tags; each tag's look follows its bean's selected flag, which
 * ReceptionTagClickListener sets before calling notifyDataChanged.
 */
class ReceptionTagAdapter(private val tagLayout: TagFlowLayout, list: List<ReceptionTemplateTagBean>,
                          private val activity: NewReceptionActivity,
                          private val datas: List<ReceptionTemplateTagBean>)
    : TagAdapter<ReceptionTemplateTagBean>(list) {
    /**
     * The bean and its selected flag must be non-null, because the !! on selected throws for a
     * null bean or a null flag.
     */
    override fun getView(parent: FlowLayout?, position: Int, tagBean: ReceptionTemplateTagBean?): View {
        val mInflater = LayoutInflater.from(tagLayout.context)
        // Inflated with no parent and attachToRoot false, because the flow layout adds the view
        // itself.
        val view   = mInflater.inflate(R.layout.reception_template_tag_item, null,false)
        val tvName = view.findViewById<TextView>(R.id.item_tag_name)
        tvName.text = tagBean?.name
        //设置选中状态
        if (tagBean?.selected!!){
            tvName.isSelected = true
            // The main color is looked up through the skin library on every call, so a redraw
            // picks up the current skin's color.
            tvName.setTextColor(SkinCompatResources.getInstance().getColor(R.color.color_main))
        }else {
            tvName.isSelected = false
            tvName.setTextColor(Color.parseColor("#333333"))
        }
        return view
    }

}
