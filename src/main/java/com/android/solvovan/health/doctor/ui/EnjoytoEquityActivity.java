/*
 * Shows the membership benefits page: a fixed list of four entries in a RecyclerView and a header
 * whose background, text and button depend on the user's plan. Every onResume calls versionStatus.
 * Its reply supplies the upgrade redirect URL and the trial-day and expiry details, while the plan
 * level is read from the LOGIN_INFO JSON in shared preferences. The upgrade button and renew link
 * open that URL in WebviewActivity, and the workbench link closes the page and posts an EnjoyEvent
 * on EventBus.
 */
package com.android.solvovan.health.doctor.ui;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.solvovan.health.doctor.R;
import com.android.solvovan.health.doctor.adapter.EnjoyAdapter;
import com.android.solvovan.health.doctor.base.BaseActivity;
import com.android.solvovan.health.doctor.base.BaseHandler;
import com.android.solvovan.health.doctor.bean.VersionStatusBean;
import com.android.solvovan.health.doctor.event.EnjoyEvent;
import com.android.solvovan.health.doctor.http.APIManagerUtils;
import com.google.gson.Gson;
import com.solvovan.health.yhlibrary.easysnackbar.SnackbarUtil;
import com.solvovan.health.yhlibrary.utils.ScreenUtil;
import com.solvovan.health.yhlibrary.utils.SharePreferenceUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

/*
 * 享受权益页
 */
public class EnjoytoEquityActivity extends BaseActivity {


    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.rl_top)
    RelativeLayout rlTop;
    @BindView(R.id.tv_top_des)
    TextView tv_top_des;
    @BindView(R.id.btn_upgrade)
    Button btnUpgrade;
    @BindView(R.id.ll_renew)
    LinearLayout ll_renew;
    @BindView(R.id.action_bar)
    View action_bar;


    /**
     * Holds the placeholder items "1" to "4", filled in onCreate and handed to the adapter.
     */
    private List<String> mStringList = new ArrayList<>();
    /**
     * Last versionStatus reply; null until the first successful response.
     */
    private VersionStatusBean mStatusBean;
    /**
     * Set only from a successful versionStatus reply; until then the upgrade actions do nothing.
     */
    private String redirectUrl;


    /**
     * Plan level read from LOGIN_INFO in setView; "1" marks an ordinary user.
     */
    private String version;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_enjoyto_equity);
        ButterKnife.bind(this);
        ScreenUtil.setStatusView(this, action_bar);
        tvTitle.setText("享受权益");
        LinearLayoutManager layoutManager = new LinearLayoutManager(EnjoytoEquityActivity.this, LinearLayoutManager.VERTICAL, false);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setLayoutManager(layoutManager);

        // i + 1 is evaluated before the string concatenation, so i = 0 gives "1", and the list
        // ends as "1", "2", "3", "4".
        for (int i = 0; i < 4; i++) {
            mStringList.add(i + 1 + "");
        }
        recyclerView.setAdapter(new EnjoyAdapter(this, mStringList,version));


    }



    @OnClick({R.id.ll_left,R.id.btn_upgrade,R.id.ll_to_workbench,R.id.ll_renew_do})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_left:
                finish();
                break;
            case R.id.ll_to_workbench:
                // Closes the page and posts an EnjoyEvent so that subscribers elsewhere can react.
                finish();
                EventBus.getDefault().post(new EnjoyEvent());
                break;
            // The upgrade button and the renew link share one action.
            case R.id.btn_upgrade:
            case R.id.ll_renew_do:
                toUpgradeView();
                break;
            default:
                break;
        }
    }

    /**
     * 跳转到webview界面
     */
    private void toUpgradeView() {
        // A null or empty URL makes the tap do nothing, for example before the first reply
        // arrives.
        if (!TextUtils.isEmpty(redirectUrl)){
            Intent intent = new Intent(this, WebviewActivity.class);
            // The URL is passed under the EXTRA_STRING key.
            intent.putExtra("EXTRA_STRING", redirectUrl);
            startActivity(intent);
        }
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Because the status is reloaded on each resume, the header shows a plan change made in
        // the web view once the user returns.
        setView();

    }


    private void setView() {
        APIManagerUtils.getInstance().versionStatus(new BaseHandler.MyHandler(this) {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);

                try {
                    if (msg.what == 0) {
                        // The string form of msg.obj is parsed as JSON into VersionStatusBean.
                        mStatusBean = new Gson().fromJson(msg.obj.toString(), VersionStatusBean.class);
                        redirectUrl = mStatusBean.getRedirect_url();
                        // The plan level comes from the stored login info, not from this reply;
                        // the reply's own version is checked only for users who are not ordinary.
                        String loginInfo = (String) SharePreferenceUtil.get(EnjoytoEquityActivity.this, "LOGIN_INFO", "");
                        try {
                            JSONObject jsonObject = new JSONObject(loginInfo);
                            // optString does not throw on a missing key; any value other than "1"
                            // takes the paid-plan branch.
                            version = jsonObject.optString("version");
                            if ("1".equals(version)) {
                                //普通用户
                                rlTop.setBackgroundResource(R.drawable.icon_notvip_bac);
                                tv_top_des.setText("升级后可以享受以下高级特权");
                                btnUpgrade.setVisibility(View.VISIBLE);
                                btnUpgrade.setText("立即升级");
                            } else {
                                //非普通用户
                                if (mStatusBean.getVersion().equals("3")) {
                                    //试用版
                                    rlTop.setBackgroundResource(R.drawable.icon_notvip_bac);
                                    tv_top_des.setText("您是试用版用户，剩余试用天数：" + mStatusBean.getSurplus_day());
                                    btnUpgrade.setVisibility(View.VISIBLE);
                                    btnUpgrade.setText("立即升级");
                                } else {
                                    //高级版用户
                                    ll_renew.setVisibility(View.VISIBLE);
                                    rlTop.setBackgroundResource(R.drawable.icon_vip_bac);
                                    tv_top_des.setText("您是高级版账号，您正在享受以下权益 到期时间：" + mStatusBean.getProfession_expiration_date());
                                    btnUpgrade.setText("马上去工作台使用吧！");
                                }

                            }

                        } catch (JSONException e) {
                            e.printStackTrace();
                        }

                    } else {
                        SnackbarUtil.showShorCenter(((ViewGroup) findViewById(android.R.id.content)).getChildAt(0), (String) msg.obj);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        });


    }

}
