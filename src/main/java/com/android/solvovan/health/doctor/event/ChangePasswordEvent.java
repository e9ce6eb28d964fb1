/*
 * Runs the change-password screen. The constructor sets up the action bar, and the right button
 * checks the three password fields and compares the old password with the value saved under
 * "PASSWORD". It then sends the change to the server through APIManagerUtils. The server's reply
 * comes back on a handler. On success the saved value is replaced and the screen closes; on
 * failure only the server's message is shown.
 */
package com.android.solvovan.health.doctor.event;

import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.android.solvovan.health.doctor.R;
import com.android.solvovan.health.doctor.base.BaseHandler;
import com.android.solvovan.health.doctor.databinding.ActivityChangePasswordBinding;
import com.android.solvovan.health.doctor.http.APIManagerUtils;
import com.android.solvovan.health.doctor.ui.ChangePasswordActivity;
import com.android.solvovan.health.doctor.utils.EncryptionUtil;
import com.solvovan.health.yhlibrary.easysnackbar.SnackbarUtil;
import com.solvovan.health.yhlibrary.ui.LibActivity;
import com.solvovan.health.yhlibrary.utils.SharePreferenceUtil;

public class ChangePasswordEvent extends ActionBarEvent {

    private ActivityChangePasswordBinding changePasswordBinding;

    public ChangePasswordEvent(LibActivity activity) {
        super(activity);
        // The cast means the activity passed in must be a ChangePasswordActivity, or construction
        // throws ClassCastException.
        changePasswordBinding = ((ChangePasswordActivity) activity).changePasswordBinding;
        changePasswordBinding.setTitle(activity.getString(R.string.change_the_password));
        changePasswordBinding.setLeftID(R.drawable.icon_left_arrow_black);
        changePasswordBinding.setRightTxt(activity.getString(R.string.finish));
    }


    @Override
    public void clickLeftView(View view) {
        super.clickLeftView(view);
        activity.finish();
    }

    @Override
    public void clickRightView(View view) {
        super.clickRightView(view);
        // All three inputs are trimmed, so outer spaces are never part of a password and a field
        // holding only spaces counts as empty.
        final String oldpsd = changePasswordBinding.oldPassword.getText().toString().trim();
        final String psd = changePasswordBinding.newPassword.getText().toString().trim();
        String con = changePasswordBinding.newPassword2.getText().toString().trim();
        if (TextUtils.isEmpty(oldpsd)) {
            SnackbarUtil.showShorCenter(((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0), activity.getString(R.string.please_enter_the_original_password));
            return;
        }
        // The user id goes into the digest here and again, captured as final, inside the success
        // callback below.
        final String userId = (String) SharePreferenceUtil.get(activity, "USER_ID", "");
        Object stored = SharePreferenceUtil.get(activity, "PASSWORD", "");
        // The digest is stored now; a login saved by an older version still holds the password itself.
        if(!EncryptionUtil.passwordDigest(userId, oldpsd).equals(stored) && !oldpsd.equals(stored))
        {
            SnackbarUtil.showShorCenter(((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0), activity.getString(R.string.error_in_the_original_password));
            return;
        }
        // The checks run in this order and each returns early, so only the first failing field's
        // message is shown.
        if (TextUtils.isEmpty(psd)) {
            SnackbarUtil.showShorCenter(((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0), activity.getString(R.string.please_enter_a_change_password));
            return;
        }
        if (!psd.equals(con)) {
            SnackbarUtil.showShorCenter(((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0), activity.getString(R.string.the_password_is_not_consistent_twice));
            return;
        }

        // The new password is passed first and the old one second; msg.what 0 means success, and
        // msg.obj carries the server's message text in both branches.
        APIManagerUtils.getInstance().changePassword(psd, oldpsd, new BaseHandler.MyHandler(activity) {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                if (msg.what == 0) {
                    // Saving the digest of the new password means the next change matches through
                    // the first comparison above.
                    SharePreferenceUtil.put(activity,"PASSWORD",EncryptionUtil.passwordDigest(userId, psd));
                    SnackbarUtil.showShorCenter(((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0), (String) msg.obj);
                    activity.finish();
                } else {
                    SnackbarUtil.showShorCenter(((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0), (String) msg.obj);
                }
            }
        });
    }
}
