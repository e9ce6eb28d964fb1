/*
 * Shows the ECG record list with pull-to-refresh and load-more paging. Both gestures change the
 * shared page counter and call getData. Its reply replaces the list for page 1 and is appended for
 * later pages, then the adapter built once in the constructor is notified. Tapping a record opens
 * its report image when it has one, and the right action opens the ECG collection screen.
 */
package com.android.solvovan.health.doctor.event;

import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import com.android.solvovan.health.doctor.R;
import com.android.solvovan.health.doctor.adapter.EcgAdapter;
import com.android.solvovan.health.doctor.base.BaseHandler;
import com.android.solvovan.health.doctor.bean.EcgDatabaseBean;
import com.android.solvovan.health.doctor.databinding.ActivityEcgDatabaseBinding;
import com.android.solvovan.health.doctor.http.APIManagerUtils;
import com.android.solvovan.health.doctor.ui.CollectEcgActivity;
import com.android.solvovan.health.doctor.ui.EcgDatabaseActivity;
import com.android.solvovan.health.doctor.ui.EcgReportActivity;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.solvovan.health.yhlibrary.easysnackbar.SnackbarUtil;
import com.solvovan.health.yhlibrary.ui.LibActivity;

import java.util.ArrayList;
import java.util.List;

public class EcgDatabaseEvent extends ActionBarEvent {
    public ActivityEcgDatabaseBinding mEcgDatabaseBinding;

    /**
     * Holds the last page requested. Load-more increments it before fetching, and a failed
     * load-more rolls it back.
     */
    private int page = 1;

    List<EcgDatabaseBean> mEcgDatabaseBeanList = new ArrayList<>();
    private EcgAdapter mAdapter;

    public EcgDatabaseEvent(LibActivity activity) {
        super(activity);
        mEcgDatabaseBinding = ((EcgDatabaseActivity) activity).mEcgDatabaseBinding;
        mEcgDatabaseBinding.setLeftID(R.drawable.icon_left_arrow_black);
        mEcgDatabaseBinding.setTitle(activity.getString(R.string.ecg_database));
        mEcgDatabaseBinding.setRightTxt(activity.getString(R.string.collect_ecg));
        mEcgDatabaseBinding.listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The report screen opens only when final_ecg_report is non-empty, and that value
                // is passed to it as the extra.
                if (!TextUtils.isEmpty(mEcgDatabaseBeanList.get(position).final_ecg_report)) {
                    goActivty(EcgReportActivity.class, mEcgDatabaseBeanList.get(position).final_ecg_report);
                } else {
                    SnackbarUtil.showShorCenter(((ViewGroup) EcgDatabaseEvent.this.activity.findViewById(android.R.id.content)).getChildAt(0), "当前报告未出,请耐心等待");
                }
            }
        });
        mAdapter = new EcgAdapter(this.activity, mEcgDatabaseBeanList);
        mEcgDatabaseBinding.listview.setAdapter(mAdapter);
        initRefreshLayout();
        getData();
    }

    private void initRefreshLayout() {
        mEcgDatabaseBinding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(final RefreshLayout refreshLayout) {
                //下拉刷新,页码重置为1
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
        mEcgDatabaseBinding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                //拉取更多效果
                refreshLayout.getLayout().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // The page is incremented before the request, so getData sends the new
                        // value; for example, page 2 becomes 3 and page 3 is requested.
                        page++;
                        getData();
                    }
                }, 50);
            }
        });
    }

    private void getData() {
        // The page is captured here so the reply can tell whether the user refreshed or loaded
        // again while it was in flight.
        final int requestPage = page;
        APIManagerUtils.getInstance().axdList(page + "", new BaseHandler.MyHandler(activity) {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                // Drops stale load-more replies. For example, if a page 3 request is in flight and
                // the user pulls to refresh, page becomes 1; the page 3 reply then only stops the
                // load-more indicator. Replies for page 1 are never dropped.
                if (requestPage > 1 && requestPage != page) {
                    mEcgDatabaseBinding.refreshLayout.finishLoadMore();
                    return;
                }
                if (msg.what == 0) {
                    try {
                        List<EcgDatabaseBean> ecgDatabaseBeans = (List<EcgDatabaseBean>) msg.obj;
                        // The list is cleared here, when the page 1 data arrives, rather than when
                        // the refresh starts, so the old rows stay visible until the new data
                        // comes in.
                        if (requestPage == 1) {
                            mEcgDatabaseBeanList.clear();
                        }
                        mEcgDatabaseBeanList.addAll(ecgDatabaseBeans);
                        mAdapter.notifyDataSetChanged();
                        //结束加载更多
                        mEcgDatabaseBinding.refreshLayout.finishLoadMore();
                        // The empty-state view depends on the whole list being empty, not on the
                        // size of the last page.
                        if (mEcgDatabaseBeanList.size() == 0) {
                            mEcgDatabaseBinding.llNoData.setVisibility(View.VISIBLE);
                        } else {
                            mEcgDatabaseBinding.llNoData.setVisibility(View.GONE);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    // Rolls the page back so the next load-more asks for the same page. For
                    // example, if page 3 fails, page returns to 2 and the next load-more requests
                    // 3 again.
                    if (requestPage > 1) {
                        page--;
                    }
                    mEcgDatabaseBinding.refreshLayout.finishLoadMore();
                    SnackbarUtil.showShorCenter(((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0), (String) msg.obj);
                }
            }
        });
    }

    @Override
    public void clickLeftView(View view) {
        super.clickLeftView(view);
        activity.finish();
    }

    @Override
    public void clickRightView(View view) {
        super.clickRightView(view);
        goActivty(CollectEcgActivity.class);
    }
}
