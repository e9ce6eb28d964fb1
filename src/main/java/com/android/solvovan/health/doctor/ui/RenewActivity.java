/*
 * Shows a renewal payment screen where the user picks a duration and a payment channel, requests a
 * payment order from the server, and hands that order to Alipay or WeChat. onCreate reads the
 * launch source from the intent. "miniprogram" gives a single one-year row with a text fee, and
 * any other source fills up to three duration rows from a VersionStatusBean. Taps change payType
 * and timeType, and refreshView redraws the selection and copies the chosen option's id into
 * optionId, which only the non-mini-program order sends. The shared application PAY_SOURCE value
 * (6 or 7), set when an order succeeds, tells aliPayHandler and onResume whether to open the
 * success screen or close this one.
 */
package com.android.solvovan.health.doctor.ui;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.solvovan.health.doctor.R;
import com.android.solvovan.health.doctor.base.BaseActivity;
import com.android.solvovan.health.doctor.base.BaseHandler;
import com.android.solvovan.health.doctor.bean.MeBean;
import com.android.solvovan.health.doctor.bean.VersionStatusBean;
import com.android.solvovan.health.doctor.dialog.LoadingProgressDialog;
import com.android.solvovan.health.doctor.http.APIManagerUtils;
import com.android.solvovan.health.doctor.utils.GlideUtil;
import com.android.solvovan.health.doctor.utils.PayUtil;
import com.solvovan.health.yhlibrary.easysnackbar.SnackbarUtil;
import com.solvovan.health.yhlibrary.utils.ScreenUtil;
import com.solvovan.health.yhlibrary.widget.RoundAngleImageView;

import org.json.JSONObject;

/**
 * 立即续费
 */
public class RenewActivity extends BaseActivity {

    @BindView(com.solvovan.zhiduoxing.doctor.R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.action_bar)
    View action_bar;

    @BindView(R.id.iv_head)
    RoundAngleImageView ivHead;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.fees_details_ali)
    View feesDetailsAli;
    @BindView(R.id.fees_details_wechat)
    View feesDetailsWechat;
    @BindView(R.id.iv_logo)
    ImageView iv_logo;


    @BindView(R.id.renew_one_year_rl)
    RelativeLayout oneYearRl;
    @BindView(R.id.renew_one_year_iv)
    ImageView oneYearIv;
    @BindView(R.id.renew_one_year_v)
    View oneYearV;
    @BindView(R.id.renew_one_year_title)
    TextView oneYearTitle;
    @BindView(R.id.renew_one_year_info)
    TextView oneYearInfo;


    @BindView(R.id.renew_six_month_rl)
    RelativeLayout sixMonthRl;
    @BindView(R.id.renew_six_month_iv)
    ImageView sixMonthIv;
    @BindView(R.id.renew_six_month_v)
    View sixMonthV;
    @BindView(R.id.renew_six_month_title)
    TextView sixMonthTitle;
    @BindView(R.id.renew_six_month_info)
    TextView sixMonthInfo;


    @BindView(R.id.renew_three_month_rl)
    RelativeLayout threeMonthRl;
    @BindView(R.id.renew_three_month_iv)
    ImageView threeMonthIv;
    @BindView(R.id.renew_three_month_v)
    View threeMonthV;
    @BindView(R.id.renew_three_month_title)
    TextView threeMonthTitle;
    @BindView(R.id.renew_three_month_info)
    TextView threeMonthInfo;


    /**
     * Shown when the renew button is pressed and dismissed at the start of either order callback,
     * whether the request succeeded or failed.
     */
    private LoadingProgressDialog progressDialog;
    /**
     * Profile returned by getMe. It supplies the head photo and, outside the mini-program path,
     * the displayed name.
     */
    private MeBean meBean;
    /**
     * Sent as a string as the first argument of both order requests. It also decides whether a
     * successful msg.obj is read as a String (Alipay) or a JSONObject (WeChat).
     */
    private int payType = 4;//3为微信支付 4为支付宝支付
    /**
     * Starts empty and is set only by refreshView when an option exists at index timeType. The
     * mini-program path never sets it and never sends it.
     */
    private String optionId = "";
    /**
     * Set only on the mini-program path, where it is the text of the single one-year row.
     */
    private String fee_explain;
    /**
     * Stays null on the mini-program path, and refreshView's null check depends on that to skip
     * the option lookup.
     */
    private VersionStatusBean versionStatusBean;
    /**
     * Compared with "miniprogram" in onCreate, in the getMe callback and on renew. Any other
     * value, null included, takes the non-mini-program path.
     */
    private String fromType;//来源
    /**
     * The default of 0 preselects the first row. The same value is the index into the option list
     * when optionId is picked.
     */
    private int timeType;//0是一年 1是半年 2是三个月

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_renew);
        ButterKnife.bind(this);
        //设置状态栏占位的高度
        ScreenUtil.setStatusView(this, action_bar);
        tvTitle.setText("立即续费");
        progressDialog = new LoadingProgressDialog(this);

        // The source must be read before anything else, because it chooses both the row layout
        // here and the order request made later on renew.
        fromType = getIntent().getStringExtra("EXTRA_STRING");
        if ("miniprogram".equals(fromType)) {
            iv_logo.setVisibility(View.GONE);
            //小程序
            fee_explain = getIntent().getStringExtra("fee_explain");
            tvName.setText("微信小程序");
            oneYearTitle.setText("1年");
            oneYearInfo.setText(fee_explain);
            sixMonthRl.setVisibility(View.GONE);
            threeMonthRl.setVisibility(View.GONE);
        } else {
            //非小程序
            versionStatusBean = (VersionStatusBean) getIntent().getSerializableExtra("fee_explain");
            // The three rows are filled only when the list has exactly three entries, with index
            // 0, 1 and 2 going to the top, middle and bottom rows. A list of two, for example,
            // falls to the else branch, which shows only the top row with getFee_explain and hides
            // the other two.
            if (versionStatusBean.getOption_list() != null && versionStatusBean.getOption_list().size() == 3) {
                oneYearTitle.setText(versionStatusBean.getOption_list().get(0).getTitle());
                oneYearInfo.setText(versionStatusBean.getOption_list().get(0).getDesc());
                sixMonthTitle.setText(versionStatusBean.getOption_list().get(1).getTitle());
                sixMonthInfo.setText(versionStatusBean.getOption_list().get(1).getDesc());
                threeMonthTitle.setText(versionStatusBean.getOption_list().get(2).getTitle());
                threeMonthInfo.setText(versionStatusBean.getOption_list().get(2).getDesc());
            } else {
                oneYearTitle.setText("1年");
                oneYearInfo.setText(versionStatusBean.getFee_explain());
                sixMonthRl.setVisibility(View.GONE);
                threeMonthRl.setVisibility(View.GONE);
            }
        }
        // Must run after versionStatusBean is set, so that optionId takes option 0 on first
        // display. It also paints Alipay as the selected channel, since payType starts at 4.
        refreshView();

        // Asynchronous profile load. On what == 0 the photo is loaded into ivHead with a
        // placeholder. The name replaces the label only outside the mini-program path, which keeps
        // its fixed label.
        APIManagerUtils.getInstance().getMe(new BaseHandler.MyHandler(this) {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                if (msg.what == 0) {
                    meBean = (MeBean) msg.obj;
                    GlideUtil.loadImage(RenewActivity.this, meBean.doorHeadPhoto, ivHead, R.drawable.icon_no_image);
                    if (!"miniprogram".equals(fromType)) {
                        tvName.setText(meBean.realname);
                    }
                } else {
                    // On failure msg.obj is read as the error text and shown in a snackbar
                    // anchored on the first child of the content frame.
                    SnackbarUtil.showShorCenter(((ViewGroup) findViewById(android.R.id.content)).getChildAt(0), (String) msg.obj);
                }
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        //从支付宝，微信回来后Activity会调用onResume()
        if (application.UPGRADE_PAY && application.PAY_SOURCE == 6) {
            application.UPGRADE_PAY = false;
            startActivity(new Intent(RenewActivity.this, TopupSuccessActivity.class));
        }
        // A mini-program payment (source 7) with ENABLE_PROGRAM set clears both values and closes
        // this screen. Resetting PAY_SOURCE to -1 stops a later resume from matching again.
        if (application.PAY_SOURCE == 7 && application.ENABLE_PROGRAM) {
            application.ENABLE_PROGRAM = false;
            application.PAY_SOURCE = -1;
            finish();
        }
    }

    @OnClick({com.solvovan.zhiduoxing.doctor.R.id.ll_left, R.id.rl_weixin, R.id.rl_ali, R.id.btn_renew, R.id.renew_one_year_rl, R.id.renew_six_month_rl, R.id.renew_three_month_rl})
    public void onViewClicked(View view) {
        // Each selection case refreshes only when the value actually changes, so a repeated tap on
        // the current choice does nothing.
        switch (view.getId()) {
            case com.solvovan.zhiduoxing.doctor.R.id.ll_left:
                finish();
                break;
            case R.id.rl_weixin:
                if (payType != 3) {
                    payType = 3;
                    refreshView();
                }
                break;
            case R.id.rl_ali:
                if (payType != 4) {
                    payType = 4;
                    refreshView();
                }
                break;

            case R.id.renew_one_year_rl:
                if (timeType != 0) {
                    timeType = 0;
                    refreshView();
                }
                break;
            case R.id.renew_six_month_rl:
                if (timeType != 1) {
                    timeType = 1;
                    refreshView();
                }
                break;
            case R.id.renew_three_month_rl:
                if (timeType != 2) {
                    timeType = 2;
                    refreshView();
                }
                break;

            case R.id.btn_renew:
                // The dialog goes up before the request and is dismissed in the callback. A second
                // tap while waiting sends another request.
                progressDialog.show();
                if ("miniprogram".equals(fromType)) {
                    //小程序续费支付接口
                    APIManagerUtils.getInstance().miniProgramPay(payType + "", "", new BaseHandler.MyHandler(this) {
                        @Override
                        public void handleMessage(Message msg) {
                            super.handleMessage(msg);
                            progressDialog.dismiss();
                            if (msg.what == 0) {
                                // PAY_SOURCE is set before the payment app starts, so that
                                // aliPayHandler and onResume can tell this flow from the upgrade
                                // flow.
                                application.PAY_SOURCE = 7;
                                if (payType == 4) {
                                    String aliPayEntity = (String) msg.obj;
                                    PayUtil.getInstance().aliPay(RenewActivity.this, aliPayHandler, aliPayEntity);
                                } else {
                                    JSONObject wxPayEntity = (JSONObject) msg.obj;
                                    PayUtil.getInstance().wxinPay(RenewActivity.this, tvTitle, wxPayEntity);
                                }

                            } else {
                                SnackbarUtil.showShorCenter(((ViewGroup) findViewById(android.R.id.content)).getChildAt(0), (String) msg.obj);
                            }
                        }
                    });

                } else {
                    //非小程序续费支付接口
                    APIManagerUtils.getInstance().upgradePay(payType + "", "", "1", optionId, new BaseHandler.MyHandler(this) {
                        @Override
                        public void handleMessage(Message msg) {
                            super.handleMessage(msg);
                            progressDialog.dismiss();
                            if (msg.what == 0) {
                                // Source 6 marks the upgrade flow, which leads to
                                // TopupSuccessActivity after payment instead of closing.
                                application.PAY_SOURCE = 6;
                                if (payType == 4) {
                                    String aliPayEntity = (String) msg.obj;
                                    PayUtil.getInstance().aliPay(RenewActivity.this, aliPayHandler, aliPayEntity);
                                } else {
                                    JSONObject wxPayEntity = (JSONObject) msg.obj;
                                    PayUtil.getInstance().wxinPay(RenewActivity.this, tvTitle, wxPayEntity);
                                }

                            } else {
                                SnackbarUtil.showShorCenter(((ViewGroup) findViewById(android.R.id.content)).getChildAt(0), (String) msg.obj);
                            }
                        }
                    });
                }
                break;
        }
    }

    /**
     * Receives the Alipay result that PayUtil posts back. On what == 0 it shows a success
     * snackbar, then opens the success screen for source 6 or finishes for source 7. Any other
     * source gets only the snackbar. On failure it shows msg.obj as text.
     */
    public Handler aliPayHandler = new BaseHandler.MyHandler(this) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 0) {
                SnackbarUtil.showShorCenter(((ViewGroup) findViewById(android.R.id.content)).getChildAt(0), "支付成功");
                if (application.PAY_SOURCE == 6) {
                    startActivity(new Intent(RenewActivity.this, TopupSuccessActivity.class));
                } else if (application.PAY_SOURCE == 7) {
                    finish();
                }

            } else {
                SnackbarUtil.showShorCenter(((ViewGroup) findViewById(android.R.id.content)).getChildAt(0), (String) msg.obj);
            }
        }
    };

    /**
     * Redraws both choices from the fields. The channel views are selected by payType, and each
     * duration row shows its icon, selected background and white text only when its index equals
     * timeType, otherwise gray text.
     */
    private void refreshView() {
        feesDetailsAli.setSelected(payType == 4);
        feesDetailsWechat.setSelected(payType == 3);

        oneYearIv.setVisibility(timeType == 0 ? View.VISIBLE : View.GONE);
        oneYearV.setSelected(timeType == 0);
        oneYearTitle.setTextColor(getResources().getColor(timeType == 0 ? R.color.color_ffffff : R.color.color_B3B3B3));
        oneYearInfo.setTextColor(getResources().getColor(timeType == 0 ? R.color.color_ffffff : R.color.color_B3B3B3));

        sixMonthIv.setVisibility(timeType == 1 ? View.VISIBLE : View.GONE);
        sixMonthV.setSelected(timeType == 1);
        sixMonthTitle.setTextColor(getResources().getColor(timeType == 1 ? R.color.color_ffffff : R.color.color_B3B3B3));
        sixMonthInfo.setTextColor(getResources().getColor(timeType == 1 ? R.color.color_ffffff : R.color.color_B3B3B3));

        threeMonthIv.setVisibility(timeType == 2 ? View.VISIBLE : View.GONE);
        threeMonthV.setSelected(timeType == 2);
        threeMonthTitle.setTextColor(getResources().getColor(timeType == 2 ? R.color.color_ffffff : R.color.color_B3B3B3));
        threeMonthInfo.setTextColor(getResources().getColor(timeType == 2 ? R.color.color_ffffff : R.color.color_B3B3B3));

        // The guard skips the mini-program path (bean null) and an index past the list's end. For
        // example, with a one-entry list and timeType 0, optionId becomes entry 0's id. With an
        // empty list optionId keeps its previous value.
        if (versionStatusBean != null && versionStatusBean.getOption_list() != null && versionStatusBean.getOption_list().size() > timeType) {
            optionId = versionStatusBean.getOption_list().get(timeType).getOption_id();
        }

    }

}
