/*
 * RecyclerView adapter for examination items, each showing a name, a price prefixed with ¥, and
 * one of seven images picked by position. An extra view is shown only on the last item. Row taps
 * go to an optional OnitemClick listener, which is attached while rows are bound.
 */
package com.android.solvovan.health.doctor.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.android.solvovan.health.doctor.R;
import com.android.solvovan.health.doctor.bean.IndexBean;
import com.solvovan.health.yhlibrary.widget.RoundAngleImageView;

import java.util.List;

public class ExamineAdapter extends RecyclerView.Adapter {

    private Context mContext;
    private List<IndexBean.InspectBean.DataBeanX.ItemListBeanXXX> mExamineBeans;
    LayoutInflater inflater;
    private OnitemClick onitemClick;

    public ExamineAdapter(Context context, List<IndexBean.InspectBean.DataBeanX.ItemListBeanXXX> mExamineBeans) {
        this.mContext = context;
        this.mExamineBeans = mExamineBeans;
        inflater = LayoutInflater.from(context);

    }

    /**
     * Must be set before rows are bound: rows bound while it is null get no click listener until
     * they are bound again.
     */
    public void setOnitemClickLintener(OnitemClick listener) {
        this.onitemClick = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        return new TViewHolder(inflater.inflate(R.layout.examine_adapter_item, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        IndexBean.InspectBean.DataBeanX.ItemListBeanXXX itemBean = mExamineBeans.get(position);
        TViewHolder vh = ((TViewHolder) holder);

        // Only the last position shows this view; with 5 items, only position 4 has it.
        vh.rightView.setVisibility(position == getItemCount() - 1 ? View.VISIBLE : View.GONE);
        vh.tv_price.setText("¥" + itemBean.getPrice());

        // Images cycle every seven positions: position 0 gives (0+1)%7 = 1 and iv_jy_0, position 5
        // gives 6 and iv_jy_5, position 6 gives 0 and iv_jy_6, and position 7 starts again at
        // iv_jy_0.
        switch ((position + 1) % 7) {
            case 0:
                ((TViewHolder) holder).mCardView.setImageResource(R.drawable.iv_jy_6);
                break;
            case 1:
                ((TViewHolder) holder).mCardView.setImageResource(R.drawable.iv_jy_0);
                break;
            case 2:
                ((TViewHolder) holder).mCardView.setImageResource(R.drawable.iv_jy_1);
                break;
            case 3:
                ((TViewHolder) holder).mCardView.setImageResource(R.drawable.iv_jy_2);
                break;
            case 4:
                ((TViewHolder) holder).mCardView.setImageResource(R.drawable.iv_jy_3);
                break;
            case 5:
                ((TViewHolder) holder).mCardView.setImageResource(R.drawable.iv_jy_4);
                break;
            case 6:
                ((TViewHolder) holder).mCardView.setImageResource(R.drawable.iv_jy_5);
                break;
        }

        ((TViewHolder) holder).tv_name.setText(itemBean.getItem_name());
        if (onitemClick != null) {
            vh.mView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Passes the position captured at bind time along with the tapped view.
                    onitemClick.onItemClick(position, v);

                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return mExamineBeans == null ? 0 : mExamineBeans.size();
    }

    /**
     * Views are looked up inside new_menu_item rather than on the item root, and taps are attached
     * to that inner view.
     */
    class TViewHolder extends RecyclerView.ViewHolder {
        View mView;
        RoundAngleImageView mCardView;
        TextView tv_name, tv_price;
        View rightView;

        public TViewHolder(View itemView) {
            super(itemView);

            mView = itemView.findViewById(R.id.new_menu_item);
            tv_name = (TextView) mView.findViewById(R.id.tv_name);
            tv_price = (TextView) mView.findViewById(R.id.tv_price);
            mCardView = (RoundAngleImageView) mView.findViewById(R.id.cv_jy);
            rightView = mView.findViewById(R.id.examine_adapter_item_view);
        }
    }


    /**
     * Callback for row taps, given the adapter position and the tapped view.
     */
    public interface OnitemClick {

        void onItemClick(int position, View view);
    }
}
