/*
 * Filter form for the patient list. The binding comes from the activity, reset empties the two
 * fields, and confirm returns their text as the activity result and closes the screen. The back
 * arrow finishes without setting a result, so the caller gets no RESULT_OK and keeps its current
 * key and tag.
 */
package com.android.solvovan.health.doctor.event;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.android.solvovan.health.doctor.R;
import com.android.solvovan.health.doctor.databinding.ActivityPatientScreenBinding;
import com.android.solvovan.health.doctor.ui.PatientScreenActivity;
import com.solvovan.health.yhlibrary.ui.LibActivity;

/**
 * 患者筛选
 *
 */
public class PatientScreenEvent
        extends ActionBarEvent {
    private ActivityPatientScreenBinding mPatientScreenBinding;

    public PatientScreenEvent(LibActivity activity) {
        super(activity);
        // The cast requires the host to be a PatientScreenActivity whose binding is already set,
        // because the next lines use it at once.
        mPatientScreenBinding = ((PatientScreenActivity) activity)
                .mPatientScreenBinding;
        mPatientScreenBinding.setLeftID(R.drawable.icon_left_arrow_black);
        mPatientScreenBinding.setTitle(activity.getString(R.string.screening));
    }

    @Override
    public void clickLeftView(View v) {
        super.clickLeftView(v);
        activity.finish();
    }

    /**
     * Only clears the fields; no result is returned until clickSure.
     */
    public void clickReset(View v){
        mPatientScreenBinding.edKey.setText("");
        mPatientScreenBinding.edTag.setText("");
    }

    /**
     * Returns the raw, untrimmed text as "key" and "tag" with RESULT_OK. Empty fields give empty
     * strings. PatientManageEvent reads these for request 105.
     */
    public void clickSure(View v){
        String key = mPatientScreenBinding.edKey.getText().toString();
        String  tag = mPatientScreenBinding.edTag.getText().toString();
        Intent intent = new Intent();
        intent.putExtra("key", key);
        intent.putExtra("tag", tag);
        activity.setResult(Activity.RESULT_OK, intent);
        // Finishing right after setResult delivers these extras to the caller's onActivityResult.
        activity.finish();
    }


}
