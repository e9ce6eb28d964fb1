/*
 * Hosts the preview screen through data binding. initView inflates the layout, fits the action bar
 * under the status bar and attaches a PreviewEvent, which holds the screen's behaviour. onResume
 * passes its lifecycle call on to that event.
 */
package com.android.solvovan.health.doctor.ui;

import androidx.databinding.DataBindingUtil;

import com.android.solvovan.health.doctor.R;
import com.android.solvovan.health.doctor.base.BaseActivity;
import com.android.solvovan.health.doctor.databinding.ActivityPreviewBinding;
import com.android.solvovan.health.doctor.event.PreviewEvent;
import com.solvovan.health.yhlibrary.utils.ScreenUtil;

public class PreviewActivity extends BaseActivity {
    public ActivityPreviewBinding previewBinding;

    @Override
    protected void initView() {
        super.initView();
        previewBinding = DataBindingUtil.setContentView(this,R.layout.activity_preview);
        ScreenUtil.setStatusView(this, previewBinding.actionBar.actionBar);
        previewBinding.setPreviewEvent(new PreviewEvent(this));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // previewBinding is set only in initView, so this assumes initView ran before the first
        // onResume.
        previewBinding.getPreviewEvent().onResume();
    }
}
