/*
 * Shows one paid charge order. The constructor sets the title bar and reads the visit id from the
 * intent, onResume requests the charge detail, and the handler passes the result to initView.
 * initView fills the list and the totals and builds a filtered copy in bean. refund passes that
 * copy to the refund screen. goSampling loads the shared application selection from it, stores
 * patient and order data, and then fetches barcode rules before opening barcode entry; bean stays
 * null until initView has run.
 */
package com.android.solvovan.health.doctor.event;

import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.android.solvovan.health.doctor.R;
import com.android.solvovan.health.doctor.adapter.FeesDetailsAdapter;
import com.android.solvovan.health.doctor.base.BaseHandler;
import com.android.solvovan.health.doctor.bean.FeesDetailsBean;
import com.android.solvovan.health.doctor.bean.ProjectBean;
import com.android.solvovan.health.doctor.bean.SurveyorBean;
import com.android.solvovan.health.doctor.databinding.ActivityPaidDetailsBinding;
import com.android.solvovan.health.doctor.http.APIManagerUtils;
import com.android.solvovan.health.doctor.ui.EnterBarcodeActivity;
import com.android.solvovan.health.doctor.ui.PaidDetailsActivity;
import com.android.solvovan.health.doctor.ui.RefundActivity;
import com.android.solvovan.health.module.core.bean.LoginInfoBean;
import com.android.solvovan.health.module.core.utils.SafeSpUtil;
import com.solvovan.health.yhlibrary.easysnackbar.SnackbarUtil;
import com.solvovan.health.yhlibrary.ui.LibActivity;
import com.solvovan.health.yhlibrary.utils.SharePreferenceUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

/**
 * 已支付订单详情
 */
@SuppressWarnings("all")
public class PaidDetailsEvent extends ActionBarEvent {

    private ActivityPaidDetailsBinding paidDetailsBinding;
    private FeesDetailsAdapter feesDetailsAdapter;
    /**
     * Shares chargeBean with feesDetailsBean but holds only the items left after duplicate and
     * deleted ones are dropped.
     */
    private FeesDetailsBean bean;// 传到退款页面的数据
    /**
     * Static, so it is shared by every instance. onResume resets it to 2, a deleted item sets it
     * to 3, and no remaining items sets it to 4, which overrides an earlier 3.
     */
    public static int state = 2;
    private String visitId;
    private FeesDetailsBean feesDetailsBean; //获取的数据

    public PaidDetailsEvent(LibActivity activity) {
        super(activity);
        paidDetailsBinding = ((PaidDetailsActivity) activity).paidDetailsBinding;
        paidDetailsBinding.setLeftID(R.drawable.icon_left_arrow_black);
        paidDetailsBinding.setTitle(this.activity.getString(R.string.fees_details));
        visitId = activity.getIntent().getStringExtra("EXTRA_STRING");
    }

    public void onResume() {
        state = 2;
        // The reply comes back through handler; on success its obj is a FeesDetailsBean.
        APIManagerUtils.getInstance().GetChargeItemDetail(visitId, handler);
    }

    private void initView() {
        // The adapter gets the full unfiltered list; only bean receives the filtered one.
        feesDetailsAdapter = new FeesDetailsAdapter(activity, feesDetailsBean.projectBeanList);
        feesDetailsAdapter.isPay(true);
        paidDetailsBinding.paidDetailsListview.setAdapter(feesDetailsAdapter);

        //姓名，有年龄时加上年龄
        String tempInfo = feesDetailsBean.chargeBean.name;
        // Age is appended unless it is empty or the literal string "null"; for example, name "A"
        // with age "30" shows "A/30".
        if (!"null".equals(feesDetailsBean.chargeBean.age) && !"".equals(feesDetailsBean.chargeBean.age))
            tempInfo += ("/" + feesDetailsBean.chargeBean.age);
        paidDetailsBinding.paidDetailsInfo.setText(tempInfo);

        // Rebuilt on every load, so a refund never carries items from an earlier response.
        bean = new FeesDetailsBean();
        bean.chargeBean = feesDetailsBean.chargeBean;
        bean.projectBeanList = new ArrayList<>();

        //判断是否需要进入采样
        boolean isCaiyangBtn = false;
        boolean isProjectBean = false;
        Map<String, String> itemMap = new HashMap<>();
        // With ids a, a, b where b is deleted, the second a is skipped, b sets state to 3, and
        // bean keeps only the first a.
        for (ProjectBean item : feesDetailsBean.projectBeanList) {
            //重复数据过滤 过滤条件item id
            if (!TextUtils.isEmpty(itemMap.get(item.id))) continue;
            else itemMap.put(item.id, item.id);
            //过滤已删除的项目
            if (item.isDelete) {
                state = 3;
                continue;
            }
            //判断是否需要进入采样
            if (item.FeeType == 3 && item.status.equals("已支付")) {
                isCaiyangBtn = true;
            }
            //显示的数据列表
            bean.projectBeanList.add(item);
            //是否有未删除的项目
            isProjectBean = true;

        }
        // The refund button shows only if at least one item survived filtering.
        if (isProjectBean) paidDetailsBinding.paidDetailsBtn.setVisibility(View.VISIBLE);
        else {
            state = 4;
            paidDetailsBinding.paidDetailsBtn.setVisibility(View.GONE);
        }
        paidDetailsBinding.goCaiyangBtn.setVisibility(isCaiyangBtn ? View.VISIBLE : View.GONE);

        paidDetailsBinding.paidDetailsPrice.setText("¥" + feesDetailsBean.chargeBean.TotalPrice);//应付
        paidDetailsBinding.paidDetailsRefund.setText("¥" + feesDetailsBean.chargeBean.RefundPrice);//已退
        paidDetailsBinding.discountAmount.setText("¥" + feesDetailsBean.chargeBean.DiscountPrice);//优惠
        paidDetailsBinding.medicarePayments.setText("¥" + feesDetailsBean.chargeBean.YBKprice);//医保卡
        paidDetailsBinding.methodOfPayment.setText(feesDetailsBean.chargeBean.PayMethod);//支付方式
        paidDetailsBinding.realPayment.setText("¥" + feesDetailsBean.chargeBean.ActualPrice);//实付
    }

    /**
     * Field initializers run after the super constructor, so activity is already set when this
     * handler is built.
     */
    private Handler handler = new BaseHandler.MyHandler(activity) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // what 0 means success. Otherwise obj is an error text, shown in a snackbar on the
            // first child of the content view.
            if (msg.what == 0) {
                feesDetailsBean = (FeesDetailsBean) msg.obj;
                initView();
            } else {
                View rootView = activity.findViewById(android.R.id.content);
                SnackbarUtil.showShorCenter(((ViewGroup) rootView).getChildAt(0), (String) msg.obj);
            }
        }
    };

    @Override
    public void clickLeftView(View view) {
        super.clickLeftView(view);
        activity.finish();
    }

    public void refund(View view) {
        // Passes the filtered copy, which is null if no load has finished yet.
        goActivty(RefundActivity.class, bean);
    }

    /**
     * 进入采样
     */
    public void goSampling(View view) {
        // Any exception, including a failed parse of the stored login JSON, is only printed, and
        // no barcode request is made.
        try {
            application.couponsBean = null;
            //清空已选数据集合
            application.selectImageView.clear();
            //清空已选项目
            application.selectProject.clear();
            //清空已选项目集合
            application.selectProjectList.clear();
            //添加已选项目
            for (ProjectBean item : bean.projectBeanList) {
                // Takes from the filtered list, so deleted and duplicate FeeType 3 items are left
                // out.
                if (item.FeeType == 3) application.selectProjectList.add(item);
            }
            //遍历已选项目，放入集合
            for (ProjectBean item : application.selectProjectList) {
                // The key joins id and brand, so the same id under two brands gives two entries.
                application.selectProject.put(item.id + item.brand, item);
            }
            LoginInfoBean loginInfoBean = SafeSpUtil.INSTANCE.getLoginInfo(activity);
            // The shared selections have already been cleared when this early return happens.
            if (application.selectProjectList.size() == 0 || loginInfoBean == null) return;
            SurveyorBean surveyorBean = new SurveyorBean();
            surveyorBean.id = feesDetailsBean.chargeBean.userId;
            surveyorBean.age = feesDetailsBean.chargeBean.age;
            surveyorBean.name = feesDetailsBean.chargeBean.name;
            surveyorBean.mobile = feesDetailsBean.chargeBean.PhoneNum;
            // Sex "2" maps to 男; any other value, null included, maps to 女.
            surveyorBean.sex = "2".equals(feesDetailsBean.chargeBean.Sex) ? "男" : "女";

            //患者信息
            application.surveyorBean = surveyorBean;
            //来自接待缴费
            application.from_reception = 2;
            //订单号
            application.from_reception_order_no = feesDetailsBean.chargeBean.OrderNo;
            //保存品牌到缓存
            String loginInfoStr = (String) SharePreferenceUtil.get(activity, "LOGIN_INFO", "");
            JSONObject obj = null;
            // An empty stored string makes this throw, so the patient and order fields set above
            // stay set, but the brand is not saved.
            obj = new JSONObject(loginInfoStr);
            // Only the first selected item's brand is cached and sent for the barcode rules.
            obj.put("brand", application.selectProjectList.get(0).brand);
            obj.put("brand_name", feesDetailsBean.brandName);
            SharePreferenceUtil.put(activity, "LOGIN_INFO", obj.toString());
            APIManagerUtils.getInstance().getBarcodeRules(loginInfoBean.getPrice_area(),
                    String.valueOf(application.selectProjectList.get(0).brand),
                    new BaseHandler.MyHandler(activity) {
                        @Override
                        public void handleMessage(Message msg) {
                            super.handleMessage(msg);
                            // Barcode entry opens only if the rules request succeeds.
                            if (msg.what == 0) goActivty(EnterBarcodeActivity.class);
                            else
                                SnackbarUtil.showShorCenter(((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0), (String) msg.obj);
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
