/*
 * Lists service orders for one status tab, loaded lazily, with pull-to-refresh and paging.
 * lazyLoad binds the views and sends the first request, onResume and refresh reload from page 1,
 * and load-more raises page. getData sends the page and status, drops replies for pages above the
 * current one, and hands the rest to loadData, which replaces or extends the adapter.
 */
package com.android.solvovan.health.doctor.fragment;

import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.solvovan.health.doctor.R;
import com.android.solvovan.health.doctor.adapter.UserOrdersAdapter;
import com.android.solvovan.health.doctor.base.BaseHandler;
import com.android.solvovan.health.doctor.bean.ServiceOrderBean;
import com.android.solvovan.health.doctor.http.APIManagerUtils;
import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.solvovan.health.yhlibrary.easysnackbar.SnackbarUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 服务订单
 */
public class FragmentOrders extends LazyLoadFragment {
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.smartrefreshLayout)
    SmartRefreshLayout smartrefreshLayout;
    @BindView(R.id.tv_nodata)
    TextView tv_nodata;

    private UserOrdersAdapter mAdapter;
    private ServiceOrderBean bean;
    private List<ServiceOrderBean.DataBean> mBeanList;
    /**
     * Set only by getInstance and not restored from arguments; when it is empty, no request is
     * sent.
     */
    private String mTitle;
    private int page = 1;
    private String order_status = "";
    public static FragmentOrders getInstance(String title) {

        FragmentOrders sf = new FragmentOrders();

        sf.mTitle = title;

        return sf;

    }

    @Override
    protected void lazyLoad() {
        ButterKnife.bind(this, getContentView());
        initView();
        initRefreshLayout();
        page = 1;
        getData();
    }

    @Override
    protected int setContentView() {
        return R.layout.fragment_orders;
    }

    /**
     * Reloads page 1 on every resume, so the list is fetched again after returning from another
     * screen.
     */
    @Override
    public void onResume() {
        super.onResume();
        page = 1;
        getData();
    }

    private void initRefreshLayout() {
        //刷新
        smartrefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(final RefreshLayout refreshLayout) {
                refreshLayout.getLayout().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        refreshLayout.finishRefresh();
                        page = 1;
                        getData();
                        refreshLayout.setNoMoreData(false);
                    }
                }, 50);
            }
        });

        // 加载更多
        smartrefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(final RefreshLayout refreshLayout) {
                refreshLayout.getLayout().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // page is raised before the request is sent, and a failed response
                        // lowers it again.
                        page++;
                        getData();
                        smartrefreshLayout.finishLoadMore();
                    }
                }, 50);
            }
        });
    }

    // 获取订单列表
    private void getData() {
        if(TextUtils.isEmpty(mTitle)){
            return;
        }
        // For example, "待核销" sends status "2", "已核销" sends "1" and "全部" sends an empty status.
        switch (mTitle) {
            case "全部":
                order_status = "";
                break;
            case "待核销":
                order_status = "2";
                break;
            case "已核销":
                order_status = "1";
                break;
            default:
                break;
        }
        final int requestPage = page;
        APIManagerUtils.getInstance().serviceList(page + "", order_status, new BaseHandler.MyHandler(getActivity()) {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                // Drops a reply for a page above the current one. If a refresh resets page to 1
                // while page 3 is loading, the page-3 rows are not appended to the new list.
                if (requestPage > page) {
                    return;
                }
                try {
                    if (msg.what == 0) {
                        bean = new Gson().fromJson(msg.obj.toString(), ServiceOrderBean.class);
                        // A successful reply without a data array changes nothing on screen.
                        if (bean.getData() != null) {
                            loadData();
                        }
                    } else {
                        rollBackPage(requestPage);
                        SnackbarUtil.showShorCenter(((ViewGroup) getActivity()
                                .findViewById(android.R.id.content)).getChildAt(0), (String) msg.obj);
                    }
                } catch (Exception e) {
                    // A reply that fails to parse rolls the page back just as a failed request
                    // does.
                    rollBackPage(requestPage);
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Lowers page only for a later page that is still current. A failed page 3 with page still 3
     * goes back to 2, and page 1 never drops to 0.
     */
    private void rollBackPage(int requestPage) {
        if (requestPage > 1 && page == requestPage) {
            page--;
        }
    }

    private void loadData() {
        mBeanList = bean.getData();
        // The branch depends on the current page; an empty first page gets an empty adapter and
        // the no-data text.
        if(page == 1){
            if(mBeanList.size() == 0){
                tv_nodata.setVisibility(View.VISIBLE);
                mAdapter = new UserOrdersAdapter(getActivity(), new ArrayList<>());
                recyclerView.setAdapter(mAdapter);
            }else {
                mAdapter = new UserOrdersAdapter(getActivity(), mBeanList);
                recyclerView.setAdapter(mAdapter);
                tv_nodata.setVisibility(View.GONE);
            }
        }else{
            // Later pages append to the adapter created by the most recent page-1 reply.
            mAdapter.addDatas(mBeanList);
        }
    }

    private void initView() {
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getActivity(),
                LinearLayoutManager.VERTICAL, false);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setLayoutManager(mLayoutManager);
    }
}
