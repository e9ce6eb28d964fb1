/*
 * Shows a screen with a top bar whose views are injected by ButterKnife. onCreate sets the layout,
 * binds the views, pads the action bar for the status bar and sets the title and right-button
 * text. Clicks on the left button and the right frame both reach onViewClicked.
 */
package com.android.solvovan.health.doctor.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.solvovan.health.doctor.R;
import com.android.solvovan.health.doctor.base.BaseActivity;
import com.solvovan.health.yhlibrary.utils.ScreenUtil;

public class CitywideFastExamineActivity extends BaseActivity {

    @BindView(R.id.action_bar)
    View action_bar;
    /**
     * Some ids come from com.solvovan.zhiduoxing.doctor.R and others from this package's R; each must
     * match the id the generated binding looks up.
     */
    @BindView(com.solvovan.zhiduoxing.doctor.R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.f_right)
    FrameLayout fRight;
    @BindView(com.solvovan.zhiduoxing.doctor.R.id.ll_left)
    LinearLayout llLeft;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_citywide_fast_examine);
        // Views must be bound before the lines below use them; binding throws if a required id is
        // missing from the layout.
        ButterKnife.bind(this);
        ScreenUtil.setStatusView(CitywideFastExamineActivity.this,action_bar);
        tvTitle.setText("同城快检");
        tvRight.setText("成为快检点");
    }

    @OnClick({com.solvovan.zhiduoxing.doctor.R.id.ll_left, R.id.f_right})
    public void onViewClicked(View view) {
        // Both click ids are dispatched by view id; ll_left ends the activity.
        switch (view.getId()) {
            case com.solvovan.zhiduoxing.doctor.R.id.ll_left:
                finish();
                break;
            case R.id.f_right:
                break;
        }
    }
}
