/*
 * Shows the template list. initView inflates the layout, passes the action bar to
 * ScreenUtil.setStatusView and binds a TemplateListEvent. Each onResume forwards to that event so
 * it can refresh its data.
 */
package com.android.solvovan.health.doctor.ui;

import androidx.databinding.DataBindingUtil;

import com.android.solvovan.health.doctor.R;
import com.android.solvovan.health.doctor.base.BaseActivity;
import com.android.solvovan.health.doctor.databinding.ActivityTemplateListBinding;
import com.android.solvovan.health.doctor.event.TemplateListEvent;
import com.solvovan.health.yhlibrary.utils.ScreenUtil;

/**
 *模版列表
 */
public class TemplateListActivity extends BaseActivity {

    public ActivityTemplateListBinding templateListBinding;

    @Override
    protected void initView() {
        super.initView();
        templateListBinding = DataBindingUtil.setContentView(this, R.layout.activity_template_list);
        ScreenUtil.setStatusView(TemplateListActivity.this, templateListBinding.actionBar.actionBar);
        templateListBinding.setTemplateListEvent(new TemplateListEvent(this));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Relies on initView having created the binding and its event before the first resume.
        templateListBinding.getTemplateListEvent().onResume();
    }
}
