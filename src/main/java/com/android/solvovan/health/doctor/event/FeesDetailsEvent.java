/*
 * Drives the fee-details screen, where a doctor sees the patient's charge items, adjusts a
 * discount or an insurance-card amount, picks a pay method and submits the charge. The constructor
 * reads intent extras to choose between two modes. The accept mode builds line items from static
 * lists kept by the prescribing screens. The lookup mode fetches payment info or a pre-charge
 * detail by visit id, and its reply reaches initView through handler. Both text watchers and every
 * pay-type button funnel into totalPrice, which keeps cost equal to price minus discount minus
 * amount. charge submits through APIManagerUtils, at once for online pay or after a confirm dialog
 * otherwise, and chargeHandler then opens PatientPayActivity or sets the static flags and
 * finishes.
 */
package com.android.solvovan.health.doctor.event;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;

import com.android.solvovan.health.doctor.R;
import com.android.solvovan.health.doctor.adapter.FeesDetailsAdapter;
import com.android.solvovan.health.doctor.base.BaseHandler;
import com.android.solvovan.health.doctor.bean.DrugBean;
import com.android.solvovan.health.doctor.bean.FeesDetailsBean;
import com.android.solvovan.health.doctor.bean.ProjectBean;
import com.android.solvovan.health.doctor.bean.TagBean;
import com.android.solvovan.health.doctor.bean.ZingBean;
import com.android.solvovan.health.doctor.databinding.ActivityFeesDetailsBinding;
import com.android.solvovan.health.doctor.dialog.PromptBoxDialog;
import com.android.solvovan.health.doctor.http.APIManagerUtils;
import com.android.solvovan.health.doctor.ui.FeesDetailsActivity;
import com.android.solvovan.health.doctor.ui.PatientPayActivity;
import com.solvovan.health.yhlibrary.easysnackbar.SnackbarUtil;
import com.solvovan.health.yhlibrary.ui.LibActivity;
import com.solvovan.health.yhlibrary.utils.SharePreferenceUtil;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * 描述: 费用详情事件处理
 */
public class FeesDetailsEvent extends ActionBarEvent implements PromptBoxDialog.PromptBoxDialogListener {
    /**
     * Set only by handler when a message has what 0, so it stays null in accept mode and in lookup
     * mode until the fetch replies.
     */
    private FeesDetailsBean feesDetailsBean;
    private double discount;
    private double amount;
    private double price;
    /**
     * Holds the last result of totalPrice; chargeHandler formats it and passes it to
     * PatientPayActivity.
     */
    double cost;
    private ActivityFeesDetailsBinding feesDetailsBinding;
    private boolean isAccepts;                  //是否是接诊界面跳转过来
    private String visitId;
    private String type;                        //0 普通费用，其他为预收费用
    /**
     * Both flags are static and are only ever set to true here, so whatever reads them sees the
     * value from the last offline payment in the process.
     */
    public static boolean IS_PAY_SUCCESS;       //线下收费是否完成
    public static boolean IS_CREDIT;            //医生是否点击挂账


    /**
     * The default of 99 means the screen opens with online pay selected; refreshView and every
     * selector method compare against these exact codes.
     */
    private int payType = 99; //99 线上，0 现金，50 医保，-1 挂账，12 支付宝，13 微信，30 银联

    /**
     * Receives the fetch started in GetPayInfo: what 0 carries a FeesDetailsBean and triggers
     * initView; any other what carries an error String shown in a snackbar.
     */
    private Handler handler = new BaseHandler.MyHandler(activity) {
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 0) {
                feesDetailsBean = (FeesDetailsBean) msg.obj;
                initView();
            } else {
                SnackbarUtil.showShorCenter(((ViewGroup) FeesDetailsEvent.this.activity.findViewById(android.R.id.content)).getChildAt(0), (String) msg.obj);
            }
        }
    };

    private String org;
    private String doctorId;
    private String doctorUid;

    /**
     * Receives the result of SubmitOrder or Repayment; what 0 carries a ZingBean, and any other
     * what carries an error String.
     */
    private Handler chargeHandler = new BaseHandler.MyHandler(activity) {
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 0) {
                try {
                    ZingBean zingBean = (ZingBean) msg.obj;
                    if(isAccepts){
                        // In accept mode, the visit id from the reply is published statically for
                        // AcceptsFinishEvent.
                        AcceptsFinishEvent.visitid = ((ZingBean) msg.obj).visitid;
                    }

                    if (payType == 99) { //线上交易
                        Intent intent = new Intent(FeesDetailsEvent.this.activity, PatientPayActivity.class);
                        intent.putExtra("EXTRA_STRING", zingBean.orderno);
                        // Two-decimal formatting, for example a cost of 123.456 is sent as
                        // "123.46".
                        intent.putExtra("EXTRA_STRING2", String.format("%.2f", cost));
                        intent.putExtra("EXTRA_INTEGER", payType);
                        intent.putExtra("fromType", "notselectproject");
                        intent.putExtra("zingBean", zingBean);
                        intent.putExtra("orderType","2");
                        FeesDetailsEvent.this.activity.startActivity(intent);
                    }else{//线下
                        IS_PAY_SUCCESS = true;
                        if (payType == -1) {
                            IS_CREDIT = true;
                        }
                    }
                    // The screen closes on success for both online and offline pay, and the catch
                    // below closes it too if reading the reply throws.
                    FeesDetailsEvent.this.activity.finish();
                } catch (Exception ex) {
                    FeesDetailsEvent.this.activity.finish();
                }
            } else {
                SnackbarUtil.showShorCenter(((ViewGroup) FeesDetailsEvent.this.activity.findViewById(android.R.id.content)).getChildAt(0), (String) msg.obj);
            }
        }
    };

    private PromptBoxDialog promptBoxDialog;
    private PromptBoxDialog confirmPromptBoxDialog;

    public FeesDetailsEvent(final LibActivity activity) {
        super(activity);

        // The activity passed in must be a FeesDetailsActivity, otherwise this cast throws.
        feesDetailsBinding = ((FeesDetailsActivity) activity).feesDetailsBinding;
        feesDetailsBinding.setLeftID(R.drawable.icon_left_arrow_black);
        feesDetailsBinding.setTitle(this.activity.getString(R.string.fees_details));
        // Any non-numeric or empty input counts as a discount of 0, and each keystroke recomputes
        // the total.
        feesDetailsBinding.feesDetailsDiscount.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (TextUtils.isEmpty(s)) {
                    discount = 0;
                } else {
                    try {
                        discount = Double.valueOf(s.toString());
                    } catch (NumberFormatException ex) {
                        discount = 0;
                    }
                }

                totalPrice();
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // Used in lookup mode for every pay type except online (99), so the doctor confirms the
        // money was taken before submitting.
        confirmPromptBoxDialog = new PromptBoxDialog(activity,"确保已收取过费用？");
        confirmPromptBoxDialog.setListener(new PromptBoxDialog.PromptBoxDialogListener() {
            @Override
            public void sure() {
                // Type "0" (ordinary fee) submits a new order with the login ids from GetPayInfo;
                // any other type repays an existing pre-charge.
                if("0".equals(type)){
                    APIManagerUtils.getInstance().SubmitOrder(feesDetailsBean.chargeBean.id,org,doctorId,doctorUid,
                            String.valueOf(discount),ybkprice,String.valueOf(payType),chargeHandler);
                }else{
                    APIManagerUtils.getInstance().Repayment(feesDetailsBean.chargeBean.id,String.valueOf(payType),ybkprice,chargeHandler);
                }
            }

            @Override
            public void cancel() {
            }
        });

        // Used in accept mode for offline pay types; its listener is this class, so confirming
        // runs sure() below.
        promptBoxDialog = new PromptBoxDialog(activity,"确保已收取过费用？");
        promptBoxDialog.setListener(this);
        // Tracks the insurance-card amount the same way as the discount; the field is only visible
        // while payType is 50.
        feesDetailsBinding.feesDetailsAmount.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (TextUtils.isEmpty(s)) {
                    amount = 0;
                } else {
                    try {
                        amount = Double.valueOf(s.toString());
                    } catch (NumberFormatException ex) {
                        amount = 0;
                    }
                }
                totalPrice();
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // Runs before price is known, so the first total shown is ¥0.00 until initView sets price.
        refreshView();
        // A missing EXTRA_INTEGER defaults to -1, which selects lookup mode; only the value 0
        // selects accept mode.
        isAccepts = this.activity.getIntent().getIntExtra("EXTRA_INTEGER", -1) == 0;
        type = this.activity.getIntent().getStringExtra("EXTRA_STRING");
        visitId = this.activity.getIntent().getStringExtra("EXTRA_STRING2");
        if (isAccepts) { //开方时可以改价，有挂账功能
            feesDetailsBinding.feesDetailsDiscountLl.setVisibility(View.VISIBLE);
            feesDetailsBinding.feesDetailsCreditLl.setVisibility(View.VISIBLE);
            // Accept mode needs no network call, because initView reads the static lists directly.
            initView();
        } else {
            GetPayInfo();
        }
    }

    /**
     * Reads the stored login JSON for the hospital and doctor ids; if parsing fails they stay
     * null, and they are only sent by SubmitOrder in lookup mode with type "0".
     */
    private void GetPayInfo() {
        String loginInfo = (String) SharePreferenceUtil.get(activity, "LOGIN_INFO", "");
        try {
            JSONObject jsonObject = new JSONObject(loginInfo);
            org = jsonObject.optString("hospital_id");
            doctorId = jsonObject.optString("doctor_id");
            doctorUid = jsonObject.optString("doctor_uid");
        } catch (Exception ex) {
        }

        // Type "0" shows the discount and credit rows and fetches pay info; any other type shows
        // the discount-amount row and fetches the pre-charge detail.
        if ("0".equals(type)) { //0 普通费用，
            feesDetailsBinding.feesDetailsDiscountLl.setVisibility(View.VISIBLE);
            feesDetailsBinding.feesDetailsCreditLl.setVisibility(View.VISIBLE);
            APIManagerUtils.getInstance().GetPatientPayInfo(visitId, handler);
        } else { //预收费用
            feesDetailsBinding.feesDetailsDiscountAmountRl.setVisibility(View.VISIBLE);
            APIManagerUtils.getInstance().GetPatientChargeDetail(visitId, handler);
        }
    }

    /**
     * Fills the patient label, the item list and price, then refreshes the payable total.
     */
    private void initView(){
        String text = "";
        List<ProjectBean> projectBeanList = null;
        if (isAccepts) {
            text = application.surveyorBean.name + "/" + application.surveyorBean.age;

            projectBeanList = new ArrayList<>();
            // The try wraps the whole loop, so one unparsable TotalNum throws and drops that drug
            // and every drug after it.
            if(AddDrugsEvent.AcceptsDrugBeanList!=null){
                try {
                    for (DrugBean drugBean : AddDrugsEvent.AcceptsDrugBeanList) {
                        ProjectBean bean = new ProjectBean();
                        bean.name = drugBean.name;
                        // A zero num is filled in from TotalNum on the shared drug bean itself,
                        // which changes the static list.
                        if(drugBean.num == 0){
                            drugBean.num = Integer.parseInt(drugBean.TotalNum);
                        }
                        bean.num = Integer.parseInt(drugBean.TotalNum);
                        // An empty or "0" WhatUnit selects price as the unit cost; any other value
                        // selects DisZeroPrice.
                        if("".equals(drugBean.WhatUnit) || "0".equals(drugBean.WhatUnit)){
                            bean.cost = drugBean.price;
                        }else{
                            bean.cost = drugBean.DisZeroPrice;
                        }
                        projectBeanList.add(bean);
                    }
                }catch(Exception ex){
                }
            }

            // The comparison is on the string, so only exactly "0.00" is skipped; any other value,
            // "0" included, adds one line with num 1.
            if(!"0.00".equals(AcceptsEvent.otherCharges)){
                ProjectBean bean = new ProjectBean();
                bean.name = activity.getString(R.string.other_charges);
                bean.num = 1;
                bean.cost = AcceptsEvent.otherCharges;
                projectBeanList.add(bean);
            }
        } else {
            text = feesDetailsBean.chargeBean.name;
            // The age is appended only when it is neither empty nor the literal text "null".
            if(!"null".equals(feesDetailsBean.chargeBean.age) && !"".equals(feesDetailsBean.chargeBean.age)){
                text +=("/"+feesDetailsBean.chargeBean.age);
            }
            projectBeanList = feesDetailsBean.projectBeanList;
        }

        feesDetailsBinding.feesDetailsInfo.setText(text);
        FeesDetailsAdapter feesDetailsAdapter = new FeesDetailsAdapter(activity, projectBeanList);
        feesDetailsBinding.feesDetailsListview.setAdapter(feesDetailsAdapter);

        // Sums quantity times unit cost, where an isOnly item counts once; for example cost "12.5"
        // with num 2 plus an isOnly item costing "3" gives 25 + 3 = 28. The sum is added onto the
        // current price field.
        if ("0".equals(type) || isAccepts) { //0 普通费用，开方费用
            for (ProjectBean bean : projectBeanList) {
                price += ((bean.isOnly ? 1 : bean.num) * Double.valueOf(bean.cost));
            }
            feesDetailsBinding.feesDetailsPrice.setText("¥" + String.format("%.2f", price));
        } else {
            // For a pre-charge, the amount still owed (Arrears) becomes price, while the labels
            // show the server's total and discount strings as they are.
            price = Double.valueOf(feesDetailsBean.chargeBean.Arrears);
            feesDetailsBinding.feesDetailsPrice.setText("¥" + feesDetailsBean.chargeBean.TotalPrice);
            feesDetailsBinding.feesDetailsDiscountAmount.setText("¥" + feesDetailsBean.chargeBean.DiscountPrice);
        }

        totalPrice();
    }

    @Override
    public void clickLeftView(View v) {
        super.clickLeftView(v);
        activity.finish();
    }

    /**
     * For example, price 100, discount 10 and amount 30 give cost 60, shown as "¥60.00". A
     * negative cost leaves the label unchanged and shows a warning, and charge refuses to submit
     * while cost is below 0.
     */
    private void totalPrice() {
        cost = price - discount - amount;
        if (cost >= 0) {
            feesDetailsBinding.feesDetailsCost.setText("¥" + String.format("%.2f", cost));
        } else {
            SnackbarUtil.showShorCenter(((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0), activity.getString(R.string.pay_warn));
        }
    }


    /**
     * Each selector does nothing if its type is already chosen; switching away from insurance
     * resets amount to 0 so the card amount no longer lowers the total.
     */
    public void cashPayments(View v) {
        if (payType != 0) {
            payType = 0;
            amount = 0;
            refreshView();
        }
    }

    public void patientScan(View v) {
        if (payType != 99) {
            payType = 99;
            amount = 0;
            refreshView();
        }
    }

    /**
     * Rereads the insurance field, so an amount typed earlier counts again when insurance is
     * chosen.
     */
    public void cashInsurance(View v) {
        if (payType != 50) {
            payType = 50;
            if(TextUtils.isEmpty(feesDetailsBinding.feesDetailsAmount.getText().toString())){
                amount = 0;
            }else{
                try {
                    amount = Double.valueOf(feesDetailsBinding.feesDetailsAmount.getText().toString());
                } catch (NumberFormatException ex) {
                    amount = 0;
                }
            }
            refreshView();
        }
    }

    public void credit(View v) {
        if (payType != -1) {
            payType = -1;
            amount = 0;
            refreshView();
        }
    }

    public void payAli(View v) {
        if (payType != 12) {
            payType = 12;
            amount = 0;
            refreshView();
        }
    }

    public void payWechat(View v) {
        if (payType != 13) {
            payType = 13;
            amount = 0;
            refreshView();
        }
    }

    public void payYinLian(View v) {
        if (payType != 30) {
            payType = 30;
            amount = 0;
            refreshView();
        }
    }

    /**
     * Marks exactly the button that matches payType as selected, shows the insurance-amount row
     * only for 50, then recomputes the total.
     */
    private void refreshView() {
        feesDetailsBinding.feesDetailsPatient.setSelected(payType == 99);
        feesDetailsBinding.feesDetailsCashPayments.setSelected(payType == 0);
        feesDetailsBinding.feesDetailsCashInsurance.setSelected(payType == 50);
        feesDetailsBinding.feesDetailsCashInsuranceLl.setVisibility(payType == 50 ? View.VISIBLE : View.GONE);
        feesDetailsBinding.feesDetailsCredit.setSelected(payType == -1);
        feesDetailsBinding.feesDetailsAli.setSelected(payType == 12);
        feesDetailsBinding.feesDetailsWechat.setSelected(payType == 13);
        feesDetailsBinding.feesDetailsYinlian.setSelected(payType == 30);
        totalPrice();
    }

    /**
     * Filled by charge and read by both confirm listeners, so charge must run before either
     * dialog's sure.
     */
    private String ybkprice;
    /**
     * Both strings are built in charge and reused by sure() when the dialog confirms an
     * accept-mode offline payment.
     */
    String chiefcomplaint = "";
    String diagnosis = "";
    /**
     * 收费
     */
    public void charge(View v) {
        if (cost < 0) {
            SnackbarUtil.showShorCenter(((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0), activity.getString(R.string.pay_warn));
            return;
        }
        // The insurance amount is sent only for payType 50; every other type sends "".
        ybkprice = payType == 50?feesDetailsBinding.feesDetailsAmount.getText().toString().trim():"";
        if (isAccepts) {
            if(!TextUtils.isEmpty(type)){
                // Joins the type string and the chosen tag names with commas and trims the
                // trailing comma; for example type "A" with tags "x" and "y" gives "A,x,y,", then
                // "A,x,y", and an empty type with tag "x" gives "x".
                chiefcomplaint = SelectMainSuitEvent.acceptsSelectTagList.size()>0 ? type + "," : type;
            }else{
                chiefcomplaint = "";
            }

            for (TagBean tagBean : SelectMainSuitEvent.acceptsSelectTagList) {
                chiefcomplaint += (tagBean.name+",");
            }

            if(SelectMainSuitEvent.acceptsSelectTagList.size()>0){
                chiefcomplaint = chiefcomplaint.substring(0,chiefcomplaint.length()-1);
            }

            // Built the same way from visitId and the chosen diagnosis tags.
            if(!TextUtils.isEmpty(visitId)){
                diagnosis = SelectTheDiagnosisEvent.acceptsSelectTagList.size()>0 ? visitId + "," : visitId;
            }else{
                diagnosis = "";
            }

            for (TagBean tagBean : SelectTheDiagnosisEvent.acceptsSelectTagList) {
                diagnosis += (tagBean.name+",");
            }


            if(SelectTheDiagnosisEvent.acceptsSelectTagList.size()>0){
                diagnosis = diagnosis.substring(0,diagnosis.length()-1);
            }

            // Accept-mode online pay submits at once; offline types go through promptBoxDialog,
            // whose confirm calls sure().
            if (payType == 99) { //接诊界面线上交易直接提交
                APIManagerUtils.getInstance().SubmitOrder(application.surveyorBean.id, chiefcomplaint, diagnosis,
                        AddDrugsEvent.AcceptsDrugBeanList, OtherChargesEvent.otherChargesList, String.valueOf(payType),
                        String.valueOf(discount), ybkprice, chargeHandler);
            }else{
                promptBoxDialog.show();
            }
        } else {
            // In lookup mode a tap before the fetch has replied does nothing.
            if (feesDetailsBean == null) {
                return;
            }
            if (payType == 99) {
                if("0".equals(type)){
                    APIManagerUtils.getInstance().SubmitOrder(feesDetailsBean.chargeBean.id,org,doctorId,doctorUid,
                            String.valueOf(discount),ybkprice,String.valueOf(payType),chargeHandler);
                }else{
                    APIManagerUtils.getInstance().Repayment(feesDetailsBean.chargeBean.id,String.valueOf(payType),ybkprice,chargeHandler);
                }
            }else{
                confirmPromptBoxDialog.show();
            }
        }
    }

    /**
     * Submits the accept-mode order with the same arguments as the online call, using the pay type
     * chosen at the moment of confirming.
     */
    @Override
    public void sure() {
        APIManagerUtils.getInstance().SubmitOrder(application.surveyorBean.id, chiefcomplaint, diagnosis,
                AddDrugsEvent.AcceptsDrugBeanList, OtherChargesEvent.otherChargesList, String.valueOf(payType),
                String.valueOf(discount), ybkprice,chargeHandler);
    }

    /**
     * Cancelling only closes the dialog, and no charge is sent.
     */
    @Override
    public void cancel() {

    }
}
