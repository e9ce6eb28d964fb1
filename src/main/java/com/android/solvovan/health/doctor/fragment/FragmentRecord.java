/*
 * Shows one tab of reservation records as a paged list, fetched from the server and filtered by an
 * order status that is picked from the tab title. lazyLoad binds the views, sets up the list and
 * pull-to-refresh, then asks for page 1. onResume asks for page 1 again once the views exist,
 * refresh goes back to page 1, and load-more moves to the next page. The response handler builds a
 * new adapter on page 1, showing the empty layout when no rows come back, and appends rows on
 * later pages. When a later page fails, the page is stepped back so the same page is requested
 * again.
 */
package com.android.solvovan.health.doctor.fragment;

import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.solvovan.health.doctor.R;
import com.android.solvovan.health.doctor.adapter.ReserveRecordAdapter;
import com.android.solvovan.health.doctor.base.BaseHandler;
import com.android.solvovan.health.doctor.http.APIManagerUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.solvovan.health.yhlibrary.easysnackbar.SnackbarUtil;

import java.util.ArrayList;
import java.util.List;

public class FragmentRecord extends LazyLoadFragment {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.smartrefreshLayout)
    SmartRefreshLayout smartrefreshLayout;
    private ReserveRecordAdapter mAdapter;
    /**
     * 1-based page number sent with each request; refresh, load-more, onResume and the response
     * handler all share it, and the handler reads it to choose between replacing and appending.
     */
    private int page = 1;

    /**
     * The title is the fragment's only input; getData maps it to the order status it sends.
     */
    public static FragmentRecord getInstance(String title) {
        FragmentRecord sf = new FragmentRecord();
        sf.mTitle = title;
        return sf;
    }
    private String mTitle;
    /**
     * Set by getData from the title: "1", "2" or "3" for the three known titles; any other title
     * leaves the previous value in place.
     */
    private String order_status;

    @Override
    public void onResume() {
        super.onResume();
        // Reset before refetching so the answer replaces the list instead of being appended to it.
        page = 1;
        // A page the pager has not shown yet has no bound views (lazyLoad binds them) and its
        // answer would fail on them; lazyLoad loads it when it is first shown.
        if (recyclerView != null) {
            getData();
        }

    }

    @BindView(R.id.ll_no_appointment)
    LinearLayout ll_no_appointment;
    @Override
    protected void lazyLoad() {
        // Binding has to come first, because initView, initRefreshLayout and the response handler
        // all use the bound view fields.
        ButterKnife.bind(this, getContentView());

        initView();
        initRefreshLayout();
        page = 1;
        getData();

    }

    /**
     * 初始化 recyclerView 布局管理
     */
    private void initView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setLayoutManager(layoutManager);
    }

    private void initRefreshLayout() {
        smartrefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(final RefreshLayout refreshLayout) {
                // After a 50 ms delay the indicator is closed, page 1 is requested, and
                // setNoMoreData(false) turns load-more back on in case an earlier load had
                // switched it off.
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
        smartrefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(final RefreshLayout refreshLayout) {
                refreshLayout.getLayout().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // The page is advanced before the request; if the request fails, the
                        // handler steps it back, so 2 becomes 3 and then returns to 2.
                        page++;
                        getData();
                        // The load-more indicator is closed as soon as the request is sent, not
                        // when its answer arrives.
                        smartrefreshLayout.finishLoadMore();
                    }
                }, 50);
            }
        });
    }

    private void getData() {
        // Without a title nothing is requested.
        if (TextUtils.isEmpty(mTitle)){
            return;
        }
        switch (mTitle){
            case "未接诊":    order_status = "1"; break;
            case "已接诊":    order_status = "2"; break;
            case "已失效":    order_status = "3"; break;
        }
        // The page number is sent as text, for example "2".
        APIManagerUtils.getInstance().userReserveNew(page + "", order_status, new BaseHandler.MyHandler(getActivity()) {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                try {
                    if (msg.what == 0) {
                        // On success msg.obj carries the rows as a raw List.
                        List arratAppointRecord = (List) (msg.obj);
                        // Page 1 always builds a fresh adapter, so rows from an earlier load are
                        // dropped; an empty result installs an empty adapter and shows the
                        // placeholder layout.
                        if (page == 1) {
                            if (arratAppointRecord.size() == 0) {
                                ll_no_appointment.setVisibility(View.VISIBLE);
                                mAdapter = new ReserveRecordAdapter(getActivity(),  new ArrayList<>(),mTitle);
                                recyclerView.setAdapter(mAdapter);
                            } else {
                                mAdapter = new ReserveRecordAdapter(getActivity(), arratAppointRecord,mTitle);
                                recyclerView.setAdapter(mAdapter);
                                ll_no_appointment.setVisibility(View.GONE);

                            }
                        } else {
                            // Later pages append to the adapter that page 1 created.
                            mAdapter.addDatas(arratAppointRecord);
                        }
                    } else {
                        // A failed later page is rolled back so the next load-more asks for it
                        // again; page 1 stays at 1.
                        if (page > 1) {
                            page--;
                        }
                        SnackbarUtil.showShorCenter(((ViewGroup) getActivity().findViewById(android.R.id.content)).getChildAt(0), (String) msg.obj);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    // If anything in the handler throws, the message is still shown, but only when
                    // msg.obj is a String.
                    if (msg.obj instanceof String) {
                        SnackbarUtil.showShorCenter(((ViewGroup) getActivity().findViewById(android.R.id.content)).getChildAt(0), (String) msg.obj);
                    }

                }

            }
        });
    }

    @Override
    protected int setContentView() {
        return R.layout.fragment_record;
    }

}
