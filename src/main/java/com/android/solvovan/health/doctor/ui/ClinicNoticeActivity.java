/*
 * Shows a paged list of clinic notices with pull-to-refresh and load-more, plus one pinned notice
 * in a row above the list. The page counter is shared by onResume, both refresh listeners and
 * getData: callers set page, then getData fetches that page, replaces or extends mNoticeBeanList
 * and rolls page back when the request fails. The list is given to the adapter once and is
 * afterwards changed in place and followed by notifyDataSetChanged. Tapping the add button or the
 * pinned row opens AddNoticeActivity.
 */
package com.android.solvovan.health.doctor.ui;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.solvovan.health.doctor.R;
import com.android.solvovan.health.doctor.adapter.NoticeAdapter;
import com.android.solvovan.health.doctor.base.BaseActivity;
import com.android.solvovan.health.doctor.base.BaseHandler;
import com.android.solvovan.health.doctor.bean.NoticeBean;
import com.android.solvovan.health.doctor.http.APIManagerUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.solvovan.health.yhlibrary.easysnackbar.SnackbarUtil;
import com.solvovan.health.yhlibrary.utils.ScreenUtil;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class ClinicNoticeActivity extends BaseActivity {

    @BindView(R.id.action_bar)
    View action_bar;
    @BindView(com.solvovan.zhiduoxing.doctor.R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.tv_mtitle)
    TextView tvMtitle;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.ll_bottom)
    LinearLayout ll_bottom;
    @BindView(R.id.ll_top)
    LinearLayout ll_top;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.smartrefreshLayout)
    SmartRefreshLayout smartrefreshLayout;
    private NoticeAdapter mAdapter;
    /**
     * 1-based number of the page last requested; getData sends it and decrements it again when a
     * page above 1 fails.
     */
    private int page = 1;
    /**
     * Never reassigned, only cleared and appended to, because this instance was handed to the
     * adapter.
     */
    private List<NoticeBean> mNoticeBeanList = new ArrayList<>();
    private Intent mIntent;
    /**
     * Notice pinned by the last page-1 load, or null when that page had none; sent to
     * AddNoticeActivity when the pinned row is tapped.
     */
    private  NoticeBean topBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_clinic_notice);
        ButterKnife.bind(this);

        ScreenUtil.setStatusView(ClinicNoticeActivity.this, action_bar);
        tvTitle.setText("微诊所公告");
        tvRight.setText("新增");

        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setLayoutManager(layoutManager);
        mAdapter = new NoticeAdapter(ClinicNoticeActivity.this, mNoticeBeanList);
        recyclerView.setAdapter(mAdapter);
        recyclerView.setNestedScrollingEnabled(false);

        smartrefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(final RefreshLayout refreshLayout) {
                // The work runs 50 ms later on the layout's message queue instead of inside the
                // callback.
                refreshLayout.getLayout().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // The indicator closes before the data arrives. page returns to 1 so
                        // getData clears and reloads, and setNoMoreData(false) re-enables
                        // load-more if an earlier load had marked the end.
                        refreshLayout.finishRefresh();
                        page = 1;
                        getData();
                        refreshLayout.setNoMoreData(false);
                    }
                }, 50);
            }
        });

        smartrefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(final RefreshLayout refreshLayout) {
                refreshLayout.getLayout().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Asks for the next page; if page 3 fails, getData sets page back to 2, so
                        // the next load-more asks for page 3 again.
                        page = page + 1;
                        getData();
                        smartrefreshLayout.finishLoadMore();
                    }

                }, 50);
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads from page 1 on each resume, which also covers returning from AddNoticeActivity.
        page = 1;
        getData();
    }
    private void getData() {
        // The page goes out as a string. On success msg.what is 0 and msg.obj holds a JSON array
        // of notices; any other value treats msg.obj as a String error message.
        APIManagerUtils.getInstance().getnoticelist("" + page, new BaseHandler.MyHandler(this) {

            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                try {
                    if (msg.what == 0) {

                        Type listType = new TypeToken<List<NoticeBean>>() {}.getType();
                        // A null msg.obj or JSON that does not parse throws here, and so does a
                        // null result at addAll; each case lands in the catch below.
                        List<NoticeBean> beanList = new Gson().fromJson(msg.obj.toString(), listType);

                        // Page 1 replaces the list; later pages append to it.
                        if (page == 1) {
                            mNoticeBeanList.clear();
                        }
                        mNoticeBeanList.addAll(beanList);

                        // The first notice with status "1" is pinned at the top instead of in the list
                        if (page == 1) {
                            // Pinned state is reset before the scan, so a reload with no status
                            // "1" notice hides the row again. Example: page 1 [A "0", B "1", C
                            // "1"] pins B and lists A and C; later pages are never scanned, so any
                            // status "1" notices on them stay in the list.
                            topBean = null;
                            ll_top.setVisibility(View.GONE);
                            if(mNoticeBeanList!=null) {
                                for (NoticeBean bean : mNoticeBeanList) {
                                    if("1".equals(bean.getStatus())){
                                        // When no notice has status "1", ll_top stays hidden and
                                        // topBean stays null.
                                        topBean = bean;
                                        ll_top.setVisibility(View.VISIBLE);
                                        tvMtitle.setText(topBean.getContent());
                                        tvTime.setText(topBean.getStart_time()+"-"+topBean.getEnd_time());
                                        // The removal inside the for-each is followed at once by
                                        // break, so the iterator never advances over the changed
                                        // list.
                                        mNoticeBeanList.remove(bean);
                                        break;
                                    }
                                }
                            }
                        }
                        mAdapter.notifyDataSetChanged();
                        smartrefreshLayout.finishLoadMore();
                    } else {
                        // Shows the error text on the content view's first child. page is rolled
                        // back so the failed page is requested again next time, while page 1 stays
                        // at 1.
                        SnackbarUtil.showShorCenter(((ViewGroup) (findViewById(android.R.id.content))).getChildAt(0), (String) msg.obj);
                        if (page > 1) {
                            page--;
                        }
                    }
                } catch (Exception e) {
                    // An exception while parsing or updating the views also rolls the page back
                    // and is only logged.
                    if (page > 1) {
                        page--;
                    }
                    e.printStackTrace();
                }
            }
        });
    }
    /**
     * f_right opens AddNoticeActivity with the "add" string extra; ll_top opens it with topBean as
     * a serializable extra.
     */
    @OnClick({com.solvovan.zhiduoxing.doctor.R.id.ll_left, R.id.f_right, R.id.ll_top})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case com.solvovan.zhiduoxing.doctor.R.id.ll_left:
                finish();
                break;
            case R.id.f_right:
                mIntent  = new Intent(ClinicNoticeActivity.this,AddNoticeActivity.class);
                mIntent.putExtra("EXTRA_STRING","add");
                startActivity(mIntent);
                break;
            case R.id.ll_top:
                mIntent  = new Intent(ClinicNoticeActivity.this,AddNoticeActivity.class);
                mIntent.putExtra("EXTRA_SERIALIZABLE",topBean);
                startActivity(mIntent);
                break;
        }
    }
}
