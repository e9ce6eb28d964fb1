/*
 * Collects a payment amount and a payment type for the patient held in application.surveyorBean,
 * then submits a quick-charge request. Five buttons select the type, and refreshView marks exactly
 * one as selected. clickNext validates the amount, then charges right away for the patient-pays
 * type (99) or asks for confirmation first for every other type. On success the 99 type opens the
 * patient payment screen; other types show a success message. In both cases the screen closes one
 * second later.
 */
package com.android.solvovan.health.doctor.event;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.android.solvovan.health.doctor.R;
import com.android.solvovan.health.doctor.base.BaseHandler;
import com.android.solvovan.health.doctor.bean.ZingBean;
import com.android.solvovan.health.doctor.databinding.ActivitySetTheAmountBinding;
import com.android.solvovan.health.doctor.dialog.PromptBoxDialog;
import com.android.solvovan.health.doctor.http.APIManagerUtils;
import com.android.solvovan.health.doctor.ui.PatientPayActivity;
import com.android.solvovan.health.doctor.ui.SetTheAmountActivity;
import com.solvovan.health.yhlibrary.easysnackbar.SnackbarUtil;
import com.solvovan.health.yhlibrary.ui.LibActivity;
import com.solvovan.health.yhlibrary.utils.SharePreferenceUtil;

import org.json.JSONException;
import org.json.JSONObject;

public class SetTheAmountEvent extends ActionBarEvent implements PromptBoxDialog.PromptBoxDialogListener{

    private ActivitySetTheAmountBinding setTheAmountBinding;
    /**
     * Starts at 99, the value payPatient sets, so that button is selected when the screen opens.
     */
    private int payType = 99;
    private String org;
    private String doctorId;
    private String doctorUid;
    private String money;
    private PromptBoxDialog promptBoxDialog;

    public SetTheAmountEvent(LibActivity mActivity) {
        super(mActivity);

        setTheAmountBinding = ((SetTheAmountActivity) activity).setTheAmountBinding;
        setTheAmountBinding.setLeftID(R.drawable.icon_left_arrow_black);
        setTheAmountBinding.setTitle(activity.getString(R.string.set_the_amount));

        // Reads the hospital and doctor ids from the stored login JSON; if parsing throws, the
        // exception is only printed and the three fields stay null.
        String loginInfo = (String) SharePreferenceUtil.get(activity,"LOGIN_INFO","");
        try {
            JSONObject jsonObject = new JSONObject(loginInfo);
            org = jsonObject.optString("hospital_id");
            doctorId = jsonObject.optString("doctor_id");
            doctorUid = jsonObject.optString("doctor_uid");

        } catch (JSONException e) {
            e.printStackTrace();
        }

        refreshView();

        promptBoxDialog = new PromptBoxDialog(mActivity,"确保已收取过费用？");
        promptBoxDialog.setListener(this);
    }

    @Override
    public void clickLeftView(View v) {
        super.clickLeftView(v);
        activity.finish();
    }

    /**
     * Each of these five handlers sets its own code (99, 12, 13, 30 or 0) and redraws only if the
     * value actually changed.
     */
    public void payPatient(View v){
        if (payType != 99){
            payType = 99;
            refreshView();
        }
    }

    public void payAli(View v){
        if (payType != 12){
            payType = 12;
            refreshView();
        }
    }

    public void payWechat(View v){
        if (payType != 13){
            payType = 13;
            refreshView();
        }
    }

    public void payYinLian(View v){
        if (payType != 30){
            payType = 30;
            refreshView();
        }
    }

    public void cashPayments(View v){
        if (payType != 0){
            payType = 0;
            refreshView();
        }
    }

    /**
     * Sets the selected state of every button from payType, so exactly one matches any of the five
     * codes.
     */
    private void refreshView() {
        setTheAmountBinding.setTheAmountPatient.setSelected(payType == 99);
        setTheAmountBinding.setTheAmountAli.setSelected(payType == 12);
        setTheAmountBinding.setTheAmountWechat.setSelected(payType == 13);
        setTheAmountBinding.setTheAmountYinlian.setSelected(payType == 30);
        setTheAmountBinding.setTheAmountCashPayments.setSelected(payType == 0);
    }

    /**
     * Stores the trimmed amount text in money, which quickCharge later sends and passes on to the
     * next screen.
     */
    public void clickNext(View v){
        money = setTheAmountBinding.setTheAmountEt.getText().toString().trim();
        if (TextUtils.isEmpty(money)){
            SnackbarUtil.showShorCenter(((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0),activity.getString(R.string.please_input_payment_amount));
            return;
        }
        double amount;
        try {
            // Text that cannot be parsed, such as "1.2.3", gets the same prompt as empty input.
            amount = Double.parseDouble(money);
        } catch (NumberFormatException e) {
            SnackbarUtil.showShorCenter(((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0),activity.getString(R.string.please_input_payment_amount));
            return;
        }
        // Rejects any value equal to zero, e.g. "0" or "0.00".
        if (amount == 0){
            SnackbarUtil.showShorCenter(((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0),activity.getString(R.string.pay_warn
            ));
            return;
        }

        // Patient-pays charges straight away; every other type waits for the dialog's sure() to
        // call quickCharge.
        if (payType == 99){
            quickCharge();
        }else {
            promptBoxDialog.show();
        }
    }

    private void quickCharge(){
        // The patient's sex is sent as 2 when it equals "男" and as 3 otherwise; payType goes as a
        // string.
        APIManagerUtils.getInstance().QuickCharge(application.surveyorBean.id, application.surveyorBean.name,
                "男".equals(application.surveyorBean.sex) ? 2 : 3, 0, application.surveyorBean.mobile,
                application.surveyorBean.tag, application.surveyorBean.note, String.valueOf(payType),
                money, org, doctorId,
                doctorUid, application.surveyorBean.BirthDay, new BaseHandler.MyHandler(activity) {
                    @Override
                    public void handleMessage(Message msg) {
                        super.handleMessage(msg);
                        if (msg.what == 0){
                            // On success the reply object is a ZingBean whose order number,
                            // together with the amount and type, is passed to the payment screen.
                            if (payType == 99){
                                ZingBean zingBean = (ZingBean) msg.obj;
                                Intent intent = new Intent(activity, PatientPayActivity.class);
                                intent.putExtra("EXTRA_STRING", zingBean.orderno);
                                intent.putExtra("EXTRA_STRING2", money);
                                intent.putExtra("EXTRA_INTEGER", payType);
                                intent.putExtra("fromType", "notselectproject");
                                intent.putExtra("orderType","2");
                                intent.putExtra("zingBean",zingBean);
                                activity.startActivity(intent);
                            }else {
                                SnackbarUtil.showShorCenter(((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0),"收费成功！");
                            }
                            // Runs after either success branch, so this screen closes even after
                            // starting the payment screen.
                            finish();
                        }else {
                            SnackbarUtil.showShorCenter(((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0),(String) msg.obj);
                        }
                    }
                });
    }

    /**
     * Posts an empty message delayed by 1000 ms whose callback closes the activity, giving the
     * snackbar a second on screen first.
     */
    private void finish(){
        new Handler(new Handler.Callback() {
            @Override
            public boolean handleMessage(Message msg) {
                activity.finish();
                return false;
            }
        }).sendEmptyMessageDelayed(0,1000);
    }

    @Override
    public void sure() {
        quickCharge();
    }

    @Override
    public void cancel() {

    }
}
