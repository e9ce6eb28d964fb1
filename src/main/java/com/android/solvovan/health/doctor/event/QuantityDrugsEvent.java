/*
 * Handles the screen where a quantity is typed for one drug. The constructor reads the DrugBean
 * passed in the starting intent under "DrugBean" and shows its name. The save action checks the
 * typed quantity, writes it into that same bean and returns the bean as the activity result. The
 * back arrow finishes without setting a result.
 */
package com.android.solvovan.health.doctor.event;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.android.solvovan.health.doctor.R;
import com.android.solvovan.health.doctor.bean.DrugBean;
import com.android.solvovan.health.doctor.databinding.ActivityFillinQuantityDrugsBinding;
import com.android.solvovan.health.doctor.ui.FillinQuantityDrugsActivity;
import com.solvovan.health.yhlibrary.easysnackbar.SnackbarUtil;
import com.solvovan.health.yhlibrary.ui.LibActivity;

public class QuantityDrugsEvent extends ActionBarEvent {
    private ActivityFillinQuantityDrugsBinding mActivityFillinQuantityDrugsBinding;
    public QuantityDrugsEvent(LibActivity activity) {
        super(activity);
        // The binding is taken from the host activity, so this event must be created by a
        // FillinQuantityDrugsActivity whose binding is already set; any other LibActivity fails
        // this cast.
        mActivityFillinQuantityDrugsBinding= ((FillinQuantityDrugsActivity)activity).mActivityFillinQuantityDrugsBinding;
        mActivityFillinQuantityDrugsBinding.setTitle(activity.getString(R.string.fillin_quantity_drugs));
        mActivityFillinQuantityDrugsBinding.setRightTxt(activity.getString(R.string.save));
        mActivityFillinQuantityDrugsBinding.setLeftID(R.drawable.icon_left_arrow_black);
        // mDrugBean is null when the extra is absent; the name view is then left unchanged, and
        // saving later closes the screen without a result.
        mDrugBean = ( DrugBean)activity.getIntent().getSerializableExtra("DrugBean");
        if(mDrugBean!=null){
            mActivityFillinQuantityDrugsBinding.tvName.setText(mDrugBean.name);
        }

    }

    private DrugBean mDrugBean;
    @Override
    public void clickLeftView(View view) {
        super.clickLeftView(view);
        activity.finish();
    }

    @Override
    public void clickRightView(View view) {
        super.clickRightView(view);
        // Empty input shows a prompt and keeps the screen open; non-empty text is parsed as a
        // whole number, so "12" becomes num 12.
        if(!TextUtils.isEmpty(mActivityFillinQuantityDrugsBinding.etNum.getText().toString())){
            Integer num=Integer.parseInt(mActivityFillinQuantityDrugsBinding.etNum.getText().toString());
            // A quantity of zero is refused with a prompt, and the screen stays open so it can be
            // corrected.
            if ( num==0)
            {
                SnackbarUtil.showShorCenter(((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0), activity.getString(R.string.drug_quantity_cannot_be_zero));
                return;
            }
            // With no bean to update there is nothing to return, so the activity closes without
            // RESULT_OK.
            if (mDrugBean == null) {
                activity.finish();
                return;
            }
            // The incoming bean itself is changed and sent back under the same "DrugBean" key.
            mDrugBean.num=num;
            Intent intent = new Intent();
            intent.putExtra("DrugBean", mDrugBean);
            activity.setResult(Activity.RESULT_OK, intent);
            activity.finish();
        }else{
            SnackbarUtil.showShorCenter(((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0), activity.getString(R.string.please_input_quantity_medicine));
        }

    }
}
