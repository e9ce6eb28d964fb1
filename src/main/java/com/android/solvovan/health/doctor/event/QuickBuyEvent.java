/*
 * Drives a quick drug purchase. Drugs are gathered into mDrugStorageBeanList from the stock picker
 * (request 103) or the scanner (request 102) and merged by Id. calculate() prices them,
 * subtracting the insurance amount chosen on the payment screen (request 104) and the typed
 * discount. charge() builds a JSON item list and the gross price, payDrug() stores them with the
 * discount in fields and shows a confirmation dialog, and only the dialog's sure() callback posts
 * the payment and opens the next screen. Hospital and doctor ids come from the saved LOGIN_INFO
 * JSON.
 */
package com.android.solvovan.health.doctor.event;

import android.app.Activity;
import android.content.Intent;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;

import com.android.solvovan.health.doctor.R;
import com.android.solvovan.health.doctor.adapter.DrugMoneylistAdapter;
import com.android.solvovan.health.doctor.base.BaseHandler;
import com.android.solvovan.health.doctor.bean.DrugBean;
import com.android.solvovan.health.doctor.bean.DrugItemBean;
import com.android.solvovan.health.doctor.bean.DrugStorageBean;
import com.android.solvovan.health.doctor.bean.ZingBean;
import com.android.solvovan.health.doctor.databinding.ActivityQuickBuyBinding;
import com.android.solvovan.health.doctor.dialog.PromptBoxDialog;
import com.android.solvovan.health.doctor.http.APIManagerUtils;
import com.android.solvovan.health.doctor.ui.AcceptsFinishActivity;
import com.android.solvovan.health.doctor.ui.DrugmanageActivity;
import com.android.solvovan.health.doctor.ui.MyMipcaActivityCapture;
import com.android.solvovan.health.doctor.ui.PaymentActivity;
import com.android.solvovan.health.doctor.ui.QuickBuyActivity;
import com.android.solvovan.health.doctor.ui.ScanZingActivity;
import com.android.solvovan.health.doctor.utils.NumUtil;
import com.google.gson.Gson;
import com.solvovan.health.yhlibrary.easysnackbar.SnackbarUtil;
import com.solvovan.health.yhlibrary.ui.LibActivity;
import com.solvovan.health.yhlibrary.utils.SharePreferenceUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class QuickBuyEvent extends ActionBarEvent implements PromptBoxDialog.PromptBoxDialogListener{
    private ActivityQuickBuyBinding mActivityQuickBuyBinding;
    /**
     * Shared list of chosen drugs: the adapter displays it, notifylist() rewrites it in place, and
     * calculate() and charge() read num and RetailPrice from it, so it must stay the same list
     * object the adapter was built with.
     */
    private List<DrugStorageBean>mDrugStorageBeanList=new ArrayList<>();
    private DrugMoneylistAdapter mAdapter;
    /**
     * Maximum number of decimal places kept in the discount field.
     */
    private int digits=2;
    private String org;
    private String doctorId;
    private String doctorUid;
    /**
     * disprice, json and totalprice are filled by payDrug() and read later by sure(), so sure()
     * sends what the most recent charge() produced.
     */
    String disprice="";
    String json="";
    String totalprice="";
    /**
     * Kept as text but parsed with Integer.parseInt in payType(), so any value returned by the
     * payment screen must be numeric.
     */
    String payType="0";
    /**
     * Insurance amount from the payment screen; calculate() subtracts it from the total whenever
     * it is non-zero.
     */
    Double amount=0.0;
    private  PromptBoxDialog  promptBoxDialog;
    /**
     * Stock-check setting from the server; it is false until getOrgCheckStock answers, and it is
     * passed both to the adapter and to the stock picker.
     */
    private boolean checkflag;
    public QuickBuyEvent(LibActivity activity) {
        super(activity);
        mActivityQuickBuyBinding= ((QuickBuyActivity)activity).mActivityQuickBuyBinding;
        mActivityQuickBuyBinding.setLeftID(R.drawable.icon_left_arrow_black);
        mActivityQuickBuyBinding.setTitle(activity.getString(R.string.quick_buy));
         // When no login info is saved the default "" is not valid JSON, so the exception is
         // printed and org and both doctor ids stay null.
         String   accountInfomation = (String)SharePreferenceUtil.get(activity, "LOGIN_INFO", "");
        JSONObject jsonObject = null;
        try {
            jsonObject = new JSONObject(accountInfomation);
            org = jsonObject.optString("hospital_id");
            doctorId = jsonObject.optString("doctor_id");
            doctorUid = jsonObject.optString("doctor_uid");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        promptBoxDialog =new PromptBoxDialog(activity,"确保已收取过费用？");
        promptBoxDialog.setListener(this);
        final LibActivity quickBuyActivity = activity;
        // The adapter is first built below with checkflag still false. When the server answers
        // with success, a new adapter over the same list replaces it using the returned flag; on
        // failure the message object is shown as text.
        APIManagerUtils.getInstance().getOrgCheckStock(org, new BaseHandler.MyHandler(activity) {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                if( msg.what==0){
                    checkflag= (boolean) msg.obj;
                    mAdapter=new DrugMoneylistAdapter( quickBuyActivity, mDrugStorageBeanList,QuickBuyEvent.this,checkflag);
                    mActivityQuickBuyBinding.medicineList.setAdapter(mAdapter);
                }else {
                    SnackbarUtil.showShorCenter(((ViewGroup) QuickBuyEvent.this.activity.findViewById(android.R.id.content)).getChildAt(0), (String)msg.obj);
                }
            }
        });
        mAdapter=new DrugMoneylistAdapter( activity, mDrugStorageBeanList,this,checkflag);
        mActivityQuickBuyBinding.medicineList.setAdapter(mAdapter);

        //限制输入的金额为整数或者两位小数点
        mActivityQuickBuyBinding.etDiscounts.addTextChangedListener(new TextWatcher() {
             @Override
             public void onTextChanged(CharSequence s, int start, int before, int count) {
                 // Cuts anything past two decimals. For "3.456" the dot is at index 1, and 5 - 1 -
                 // 1 = 3 > 2, so the text becomes "3.45" and the cursor moves to the end.
                 if (s.toString().contains(".")) {
                     if (s.length() - 1 - s.toString().indexOf(".") > digits) {
                         s = s.toString().subSequence(0, s.toString().indexOf(".") + digits + 1);
                         mActivityQuickBuyBinding.etDiscounts.setText(s);
                         mActivityQuickBuyBinding.etDiscounts.setSelection(s.length());
                     }
                 }
                 // A lone "." becomes "0." with the cursor placed after the dot.
                 if (s.toString().trim().equals(".")) {
                     s = "0" + s;
                     mActivityQuickBuyBinding.etDiscounts.setText(s);
                     mActivityQuickBuyBinding.etDiscounts.setSelection(2);
                 }
                 // A leading zero may only be followed by a dot, so "05" is cut back to "0".
                 if (s.toString().startsWith("0") && s.toString().trim().length() > 1) {
                     if (!s.toString().substring(1, 2).equals(".")) {
                         mActivityQuickBuyBinding.etDiscounts.setText(s.subSequence(0, 1));
                         mActivityQuickBuyBinding.etDiscounts.setSelection(1);
                     }
                 }

             }

             @Override
             public void beforeTextChanged(CharSequence s, int start, int count, int after) {
             }

             @Override
             public void afterTextChanged(Editable s) {
                 try{
                     // Non-empty, non-zero numbers show the discount line; zero, empty or
                     // unparseable text hides it. calculate() relies on that visibility to decide
                     // whether to subtract the field.
                     if(!TextUtils.isEmpty(s)&&Double.parseDouble(s.toString())!=0) {
                         mActivityQuickBuyBinding.alreadyDiscounts.setText("\u00A5" + NumUtil.formatPrice(Double.parseDouble(s.toString())));
                         mActivityQuickBuyBinding.alreadyDiscounts.setVisibility(View.VISIBLE);
                         mActivityQuickBuyBinding.tvDiscountsDes.setVisibility(View.VISIBLE);

                     }else {
                         mActivityQuickBuyBinding.alreadyDiscounts.setVisibility(View.GONE);
                         mActivityQuickBuyBinding.tvDiscountsDes.setVisibility(View.GONE);
                     }
                 }catch (NumberFormatException e){
                     mActivityQuickBuyBinding.alreadyDiscounts.setVisibility(View.GONE);
                     mActivityQuickBuyBinding.tvDiscountsDes.setVisibility(View.GONE);
                 }
                 // The total is recomputed after every edit of the discount field.
                 calculate();
             }
         });
    }

    /**
     * Meant to be called when the host activity resumes; it shows the bottom bars only while the
     * list holds at least one drug.
     */
    public void onResume() {
        changeView();
    }

    public void changeView(){
        if(mDrugStorageBeanList!=null&&mDrugStorageBeanList.size()>0) {
            mActivityQuickBuyBinding.tvBottom.setVisibility(View.VISIBLE);
            mActivityQuickBuyBinding.llBottom.setVisibility(View.VISIBLE);
        }else {
            mActivityQuickBuyBinding.tvBottom.setVisibility(View.GONE);
            mActivityQuickBuyBinding.llBottom.setVisibility(View.GONE);
        }
    }


    @Override
    public void clickLeftView(View view) {
        super.clickLeftView(view);
        activity.finish();
    }

//付钱
    public void charge(View view){
        // Each item carries drug id, unit price, quantity as text and packing unit. The running
        // sum is the gross amount before insurance and discount: items 12.5 × 2 and 3 × 1 give
        // 28.0, passed on as "28.0".
        if( mDrugStorageBeanList.size()>0){
            List<DrugItemBean> litsStr =new ArrayList<DrugItemBean>();
            Double   price=0.0;
            for(DrugStorageBean it: mDrugStorageBeanList){
                DrugItemBean itemBean = new DrugItemBean();
                itemBean.DrugID = it.Id;
                itemBean.Price = it.RetailPrice;
                itemBean.TotalNum = "" + it.num;
                itemBean.PackingUnit=it.PackingUnit;
                litsStr.add(itemBean);
                price= price+(Double.parseDouble(it.RetailPrice))* it.num;
            }
            payDrug(new Gson().toJson(litsStr),""+price);
        } else {
            SnackbarUtil.showShorCenter(((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0),"请先添加药品~");
        }
    }

    /**
     * Stores the payload for sure(). The discount is rewritten through Double, so a typed "5" is
     * kept as "5.0".
     */
    private void payDrug(String drugDetail,String totalfee)
    {
        json=drugDetail;
        totalprice=totalfee;
        if(!TextUtils.isEmpty(mActivityQuickBuyBinding.etDiscounts.getText().toString())){
            disprice=""+Double.parseDouble(mActivityQuickBuyBinding.etDiscounts.getText().toString());
        }else {
            disprice="";
        }
        // This check uses the displayed net total, after insurance and discount, not the gross
        // totalfee; a net of zero or less stops here without opening the dialog.
        if (Double.parseDouble(mActivityQuickBuyBinding.total.getText().toString())<=0)
        {
            SnackbarUtil.showShorCenter(((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0),"购药金额不可小于等于0~");
            return;
        }
        promptBoxDialog.show();
    }


    //从药品库存中添加
    public void addStorege(View view){
        // The picker receives checkflag, and its chosen drug comes back in onActivityResult under
        // request code 103.
        Intent intentFarmacy = new Intent(activity, DrugmanageActivity.class);
        intentFarmacy.putExtra("checkflag", checkflag);
        activity.startActivityForResult(intentFarmacy, 103);
    }
    //付款方式
    public void payType(View view){
        Intent intentFarmacy = new Intent(activity, PaymentActivity.class);
        // The current pay type and insurance amount are passed so the payment screen can start
        // from them; its answer returns under request code 104.
        intentFarmacy.putExtra("payType", Integer.parseInt(payType));
        intentFarmacy.putExtra("amountHealth",amount);
        activity.startActivityForResult(intentFarmacy,104);
    }
    //扫码添加药品
    public void scanAdd(View view){
        Intent intentFarmacy = new Intent(activity, MyMipcaActivityCapture.class);
        // "QuickBuy" tells the scanner which screen launched it; its result returns under request
        // code 102.
        intentFarmacy.putExtra("fromType","QuickBuy");
        activity.startActivityForResult(intentFarmacy,102);
    }

    //计算合计金额以及，抵扣医保并显示
    public void calculate(){
        // Net total = sum of num × RetailPrice, minus the insurance amount, minus the discount
        // when its line is visible. For example, gross 28.0, insurance 10 and discount 3 give 15.0
        // before NumUtil.formatPrice formats it.
        double total=0.0;
        for(DrugStorageBean it : mDrugStorageBeanList){
            total=total+((double)it.num)*Double.parseDouble(it.RetailPrice);
        }
        if(amount!=0) {
            mActivityQuickBuyBinding.tvHealthInsuranceAmount.setVisibility(View.VISIBLE);
            mActivityQuickBuyBinding.tvAlreadyHealth.setVisibility(View.VISIBLE);
            mActivityQuickBuyBinding.tvAlreadyHealth.setText("\u00A5"+NumUtil.formatPrice(amount));
            total=total-amount;
        }else {
            mActivityQuickBuyBinding.tvHealthInsuranceAmount.setVisibility(View.GONE);
            mActivityQuickBuyBinding.tvAlreadyHealth.setVisibility(View.GONE);
        }
        // The discount is subtracted only when afterTextChanged left its line visible, which means
        // the field holds a non-zero number.
        if(mActivityQuickBuyBinding.alreadyDiscounts.getVisibility()==View.GONE){
            mActivityQuickBuyBinding.total.setText(NumUtil.formatPrice(total));
        }else {
            total=total-Double.parseDouble(mActivityQuickBuyBinding.etDiscounts.getText().toString());
            mActivityQuickBuyBinding.total.setText(NumUtil.formatPrice(total));
        }
        changeView();
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A drug picked from stock is appended exactly as returned, then merged and repriced.
        if(requestCode == 103&&resultCode ==Activity.RESULT_OK ) {
            if(data!=null) {
                DrugStorageBean drugStoragebean = (DrugStorageBean) data.getSerializableExtra("drugStoragebean");
                mDrugStorageBeanList.add(drugStoragebean);
                notifylist();
            }
        }else  if(requestCode == 102&&resultCode ==Activity.RESULT_OK ){
            if(data!=null){
                // A scanned drug arrives as a DrugBean and is copied into a new DrugStorageBean;
                // only Id, num, RetailPrice and DrugName are copied.
                DrugBean drugBean= (DrugBean)data.getSerializableExtra("DrugBean");
                DrugStorageBean drugStoragebean=new DrugStorageBean();
                drugStoragebean.Id=""+drugBean.id;
                drugStoragebean.num=drugBean.num;
                drugStoragebean.RetailPrice=drugBean.price;
                drugStoragebean.DrugName=drugBean.name;
                mDrugStorageBeanList.add(drugStoragebean);
                notifylist();
            }
        }else if(requestCode == 104&&resultCode ==Activity.RESULT_OK ){
            if(data!=null){
                // The payment result replaces payType and amount. A missing "amount" extra resets
                // amount to 0, which hides the insurance line in calculate().
                payType=data.getStringExtra("payType");
                amount =data.getDoubleExtra("amount",0.0);
                String payStr=data.getStringExtra("payWay");
                mActivityQuickBuyBinding.tvPaytype.setText(payStr);
                calculate();
            }
        }

    }

    //把相同ID的药品数量添加在一起
    private void notifylist() {
       // Merges entries with the same Id. The first object seen for an Id stays in the map and
       // receives the others' num, so adding 2 and then 3 of one drug leaves one entry with num 5.
       // The rebuilt list follows HashMap order, not the order the drugs were added.
       Map<String,DrugStorageBean> map=new HashMap<String,DrugStorageBean>();
        for(DrugStorageBean it :mDrugStorageBeanList){
            String key=it.Id;
            if (map.containsKey(key)){
                map.get(key).num+=it.num;

            }else {
                map.put(key,it);
            }
        }
        mDrugStorageBeanList.clear();
        for( DrugStorageBean entry:map.values()){
            mDrugStorageBeanList.add(entry) ;
        }
        // The current adapter is backed by this same list, so notifying it is enough; calculate()
        // then refreshes the totals and the bottom bars.
        mAdapter.notifyDataSetChanged();
        calculate();
    }

    @Override
    public void sure() {
        // Runs only after the dialog is confirmed, and sends the fields saved by payDrug() plus
        // the insurance amount as text.
        APIManagerUtils.getInstance().payDrug(org, "", "", "", "", json, payType, doctorId, doctorUid, disprice,
                amount + "", totalprice, "", new BaseHandler.MyHandler(activity) {
                    @Override
                    public void handleMessage(Message msg) {
                        super.handleMessage(msg);
                        if (msg.what == 0) {
                            ZingBean zingBean = (ZingBean) msg.obj;
                            // The visit id is handed to the next screen through a static field of
                            // AcceptsFinishEvent.
                            AcceptsFinishEvent.visitid= zingBean.visitid;
                            // A reply with neither id nor url means the purchase is complete, so
                            // the finish screen opens. Otherwise the bean is marked, given the pay
                            // type and the displayed net total, and passed to the scan screen.
                            if(TextUtils.isEmpty(zingBean.id)&&TextUtils.isEmpty(zingBean.url))
                            {
                                goActivty(AcceptsFinishActivity.class,"fromQuickby");
                                activity.finish();
                            }else
                            {
                                zingBean.isAccepts=true;
                                zingBean.payType=String.valueOf(payType);
                                zingBean.price=mActivityQuickBuyBinding.total.getText().toString();
                                goActivty(ScanZingActivity.class,"fromQuickby",zingBean);
                            }
                            activity.finish();
                        } else {
                            SnackbarUtil.showShorCenter(((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0), (String) msg.obj);
                        }
                    }
                });
    }

    /**
     * Declining the dialog does nothing, and the saved payload stays until the next charge.
     */
    @Override
    public void cancel() {

    }
}
