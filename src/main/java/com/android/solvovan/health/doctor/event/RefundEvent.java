/*
 * Builds a refund request for one fee record. The FeesDetailsBean passed as "EXTRA_SERIALIZABLE"
 * supplies the item list, shown in an editable adapter that calls isRefresh() when items are
 * marked. isRefresh() writes the sum of marked items into the refund amount field. refund()
 * collects the codes of marked items as JSON objects and sends them with the reason, the amount
 * field and the login ids; on success it shows the server message and closes the screen.
 */
package com.android.solvovan.health.doctor.event;

import android.os.Message;
import android.view.View;
import android.view.ViewGroup;

import com.android.solvovan.health.doctor.R;
import com.android.solvovan.health.doctor.adapter.FeesDetailsAdapter;
import com.android.solvovan.health.doctor.base.BaseHandler;
import com.android.solvovan.health.doctor.bean.FeesDetailsBean;
import com.android.solvovan.health.doctor.bean.ProjectBean;
import com.android.solvovan.health.doctor.databinding.ActivityRefundBinding;
import com.android.solvovan.health.doctor.http.APIManagerUtils;
import com.android.solvovan.health.doctor.ui.RefundActivity;
import com.solvovan.health.yhlibrary.easysnackbar.SnackbarUtil;
import com.solvovan.health.yhlibrary.ui.LibActivity;
import com.solvovan.health.yhlibrary.utils.SharePreferenceUtil;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 退款申请事件
 */

public class RefundEvent extends ActionBarEvent implements FeesDetailsAdapter.EditRefreshListener {
    private ActivityRefundBinding refundBinding;
    private FeesDetailsBean feesDetailsBean;
    private double price;
    private String org;
    private String doctorId;
    private String doctorUid;
    public RefundEvent(LibActivity activity) {
        super(activity);
        refundBinding= ((RefundActivity)activity).refundBinding;
        refundBinding.setLeftID(R.drawable.icon_left_arrow_black);
        refundBinding.setTitle(activity.getString(R.string.refund_confirmation));
        feesDetailsBean= (FeesDetailsBean) activity.getIntent().getSerializableExtra("EXTRA_SERIALIZABLE");

        // Hospital and doctor ids come from the saved LOGIN_INFO JSON; any parse failure is
        // ignored, which leaves them null.
        String   accountInfomation = (String)SharePreferenceUtil.get(this.activity, "LOGIN_INFO", "");
        try{
            JSONObject jsonObject = new JSONObject(accountInfomation);
            org = jsonObject.optString("hospital_id");
            doctorId = jsonObject.optString("doctor_id");
            doctorUid = jsonObject.optString("doctor_uid");
        }catch (Exception ex)
        {}
        // initView() reads feesDetailsBean.projectBeanList, so the starting intent must carry the
        // bean.
        initView();
    }

    private void initView() {
        //设置适配器
        FeesDetailsAdapter adapter = new FeesDetailsAdapter(activity, feesDetailsBean.projectBeanList);
        // Edit mode with this class as listener lets the adapter mark items through isDelete and
        // then trigger isRefresh().
        adapter.isEdit(true, this);
        refundBinding.refundListview.setAdapter(adapter);
    }

    @Override
    public void clickLeftView(View view) {
        super.clickLeftView(view);
        activity.finish();
    }
//退款
    public void refund(View view){
        String refundReason=refundBinding.refundReason.getText().toString().trim();
        // The amount is sent as it stands in the field, so a manual edit after isRefresh()
        // replaces the computed sum.
        String refundPrice=refundBinding.refundAmount.getText().toString().trim();
        JSONArray array=new JSONArray();
        boolean isSelect=false;
        // Each marked item's code is parsed as a JSON object. A code that is not valid JSON is
        // left out after the error is printed, but the item still counts as a selection.
        for(ProjectBean it : feesDetailsBean.projectBeanList){
           if(it.isDelete){
               isSelect=true;
               try {
                   array.put(new JSONObject(it.code));
               } catch (JSONException e) {
                   e.printStackTrace();}
           }
        }
        // When nothing is marked, no request is sent and a hint is shown instead.
        if(isSelect){
            APIManagerUtils.getInstance().Refund(feesDetailsBean.chargeBean.id, refundReason, refundPrice,array, org, doctorId, doctorUid, new BaseHandler.MyHandler(activity) {
                @Override
                public void handleMessage(Message msg) {
                    super.handleMessage(msg);
                    if( msg.what==0){
                        SnackbarUtil.showShorCenter(((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0),(String) msg.obj );
                        activity.finish();
                    }else {
                        SnackbarUtil.showShorCenter(((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0),(String) msg.obj );
                    }
                }
            });
        }else {
            SnackbarUtil.showShorCenter(((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0),activity.getString(R.string.refund_hint));
        }

    }

    @Override
    public void isRefresh() {
        price=0;
        for(ProjectBean it : feesDetailsBean.projectBeanList){
            if(it.isDelete){
                // Items flagged isOnly count once whatever their num. For example, an isOnly item
                // costing 20 with num 3 plus a normal item of 2 × 7.5 gives 35, shown as "35.00".
                price +=(it.isOnly? 1:it.num)* Double.valueOf(it.cost);
            }
        }
        String str = String.format("%.2f", price);
        refundBinding.refundAmount.setText(str);
        // Puts the cursor at the end of the new amount.
        refundBinding.refundAmount.setSelection(str.length());
    }
}
