/*
 * Shows a screen whose only way out is the re-login button. The back key is swallowed and the left
 * action-bar item is hidden. onCreate binds the views and the click handler through ButterKnife.
 * The re-login button resets the application's payment flags, finishes every activity returned by
 * AppInfoUtils and starts LoginActivity.
 */
package com.android.solvovan.health.doctor.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.solvovan.health.doctor.R;
import com.android.solvovan.health.doctor.base.BaseActivity;
import com.android.solvovan.health.doctor.utils.AppInfoUtils;
import com.solvovan.health.yhlibrary.utils.ScreenUtil;

import java.util.List;

public class TopupSuccessActivity extends BaseActivity {

    @BindView(R.id.action_bar)
    View action_bar;
    @BindView(com.solvovan.zhiduoxing.doctor.R.id.ll_left)
    LinearLayout ll_left;
    @BindView(com.solvovan.zhiduoxing.doctor.R.id.tv_title)
    TextView tvTitle;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_topup_success);
        // Must follow setContentView, because the binding looks the views up in the inflated
        // layout.
        ButterKnife.bind(this);
        ScreenUtil.setStatusView(this, action_bar);
        // Hides the left action-bar item so the header offers no way back.
        ll_left.setVisibility(View.GONE);
    }

    /**
     * Both ids reach this method, but only btn_relogin has a case; an f_right click falls through
     * the switch.
     */
    @OnClick({R.id.f_right, R.id.btn_relogin})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_relogin:
                // The payment flags are reset and IS_LOGOUT is raised on the shared application
                // object before any activity is finished.
                application.UPGRADE_PAY = false;
                application.PAY_SOURCE = -1;
                application.IS_LOGOUT = true;
                List<Activity> list = AppInfoUtils.getActivitiesByApplication(getApplication());
                // Each activity in the returned list is finished before LoginActivity is started.
                for (int i = 0; i < list.size(); i++) {
                    list.get(i).finish();
                }
                startActivity(new Intent(TopupSuccessActivity.this, LoginActivity.class));
                break;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning true consumes the back key, so it never reaches the default handling; every
        // other key does.
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                // 屏蔽返回键
                return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
