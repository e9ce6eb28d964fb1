/*
 * Loads the micro-clinic settings and lists them. onCreate asks APIManagerUtils.miniProgramDetail
 * for the data. On success, the handler parses the "config_item" JSON array into ConfigBean
 * objects with Gson and hands them to a SettingAdapter on the RecyclerView. On failure (msg.what
 * not 0), msg.obj is shown as a short message instead. The back control finishes the screen.
 */
package com.android.solvovan.health.doctor.ui;

import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.solvovan.health.doctor.R;
import com.android.solvovan.health.doctor.adapter.SettingAdapter;
import com.android.solvovan.health.doctor.base.BaseActivity;
import com.android.solvovan.health.doctor.base.BaseHandler;
import com.android.solvovan.health.doctor.bean.ConfigBean;
import com.android.solvovan.health.doctor.http.APIManagerUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.solvovan.health.yhlibrary.easysnackbar.SnackbarUtil;
import com.solvovan.health.yhlibrary.utils.ScreenUtil;

import java.lang.reflect.Type;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class ClinicSettingActivity extends BaseActivity {

    @BindView(R.id.action_bar)
    View action_bar;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(com.solvovan.zhiduoxing.doctor.R.id.tv_title)
    TextView tvTitle;

    /**
     * Created only after a successful response, and stays null if the request fails or the
     * response has no config_item.
     */
    private SettingAdapter mAdapter;
    private List<ConfigBean> mConfigBeanList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_clinic_setting);
        ButterKnife.bind(this);
        ScreenUtil.setStatusView(this, action_bar);
        tvTitle.setText("微诊所设置");
        APIManagerUtils.getInstance().miniProgramDetail(new BaseHandler.MyHandler(this) {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                try {
                    // A what of 0 marks success, and msg.obj then holds the JSON response text;
                    // any other value means msg.obj is an error string.
                    if (msg.what == 0) {
                        JSONObject jsonObject = new JSONObject(msg.obj.toString());
                        // optJSONArray returns null when the key is missing or not an array, and
                        // in that case no adapter is set and the list stays empty.
                        final JSONArray jsonArrays = jsonObject.optJSONArray("config_item");
                        if (jsonArrays != null) {
                            // The TypeToken carries the generic List<ConfigBean> type, which Gson
                            // needs in order to build ConfigBean elements instead of plain maps.
                            Type type = new TypeToken<List<ConfigBean>>() {
                            }.getType();
                            mConfigBeanList = new Gson().fromJson(jsonArrays.toString(), type);
                            if (mConfigBeanList != null) {
                                mAdapter = new SettingAdapter(ClinicSettingActivity.this, mConfigBeanList);
                                recyclerView.setAdapter(mAdapter);
                            }
                        }
                    } else {
                        // The first child of the content frame serves as the anchor view for the
                        // snackbar.
                        SnackbarUtil.showShorCenter(((ViewGroup) findViewById(android.R.id.content)).getChildAt(0), (String) msg.obj);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        });
        // A vertical, non-reversed list, with the default item animations.
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setLayoutManager(mLayoutManager);
    }

    @OnClick(com.solvovan.zhiduoxing.doctor.R.id.ll_left)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case com.solvovan.zhiduoxing.doctor.R.id.ll_left:
                finish();
                break;
        }
    }
}
