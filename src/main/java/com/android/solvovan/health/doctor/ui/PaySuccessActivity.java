/*
 * Shows the order-complete screen after a payment. onCreate reads a PayParamsBean from the intent,
 * sets up the labels by order type (1, or 5 and 6), and then calls paySuccess to confirm the
 * payment with the server. On success, the parsed PayResponseBean feeds refreshView (price,
 * education card and gift-bag dialog) and initActivityLayout (an auto-advancing ad banner with dot
 * indicators driven by a Timer). State is shared through application fields (from_reception,
 * send_num, SELECT_PROJECT_CLEAR, surveyorBean) and through flag, which a sticky
 * InspectionReturnHomeEvent sets. onResume and the click handler use these to choose between
 * continuing, returning home and the reception flow.
 */
package com.android.solvovan.health.doctor.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.solvovan.health.doctor.R;
import com.android.solvovan.health.doctor.adapter.CycleViewPagerAdapter;
import com.android.solvovan.health.doctor.base.BaseActivity;
import com.android.solvovan.health.doctor.base.BaseHandler;
import com.android.solvovan.health.doctor.bean.PayParamsBean;
import com.android.solvovan.health.doctor.bean.PayResponseBean;
import com.android.solvovan.health.doctor.dialog.DialogUtils;
import com.android.solvovan.health.doctor.dialog.SendDialog;
import com.android.solvovan.health.doctor.event.InspectionReturnHomeEvent;
import com.android.solvovan.health.doctor.http.APIManagerUtils;
import com.android.solvovan.health.doctor.ui.expertSupport.CourseDetailsActivity;
import com.android.solvovan.health.doctor.utils.AppInfoUtils;
import com.android.solvovan.health.doctor.utils.GlideUtil;
import com.android.solvovan.health.module.core.utils.RouterUtil;
import com.bigman.wmzx.customcardview.library.CardView;
import com.google.gson.Gson;
import com.solvovan.health.yhlibrary.easysnackbar.SnackbarUtil;
import com.solvovan.health.yhlibrary.utils.ScreenUtil;
import com.solvovan.health.yhlibrary.utils.SharePreferenceUtil;
import com.solvovan.health.yhlibrary.widget.RoundAngleImageView;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 支付完成页
 */
public class PaySuccessActivity extends BaseActivity {

    @BindView(R.id.action_bar)
    View action_bar;
    @BindView(com.solvovan.zhiduoxing.doctor.R.id.ll_left)
    LinearLayout             ll_left;
    @BindView(R.id.f_right)
    FrameLayout f_right;
    @BindView(R.id.tv_right)
    TextView tv_right;

    @BindView(R.id.pay_success_show)
    TextView      tvShow;//显示 继续录单、继续接诊、返回首页 或 查看订单
    @BindView(R.id.pay_success_patient)
    TextView      tvPatient;//患者名称
    @BindView(R.id.pay_success_price)
    TextView      tvPrice;//订单费用
    @BindView(R.id.pay_success_send_cv)
    CardView      cvSend;//发送按钮卡片布局
    @BindView(R.id.pay_success_edu_cv)
    CardView      cvEdu;//教育卡片布局
    @BindView(R.id.pay_success_edu_top_iv)
    ImageView     ivEduTop;
    @BindView(R.id.pay_success_edu_iv)
    RoundAngleImageView     ivEdu;
    @BindView(R.id.pay_success_vp)
    ViewPager     viewPager;
    @BindView(R.id.pay_success_vp_ll)
    LinearLayout  vpLl;
    @BindView(R.id.pay_success_vp_rl)
    RelativeLayout  vpRl;

    /**
     * Read from the intent extra "EXTRA_SERIALIZABLE" in onCreate and dereferenced there right
     * away, so the intent must carry it; every other method also relies on it.
     */
    private PayParamsBean    payParamsBean;
    /**
     * Created only in the type 1 branch of onCreate, which is also the only branch that makes the
     * send card visible.
     */
    private SendDialog       mSendDialog;
    private PayResponseBean  payResponseBean;
    /**
     * Banner pages handed to CycleViewPagerAdapter; with two ads it holds four views, see
     * initActivityLayout.
     */
    private List<View> bannerImageiViewList;
    /**
     * Timer and task are created together in startRun and cancelled together in stopRun.
     */
    private Timer              timer;
    private TimerTask        timerTask;
    /**
     * Becomes true when an InspectionReturnHomeEvent is delivered; it turns the type 1 show button
     * from continue into return home, and finish resets it.
     */
    private boolean       flag  = false;
    /**
     * Used as both the first delay and the period of the banner timer.
     */
    private int delayMillis = 3000;//默认轮播时间3s


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pay_success);
        ButterKnife.bind(this);
        ScreenUtil.setStatusView(this, action_bar);
        // InspectionReturnHomeEvent is sticky, so one posted before this screen opened is delivered here.
        // It sets flag before onResume picks the label.
        EventBus.getDefault().register(this);
        payParamsBean = (PayParamsBean) getIntent().getSerializableExtra("EXTRA_SERIALIZABLE");
        // Type 1 gets the send card and a continue label; types 5 and 6 get a view-order button;
        // any other type leaves the defaults.
        switch (payParamsBean.getType()) {
            case 1:
                if (application.from_reception != 0)
                    tvShow.setText("继续接诊");
                else
                    tvShow.setText("继续录单");
                tvPatient.setText(payParamsBean.getName() + "  " + payParamsBean.getMobile());
                cvSend.setVisibility(View.VISIBLE);
                // Only non-web orders show the button and take the hospital name from the stored
                // login JSON; if that string does not parse, the exception is logged and the
                // hospital name from the intent stays.
                if (!"web".equals(payParamsBean.getFromType())) {
                    tvShow.setVisibility(View.VISIBLE);
                    String account_detail= (String) SharePreferenceUtil.get(this, "LOGIN_INFO", "");
                    try {
                        JSONObject jsonObject=new JSONObject(account_detail);
                        payParamsBean.setHospital_name(jsonObject.optString("hospital_name"));
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
                tv_right.setText("完成");
                // Built after the hospital name is filled in, so the dialog receives the name from
                // the login data.
                mSendDialog = new SendDialog(this, payParamsBean.getOrder_number(), payParamsBean.getName(), payParamsBean.getHospital_name());
                break;
            case 6:
            case 5:
                tvShow.setText("查看订单");
                tvShow.setVisibility(View.VISIBLE);
                break;
            default:
                break;
        }

        // Runs for every order type, including ones the switch ignores.
        paySuccess();
    }

    /**
     * 支付成功后调取接口确认支付
     */
    private void paySuccess() {
        // Sends the order number, the price and the type as a string. In the handler, what == 0
        // means obj is the response JSON; any other value means obj is an error text shown in a
        // snackbar. refreshView runs before initActivityLayout, and any exception in parsing or
        // either call is only logged.
        APIManagerUtils.getInstance().paySuccess(payParamsBean.getOrder_number(), payParamsBean.getPayment_price(),
                String.valueOf(payParamsBean.getType()), new BaseHandler.MyHandler(this) {
                    @Override
                    public void handleMessage(Message msg) {
                        super.handleMessage(msg);
                        if (msg.what == 0) {
                            try {
                                payResponseBean = new Gson().fromJson((String) msg.obj, PayResponseBean.class);
                                if (payResponseBean != null) {
                                    refreshView();
                                    initActivityLayout();
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        } else {
                            SnackbarUtil.showShorCenter(ll_left, (String) msg.obj);
                        }
                    }
                });
    }

    /**
     * 轮播图
     */
    private int topPreviousSelectedItem;
    private void

    initActivityLayout() {
        // The banner is shown only when bottom_ad has at least one entry; otherwise the whole
        // container is hidden.
        if (null != payResponseBean.getBottom_ad() && payResponseBean.getBottom_ad().size() > 0) {
            vpRl.setVisibility(View.VISIBLE);
            // Clears old dots so that the dot count always matches the ads built below.
            vpLl.removeAllViews();
            bannerImageiViewList=new ArrayList<>();
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            params.leftMargin = 5;
            params.rightMargin = 5;
            // With exactly two ads the pages are doubled: forLength 4, and index i%2 gives ads
            // 0,1,0,1, while a dot is added only at i = 0 and 2, so there are still two dots. Any
            // other count gives one page and one dot per ad.
            boolean twoAds=payResponseBean.getBottom_ad().size()==2;
            int forLength=twoAds? 4:payResponseBean.getBottom_ad().size();
            for (int i = 0; i < forLength; i++) {
                int index=twoAds? i%2:i;
                // The inflated layout's root is used directly as the page view, with no parent.
                RoundAngleImageView imageView = (RoundAngleImageView) LayoutInflater.from(this).inflate(R.layout.fragment_four_vp_layout, null);
                imageView.setScaleType(ImageView.ScaleType.FIT_XY);
                GlideUtil.loadImage(this, payResponseBean.getBottom_ad().get(index).getResource_url(),
                        imageView,R.drawable.icon_no_image2);
                //点击小轮播图跳转
                imageView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // index is captured per page, so each page opens its own ad; callback_type
                        // 1 opens WebviewActivity with callback_body, and other types do nothing
                        // on click.
                        if (payResponseBean.getBottom_ad().get(index).getCallback_type() == 1) {
                            Intent intent = new Intent(PaySuccessActivity.this, WebviewActivity.class);
                            intent.putExtra("EXTRA_STRING", payResponseBean.getBottom_ad().get(index).getCallback_body());
                            startActivity(intent);
                        }
                    }
                });
                bannerImageiViewList.add(imageView);
                if (!twoAds || i % 2 == 0) {
                    ImageView point = new ImageView(this);
                    point.setBackgroundResource(R.drawable.fragment_one_top_point);
                    point.setLayoutParams(params);
                    // Only the first dot starts enabled, which matches topPreviousSelectedItem =
                    // 0.
                    if (i == 0) {
                        point.setEnabled(true);
                    } else {
                        point.setEnabled(false);
                    }
                    vpLl.addView(point);
                }
            }
            viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                }

                @Override
                public void onPageSelected(int position) {
                    // The pager position is reduced modulo the page count, and with two ads also
                    // modulo 2, so repeated timer advances still land on a dot. Example with two
                    // ads (four pages): position 5 → 5 % 4 = 1 → 1 % 2 = 1, the second dot. With
                    // three ads, position 7 → 7 % 3 = 1.
                    int curPage=twoAds?position%bannerImageiViewList.size() % 2:position%bannerImageiViewList.size();
                    // The previous dot is disabled before the current one is enabled, so when both
                    // indexes are the same the dot ends up enabled.
                    vpLl.getChildAt(topPreviousSelectedItem).setEnabled(false);
                    vpLl.getChildAt(curPage).setEnabled(true);
                    topPreviousSelectedItem = curPage;
                }

                @Override
                public void onPageScrollStateChanged(int state) {

                }
            });
            viewPager.setAdapter(new CycleViewPagerAdapter(bannerImageiViewList));
            // Auto-advance starts only after the adapter is set, since the timer moves the pager's
            // current item.
            startRun();
        } else {vpRl.setVisibility(View.GONE);}
    }

    /**
     * 刷新界面
     * 记录金额和教育广告
     */
    private void refreshView() {
        // The price comes from the request parameters, not the response, and is left unset when
        // empty.
        if (!TextUtils.isEmpty(payParamsBean.getPayment_price())) {
            tvPrice.setText("：¥" + payParamsBean.getPayment_price());
        }
        // The education card becomes visible only when edu is present; this is why the
        // pay_success_edu_iv click can call getEdu().
        if (payResponseBean.getEdu() != null) {
            cvEdu.setVisibility(View.VISIBLE);
            GlideUtil.loadImage(this, payResponseBean.getEdu().getTitle_image(), ivEduTop, R.drawable.icon_free_course);
            GlideUtil.loadImage(this, payResponseBean.getEdu().getMain_image(), ivEdu, R.drawable.icon_no_image2);
        }
        // The gift-bag dialog appears when the gift list is non-null, but its button opens the
        // second dialog only if the list also has entries.
        if (payResponseBean.getGift_bag() != null && payResponseBean.getGift_bag().getGift_list()!=null){
            DialogUtils.showGiftBagDialog(this, payResponseBean.getGift_bag(), new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (payResponseBean.getGift_bag().getGift_list() != null && payResponseBean.getGift_bag().getGift_list().size() > 0) {
                        DialogUtils.showGiftBagOpenDialog(PaySuccessActivity.this, payResponseBean.getGift_bag());
                    }
                }
            });
        }
    }

    @Override
    public void finish() {
        // A reception flow only resets from_reception. Type 1 orders outside the web flow reopen
        // SelectProjectActivity with a cleared selection. The sticky InspectionReturnHomeEvent is dropped
        // so the next screen does not start in return-home mode.
        if (application.from_reception != 0) {
            application.from_reception = 0;
        } else if (payParamsBean.getType() == 1) {
            if (!"web".equals(payParamsBean.getFromType())) {
                /*跳入录单*/
                application.send_num = 0;
                /*已选项目需要清空*/
                application.SELECT_PROJECT_CLEAR = true;
                startActivity(new Intent(this, SelectProjectActivity.class));
            }
            InspectionReturnHomeEvent event = EventBus.getDefault().getStickyEvent(InspectionReturnHomeEvent.class);
            if (event != null) {
                EventBus.getDefault().removeStickyEvent(event);
            }
            flag = false;
        }
        // super.finish runs after any startActivity above, so SelectProjectActivity is launched
        // from this still-running activity.
        super.finish();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Relabels on every resume because flag or from_reception may have changed since onCreate.
        // Reception takes priority, then flag (return home), then the default continue label.
        if (payParamsBean.getType() == 1) {
            if (application.from_reception != 0) {
                tvShow.setText("继续接诊");
            } else if (flag) {
                tvShow.setText("返回首页");
            } else {
                tvShow.setText("继续录单");
            }
        }
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void InspectionReturnHomeEvent(InspectionReturnHomeEvent baseEvent) {
        flag = true;
    }

    @Override
    protected void onDestroy() {
        // stopRun cancels the timer so its task stops posting page changes to this destroyed
        // screen.
        super.onDestroy();
        stopRun();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // send_num is reset before finish; returning false without calling super keeps the default
        // back handling from running again.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            application.send_num = 0;
            finish();
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * 继续录单/返回首页
     * 查看订单
     */
    @OnClick({R.id.f_right, com.solvovan.zhiduoxing.doctor.R.id.ll_left, R.id.pay_success_show,
            R.id.pay_success_send, R.id.pay_success_edu_iv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.pay_success_show:
                switch (payParamsBean.getType()) {
                    // Type 1 clears the selection state first. In the reception flow it finishes
                    // the listed earlier screens, opens the "/reception/new" route and then
                    // finishes itself, and finish also resets from_reception. Otherwise it opens
                    // MainActivity or SelectProjectActivity according to flag, and this screen
                    // stays open.
                    case 1:
                        /*已选项目需要清空*/
                        application.send_num = 0;
                        application.SELECT_PROJECT_CLEAR = true;
                        if (application.from_reception != 0) {
                            application.from_reception_order_no = null;
                            List<Activity> activities = AppInfoUtils.getActivitiesByApplication(application);
                            // Walks the activities that AppInfoUtils returns for the application
                            // and finishes only the four order-entry screen types.
                            for (int i = 0; i < activities.size(); i++) {
                                Activity activity = activities.get(i);
                                if (activity instanceof PayActivity || activity instanceof PreviewActivity ||
                                        activity instanceof InputInformationActivity || activity instanceof EnterBarcodeActivity) {
                                    activity.finish();
                                }
                            }
                            RouterUtil.navigation("/reception/new", -1);
                            finish();
                        } else {
                            if (flag) {//返回首页
                                application.surveyorBean = null;
                                startActivity(new Intent(this, MainActivity.class));
                            } else {
                                startActivity(new Intent(this, SelectProjectActivity.class));
                            }
                        }
                        break;
                    // Types 5 and 6 (view order) just close this screen.
                    case 6:
                    case 5:
                        finish();
                        break;
                    default:
                        break;
                }
                break;
            case com.solvovan.zhiduoxing.doctor.R.id.ll_left:
                finish();
                break;
            // The "完成" button clears the surveyor, the send count and the selection before opening
            // MainActivity; it does not finish this activity.
            case R.id.f_right:
                /*清空数据并返回首页*/
                application.surveyorBean = null;
                application.send_num = 0;
                /*已选项目需要清空*/
                application.SELECT_PROJECT_CLEAR = true;
                startActivity(new Intent(this, MainActivity.class));
                break;
            case R.id.pay_success_send:
                // A non-zero send_num blocks a second send, and the user gets a snackbar instead
                // of the dialog.
                if (application.send_num == 0) {
                    mSendDialog.show();
                } else {
                    SnackbarUtil.showShorCenter(action_bar, "已经发送过信息了哦~");
                }
                break;
            case R.id.pay_success_edu_iv:
                Class<?> activityClass = null;
                String id = "";
                //1外部连接，跳webview 页,其他跳教育库详情页
                if (payResponseBean.getEdu().getRedirect_type() == 1) {
                    activityClass = FullScreenWebviewActivity.class;
                    id = payResponseBean.getEdu().getRedirect_url();
                } else {
                    activityClass = CourseDetailsActivity.class;
                    id = payResponseBean.getEdu().getId();
                }
                Intent intent = new Intent(this, activityClass);
                intent.putExtra("EXTRA_STRING", id);
                startActivity(intent);
                break;
            default:
                break;
        }
    }

    private void startRun() {
        // Stops any running timer first, so only one timer ever advances the pager.
        stopRun();
        timer = new Timer();
        timerTask = new TimerTask() {
            @Override
            public void run() {
                // TimerTask runs on the Timer's own thread, so the page change is posted to the UI
                // thread. With the 3000 ms default, the first advance comes after 3 s and then one
                // every 3 s.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (viewPager!=null) {viewPager.setCurrentItem(viewPager.getCurrentItem() + 1);}
                    }
                });
            }
        };
        timer.schedule(timerTask, delayMillis, delayMillis);
    }

    private void stopRun() {
        // Nulls both fields after cancelling, so that repeated calls, as from startRun and
        // onDestroy, do nothing.
        if (timer != null) {timer.cancel(); timer = null;}
        if (timerTask != null) {timerTask.cancel(); timerTask = null;}
    }
}
