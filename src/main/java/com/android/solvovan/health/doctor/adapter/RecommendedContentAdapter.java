/*
 * Binds recommended product items into a card whose look depends on a layout mode, type, that is
 * fixed for the adapter's lifetime. Mode 3 shows the divider. Modes 2 and 3 use a one-line title
 * and show the specification and a struck-through retail price. Only mode 2 shows the manufacturer
 * row, and any other value gets a two-line title. The special price badge and the insurance icon
 * follow per-item flags. Tapping a card opens its redirect URL in a full-screen web view in mode 1
 * and in the regular web view otherwise.
 */
package com.android.solvovan.health.doctor.adapter;

import android.graphics.Paint;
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
import com.android.solvovan.health.doctor.ui.WebviewActivity;
import com.android.solvovan.health.doctor.utils.GlideUtil;

import java.util.List;

//推荐内容
public class RecommendedContentAdapter extends RecyclerView.Adapter {

    private BaseEvent baseEvent;
    private LayoutInflater inflater;
    private List<IndexBean.RecommendBean.ItemRecommendBean.ItemRecommendDataBean> itemRecommendDataBeanList;
    /**
     * This is the only value that switches between the layout variants, so every row in one
     * adapter shares the same look.
     */
    private int type;


    /**
     * baseEvent.activity supplies the inflater, image loading and navigation, so it must be set. A
     * null list gives zero rows.
     */
    public RecommendedContentAdapter(BaseEvent baseEvent, int type,
                                     List<IndexBean.RecommendBean.ItemRecommendBean.ItemRecommendDataBean> itemRecommendDataBeanList) {

        this.baseEvent = baseEvent;
        this.type = type;

        this.inflater = LayoutInflater.from(baseEvent.activity);
        this.itemRecommendDataBeanList = itemRecommendDataBeanList;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new TViewHolder(inflater.inflate(R.layout.item_recommended_content_layout, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder _holder, int position) {

        final IndexBean.RecommendBean.ItemRecommendBean.ItemRecommendDataBean itemRecommendDataBean = itemRecommendDataBeanList.get(position);

        TViewHolder holder = (TViewHolder) _holder;

        /**-------------------------------------初始化虚线------------------------------------------*/

        holder.view.setVisibility(type == 3 ? View.VISIBLE : View.GONE);

        /**-------------------------------------初始化标题------------------------------------------*/

        holder.titleTv.setText(itemRecommendDataBean.getDisplay_name());
        // setLines fixes the height at exactly that many lines, so a short title still occupies
        // two lines in the two-line modes and cards stay the same height.
        holder.titleTv.setMaxLines(type == 2 || type == 3 ? 1 : 2);
        holder.titleTv.setLines(type == 2 || type == 3 ? 1 : 2);

        /**-------------------------------------设置图片------------------------------------------*/

        GlideUtil.loadImage(baseEvent.activity, itemRecommendDataBean.getItem_image(), holder.icon, R.drawable.icon_no_image2);

        /**-------------------------------------设置特价------------------------------------------*/

        holder.specialPriceTv.setVisibility(itemRecommendDataBean.getHave_special_price() ==1 ? View.VISIBLE : View.GONE);
            // The text is set even when the badge is hidden, so a recycled row never keeps a
            // previous item's value.
            holder.specialPriceTv.setText(itemRecommendDataBean.getSpecial_price());

        /**-------------------------------------设置规格------------------------------------------*/
        holder.specificationsTv.setVisibility(type == 2 || type == 3 ? View.VISIBLE : View.GONE);
        // The text is set regardless of visibility, for the same recycling reason as above.
        holder.specificationsTv.setText(itemRecommendDataBean.getSpecification());


        /**---------------------------------设置厂商------------------------------------------*/
        holder.vendorLl.setVisibility(type == 2 ? View.VISIBLE : View.GONE);
        // vendorTv sits inside vendorLl, so hiding the container hides it too, while its text is
        // still refreshed.
        holder.vendorTv.setText(itemRecommendDataBean.getManufacturer());

        /**---------------------------------设置价格------------------------------------------*/
        holder.priceTv.setText("¥" + itemRecommendDataBean.getPrice());

        //原价带删除线
        holder.originalPriceTv.setVisibility(type == 2 || type == 3 ? View.VISIBLE : View.GONE);
        // setFlags replaces all paint flags with strike-through plus anti-aliasing. Because it
        // runs on every bind, the result is the same each time.
        holder.originalPriceTv.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
        holder.originalPriceTv.setText("¥" + itemRecommendDataBean.getRetail_price());

        /**-------------------------------------设置医保------------------------------------------*/
        holder.healthCareIv.setVisibility(itemRecommendDataBean.getIs_medical_insurance() == 1 ? View.VISIBLE : View.GONE);

        /**-------------------------------------跳转页面------------------------------------------*/

        holder.rootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The redirect URL is passed to goActivty as the page to open. Only mode 1 uses
                // the full-screen variant.
                baseEvent.goActivty(type == 1 ? FullScreenWebviewActivity.class : WebviewActivity.class, itemRecommendDataBean.getRedirect_url());

            }
        });

    }

    @Override
    public int getItemCount() {
        // A null list is treated as empty.
        return itemRecommendDataBeanList != null ? itemRecommendDataBeanList.size() : 0;
    }

    /**
     * Looks up the card's views once per inflated layout so that binding only sets values.
     */
    class TViewHolder extends RecyclerView.ViewHolder {

        View rootView;
        ImageView icon;
        View view;
        TextView titleTv;
        TextView specialPriceTv;
        TextView specificationsTv;
        LinearLayout vendorLl;
        TextView vendorTv;
        TextView priceTv;
        TextView originalPriceTv;
        ImageView healthCareIv;

        public TViewHolder(@NonNull View rootView) {
            super(rootView);

            this.rootView = rootView;
            icon = rootView.findViewById(R.id.recommended_content_layout_iv);

            view = rootView.findViewById(R.id.recommended_content_layout_v);
            titleTv = rootView.findViewById(R.id.recommended_content_layout_title);
            specialPriceTv = rootView.findViewById(R.id.recommended_content_layout_special_price);
            specificationsTv = rootView.findViewById(R.id.recommended_content_layout_specifications);
            vendorLl = rootView.findViewById(R.id.recommended_content_layout_vendor_ll);
            vendorTv = rootView.findViewById(R.id.recommended_content_layout_vendor);
            priceTv = rootView.findViewById(R.id.recommended_content_layout_price);
            originalPriceTv = rootView.findViewById(R.id.recommended_content_layout_original_price);
            healthCareIv = rootView.findViewById(R.id.recommended_content_layout_health_care);

        }
    }
}
