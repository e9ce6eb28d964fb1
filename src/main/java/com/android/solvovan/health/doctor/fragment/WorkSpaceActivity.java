/*
 * Shows the fragment_two layout as a whole activity. It sets the content through data binding and
 * attaches a FragmentTwoEvent built from the activity and the binding. The header is recoloured
 * white with black text, and a back button that finishes the activity is shown. onResume forwards
 * to the event.
 */
package com.android.solvovan.health.doctor.fragment;

import android.graphics.Color;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.android.solvovan.health.doctor.R;
import com.android.solvovan.health.doctor.base.BaseActivity;
import com.android.solvovan.health.doctor.databinding.FragmentTwoBinding;
import com.android.solvovan.health.doctor.event.FragmentTwoEvent;

public class WorkSpaceActivity extends BaseActivity {

    public FragmentTwoBinding fragmentTwoBinding;

    @Override
    protected void initView() {
        super.initView();
        // DataBindingUtil.setContentView inflates the layout, makes it the activity's content and
        // returns its binding.
        fragmentTwoBinding = DataBindingUtil.setContentView(this, R.layout.fragment_two);
        fragmentTwoBinding.setFragmentTwoEvent(new FragmentTwoEvent(WorkSpaceActivity.this,fragmentTwoBinding));
        fragmentTwoBinding.headerLayout.setBackgroundColor(Color.WHITE);
        fragmentTwoBinding.mainTitle.setTextColor(Color.BLACK);
        fragmentTwoBinding.tvRight.setTextColor(Color.BLACK);
        fragmentTwoBinding.imgBack.setVisibility(View.VISIBLE);
        fragmentTwoBinding.imgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Uses the binding created in initView, so initView must have run before the first resume.
        fragmentTwoBinding.getFragmentTwoEvent().onResume();


    }
}
