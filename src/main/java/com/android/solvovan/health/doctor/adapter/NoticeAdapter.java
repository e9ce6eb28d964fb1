/*
 * Binds notices into the item_notice layout through SimpleAdapter's convert hook, showing the
 * content and a start-end time range and hiding the divider on the last row. Tapping a row opens
 * AddNoticeActivity with the notice passed as an intent extra.
 */
package com.android.solvovan.health.doctor.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.android.solvovan.health.doctor.R;
import com.android.solvovan.health.doctor.bean.NoticeBean;
import com.android.solvovan.health.doctor.ui.AddNoticeActivity;

import java.util.List;

public class NoticeAdapter extends SimpleAdapter<NoticeBean> {
    public NoticeAdapter(Context context, List<NoticeBean> list) {
        super(context, R.layout.item_notice, list);
    }

    @Override
    protected void convert(final BaseViewHolder holder, final NoticeBean item) {
        // position and datas belong to SimpleAdapter; with 3 notices only index 2 hides the
        // divider.
        if (position == datas.size() - 1) {
            holder.getView(R.id.v_line).setVisibility(View.GONE);
        } else {
            holder.getView(R.id.v_line).setVisibility(View.VISIBLE);
        }
        holder.getTextView(R.id.title).setText(item.getContent());
        // The two times are joined by a hyphen, so start A and end B show as "A-B".
        holder.getTextView(R.id.tv_date).setText(item.getStart_time() + "-" + item.getEnd_time());
        holder.getView(R.id.ll_root).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context, AddNoticeActivity.class);
                // The whole NoticeBean goes into the intent under the key EXTRA_SERIALIZABLE,
                // which the opened screen reads back.
                intent.putExtra("EXTRA_SERIALIZABLE", item);
                context.startActivity(intent);
            }
        });
    }
}
