/*
 * Shows the clinic's doctor list in a RecyclerView and lets the primary doctor reorder it by
 * dragging. Each onResume reloads the list from the server and rebuilds the adapter and drag
 * callback around the new list. onViewClicked uses primaryFlag to decide whether the right button
 * works, and each tap toggles sort mode on the callback and adapter. Leaving sort mode sends the
 * new order through updateSort, but only while moveFlag is set.
 */
package com.android.solvovan.health.doctor.ui;

import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.solvovan.health.doctor.R;
import com.android.solvovan.health.doctor.adapter.DoctorItemDragCallback;
import com.android.solvovan.health.doctor.adapter.DoctorSettingAdapter;
import com.android.solvovan.health.doctor.base.BaseActivity;
import com.android.solvovan.health.doctor.base.BaseHandler;
import com.android.solvovan.health.doctor.bean.DoctorListBean;
import com.android.solvovan.health.doctor.http.APIManagerUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.solvovan.health.yhlibrary.easysnackbar.SnackbarUtil;
import com.solvovan.health.yhlibrary.utils.ScreenUtil;
import com.solvovan.health.yhlibrary.utils.SharePreferenceUtil;

import java.lang.reflect.Type;
import java.util.List;

/**
 * 医生设置页面
 */
public class DoctorSettingActivity extends BaseActivity {

    @BindView(R.id.action_bar)
    View action_bar;
    @BindView(com.solvovan.zhiduoxing.doctor.R.id.tv_title)
    TextView tvTitle;

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.tv_right)
    TextView tv_right;
    @BindView(R.id.tv_tip)
    TextView tv_tip;

    /**
     * Becomes true only when the current user is the first role "1" entry in a loaded list. It
     * gates all sorting, and this class never sets it back to false.
     */
    private boolean primaryFlag;//主要医生标识
    /**
     * Flipped by each tap on the right button while primaryFlag is true.
     */
    private boolean sortMode = false;

    /**
     * The adapter and the drag callback get this same list instance, and updateSort reads its
     * order, so this list holds the order that is sent.
     */
    private List<DoctorListBean> mDoctorListBeanList;
    private DoctorSettingAdapter mAdapter;
    DoctorItemDragCallback callback;
    private ItemTouchHelper mItemTouchHelper;
    //手动排序过标志位
    public boolean moveFlag;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_doctor_setting);
        ButterKnife.bind(this);
        ScreenUtil.setStatusView(this, action_bar);

        tvTitle.setText("医生设置");
        final LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setLayoutManager(linearLayoutManager);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The list, adapter and drag callback are all replaced each time the screen comes back to
        // the foreground.
        getDoctorlist();
    }

    private void getDoctorlist() {
        APIManagerUtils.getInstance().memberList(new BaseHandler.MyHandler(this) {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                // A what of 0 means success, with a JSON array in msg.obj; any other value carries
                // a String message in msg.obj.
                if (msg.what == 0) {
                    try {
                        Type type = new TypeToken<List<DoctorListBean>>() {
                        }.getType();
                        mDoctorListBeanList = new Gson().fromJson(msg.obj.toString(), type);
                        String userId = (String) SharePreferenceUtil.get(DoctorSettingActivity.this, "USER_ID", "");
                        //判断当前医生是否为主治医生
                        for (DoctorListBean doctorListBean : mDoctorListBeanList) {
                            // Only the first entry with role "1" is checked, because the loop
                            // breaks there whether or not it matches. For example, if that entry's
                            // username is "u2" and the stored USER_ID is "u5", primaryFlag stays
                            // as it was.
                            if ("1".equals(doctorListBean.getRole())) {
                                if (doctorListBean.getUsername().equals(userId)) {
                                    primaryFlag = true;
                                    tv_right.setText("排序");
                                }
                                break;
                            }
                        }
                        mAdapter = new DoctorSettingAdapter(DoctorSettingActivity.this, mDoctorListBeanList, primaryFlag);
                        recyclerView.setAdapter(mAdapter);
                        callback = new DoctorItemDragCallback(DoctorSettingActivity.this, mAdapter, mDoctorListBeanList);
                        // The previous helper is detached before a new one is attached, since
                        // every reload creates a helper and each attached helper would react to
                        // drags.
                        if (mItemTouchHelper != null) {
                            mItemTouchHelper.attachToRecyclerView(null);
                        }
                        mItemTouchHelper = new ItemTouchHelper(callback);
                        mItemTouchHelper.attachToRecyclerView(recyclerView);
                    } catch (Exception e) {
                        // Parse or binding failures are only printed, and the user sees no
                        // message.
                        e.printStackTrace();
                    }
                } else {
                    // The error text shows in a snackbar anchored at the root view of the layout.
                    SnackbarUtil.showShorCenter(((ViewGroup) findViewById(android.R.id.content)).getChildAt(0), (String) msg.obj);
                }
            }
        });
    }

    //是否可编辑状态
    @OnClick({com.solvovan.zhiduoxing.doctor.R.id.ll_left, R.id.f_right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case com.solvovan.zhiduoxing.doctor.R.id.ll_left:
                finish();
                break;
            case R.id.f_right:
                // Taps from a doctor who is not primary do nothing. primaryFlag turns true in the
                // same load that creates callback and mAdapter.
                if (primaryFlag) {
                    //排序
                    if (!sortMode) {
                        // Long-press dragging is switched on when entering sort mode and off when
                        // leaving it.
                        callback.setLongPressEnabled(true);
                    } else {
                        callback.setLongPressEnabled(false);
                    }
                    if (!sortMode) {
                        tv_tip.setVisibility(View.VISIBLE);
                        tv_right.setText("完成");
                        sortMode = true;
                    } else {
                        tv_tip.setVisibility(View.GONE);
                        tv_right.setText("排序");
                        sortMode = false;
                        // moveFlag is public, and this class only reads it here and clears it
                        // after a successful upload. While it is false, leaving sort mode sends
                        // nothing.
                        if (moveFlag) {
                            //调用排序接口
                            updateSort();
                        }
                    }
                    // The adapter is told the mode after the switch, so it shows the state just
                    // entered.
                    mAdapter.setFlag(sortMode);
                }
                break;
        }
    }

    private void updateSort() {
        // Joins the ids in list order with commas. For ids 12, 7 and 30 the loop builds
        // "12,7,30,", and the substring drops the trailing comma to give "12,7,30".
        String userIds = "";
        for (DoctorListBean doctorListBean : mDoctorListBeanList) {
            userIds = userIds + doctorListBean.getId() + ",";
        }
        userIds = userIds.substring(0, userIds.length() - 1);
        APIManagerUtils.getInstance().memberUpdateSort(userIds, new BaseHandler.MyHandler(this) {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                if (msg.what == 0) {
                    // moveFlag is cleared only on success, so after a failed upload the order is
                    // sent again the next time sort mode is left.
                    moveFlag = false;
                } else {
                    SnackbarUtil.showShorCenter(((ViewGroup) findViewById(android.R.id.content)).getChildAt(0), (String) msg.obj);
                }
            }
        });
    }

}
