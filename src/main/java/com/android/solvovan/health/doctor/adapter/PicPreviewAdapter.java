/*
 * Pages through a fixed list of ready-made ImageViews: each page is the list's view itself, added
 * to the pager when shown and removed when dropped.
 */
package com.android.solvovan.health.doctor.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;

import java.util.List;

public class PicPreviewAdapter extends PagerAdapter {
    
    private List<ImageView> imageViewList;
    
    public PicPreviewAdapter(List<ImageView> imageViewList) {
        this.imageViewList = imageViewList;
    }
    
    
    @Override
    public int getCount() {
        return imageViewList.size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        ImageView imageView = imageViewList.get(position);
        // Returns the view itself as the page key, which isViewFromObject compares by identity.
        container.addView(imageView);
        return imageView;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Removes by position so the same ImageView can be added again later; a view can have only
        // one parent.
        container.removeView(imageViewList.get(position));
    }
    
    @Override
    public void setPrimaryItem(ViewGroup container, int position, Object object) {
        super.setPrimaryItem(container, position, object);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // Pages are their own keys, so identity comparison is enough.
        return view == object;
    }

}
