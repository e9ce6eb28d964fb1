/*
 * Shows an index activity zone's item list as cards from item_zyjy_layout, each with brand, a
 * ¥-prefixed price, a name and a Glide-loaded image. A tap on a card goes to the OnitemClick
 * listener. On a list of at least six items, the last card also shows a "more" link that opens
 * moreUrl full screen through BaseEvent. The list is kept by reference, and a null list counts as
 * empty.
 */
package com.android.solvovan.health.doctor.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.android.solvovan.health.doctor.R;
import com.android.solvovan.health.doctor.base.BaseEvent;
import com.android.solvovan.health.doctor.bean.IndexBean;
import com.android.solvovan.health.doctor.ui.FullScreenWebviewActivity;
import com.android.solvovan.health.doctor.utils.GlideUtil;

import java.util.List;

public class ZyjyAdapter extends RecyclerView.Adapter {

    private List<IndexBean.InspectBean.DataBeanX.DataBean.ActivityZoneBean.ItemListBeanX> itemListBeanXList;
    private LayoutInflater inflater;
    private BaseEvent baseEvent;
    private OnitemClick onitemClick;
    private String moreUrl;

    public ZyjyAdapter(BaseEvent baseEvent, List<IndexBean.InspectBean.DataBeanX.DataBean.ActivityZoneBean.ItemListBeanX> itemListBeanXList,String moreUrl){
        this.baseEvent = baseEvent;
        this.itemListBeanXList = itemListBeanXList;
        // baseEvent.activity must be non-null here, and it is also the context for every image
        // load.
        this.inflater = LayoutInflater.from(baseEvent.activity);
        this.moreUrl = moreUrl;
    }

    public void setOnitemClickLintener(OnitemClick onitemClickLintener){
        this.onitemClick = onitemClickLintener;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_zyjy_layout, parent, false);
        return new TViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        IndexBean.InspectBean.DataBeanX.DataBean.ActivityZoneBean.ItemListBeanX itemListBeanX = itemListBeanXList.get(position);
        TViewHolder viewHolder = (TViewHolder)holder;
        viewHolder.brand.setText(itemListBeanX.getBrand_name());
        viewHolder.price.setText("¥" + itemListBeanX.getPrice());
        viewHolder.name.setText(itemListBeanX.getItem_name());
        // A listener is attached only when one is set at bind time, so setOnitemClickLintener must
        // run before rows bind, or they must be rebound. The callback reports the position
        // captured at bind time.
        if(onitemClick != null){
            viewHolder.rootView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onitemClick.onItemClick(position, v);
                }
            });
        }
        GlideUtil.loadImage(baseEvent.activity, itemListBeanX.getImage(), viewHolder.icon, R.drawable.icon_no_image);

        // Both tests must hold. With 6 items, position 5 is the last and is at least 5, so it
        // shows "more". With 5 items, the last position is 4 and fails the first test.
        if (position >= 5 && position == getItemCount() - 1){
            viewHolder.more.setVisibility(View.VISIBLE);
            viewHolder.more.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A null or empty moreUrl makes the link do nothing. Otherwise the URL goes
                    // under EXTRA_STRING with EXTRA_BOOLEAN true.
                    if(!TextUtils.isEmpty(moreUrl)){
                        baseEvent.goActivty(FullScreenWebviewActivity.class, moreUrl, true);
                    }
                }
            });
        }else {
            // Holders are recycled, so a holder that showed "more" at the last position must be
            // hidden again when it is reused for an earlier row.
            viewHolder.more.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        return itemListBeanXList == null ? 0 : itemListBeanXList.size();
    }

    /**
     * Looks up each child view once when the holder is created, so binding only sets values.
     */
    class TViewHolder extends RecyclerView.ViewHolder{

        View rootView;
        ImageView icon;
        TextView name,price,brand;
        LinearLayout more;
        public TViewHolder(View itemView){
            super(itemView);
            rootView = itemView;
            icon = itemView.findViewById(R.id.item_zyjy_icon);
            name = itemView.findViewById(R.id.item_zyjy_name);
            price = itemView.findViewById(R.id.item_zyjy_price);
            brand = itemView.findViewById(R.id.item_zyjy_brand);
            more = itemView.findViewById(R.id.item_zyjy_more);
        }
    }

    /**
     * Receives the bind-time adapter position and the tapped card view.
     */
    public interface OnitemClick {
        void onItemClick(int position, View view);
    }
}
