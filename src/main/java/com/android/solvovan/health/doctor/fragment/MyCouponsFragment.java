/*
 * Lists coupons of one status in pages of 10. onCreateView binds the views, builds the list with
 * an empty view and refresh/load-more handlers, and asks for page 1; lazyLoad asks again when the
 * page is shown. Each request sends the static type and coupon_type, which all instances share and
 * onDestroy resets, along with this instance's status and page. Page 1 replaces the adapter data,
 * later pages add to mList, and a page with fewer than 10 rows marks the end of the data.
 */
package com.android.solvovan.health.doctor.fragment;

import android.os.Bundle;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.android.solvovan.health.doctor.adapter.MyCouponsAdapter;
import com.android.solvovan.health.doctor.base.BaseHandler;
import com.android.solvovan.health.doctor.bean.CardBagBean;
import com.android.solvovan.health.doctor.http.APIManagerUtils;
import com.android.solvovan.health.doctor.utils.EmptyViewUtil;
import com.android.solvovan.health.doctor.utils.JsonUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.solvovan.health.yhlibrary.easysnackbar.SnackbarUtil;
import com.solvovan.zhiduoxing.doctor.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MyCouponsFragment extends LazyLoadFragment {
    /**
     * Static, so every instance sends the same value; onDestroy sets type back to 0 and
     * coupon_type back to 2.
     */
    public static int type = 0;
    public static int coupon_type = 2;
    /**
     * 1-based page number; refresh sets it to 1 and load-more increments it before requesting.
     */
    int mPage = 1;
    @BindView(com.android.solvovan.health.doctor.R.id.rv)
    RecyclerView rv;
    /**
     * Coupon status set through newInstance and sent as "status"; the adapter receives it too.
     */
    int status = 1;

    MyCouponsAdapter mAdapter;
    private List<CardBagBean.DataBean.CouponsBean> mList;

    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    Unbinder unbinder;
    public static MyCouponsFragment newInstance(int status) {
        MyCouponsFragment fragment = new MyCouponsFragment();
        fragment.status = status;
        return fragment;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }
    @Override
    protected int setContentView() {
        return com.android.solvovan.health.doctor.R.layout.fragment_my_coupons;
    }
    private void initRV() {
        mList = new ArrayList<>();

        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // The no-more-data flag is cleared here, and the handler sets it again if this
                // page comes back with fewer than 10 rows.
                mPage++;
                reflashData();
                refreshlayout.setNoMoreData(false);
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                mPage = 1;
                reflashData();
                refreshlayout.finishRefresh();

            }
        });


        mList = new ArrayList<>();
        rv.setHasFixedSize(true);
        rv.setLayoutManager(new LinearLayoutManager(getActivity()));
        // The adapter starts with the empty mList; each page-1 answer is handed to it through
        // setNewData.
        mAdapter = new MyCouponsAdapter(mList, status);
        mAdapter.setEmptyView(EmptyViewUtil.getEmptyViewCoupons(getActivity()));
        rv.setAdapter(mAdapter);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        type = 0;
        coupon_type = 2;
    }

    public void reflashData() {
        Map<String, String> map = new HashMap<>();
        map.put("type", "" + type);
        map.put("status", "" + status);//券状态
        map.put("coupon_type", "" + coupon_type);//券类型
        map.put("page", "" + mPage);
        // Page size 10, which the handler checks against: a page of 7 rows marks the end of the
        // data.
        map.put("limit", "10");
        APIManagerUtils.getInstance().getCardBag(new BaseHandler.MyHandler(getActivity()) {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                if (msg.what == 0){
                    List<CardBagBean.DataBean.CouponsBean> list = JsonUtil.jsonToBean(msg.obj.toString(), CardBagBean.DataBean.class).getCoupons();
                    if (list != null && list.size() >= 0) {
                        // Page 1 makes the returned list the new mList and gives it to the
                        // adapter; later pages are added to mList and redrawn by the
                        // notifyDataSetChanged below.
                        if (mPage == 1) {
                            mList = list;
                            mAdapter.setNewData(mList);
                        } else {
                            mList.addAll(list);
                        }
                        refreshLayout.finishLoadMore();

                        if (list.size() < 10)
                            refreshLayout.setNoMoreData(true);
                    }
                mAdapter.notifyDataSetChanged();
                }else {
                    SnackbarUtil.showShorCenter(((ViewGroup) getActivity().findViewById(android.R.id.content)).getChildAt(0), (String) msg.obj);
                }
            }
        }, map);
    }


    //进入这个方法说明用户看到了当前的fragment
    @Override
    protected void lazyLoad() {
        reflashData();

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The view comes from the base class, and ButterKnife binds to it before initRV uses rv
        // and refreshLayout.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        initRV();
        // A request is sent when the view is created, and lazyLoad sends another when the page is
        // shown.
        reflashData();
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound view fields once the view is gone.
        unbinder.unbind();
    }
}
