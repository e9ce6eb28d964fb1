/*
 * Shows a paged list of platform projects from the server, with pull-to-refresh and load-more
 * through a SmartRefreshLayout. onCreate sets up the RecyclerView, and initRefreshLayout fires an
 * automatic refresh that does the first load. Refresh and load-more both set the shared page
 * counter and then call getData. Its response handler parses the JSON list and either builds a new
 * adapter for page 1 or appends to the existing one through loadData. loadGeneration is bumped by
 * every refresh, so replies to requests sent before it are dropped. An empty later page or a
 * failure moves page back, so the next load-more asks for the same page again.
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
import com.android.solvovan.health.doctor.adapter.PlatformProjectAdapter;
import com.android.solvovan.health.doctor.base.BaseActivity;
import com.android.solvovan.health.doctor.base.BaseHandler;
import com.android.solvovan.health.doctor.bean.PlatformProjectBean;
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
import java.util.List;

/**
 * 描述：  平台项目
 */
public class PlatformProjectActivity extends BaseActivity {


    @BindView(com.solvovan.zhiduoxing.doctor.R.id.tv_title)
    TextView tvTitle;

    @BindView(R.id.action_bar)
    View action_bar;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.tv_nodata)
    TextView tv_nodata;

    @BindView(R.id.smartrefreshLayout)
    SmartRefreshLayout smartrefreshLayout;


    private PlatformProjectAdapter mAdapter;

    private List<PlatformProjectBean> mPlatformprojectList;


    /**
     * One-based number of the page last requested. The refresh and load-more callbacks and the
     * response handler all read and change it.
     */
    private int page = 1;

    /**
     * Bumped on every refresh so that responses to requests made before it are ignored.
     */
    private int loadGeneration;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_platform_project);
        // This must run after setContentView so the bound ids resolve in the inflated layout.
        ButterKnife.bind(this);
        ScreenUtil.setStatusView(this, action_bar);
        tvTitle.setText("平台项目");
        LinearLayoutManager manager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setLayoutManager(manager);
        initRefreshLayout();
    }


    /**
     * 功能： 初始化刷新组件
     */
    private void initRefreshLayout() {
        smartrefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // The refresh spinner is closed at once. Then the list restarts at page 1 in a new
                // generation, and no-more-data is cleared so load-more works again after the end
                // was reached.
                refreshLayout.getLayout().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        refreshLayout.finishRefresh();
                        page = 1;
                        loadGeneration++;
                        getData();
                        refreshLayout.setNoMoreData(false);
                    }
                }, 50);
            }
        });
        smartrefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                refreshlayout.getLayout().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // The page is advanced before the request. For example, after two
                        // load-mores it requests page 3. With no list shown yet it asks for page 1.
                        page = mAdapter == null ? 1 : page + 1;
                        getData();
                        smartrefreshLayout.finishLoadMore();
                    }
                }, 50);
            }
        });

        // autoRefresh triggers the refresh listener above, which makes the first request. Without
        // it the list stays empty until the user pulls.
        smartrefreshLayout.autoRefresh();
    }

    private void getData() {
        // Captures the generation at request time. Example: a load-more sends page 3 in generation
        // 2, then the user refreshes, giving generation 3 and page 1. When the page-3 reply
        // arrives, 2 != 3, so it is ignored and is not appended to the fresh list.
        final int generation = loadGeneration;
        APIManagerUtils.getInstance().servicePlatformList(page + "", new BaseHandler.MyHandler(this) {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                if (generation != loadGeneration) {
                    return;
                }
                try {
                    // A what of 0 is treated as success, with msg.obj holding the JSON array text.
                    // Any other value is a failure, and msg.obj holds a message string.
                    if (msg.what == 0) {
                        Type type = new TypeToken<List<PlatformProjectBean>>() {
                        }.getType();
                        mPlatformprojectList = new Gson().fromJson(msg.obj.toString(), type);
                        // Example: page 3 comes back [], so page returns to 2, the footer shows no
                        // more data and the adapter is untouched. An empty page 1 still goes to
                        // loadData, which shows the no-data text.
                        if (page > 1 && mPlatformprojectList.size() == 0) {
                            page--;
                            smartrefreshLayout.setNoMoreData(true);
                        } else {
                            loadData();
                        }
                    } else {
                        // On failure page 1 stays 1, and later pages step back so they can be
                        // retried.
                        if (page > 1) {
                            page--;
                        }
                        // The snackbar is anchored on the first child of the content frame, which
                        // is the root of this activity's layout.
                        ViewGroup contentView = findViewById(android.R.id.content);
                        SnackbarUtil.showShorCenter(contentView.getChildAt(0), (String) msg.obj);

                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Reads mPlatformprojectList, which the handler has just replaced with the latest response.
     */
    private void loadData() {
        if (page == 1) {
            // An empty first page shows the no-data text and an empty list.
            mAdapter = new PlatformProjectAdapter(this, mPlatformprojectList);
            recyclerView.setAdapter(mAdapter);
            if (mPlatformprojectList.size() == 0) {
                tv_nodata.setVisibility(View.VISIBLE);
            } else {
                tv_nodata.setVisibility(View.GONE);
            }
        } else {
            // Appends to the adapter created by an earlier response.
            mAdapter.addDatas(mPlatformprojectList);
        }


    }

    /**
     * The back area closes the screen. The generated binding calls this with no argument.
     */
    @OnClick({com.solvovan.zhiduoxing.doctor.R.id.ll_left})
    public void onViewClicked() {
        finish();
    }
}
