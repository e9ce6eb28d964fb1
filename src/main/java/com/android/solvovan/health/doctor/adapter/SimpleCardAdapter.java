/*
 * Binds each SuggestBean to a card showing its title and its memo.
 */
package com.android.solvovan.health.doctor.adapter;

import android.content.Context;
import android.text.Html;

import com.android.solvovan.health.doctor.R;
import com.android.solvovan.health.doctor.bean.SuggestBean;

import java.util.List;

public class SimpleCardAdapter extends SimpleAdapter<SuggestBean> {

    public SimpleCardAdapter(Context context, List<SuggestBean> datas) {
        super(context, R.layout.item_simple_card, datas);
    }

    @Override
    protected void convert(BaseViewHolder viewHoder, SuggestBean item) {
        // The memo is parsed as HTML, so tags in it become styling instead of visible text.
        viewHoder.getTextView(R.id.tv_memo).setText(Html.fromHtml(item.getMemo()));
        viewHoder.getTextView(com.solvovan.zhiduoxing.doctor.R.id.tv_title).setText(item.getTitle());
    }
}
