/*
 * Runs a three-page intro pager: the constructor inflates three layouts, hands them to
 * ViewPagerAdatper on the activity's ViewPager and registers this object for page changes and for
 * clicks on a button in the last page. The activity must be a GuidePageActivity whose binding
 * already exists, because the constructor casts it and reads the binding. The int extra read at
 * start decides what the button does on click.
 */
package com.android.solvovan.health.doctor.event;

import android.view.LayoutInflater;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.android.solvovan.health.doctor.R;
import com.android.solvovan.health.doctor.adapter.ViewPagerAdatper;
import com.android.solvovan.health.doctor.base.BaseEvent;
import com.android.solvovan.health.doctor.databinding.ActivityGuidePageBinding;
import com.android.solvovan.health.doctor.ui.GuidePageActivity;
import com.android.solvovan.health.doctor.ui.LoginActivity;
import com.solvovan.health.yhlibrary.ui.LibActivity;
import com.solvovan.health.yhlibrary.utils.SharePreferenceUtil;

import java.util.ArrayList;
import java.util.List;

public class GuidePageEvent extends BaseEvent implements ViewPager.OnPageChangeListener, View.OnClickListener {
    private ActivityGuidePageBinding guidePageBinding;
    private List<View> mViewList;
    private int type;

    public GuidePageEvent(LibActivity activity) {
        super(activity);
        guidePageBinding = ((GuidePageActivity) activity).guidePageBinding;
        // Defaults to 0 when the extra is absent, so an intent without it takes the first-launch
        // path in onClick.
        type = activity.getIntent().getIntExtra("EXTRA_INTEGER", 0);
        mViewList = new ArrayList<>();
        LayoutInflater layoutInflater = activity.getLayoutInflater();
        // Overwrites the inflater from the previous line; both are built from the same activity.
        layoutInflater = LayoutInflater.from(activity);
        View viewOne = layoutInflater.inflate(R.layout.guide_page_one, null);
        View viewTwo = layoutInflater.inflate(R.layout.guide_page_two, null);
        View viewThree = layoutInflater.inflate(R.layout.guide_page_three, null);
        mViewList.add(viewOne);
        mViewList.add(viewTwo);
        mViewList.add(viewThree);
        // Only the third page gets a click target, so the guide can only be left from its last
        // page.
        viewThree.findViewById(R.id.experience_immediately).setOnClickListener(this);
        guidePageBinding.guidePageViewpager.setAdapter(new ViewPagerAdatper(mViewList));
        guidePageBinding.guidePageViewpager.addOnPageChangeListener(this);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        // The branch is empty, so reaching the last page has no effect on its own.
        if (position == mViewList.size() - 1) {
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    @Override
    public void onClick(View v) {
        // With type 0, the flag is stored under NOT_IS_FIRST before goActivtyFinish switches to
        // LoginActivity; any other type just closes the activity.
        if (type == 0) {
            SharePreferenceUtil.put(activity, "NOT_IS_FIRST", true);
            goActivtyFinish(LoginActivity.class);
        } else {
            activity.finish();
        }
    }
}
