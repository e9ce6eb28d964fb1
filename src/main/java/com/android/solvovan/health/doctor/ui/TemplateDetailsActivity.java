/*
 * Shows the screen for creating, editing or viewing a template. initView inflates the layout,
 * passes the action bar to ScreenUtil.setStatusView and binds a TemplateDetailsEvent. Every
 * onResume forwards to that event so it can refresh.
 */
package com.android.solvovan.health.doctor.ui;

import androidx.databinding.DataBindingUtil;

import com.android.solvovan.health.doctor.R;
import com.android.solvovan.health.doctor.base.BaseActivity;
import com.android.solvovan.health.doctor.databinding.ActivityTemplateDetailsBinding;
import com.android.solvovan.health.doctor.event.TemplateDetailsEvent;
import com.solvovan.health.yhlibrary.utils.ScreenUtil;

/**
 * 创建模版-修改模版-查看模版详情
 */
public class TemplateDetailsActivity extends BaseActivity {

    public ActivityTemplateDetailsBinding templateDetailsBinding;

    @Override
    protected void initView() {
        super.initView();
        templateDetailsBinding = DataBindingUtil.setContentView(this, R.layout.activity_template_details);
        ScreenUtil.setStatusView(TemplateDetailsActivity.this, templateDetailsBinding.actionBar.actionBar);
        templateDetailsBinding.setTemplateDetailsEvent(new TemplateDetailsEvent(this));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reads the event back from the binding, so initView must have set the binding before the
        // first resume.
        templateDetailsBinding.getTemplateDetailsEvent().onResume();
    }
}
