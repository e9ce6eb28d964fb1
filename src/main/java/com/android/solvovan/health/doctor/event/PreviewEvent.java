/*
 * Builds the order preview before submission from state kept on the shared application object:
 * selected projects, barcode tubes, patient info, freight price and an optional coupon. A radio
 * group switches between self-pay and the other option; flag records the choice and showPriceItem
 * redraws the price rows. submitOrders stores application.Paytype from flag and opens a
 * confirmation dialog, whose sure callback sends orderConfirm. The reply then decides whether the
 * payment page, a success page or the patient charge page opens. The order total comes in as the
 * "EXTRA_STRING" extra, and freight is added to it once in the constructor.
 */
package com.android.solvovan.health.doctor.event;

import android.os.Message;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.android.solvovan.health.doctor.R;
import com.android.solvovan.health.doctor.base.BaseHandler;
import com.android.solvovan.health.doctor.bean.PayParamsBean;
import com.android.solvovan.health.doctor.bean.PipeBean;
import com.android.solvovan.health.doctor.bean.ProjectBean;
import com.android.solvovan.health.doctor.databinding.ItemProjectPreviewLayoutBinding;
import com.android.solvovan.health.doctor.dialog.LoadingProgressDialog;
import com.android.solvovan.health.doctor.dialog.PromptBoxDialog;
import com.android.solvovan.health.doctor.http.APIManagerUtils;
import com.android.solvovan.health.doctor.ui.CouponsActivity;
import com.android.solvovan.health.doctor.ui.PatientChargeActivity;
import com.android.solvovan.health.doctor.ui.PayActivity;
import com.android.solvovan.health.doctor.ui.PaySuccessActivity;
import com.android.solvovan.health.doctor.ui.PreviewActivity;
import com.android.solvovan.health.doctor.ui.SelectProjectActivity;
import com.android.solvovan.health.doctor.utils.BigDecimalUtil;
import com.android.solvovan.health.doctor.utils.GlideUtil;
import com.solvovan.health.yhlibrary.easysnackbar.SnackbarUtil;
import com.solvovan.health.yhlibrary.ui.LibActivity;
import com.solvovan.health.yhlibrary.utils.SharePreferenceUtil;

import java.text.DecimalFormat;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class PreviewEvent extends ActionBarEvent implements PromptBoxDialog.PromptBoxDialogListener {
    private PreviewActivity            previewActivity;
    private LoadingProgressDialog      progressDialog;
    /**
     * Read from the login info's "is_month" field; it stays 0 when that JSON cannot be parsed. For
     * self-pay, 0 leads to PayActivity and any other value leads to PaySuccessActivity.
     */
    private int type;
    private String                     cost;
    /**
     * Filled from the first two comma-separated fields of the order reply, and used to open the
     * next page.
     */
    private String                     orderSN;
    private String                     showPrice;
    /**
     * False means the self-pay option: the coupon and freight rows show, and the total includes
     * freight. It is false until a radio option other than "自己付款" is checked.
     */
    private boolean flag;
    private String totalIncludeFreightPrice;
    private PromptBoxDialog promptBoxDialog;

    public PreviewEvent(LibActivity activity) {
        super(activity);
        previewActivity = (PreviewActivity) activity;
        previewActivity.previewBinding.setLeftID(R.drawable.icon_left_arrow_black);
        previewActivity.previewBinding.setTitle("预览信息");
        // The right-hand action only gets its label here when from_reception is 0, matching
        // clickRightView, which acts only in that case.
        if(application.from_reception == 0){
            previewActivity.previewBinding.setRightTxt(activity.getString(R.string.return_to_modify));
        }
        String loginInfo = (String) SharePreferenceUtil.get(this.activity, "LOGIN_INFO", "");
        String brandName = "";
        // If the stored text is not valid JSON, the exception is only printed, brandName stays
        // empty and type stays 0.
        try {
            JSONObject jsonObject = new JSONObject(loginInfo);
            brandName = jsonObject.optString("brand_name");
            type = jsonObject.optInt("is_month");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        cost = this.activity.getIntent().getStringExtra("EXTRA_STRING");
        // Must run after cost is read and before initProjectView, because showPriceItem reads
        // totalIncludeFreightPrice.
        calculateTotalPrice();
        previewActivity.previewBinding.previewBrand.setText(Html.fromHtml("该样品将送往" + "<font color=#EB4923>" + brandName + "</font>" + "检验"));
        if (application.surveyorBean != null && !TextUtils.isEmpty(application.surveyorBean.note)) {
            previewActivity.previewBinding.tvNote.setText(application.surveyorBean.note);
        } else {
            previewActivity.previewBinding.tvNote.setText("暂无备注");
        }

        progressDialog = new LoadingProgressDialog(activity);
        // The dialog is built once and reused; its sure() callback is what actually sends the
        // order.
        promptBoxDialog = new PromptBoxDialog(activity,"确认订单录入信息完全正确吗？");
        promptBoxDialog.setListener(this);
        // initProjectView ends by calling showPriceItem, so the price rows are first drawn here
        // with flag false.
        initProjectView();
        initBarcodeView();
        previewActivity.previewBinding.setSurveyorBean(application.surveyorBean);
        previewActivity.previewBinding.rdGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // The choice is made by comparing the checked button's visible text, so a changed
                // label in the layout would route every choice to the else branch.
                RadioButton rdBtn = PreviewEvent.this.activity.findViewById(group.getCheckedRadioButtonId());
                String choice = rdBtn.getText().toString();
                if ("自己付款".equals(choice)) {
                    previewActivity.previewBinding.llFavourable.setVisibility(View.VISIBLE);
                    flag = false;
                } else {
                    previewActivity.previewBinding.llFavourable.setVisibility(View.GONE);
                    flag = true;
                }
                showPriceItem();
            }
        });

        if (application.hav_pathology && !TextUtils.isEmpty(application.checklist_image)) {
            previewActivity.previewBinding.previewImageInformation.setVisibility(View.VISIBLE);
            GlideUtil.loadImage(this.activity, application.checklist_image, previewActivity.previewBinding.previewImage, R.drawable.icon_banner_error);
        }

        initOptionInfoVisiable();

        // The pay-way chooser is hidden whenever from_reception is non-zero.
        if (application.from_reception != 0){
            previewActivity.previewBinding.payWayLayout.setVisibility(View.GONE);
        }else {
            previewActivity.previewBinding.payWayLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Each optional patient row is hidden when its field is empty. This method only ever sets
     * GONE, so rows with values keep their layout visibility, and nothing is hidden when
     * surveyorBean is null.
     */
    void initOptionInfoVisiable() {
        if (application.surveyorBean == null) {
            return;
        }
        if (TextUtils.isEmpty(application.surveyorBean.outpatient_no)) {
            previewActivity.previewBinding.outpatientNoLayout.setVisibility(View.GONE);
        }
        if (TextUtils.isEmpty(application.surveyorBean.department)) {
            previewActivity.previewBinding.departmentLayout.setVisibility(View.GONE);
        }
        if (TextUtils.isEmpty(application.surveyorBean.bed_no)) {
            previewActivity.previewBinding.bedNoLayout.setVisibility(View.GONE);
        }
        if (TextUtils.isEmpty(application.surveyorBean.deliveryCompanyName)) {
            previewActivity.previewBinding.deliveryCompanyNameLayout.setVisibility(View.GONE);
        }
        if (TextUtils.isEmpty(application.surveyorBean.deliveryOrderNumber)) {
            previewActivity.previewBinding.deliveryOrderNumberLayout.setVisibility(View.GONE);
        }
        if (TextUtils.isEmpty(application.surveyorBean.address)) {
            previewActivity.previewBinding.addressDetailLayout.setVisibility(View.GONE);
        }
        if (TextUtils.isEmpty(application.surveyorBean.pregnancy_cycle)) {
            previewActivity.previewBinding.pregnancyCycleLayout.setVisibility(View.GONE);
        }
        if (TextUtils.isEmpty(application.surveyorBean.id_card)) {
            previewActivity.previewBinding.idCardLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Adds freight to cost and formats the sum with two decimals; for example cost "100" and
     * freight "12.5" give "112.50". With no freight, or when either value fails to parse, the
     * total is simply cost.
     */
    private void calculateTotalPrice() {
        try {
            if (TextUtils.isEmpty(application.freight_price)) {
                totalIncludeFreightPrice = cost;
            } else {
                double costUse = Double.parseDouble(cost);
                double freight = Double.parseDouble(application.freight_price);
                double add = BigDecimalUtil.add(costUse, freight);
                totalIncludeFreightPrice = new DecimalFormat("0.00").format(add);
            }
        } catch (Exception e) {
            totalIncludeFreightPrice = cost;
        }
    }

    private void initProjectView() {
        // Adds one inflated row plus a divider line for each selected project, in the map's
        // iteration order. The project name is rendered as HTML.
        for (Map.Entry<String, ProjectBean> entry : application.selectProject.entrySet()) {
            ProjectBean projectBean = entry.getValue();
            View view = LayoutInflater.from(activity).inflate(R.layout.item_project_preview_layout, null);
            View lineView = LayoutInflater.from(activity).inflate(R.layout.item_line, null);
            ItemProjectPreviewLayoutBinding projectPreviewLayoutBinding = DataBindingUtil.bind(view);
            projectPreviewLayoutBinding.setProjectBean(projectBean);
            projectPreviewLayoutBinding.itemProjectPreviewLayoutName.setText(Html.fromHtml(projectBean.name));
            previewActivity.previewBinding.previewProjects.addView(view);
            previewActivity.previewBinding.previewProjects.addView(lineView);
        }
        showPriceItem();
    }

    private void showPriceItem() {
        // In the non-self-pay case, freight is hidden and the plain cost is shown. Otherwise
        // freight is shown, as 0.00 when none is set, and the total includes it when a freight
        // price exists.
        if (flag) {
            previewActivity.previewBinding.rlDeliverFee.setVisibility(View.GONE);
            previewActivity.previewBinding.tvTotalPrice.setText("¥" + cost);
        } else {
            previewActivity.previewBinding.rlDeliverFee.setVisibility(View.VISIBLE);
            if (TextUtils.isEmpty(application.freight_price)) {
                previewActivity.previewBinding.tvFreightPrice.setText("￥0.00");
                previewActivity.previewBinding.tvTotalPrice.setText("¥" + cost);
            } else {
                previewActivity.previewBinding.tvFreightPrice.setText("￥" + application.freight_price);
                previewActivity.previewBinding.tvTotalPrice.setText("¥" + totalIncludeFreightPrice);
            }
        }
    }

    private void initBarcodeView() {
        // Adds a row and a divider for each tube; nothing is added when the list is null.
        if (application.pipeBeanList != null) {
            for (PipeBean pipeBean : application.pipeBeanList) {
                View view = LayoutInflater.from(activity).inflate(R.layout.item_barcode_preview_layout, null);
                View viewline = LayoutInflater.from(activity).inflate(R.layout.item_line, null);
                TextView textView = view.findViewById(R.id.item_barcode_preview_code);
                // -1 is treated as "no color" and gets the gray rounded background. Because -1 is
                // also the int for opaque white, a white tube is shown gray too.
                if (-1 == pipeBean.color) {
                    textView.setBackgroundResource(R.drawable.round_rectangle_gray11);
                } else {
                    textView.setBackgroundColor(pipeBean.color);
                }
                TextView barcodeInfo = view.findViewById(R.id.item_barcode_preview_info);

                barcodeInfo.setText(pipeBean.name + " x" + pipeBean.num);

                // 如果条码有扫码 显示条码
                if (!TextUtils.isEmpty(pipeBean.code)) {
                    TextView barcodeYard = view.findViewById(R.id.item_barcode_preview_yard);
                    barcodeYard.setText("条码：" + pipeBean.code);
                }
                TextView barcodeName = view.findViewById(R.id.item_barcode_preview_name);
                barcodeName.setText(Html.fromHtml(pipeBean.projectName));
                previewActivity.previewBinding.previewBarcode.addView(view);
                previewActivity.previewBinding.previewBarcode.addView(viewline);
            }
        }
    }

    @Override
    public void clickLeftView(View v) {
        super.clickLeftView(v);
        activity.finish();
    }

    @Override
    public void clickRightView(View v) {
        super.clickRightView(v);
        // Only acts when from_reception is 0, the same case in which the right-hand label was set.
        if (application.from_reception == 0){
            application.SELECT_PROJECT_CLEAR = false;
            goActivty(SelectProjectActivity.class);
        }
    }

    /**
     * Redraws the coupon label from application.couponsBean each time it is called, and clears it
     * when no coupon is set.
     */
    public void onResume() {
        if (application.couponsBean != null){
            previewActivity.previewBinding.choosePayCoupons.setText("-¥"+application.couponsBean.couponPrice);
        }else {
            previewActivity.previewBinding.choosePayCoupons.setText("");
        }
    }

    public void useCoupnos(View view){
        // With no coupon set, the literal text "null" is passed, not a null reference.
        String couponsCode = application.couponsBean!=null?application.couponsBean.code:"null";
        goActivty(CouponsActivity.class,couponsCode);
    }

    /**
     * 提交订单
     *
     * @param view
     */
    public void submitOrders(View view) {
        // Paytype is stored on application before the dialog opens, so it is already set when
        // sure() triggers the order request.
        if (!flag) {
            application.Paytype = "1";
        } else {
            application.Paytype = "4";
        }
        promptBoxDialog.show();
    }

    private void addOrders() {
        // With no surveyorBean, nothing is sent and no message is shown.
        if (application.surveyorBean != null) {
            progressDialog.show();
            APIManagerUtils.getInstance().orderConfirm(new BaseHandler.MyHandler(activity) {
                @Override
                public void handleMessage(Message msg) {
                    super.handleMessage(msg);
                    // The loading dialog is dismissed on every reply, whether it succeeded or
                    // failed.
                    progressDialog.dismiss();
                    try {
                        if (msg.what == 0) {
                            String orderInfo = (String) msg.obj;

                            // The reply is a comma-separated string. Order number and display
                            // price are read only when it has at least 6 fields; otherwise orderSN
                            // and showPrice keep their earlier values, which are null on the first
                            // order.
                            String[] orderSNs = orderInfo.split(",");
                            if (orderSNs != null && orderSNs.length >= 6) {
                                orderSN = orderSNs[0];
                                showPrice = orderSNs[1];
                            }
                            if (!flag) {
                                if (type == 0) {
                                    application.PAY_SOURCE = 0;
                                    // PayActivity receives the whole raw reply string, not just
                                    // the parsed fields.
                                    goActivty(PayActivity.class, (String) msg.obj);
                                } else {
                                    // The shared selections are emptied before the success page
                                    // opens, so they no longer hold this order.
                                    application.pipeBeanList.clear();
                                    application.selectImageView.clear();
                                    application.selectProject.clear();
                                    application.selectProjectList.clear();

                                    PayParamsBean payParamsBean = new PayParamsBean();
                                    payParamsBean.setOrder_number(orderSN);
                                    payParamsBean.setName(application.surveyorBean.name);
                                    payParamsBean.setMobile(application.surveyorBean.mobile);
                                    payParamsBean.setType(1);
                                    goActivty(PaySuccessActivity.class, payParamsBean);
                                }

                            } else {
                                // Passes order number, display price and "1" to the charge page.
                                goActivty(PatientChargeActivity.class,orderSN,showPrice,"1");
                            }

                        } else {
                            SnackbarUtil.showShorCenter(((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0), (String) msg.obj);
                        }

                    } catch (Exception e) {
                        e.printStackTrace();
                        SnackbarUtil.showShorCenter(((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0), "订单已提交，页面跳转失败，请查看订单列表");
                    }
                }
            });
        }
    }

    @Override
    public void sure() {
        addOrders();
    }

    @Override
    public void cancel() {

    }
}
