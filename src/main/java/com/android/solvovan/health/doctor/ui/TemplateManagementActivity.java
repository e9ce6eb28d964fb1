/*
 * Shows the template-management screen for creating a template. initView binds a
 * TemplateManagementEvent, and each onResume forwards to it. The screen's selections live in
 * static lists on SelectMainSuitEvent, SelectTheDiagnosisEvent and AddDrugsEvent, and finish
 * empties those lists.
 */
package com.android.solvovan.health.doctor.ui;

import androidx.databinding.DataBindingUtil;

import com.android.solvovan.health.doctor.R;
import com.android.solvovan.health.doctor.base.BaseActivity;
import com.android.solvovan.health.doctor.databinding.ActivityTemplateManagementBinding;
import com.android.solvovan.health.doctor.event.AddDrugsEvent;
import com.android.solvovan.health.doctor.event.SelectMainSuitEvent;
import com.android.solvovan.health.doctor.event.SelectTheDiagnosisEvent;
import com.android.solvovan.health.doctor.event.TemplateManagementEvent;
import com.solvovan.health.yhlibrary.utils.ScreenUtil;

/**
 * 模版管理-创建模版
 */
public class TemplateManagementActivity extends BaseActivity {

    public ActivityTemplateManagementBinding templateManagementBinding;

    @Override
    protected void initView() {
        super.initView();
        templateManagementBinding = DataBindingUtil.setContentView(this, R.layout.activity_template_management);
        ScreenUtil.setStatusView(TemplateManagementActivity.this, templateManagementBinding.actionBar.actionBar);
        templateManagementBinding.setTemplateManagementEvent(new TemplateManagementEvent(this));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Called on every resume, including the return from the selection screens, so the event
        // can refresh.
        templateManagementBinding.getTemplateManagementEvent().onResume();
    }

    @Override
    public void finish() {
        super.finish();

        // The static lists outlive this activity, so they are emptied on finish; otherwise they
        // would keep their entries for the next screen that reads them.
        SelectMainSuitEvent.templateSelectTagIndex.clear();
        SelectMainSuitEvent.templateSelectTagList.clear();
        SelectTheDiagnosisEvent.templateSelectTagList.clear();

        AddDrugsEvent.TemplateDrugBeanList.clear();//清除已选药品

    }
}
