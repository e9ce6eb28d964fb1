/*
 * Each page is the view at that index of the list. It is added to the container when the pager
 * instantiates the page and removed when the pager destroys it, and the view itself serves as the
 * page's key.
 */
package com.android.solvovan.health.doctor.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import java.util.List;

/**
 * Pager over ready-made views, one view per page (guide pages).
 */
public class ViewPagerAdatper extends PagerAdapter {

    private List<View> mViewList;

    public ViewPagerAdatper(List<View> viewList) {
        this.mViewList = viewList;
    }

    @Override
    public int getCount() {
        return mViewList.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        // Comparing by identity works because instantiateItem returns the view as its own key.
        return view == object;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        View view = mViewList.get(position);
        // A view can have only one parent, so the pager must destroy a page before the same view
        // is added again.
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }
}
