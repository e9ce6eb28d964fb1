/*
 * Lists expert support messages ten per page in a pull-to-refresh list. The page counter is shared
 * by every trigger: onResume and pull-down reset it to 1, and load-more raises it, before getdata
 * asks for that page. A reply is parsed with Gson from a JSON string. Page 1 replaces the list,
 * and later pages are appended. On any failure onLoadFailed steps the counter back, so the next
 * load-more asks for the same page again.
 */
package com.android.solvovan.health.doctor.ui;

import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.solvovan.health.doctor.R;
import com.android.solvovan.health.doctor.adapter.ExpertMsgListAdapter;
import com.android.solvovan.health.doctor.base.BaseActivity;
import com.android.solvovan.health.doctor.base.BaseHandler;
import com.android.solvovan.health.doctor.bean.ExpertMsgBean;
import com.android.solvovan.health.doctor.http.APIManagerUtils;
import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.solvovan.health.yhlibrary.easysnackbar.SnackbarUtil;
import com.solvovan.health.yhlibrary.utils.ScreenUtil;

import java.util.ArrayList;
import java.util.List;

public class ExpertMsgActivity extends BaseActivity {
    @BindView(com.solvovan.zhiduoxing.doctor.R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.action_bar)
    View action_bar;
    @BindView(R.id.lv_msglist)
    ListView lvMsglist;
    @BindView(com.solvovan.zhiduoxing.doctor.R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    private ExpertMsgBean mMsgBean;
    private ExpertMsgListAdapter mAdapter;
    public int page = 1;
    /**
     * The adapter holds this same list instance, so it is cleared and filled in place and is never
     * reassigned.
     */
    private List<ExpertMsgBean.DataBean> mDataBeanList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_expert_msg);
        ButterKnife.bind(this);
        ScreenUtil.setStatusView(this, action_bar);
        tvTitle.setText("专家支持消息");
        mAdapter = new ExpertMsgListAdapter(this,mDataBeanList);
        lvMsglist.setAdapter(mAdapter);
        initRefreshLayout();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Every return to the screen reloads page 1, which replaces whatever pages had been
        // appended.
        page=1;
        getdata();
    }
    private void initRefreshLayout() {
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(final RefreshLayout refreshLayout) {
                // The spinner is closed before the request goes out, and setNoMoreData(false)
                // turns load-more back on after a reset to page 1.
                refreshLayout.getLayout().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        refreshLayout.finishRefresh();
                        page = 1;
                        getdata();
                        refreshLayout.setNoMoreData(false);
                    }
                }, 50);
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(final RefreshLayout refreshLayout) {
                refreshLayout.getLayout().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // The page is raised before the request and rolled back by onLoadFailed.
                        // For example, if page 3 fails, the counter returns to 2.
                        page++;
                        getdata();
                    }
                }, 50);
            }
        });
    }

    private void getdata() {

        // Page number and page size (10) are sent as strings.
        APIManagerUtils.getInstance().expertMessageList(page+"",10+"",new BaseHandler.MyHandler(this) {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                if (msg.what==0){
                    try {
                        // Any exception from parsing or from null data is caught and printed. The
                        // list is then shown as it stands (page 1 may have cleared it), the footer
                        // is closed and the page stepped back.
                        mMsgBean=new Gson().fromJson((String)msg.obj,ExpertMsgBean.class);
                        if (page==1){
                            mDataBeanList.clear();
                        }
                        mDataBeanList.addAll(mMsgBean.getData());
                        mAdapter.notifyDataSetChanged();
                        // Only the load-more footer is closed here; a pull-down refresh closed its
                        // spinner before requesting.
                        refreshLayout.finishLoadMore();
                    }catch (Exception e){
                        e.printStackTrace();
                        mAdapter.notifyDataSetChanged();
                        onLoadFailed();
                    }

                }else {
                    SnackbarUtil.showShorCenter(((ViewGroup) findViewById(android.R.id.content)).getChildAt(0), (String) msg.obj);
                    onLoadFailed();
                }
            }
        });
    }

    private void onLoadFailed() {
        // The counter never drops below 1: a failure on page 1 leaves it at 1.
        if (page > 1) {
            page--;
        }
        // Passing false marks the load-more as failed.
        refreshLayout.finishLoadMore(false);
    }

    @OnClick(com.solvovan.zhiduoxing.doctor.R.id.ll_left)
    public void onViewClicked() {
        finish();
    }



}
