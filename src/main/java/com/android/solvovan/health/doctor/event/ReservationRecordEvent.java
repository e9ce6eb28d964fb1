/*
 * Drives the reservation record screen by binding a paged list of records to a ListView and
 * filling it from a paged server request. The constructor reads the hospital id from the stored
 * login JSON, loads page 1 and then installs the pull-to-refresh and load-more listeners. Both
 * listeners change the shared page counter before calling getData. The response handler clears the
 * list only for page 1, appends results, switches between the list and the empty placeholder, and
 * steps the counter back when a later page fails. Back goes to MainActivity when the screen was
 * opened from the loading screen, and otherwise just finishes.
 */
package com.android.solvovan.health.doctor.event;

import android.os.Message;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.android.solvovan.health.doctor.R;
import com.android.solvovan.health.doctor.adapter.ReservationRAdapter;
import com.android.solvovan.health.doctor.base.BaseHandler;
import com.android.solvovan.health.doctor.bean.RecordBean;
import com.android.solvovan.health.doctor.databinding.ActivityReservationRecordBinding;
import com.android.solvovan.health.doctor.http.APIManagerUtils;
import com.android.solvovan.health.doctor.ui.MainActivity;
import com.android.solvovan.health.doctor.ui.ReservationRecordActivity;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.solvovan.health.yhlibrary.easysnackbar.SnackbarUtil;
import com.solvovan.health.yhlibrary.ui.LibActivity;
import com.solvovan.health.yhlibrary.utils.SharePreferenceUtil;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class ReservationRecordEvent extends ActionBarEvent {

    private ActivityReservationRecordBinding mReservationRecordBinding;

    private ReservationRAdapter mRAdapter;
    /**
     * The adapter holds this same list instance, so it is only ever changed in place with clear
     * and addAll, followed by notifyDataSetChanged.
     */
    private List<RecordBean> mRecordBeanList = new ArrayList<>();
    /**
     * Hospital id sent with every request. It stays null when the stored login string is missing
     * or is not valid JSON, because new JSONObject("") throws JSONException.
     */
    private String org;
    /**
     * The 1-based page index is shared by the refresh listener, the load-more listener and the
     * response handler.
     */
    private int page = 1;
    private String sourceType;

    public ReservationRecordEvent(LibActivity mActivity) {
        super(mActivity);
        mReservationRecordBinding = ((ReservationRecordActivity)mActivity).mReservationRecordBinding;
        mReservationRecordBinding.setLeftID(R.drawable.icon_left_arrow_black);
        mReservationRecordBinding.setTitle(activity.getString(R.string.reservation_record));

        ListView listView = mReservationRecordBinding.listListview;
        this.mRAdapter = new ReservationRAdapter(activity,mRecordBeanList);
        listView.setAdapter(mRAdapter);

        // Decides what back does, in both onKeyDown and clickLeftView.
        sourceType = activity.getIntent().getStringExtra("EXTRA_STRING");
        String loginData = (String) SharePreferenceUtil.get(activity,"LOGIN_INFO","");
        try {
            JSONObject jsonObject = new JSONObject(loginData);
            org = jsonObject.optString("hospital_id");
        } catch (JSONException e) {
            e.printStackTrace();
        }

        getData();
        initRefreshLayout();
    }

    private void back() {
        goActivtyFinish(MainActivity.class);
    }

    /**
     * Mirrors clickLeftView, so the back key and the action bar arrow behave the same.
     */
    public void onKeyDown() {
        if ("LoadingActivity".equals(sourceType)) {
            back();
        } else {
            activity.finish();
        }
    }

    private void initRefreshLayout() {
        mReservationRecordBinding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(final RefreshLayout refreshlayout) {
                refreshlayout.getLayout().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        //结束刷新
                        refreshlayout.finishRefresh();
                        // Resetting to page 1 makes the handler replace the list instead of
                        // appending to it.
                        page = 1;
                        getData();
                        // Re-enables load-more after an earlier page reported no more data.
                        refreshlayout.setNoMoreData(false);
                    }
                }, 50);
            }
        });
        mReservationRecordBinding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(final RefreshLayout refreshlayout) {
                refreshlayout.getLayout().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // The page is advanced before the request. The failure branch steps it
                        // back, so if page 3 fails the counter returns to 2 and the next load-more
                        // asks for 3 again.
                        page = page + 1;
                        getData();
                    }
                }, 50);
            }
        });
    }

    private void getData() {
        // The page number is sent as a decimal string, and the same handler serves both refresh
        // and load-more.
        APIManagerUtils.getInstance().userReserve(org, page + "", "10", "1", new BaseHandler.MyHandler(activity) {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                // what == 0 carries a List<RecordBean> in obj. Any other value carries an error
                // text that is shown in a snackbar.
                if (msg.what == 0) {
                    try {
                        List<RecordBean> newsBeanList  = (List<RecordBean>) msg.obj;
                        if (page == 1) {
                            mRecordBeanList.clear();
                        }
                        mRecordBeanList.addAll(newsBeanList);
                        mRAdapter.notifyDataSetChanged();
                        // An empty result on page 1 hides the refresh layout and shows the
                        // no-appointment placeholder.
                        if (mRecordBeanList.size() > 0) {
                            mReservationRecordBinding.llNoAppointment.setVisibility(View.GONE);
                            mReservationRecordBinding.refreshLayout.setVisibility(View.VISIBLE);
                        } else {
                            mReservationRecordBinding.llNoAppointment.setVisibility(View.VISIBLE);
                            mReservationRecordBinding.refreshLayout.setVisibility(View.GONE);
                        }
                        mReservationRecordBinding.refreshLayout.finishLoadMore();
                    } catch (Exception e) {
                        e.printStackTrace();
                        SnackbarUtil.showShorCenter(((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0), (String) msg.obj);
                    }
                } else {
                    // The page never drops below 1, so a failed first page is simply retried as
                    // page 1.
                    if (page > 1) {
                        page = page - 1;
                    }
                    mReservationRecordBinding.refreshLayout.finishLoadMore();
                    SnackbarUtil.showShorCenter(((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0), (String) msg.obj);
                }
            }
        });
    }

    @Override
    public void clickLeftView(View v) {
        super.clickLeftView(v);
        if ("LoadingActivity".equals(sourceType)) {
            back();
        } else {
            activity.finish();
        }
    }

    @Override
    public void clickRightView(View v) {
        super.clickRightView(v);
    }
}
