/*
 * Launch screen that draws under the status bar and reports page start and end to Umeng analytics.
 * It also takes push notification intents through UmengNotifyClickActivity. onMessage parses the
 * push body and stores the message type in the public type field. For type "3" it also stores an
 * id read from nested JSON. The loading layout is bound to a LoadingEvent in initView, which
 * onCreate calls itself.
 */
package com.android.solvovan.health.doctor.ui;

import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.databinding.DataBindingUtil;

import com.android.solvovan.health.doctor.R;
import com.android.solvovan.health.doctor.bean.PushBean;
import com.android.solvovan.health.doctor.databinding.ActivityLoadingBinding;
import com.android.solvovan.health.doctor.event.LoadingEvent;
import com.google.gson.Gson;
import com.umeng.analytics.MobclickAgent;
import com.umeng.message.UmengNotifyClickActivity;

import org.json.JSONException;
import org.json.JSONObject;

public class LoadingActivity extends UmengNotifyClickActivity {

    public ActivityLoadingBinding loadingBinding;

    /**
     * Both stay null until onMessage parses a push body. optString makes them empty strings when
     * the keys are absent.
     */
    public String  type,id;
    private PushBean mPushBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The window flags are set before the layout is inflated in initView.
        fullScreen();
        initView();
    }

    protected void initView() {
        loadingBinding = DataBindingUtil.setContentView(this, R.layout.activity_loading);
        loadingBinding.setLoadingEvent(new LoadingEvent(this));
    }
    private void fullScreen(){
        // API 21 and up gets a transparent status bar with the layout drawn beneath it. API 19 and
        // 20 get a translucent status bar. Below 19 the window is left unchanged.
        if (Build.VERSION.SDK_INT >= 19) {
            if (Build.VERSION.SDK_INT >= 21) {
                View decorView = getWindow().getDecorView();
                int option = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                        | View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
                decorView.setSystemUiVisibility(option);
                getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                getWindow().setStatusBarColor(Color.TRANSPARENT);
            } else {
                Window window = getWindow();
                WindowManager.LayoutParams winParams = window.getAttributes();
                // Only this flag is ORed into the existing window flags, and setAttributes then
                // applies them.
                final int bits = WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS;
                winParams.flags |= bits;
                window.setAttributes(winParams);
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Any exception from the analytics calls is swallowed, so a failure there does not affect
        // resuming.
        try {
            MobclickAgent.onResume(this);
            MobclickAgent.onPageStart(getClass().getName());
        } catch (Exception e) {}
    }

    @Override
    protected void onPause() {
        super.onPause();
        try {
            MobclickAgent.onPause(this);
            MobclickAgent.onPageEnd(getClass().getName());
        } catch (Exception e){}
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning true marks the back key as handled after finishing.
        if(keyCode==KeyEvent.KEYCODE_BACK){
            finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }


    @Override
    public void onMessage(Intent intent) {
        super.onMessage(intent);
        if(null!=intent){
            // Without a "body" string extra, type and id keep their earlier values.
            String result=intent.getStringExtra("body");
            if(null!=result){
                // The custom field is itself a JSON string. For example, custom
                // {"type":"3","content":"{\"id\":\"42\"}"} gives type "3", and the nested content
                // then gives id "42".
                mPushBean=new Gson().fromJson(result,PushBean.class);
                String custom=mPushBean.getBody().getCustom();
                try {
                    JSONObject customJson=new JSONObject(custom);
                    type=customJson.optString("type");
                    // Only type "3" carries a content string, and that content is a JSON object
                    // holding the id.
                    if("3".equals(type)){
                        String content=customJson.optString("content");
                        JSONObject contentJson=new JSONObject(content);
                        id=contentJson.optString("id");
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }
    }
}
