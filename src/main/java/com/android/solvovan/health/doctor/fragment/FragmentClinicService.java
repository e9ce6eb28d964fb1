/*
 * Lists the clinic's services for one status tab, with pull-to-refresh and paging. getData maps
 * the instance's title to a status code, requests the current page and passes the parsed list to
 * loadData. loadData replaces the adapter for page 1 and appends for later pages. Creation,
 * refresh, load-more and becoming visible all set or raise page before calling getData, and a
 * failed reply may lower it again.
 */
package com.android.solvovan.health.doctor.fragment;

import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.solvovan.health.doctor.R;
import com.android.solvovan.health.doctor.adapter.ClinicServiceAdapter;
import com.android.solvovan.health.doctor.base.BaseHandler;
import com.android.solvovan.health.doctor.bean.ClinicServiceBean;
import com.android.solvovan.health.doctor.http.APIManagerUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.solvovan.health.yhlibrary.easysnackbar.SnackbarUtil;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

/**
 * 诊所服务
 */
public class FragmentClinicService extends Fragment {
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.smartrefreshLayout)
    SmartRefreshLayout smartrefreshLayout;
    @BindView(R.id.rl_no_data)
    RelativeLayout rl_no_data;

    private ClinicServiceAdapter mAdapter;
    private List<ClinicServiceBean> mClinicServiceBeanList;
    private String mTitle;
    /**
     * Page numbers start at 1. loadData reads page when the reply arrives, not when the request
     * was sent.
     */
    public int page = 1;
    /**
     * An empty value requests the whole list, and the field keeps its last value when a title
     * matches no case.
     */
    private String order_status = "";
    
    /**
     * The title is kept in a field and in the arguments, so a recreated instance gets it back.
     */
    public static FragmentClinicService getInstance(String title) {

        FragmentClinicService sf = new FragmentClinicService();

        sf.mTitle = title;
        Bundle args = new Bundle();
        args.putString("title", title);
        sf.setArguments(args);

        return sf;

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Inflated without a parent, so the root's layout params are not resolved against the
        // container.
        View view = inflater.inflate(R.layout.fragment_fragment_clinic, null);
        // Binding must come before initView and initRefreshLayout, which use the bound views.
        ButterKnife.bind(this, view);

        initView();
        initRefreshLayout();
        page = 1;
        getData();

        return view;

    }

    private void initView() {
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getActivity(),
                LinearLayoutManager.VERTICAL, false);

        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setLayoutManager(mLayoutManager);

    }

    private void initRefreshLayout() {
        //刷新
        smartrefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(final RefreshLayout refreshLayout) {
                // The work runs 50 ms later on the layout's message queue. Resetting page to 1
                // makes the reply replace the adapter, and setNoMoreData(false) allows loading
                // more again after an earlier end of list.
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
        // Load-more also fires on its own when the list is scrolled to its end.
        smartrefreshLayout.setEnableAutoLoadMore(true);
    }

    // 获取服务列表
    public void getData() {
        // A recreated instance loses mTitle, so it is read back from the arguments; with no title
        // at all, no request is sent.
        if (TextUtils.isEmpty(mTitle) && getArguments() != null) {
            mTitle = getArguments().getString("title");
        }
        if(TextUtils.isEmpty(mTitle)){
           return;
        }
        // For example, "待审核" sends status "1" and "全部" sends an empty status.
        switch (mTitle) {
            case "全部":
                order_status = "";
                break;
            case "未上架":
                order_status = "0";
                break;
            case "待审核":
                order_status = "1";
                break;
            case "审核拒绝":
                order_status = "2";
                break;
            case "已上架":
                order_status = "3";
                break;
            default:
                break;
        }
        // Records the page this request asked for, so the failure branch can compare it with page.
        final int requestPage = page;
        APIManagerUtils.getInstance().serviceList2(page + "", order_status, new BaseHandler.MyHandler(getActivity()) {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                try {
                    if (msg.what == 0) {
                        Type listType = new TypeToken<List<ClinicServiceBean>>() {
                        }.getType();
                        mClinicServiceBeanList = new Gson().fromJson(msg.obj.toString(), listType);
                        loadData();
                    } else {
                        // Only a failed later page is undone, and only if page is unchanged. A
                        // load-more from 2 to 3 that fails puts page back to 2, while a refresh
                        // that already reset page to 1 is left alone.
                        if (requestPage > 1 && page == requestPage) {
                            page--;
                        }
                        // The snackbar is anchored on the first child of the activity's content
                        // view.
                        SnackbarUtil.showShorCenter(((ViewGroup) getActivity()
                                .findViewById(android.R.id.content)).getChildAt(0), (String) msg.obj);
                    }
                } catch (Exception e) {
                    // Parsing or view errors are only logged, and the list keeps what it showed.
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * An empty first page still gets a new empty adapter, so old rows disappear, and the no-data
     * view is shown.
     */
    private void loadData() {
        if (page == 1) {
            if (mClinicServiceBeanList.size() == 0) {
                mAdapter = new ClinicServiceAdapter(getActivity(), new ArrayList<>(), this);
                recyclerView.setAdapter(mAdapter);
                rl_no_data.setVisibility(View.VISIBLE);
            } else {
                mAdapter = new ClinicServiceAdapter(getActivity(), mClinicServiceBeanList, this);
                recyclerView.setAdapter(mAdapter);
                rl_no_data.setVisibility(View.GONE);
            }
        } else {
            // Later pages extend the existing adapter, which a page-1 reply must already have
            // created.
            mAdapter.addDatas(mClinicServiceBeanList);
        }
    }

    /**
     * Shows or hides the no-data view from outside; the adapter receives this fragment in its
     * constructor.
     */
    public void setView(boolean isShow){
        if(isShow){
            rl_no_data.setVisibility(View.VISIBLE);
        }else{
            rl_no_data.setVisibility(View.GONE);
        }
    }

    /**
     * Each time the tab becomes visible, the list is reloaded from page 1.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if(isVisibleToUser){
            page = 1;
            getData();
        }
    }
}
