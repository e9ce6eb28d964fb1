package com.android.solvovan.health.doctor.event;

import android.content.Intent;
import android.net.Uri;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import com.android.solvovan.health.doctor.R;
import com.android.solvovan.health.doctor.adapter.CycleViewPagerAdapter;
import com.android.solvovan.health.doctor.base.BaseEvent;
import com.android.solvovan.health.doctor.base.BaseFragment;
import com.android.solvovan.health.doctor.base.BaseHandler;
import com.android.solvovan.health.doctor.bean.MeBean;
import com.android.solvovan.health.doctor.bean.MsgIndexBean;
import com.android.solvovan.health.doctor.bean.VersionStatusBean;
import com.android.solvovan.health.doctor.databinding.FragmentFourBinding;
import com.android.solvovan.health.doctor.dialog.PromptBoxDialog;
import com.android.solvovan.health.doctor.dialog.ShareSelectorDialog;
import com.android.solvovan.health.doctor.fragment.FragmentFive;
import com.android.solvovan.health.doctor.http.APIManagerUtils;
import com.android.solvovan.health.doctor.ui.ClinicInformationActivity;
import com.android.solvovan.health.doctor.ui.EnjoytoEquityActivity;
import com.android.solvovan.health.doctor.ui.MessageActivity;
import com.android.solvovan.health.doctor.ui.MyCouponsActivity;
import com.android.solvovan.health.doctor.ui.MyZingActivity;
import com.android.solvovan.health.doctor.ui.SettingActivity;
import com.android.solvovan.health.doctor.ui.TimeSettingActivity;
import com.android.solvovan.health.doctor.ui.WebviewActivity;
import com.android.solvovan.health.doctor.utils.GlideUtil;
import com.android.solvovan.health.doctor.utils.WebImUtil;
import com.google.gson.Gson;
import com.solvovan.health.yhlibrary.easysnackbar.SnackbarUtil;
import com.solvovan.health.yhlibrary.utils.SharePreferenceUtil;
import com.solvovan.health.yhlibrary.widget.RoundAngleImageView;
import com.solvovan.zhiduoxing.doctor.wxapi.WXShareUtil;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class FragmentFourEvent extends BaseEvent implements PromptBoxDialog.PromptBoxDialogListener, ShareSelectorDialog.ShareSelectorDialogListener {
    private FragmentFourBinding fragmentFourBinding;
    private PromptBoxDialog promptBoxDialog;
    private ShareSelectorDialog shareSelectorDialog;
    private MeBean meBean;
    private List<View> bannerImageiViewList;
    private int topPreviousSelectedItem;
    private FragmentFive mFragmentFive;
    private ArrayList<String> mBindMacBackList = new ArrayList<>();
    private VersionStatusBean mStatusBean;
    /**
     * 账户版本
     */
    private String version;
    private String shareContent;
    private String doctor_name;
    private String hospitalId;

    public FragmentFourEvent(BaseFragment fragment) {
        super(fragment);
        FragmentFive msgActivity = (FragmentFive) fragment;

        this.fragmentFourBinding = msgActivity.fragmentFourBinding;
        this.mFragmentFive = msgActivity;
        promptBoxDialog = new PromptBoxDialog(activity, "确定拨打业务员电话吗？");
        promptBoxDialog.setListener(this);
        shareSelectorDialog = new ShareSelectorDialog(activity);
        shareSelectorDialog.setListener(this);
        shareContent = activity.getString(R.string.me_health_desc);

        //消息
        fragmentFourBinding.mainRightMessage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                goActivty(MessageActivity.class);
            }
        });

        //红点
        unreadNumber();
    }

    public void onResume() {
        //红点
        unreadNumber();
        //获取角标
        setView();
//初始化个人信息
        APIManagerUtils.getInstance().getMe(new BaseHandler.MyHandler(activity) {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);

                if (msg.what == 0) {
                    meBean = (MeBean) msg.obj;
                    initView();
                } else {
                    String strMessage = (String) msg.obj;
                    SnackbarUtil.showShorCenter(fragmentFourBinding.getRoot(), strMessage);
                }
            }
        });
    }

    /*
     消息小红点
     */
    private void unreadNumber() {
        APIManagerUtils.getInstance().messageIndex(new BaseHandler.MyHandler(activity) {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);

                if (msg.what == 0) {
                    //红点
                    MsgIndexBean msgIndexBean = (MsgIndexBean) msg.obj;
                    try {
                        int mainHomeBaseFragment = (
                                Integer.parseInt(msgIndexBean.bind_unread_number) +
                                        Integer.parseInt(msgIndexBean.patient_unread_number) +
                                        Integer.parseInt(msgIndexBean.system_unread_number) +
                                        Integer.parseInt(msgIndexBean.expert_unread_number));
                        newMsgNotice(mainHomeBaseFragment);

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    String strMessage = (String) msg.obj;
                    SnackbarUtil.showShorCenter(fragmentFourBinding.getRoot(), strMessage);
                }
            }
        });
    }

    //设置消息小红点提醒
    public void newMsgNotice(int newMsgNumber) {
        fragmentFourBinding.msgRightPoint.setVisibility(newMsgNumber > 0 ? View.VISIBLE : View.INVISIBLE);
    }
    /*
     在线客服
     */

    public void oCkickOnlineService(View view) {
        String su = "https://im.example/im_client/?web_plugin_id=YOUR_PLUGIN_ID&group_id=YOUR_GROUP_ID&channel=%E5%8C%BB%E7%96%97%E7%AB%AF%E6%88%91%E7%9A%84";
        String p = WebImUtil.getImUrlParams(activity);
        String s = su + p;
        goActivty(WebviewActivity.class, s);
    }
//获取标签


    private void setView() {
        APIManagerUtils.getInstance().versionStatus(new BaseHandler.MyHandler(activity) {
            @Override

            public void handleMessage(Message msg) {
                super.handleMessage(msg);

                try {
                    if (msg.what == 0) {
                        mStatusBean = new Gson().fromJson(msg.obj.toString(), VersionStatusBean.class);
                     String   odobj = (String) SharePreferenceUtil.get(activity, "LOGIN_INFO", "");
                        try {
                            JSONObject odjectrtn = new JSONObject(odobj);
                             version = odjectrtn.optString("version");
                            doctor_name = odjectrtn.optString("doctor_name");
                            hospitalId = odjectrtn.optString("hospital_id");
//普通账户（version为1）
                            if ("1".equals(version)) {
                                //普通账号
                                fragmentFourBinding.ivVipIdentify.setImageResource(R.drawable.icon_not_vip);
                                fragmentFourBinding.ivVipIdentify2.setImageResource(R.drawable.icon_normal_account);
//试用账户（version为3）
                            } else if (mStatusBean.getVersion().equals("3")) {
                                //顾问 普通标识
                                fragmentFourBinding.ivVipIdentify.setImageResource(R.drawable.icon_not_vip);
                                fragmentFourBinding.ivVipIdentify2.setVisibility(View.GONE);
                                fragmentFourBinding.rlVipIdentify3.setVisibility(View.VISIBLE);
                                //试用账号
                                fragmentFourBinding.ivVipIdentify3.setImageResource(R.drawable.icon_normal_accounts);
                                fragmentFourBinding.tvDess.setText("试用账号，剩余" + mStatusBean.getSurplus_day() + "天");
//其他账户
                            } else {

                                //顾问 vip标识
                                fragmentFourBinding.ivVipIdentify.setImageResource(R.drawable.icon_vip);
                                //专业账号
                                fragmentFourBinding.ivVipIdentify2.setImageResource(R.drawable.icon_pro_account);
                            }
                            fragmentFourBinding.tvDoctor.setText(doctor_name);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    } else {
                        String strMessage = (String) msg.obj;
                        SnackbarUtil.showShorCenter(fragmentFourBinding.getRoot(), strMessage);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

    }

    private void initActivityLayout() {
        if (meBean.adBeanList.size() > 0) {
            fragmentFourBinding.fragmentFourVpRl.setVisibility(View.VISIBLE);
            fragmentFourBinding.fragmentFourVpTopLl.removeAllViews();

            bannerImageiViewList = new ArrayList<>();

            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            params.leftMargin = 5;
            params.rightMargin = 5;

            boolean two = false;

            if (meBean.adBeanList.size() == 2) {
                two = true;

            }

            int size = two ? 4 : meBean.adBeanList.size();

            for (int i = 0; i < size; i++) {

                int n = two ? (i % 2) : i;

                RoundAngleImageView imageView = (RoundAngleImageView) LayoutInflater.from(activity).inflate(R.layout.fragment_four_vp_layout, null);

                imageView.setScaleType(ImageView.ScaleType.FIT_XY);

                GlideUtil.loadImage(activity, meBean.adBeanList.get(n).body, imageView, R.drawable.icon_no_image2);

                imageView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (meBean.adBeanList.get(n).callbackType == 1)
                            goActivty(WebviewActivity.class, meBean.adBeanList.get(n).callbackBody, meBean.adBeanList.get(n).callbackBody);
                    }
                });

                bannerImageiViewList.add(imageView);

                if (two && (i%2 != 0)) continue;

                ImageView iv = new ImageView(activity);
                iv.setBackgroundResource(R.drawable.fragment_one_top_point);
                iv.setLayoutParams(params);

                if (i == 0) {
                    iv.setEnabled(true);
                } else {
                    iv.setEnabled(false);
                }
                fragmentFourBinding.fragmentFourVpTopLl.addView(iv);

            }

            boolean isTwo = two;
            fragmentFourBinding.fragmentFourVpTop.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int i, float v, int i1) {
                }

                @Override
                public void onPageSelected(int i) {

                    int pagePosition = isTwo ? (i % bannerImageiViewList.size() % 2) : (i % bannerImageiViewList.size());

                    //移动前的位置
                    fragmentFourBinding.fragmentFourVpTopLl.getChildAt(topPreviousSelectedItem).setEnabled(false);
                    //移动的位置
                    fragmentFourBinding.fragmentFourVpTopLl.getChildAt(pagePosition).setEnabled(true);

                    topPreviousSelectedItem = pagePosition;
                }

                @Override
                public void onPageScrollStateChanged(int i) {

                }
            });
            fragmentFourBinding.fragmentFourVpTop.setAdapter(new CycleViewPagerAdapter(bannerImageiViewList));

        }else {
            fragmentFourBinding.fragmentFourVpRl.setVisibility(View.GONE);
        }
    }

    private void initView() {

        GlideUtil.loadImage(activity, meBean.doorHeadPhoto, fragmentFourBinding.fragmentFourIcon, R.drawable.icon_no_image);
        fragmentFourBinding.fragmentFourWallet.setText(meBean.total_amount);
        fragmentFourBinding.fragmentFourCouponsBag.setText(meBean.coupons_total);
        fragmentFourBinding.fragmentFourTitle.setText(meBean.realname);
        fragmentFourBinding.fragmentFourName.setText(meBean.sRealname);
        fragmentFourBinding.fragmentFourPhone.setText(meBean.sPhone);
        fragmentFourBinding.fragmentFourScore.setText(meBean.score);

        boolean show = !TextUtils.isEmpty(meBean.insurance_url);
        boolean showOrder = !TextUtils.isEmpty(meBean.order_center_url);

        fragmentFourBinding.fragmentFourInsuranceView.setVisibility(show ? View.VISIBLE : View.GONE);
        fragmentFourBinding.fragmentFourInsuranceRl.setVisibility(show ? View.VISIBLE : View.GONE);
        fragmentFourBinding.rlCenterOrder.setVisibility(showOrder ? View.VISIBLE : View.GONE);
        fragmentFourBinding.lineCenterOrder.setVisibility(showOrder ? View.VISIBLE : View.GONE);

        initActivityLayout();
    }

    /*
     *  拨打电话
     */
    public void callPhone(View view) {
        if (meBean != null)
            promptBoxDialog.show();
    }

    /*
     诊所信息
     */
    public void clinicInformation(View view) {

        goActivty(ClinicInformationActivity.class);
    }

    /*
     我的优惠券
     */
    public void myCoupons(View view) {

        goActivty(MyCouponsActivity.class);
    }

    /*
     积分商城
     */

    public void myPoints(View view) {
        if (meBean != null && !TextUtils.isEmpty(meBean.score_mall_url)) {
            goActivty(WebviewActivity.class, meBean.score_mall_url);
        }
    }

    /*
     工作时间
     */

    public void workingTimeSetting(View view) {
        goActivty(TimeSettingActivity.class);
    }

    /*
     我的钱包
     */
    public void myMoneyWallet(View view) {
        if (meBean != null && !TextUtils.isEmpty(meBean.wallet_url)) {
            goActivty(WebviewActivity.class, meBean.wallet_url);
        }
    }

    /*
     我已充值
     */
    public void iHaveTopUp(View view) {
        if (meBean != null && !TextUtils.isEmpty(meBean.recharge_center_url)) {
            application.PAY_SOURCE = 2;
            goActivty(WebviewActivity.class, meBean.recharge_center_url);
        }
    }
    /*
    我的订单
     */

    public void clickMyOrder(View view) {
        if (meBean != null && !TextUtils.isEmpty(meBean.order_center_url)) {
            goActivty(WebviewActivity.class, meBean.order_center_url);
        }
    }
/*
 我的社保
 */

    public void clickMyInsurance(View view) {
        if (meBean != null && !TextUtils.isEmpty(meBean.insurance_url)) {
            goActivty(WebviewActivity.class, meBean.insurance_url);
        }
    }


    /*
     分享诊所
     */
    public void shareMyClinic(View view) {
        shareSelectorDialog.show();
    }

    /*
     确定
     */
    @Override
    public void sure() {
        activity.startActivity(new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + meBean.sPhone)));
    }

    /*
     取消
     */
    @Override
    public void cancel() {
    }

    /*
     微信好友
     */
    @Override
    public void wechat() {
        if (meBean != null && !TextUtils.isEmpty(meBean.realname) && !TextUtils.isEmpty(meBean.doorHeadPhoto)) {
            WXShareUtil.getInstance(activity).weixinShare("https://share.example/basictwo/Clinicsharing/share.html?hospital_id="+hospitalId
                    , meBean.realname, shareContent, meBean.doorHeadPhoto);
        }
    }

    /*
     微信朋友圈
     */
    @Override
    public void wechatCircle() {
        if (meBean != null && !TextUtils.isEmpty(meBean.realname) && !TextUtils.isEmpty(meBean.doorHeadPhoto)) {
            WXShareUtil.getInstance(activity).weixinCircleShare("https://share.example/basictwo/Clinicsharing/share.html?hospital_id="+hospitalId
                    , meBean.realname, shareContent, meBean.doorHeadPhoto);
        }
    }


    /*
     点击设置
     */
    public void toSetting(View view) {
        goActivty(SettingActivity.class);
    }

    /*
     我的神评
     */
    public void clickZing(View view) {
        if (meBean != null && !TextUtils.isEmpty(meBean.realname))
            goActivty(MyZingActivity.class, meBean.realname);
    }

/*
     测量绑定
     */

    private static final int BINDING_ACTIVITY_RESULT = 408;

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == BINDING_ACTIVITY_RESULT && resultCode == BINDING_ACTIVITY_RESULT) {  //绑定
            if (data != null) {
                mBindMacBackList = data.getStringArrayListExtra("bind_mac_list");  //测量
                application.mMACInfo.clear();
                String s = "";
                for (int i = 0; i < mBindMacBackList.size(); i++) {
                    application.mMACInfo.add(mBindMacBackList.get(i));
                    if (i != mBindMacBackList.size() - 1) {
                        s += mBindMacBackList.get(i) + "\n";
                    } else {
                        s += mBindMacBackList.get(i);
                    }
                }
            }
        }
    }

    public void toEquity(View view) {
        goActivty(EnjoytoEquityActivity.class);
    }
}
