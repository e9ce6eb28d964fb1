/*
 * A row view that inflates a title and content layout into itself. The text is copied into the
 * TextViews only once, in initView, so changing title or content later does not update the screen.
 * The XML constructor shows two empty strings.
 */
package com.android.solvovan.health.doctor.module.reception.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout
import android.widget.TextView

import com.android.solvovan.health.doctor.module.reception.R

class ItemRowContentView : RelativeLayout {

    var title = ""
    var content = ""

    constructor(context: Context, attr: AttributeSet) : super(context, attr) {

        initView()
    }

    constructor(context: Context, title: String, content: String) : super(context) {
        // Both fields must be set before initView runs, because initView reads them.
        this.title = title
        this.content = content

        initView()
    }

    fun initView() {
        val view = LayoutInflater.from(context).inflate(R.layout.reception_item_row_content, this, true)
        val tvTitle = view.findViewById<TextView>(R.id.tvTitle)
        val tvContent = view.findViewById<TextView>(R.id.tvContent)
        tvTitle.text = title
        tvContent.text = content
    }
}
