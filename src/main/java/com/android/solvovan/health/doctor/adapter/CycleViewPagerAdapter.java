/*
 * Serves a fixed list of page views to a ViewPager. With two or more pages, the pager can keep
 * scrolling on, reusing the same View objects in rotation.
 */
package com.android.solvovan.health.doctor.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import java.util.List;

public class CycleViewPagerAdapter extends PagerAdapter {
    private List<View> viewList;

    public CycleViewPagerAdapter(List<View> viewList) {
        this.viewList = viewList;
    }

    @Override
    public int getCount() {
        // Two or more views report Integer.MAX_VALUE pages; one view or none reports the real
        // size.
        return viewList.size()>1?Integer.MAX_VALUE:viewList.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view==object;
    }



    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // Wraps the large position onto the list. With 3 views, position 7 shows view 1.
        int newposition = position%viewList.size();
        View view = viewList.get(newposition);
        try {
            container.addView(view);
        }catch (Exception e){

        }
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
    }

}
