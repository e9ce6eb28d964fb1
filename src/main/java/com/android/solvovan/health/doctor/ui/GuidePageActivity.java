/*
 * Inflates the guide page layout through data binding and gives it a GuidePageEvent built with
 * this activity, so the layout's actions run in that event object.
 */
package com.android.solvovan.health.doctor.ui;

import androidx.databinding.DataBindingUtil;

import com.android.solvovan.health.doctor.R;
import com.android.solvovan.health.doctor.base.BaseActivity;
import com.android.solvovan.health.doctor.databinding.ActivityGuidePageBinding;
import com.android.solvovan.health.doctor.event.GuidePageEvent;

public class GuidePageActivity extends BaseActivity {

    public ActivityGuidePageBinding guidePageBinding;

    @Override
    protected void initView() {
        super.initView();
        guidePageBinding = DataBindingUtil.setContentView(this, R.layout.activity_guide_page);
        // The binding exists only after setContentView has run, so the event can be attached no
        // earlier than this line.
        guidePageBinding.setGuidePageEvent(new GuidePageEvent(this));
    }
}
