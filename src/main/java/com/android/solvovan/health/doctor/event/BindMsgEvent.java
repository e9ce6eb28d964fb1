/*
 * Shows a paged list of binding messages with pull-to-refresh and load-more. The adapter wraps
 * mBindMsgBeanList itself, so the handlers change that list and then notify the adapter. Both
 * gestures wait 50 ms, set page and call getdata, which remembers the page it asked for. Page 1
 * replaces the list and later pages append. A failed load-more steps page back so the next attempt
 * asks for the same page. The constructor loads nothing, so data first arrives on a refresh or an
 * outside call to getdata.
 */
package com.android.solvovan.health.doctor.event;

import android.os.Message;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.android.solvovan.health.doctor.R;
import com.android.solvovan.health.doctor.adapter.BindmsgListAdapter;
import com.android.solvovan.health.doctor.base.BaseHandler;
import com.android.solvovan.health.doctor.bean.BindMsgBean;
import com.android.solvovan.health.doctor.databinding.ActivityBindMsgBinding;
import com.android.solvovan.health.doctor.http.APIManagerUtils;
import com.android.solvovan.health.doctor.ui.BindMsgActivity;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.solvovan.health.yhlibrary.easysnackbar.SnackbarUtil;
import com.solvovan.health.yhlibrary.ui.LibActivity;

import java.util.ArrayList;
import java.util.List;

public class BindMsgEvent extends ActionBarEvent{
    /**
     * The page number the next request sends; it is public and starts at 1.
     */
    public int  page=1;
    private ActivityBindMsgBinding mBindMsgBinding;
    private BindmsgListAdapter mAdapter;
    /**
     * Shared with the adapter, so it is always changed in place and never replaced.
     */
    private List<BindMsgBean> mBindMsgBeanList=new ArrayList<>();

    public BindMsgEvent(LibActivity activity) {
        super(activity);
        mBindMsgBinding = ((BindMsgActivity) activity).mBindMsgBinding;
        mBindMsgBinding.setTitle("绑定消息");
        mBindMsgBinding.setLeftID(R.drawable.icon_left_arrow_black);
        ListView llBindmsg = mBindMsgBinding.llBindmsg;
        mAdapter = new BindmsgListAdapter(this,mBindMsgBeanList);
        llBindmsg.setAdapter(mAdapter);
        initRefreshLayout();
    }

    //刷新数据
    private void initRefreshLayout() {
        mBindMsgBinding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(final RefreshLayout refreshLayout) {
                refreshLayout.getLayout().postDelayed(new Runnable() {

                    @Override
                    public void run() {

                        // The refresh spinner stops before the request is sent, not when data
                        // arrives. Resetting no-more-data lets load-more work again after a
                        // refresh.
                        refreshLayout.finishRefresh();
                        page = 1;
                        getdata();
                        refreshLayout.setNoMoreData(false);//恢复上拉状态
                    }
                }, 50);
            }
        });
        mBindMsgBinding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(final RefreshLayout refreshlayout) {
                refreshlayout.getLayout().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // The page is advanced before the request; getdata undoes this if the
                        // request fails.
                        page++;
                        getdata();
                    }
                }, 50);
            }
        });
    }

    //获得数据
    public void getdata() {

        // Captured so the reply is handled for the page it asked for, even if page changes before
        // the reply comes back.
        final int requestPage = page;
        APIManagerUtils.getInstance().messageBind(requestPage+"", new BaseHandler.MyHandler(activity) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 0) {
                try {
                    // If the cast or addAll throws, the error is only printed and finishLoadMore
                    // is not reached.
                    List<BindMsgBean> beans = (List<BindMsgBean>) msg.obj;
                    if (requestPage==1){
                        mBindMsgBeanList.clear();
                    }
                    mBindMsgBeanList.addAll(beans);
                    mAdapter.notifyDataSetChanged();
                    mBindMsgBinding.refreshLayout.finishLoadMore();
                } catch (Exception e) {
                    e.printStackTrace();
                }

            } else {
                // The rollback happens only if no newer request has moved page. For example, if
                // page 3 fails while page is still 3, page drops to 2 and the next load-more asks
                // for 3 again. A failure on page 1 never lowers page.
                if (requestPage > 1 && page == requestPage) {
                    page--;
                }
                mBindMsgBinding.refreshLayout.finishLoadMore();
                SnackbarUtil.showShorCenter(((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0), (String) msg.obj);
            }
        }
    });
}

    @Override
    public void clickLeftView(View v) {
        super.clickLeftView(v);

            activity.finish();

    }

}
