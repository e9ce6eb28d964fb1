/*
 * Shows one on/off switch for broadcast messages, stored under the "BROADCAST_SETTING" preference
 * key. The switch's selected state is the value: it starts from the stored value, or on when
 * nothing is stored. Each tap flips it and writes the new value back at once, so there is no
 * separate save step. The left arrow finishes the screen.
 */
package com.android.solvovan.health.doctor.event;

import android.view.View;

import com.android.solvovan.health.doctor.R;
import com.android.solvovan.health.doctor.databinding.ActivityBroadcastSettingsBinding;
import com.android.solvovan.health.doctor.ui.BroadcastSettingsActivity;
import com.solvovan.health.yhlibrary.ui.LibActivity;
import com.solvovan.health.yhlibrary.utils.SharePreferenceUtil;

public class BroadcastSettingsEvent extends ActionBarEvent {
    private ActivityBroadcastSettingsBinding broadcastSettingsBinding;

    public BroadcastSettingsEvent(final LibActivity baseActivity) {
        super(baseActivity);
        broadcastSettingsBinding = ((BroadcastSettingsActivity) baseActivity).broadcastSettingsBinding;
        broadcastSettingsBinding.setTitle(baseActivity.getResources().getString(R.string.broadcast_settings));
        broadcastSettingsBinding.setLeftID(R.drawable.icon_left_arrow_black);
        //广播消息开关设置
        final boolean isOpen = (Boolean) SharePreferenceUtil.get(baseActivity, "BROADCAST_SETTING", true);
        broadcastSettingsBinding.broadcastSettingsIv.setSelected(isOpen);
        //广播消息开关设置点击
        broadcastSettingsBinding.broadcastSettingsIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The view's own current state is read instead of the isOpen captured at start, so
                // repeated taps keep alternating.
                boolean open = !v.isSelected();
                v.setSelected(open);
                SharePreferenceUtil.put(baseActivity, "BROADCAST_SETTING", open);
            }
        });

    }

    @Override
    public void clickLeftView(View v) {
        super.clickLeftView(v);
        activity.finish();
    }
}
