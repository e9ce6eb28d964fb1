/*
 * Shows reservation records through data binding. The ReservationRecordEvent is stored both as the
 * layout variable and in a field. Keeping the field lets onKeyDown pass the back key to that same
 * event instead of using the default back handling, while every other key goes to the superclass.
 */
package com.android.solvovan.health.doctor.ui;

import android.os.Bundle;
import android.view.KeyEvent;

import androidx.databinding.DataBindingUtil;

import com.android.solvovan.health.doctor.R;
import com.android.solvovan.health.doctor.base.BaseActivity;
import com.android.solvovan.health.doctor.databinding.ActivityReservationRecordBinding;
import com.android.solvovan.health.doctor.event.ReservationRecordEvent;
import com.solvovan.health.yhlibrary.utils.ScreenUtil;

public class ReservationRecordActivity extends BaseActivity {

    public ActivityReservationRecordBinding mReservationRecordBinding;
    private ReservationRecordEvent mReservationRecordEvent;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mReservationRecordBinding = DataBindingUtil.setContentView(this, R.layout.activity_reservation_record);
        //设置状态栏占位的高度
        ScreenUtil.setStatusView(this, mReservationRecordBinding.actionBar.actionBar);

        // The assignment inside the call makes the layout and the field share one event instance.
        mReservationRecordBinding.setReservationRecordEvent(mReservationRecordEvent = new ReservationRecordEvent(this));
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is consumed by returning true, so the activity does not close itself here. Whether
        // the screen closes is left to the event's onKeyDown.
        if(keyCode == KeyEvent.KEYCODE_BACK){
            mReservationRecordEvent.onKeyDown();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
