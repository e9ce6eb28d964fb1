/*
 * Shows system messages page by page. The constructor reads login data from preferences, builds a
 * query string and version for the adapter, and wires pull-to-refresh and load-more listeners.
 * Both listeners set the shared page counter and call getdata, which requests that page and merges
 * the result into the list the adapter displays. Each response handler uses its own captured page
 * number to decide whether to replace or append, and it rolls the counter back when a later page
 * fails. The constructor itself makes no request.
 */
package com.android.solvovan.health.doctor.event;

import android.os.Message;
import android.view.View;
import android.view.ViewGroup;

import com.android.solvovan.health.doctor.R;
import com.android.solvovan.health.doctor.adapter.SystemListAdapter;
import com.android.solvovan.health.doctor.base.BaseHandler;
import com.android.solvovan.health.doctor.bean.SystemMsgBean;
import com.android.solvovan.health.doctor.databinding.ActivitySystemMsgBinding;
import com.android.solvovan.health.doctor.http.APIManagerUtils;
import com.android.solvovan.health.doctor.ui.SystemMsgActivity;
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

/**
 * Paged list of system messages with pull-to-refresh and load-more; page numbering starts at 1.
 */
public class SystemMsgEvent extends ActionBarEvent {
    private ActivitySystemMsgBinding mSystemMsgBinding;
    /**
     * Shared counter: refresh sets it to 1, load-more adds one before requesting, and a failed
     * later page takes the one back.
     */
    public int page = 1;

    /**
     * The adapter holds this same list object, so getdata edits it in place and then notifies the
     * adapter.
     */
    List<SystemMsgBean> mlist = new ArrayList<>();
    private String version;
    private String reportParams;
    private SystemListAdapter mAdapter;

    private String org;
    public SystemMsgEvent(LibActivity mActivity) {
        super(mActivity);
        mSystemMsgBinding = ((SystemMsgActivity) activity).mSystemMsgBinding;

        mSystemMsgBinding.setLeftID(R.drawable.icon_left_arrow_black);
        mSystemMsgBinding.setTitle(activity.getString(R.string.systematic_notification));

        String loginInfo = (String) SharePreferenceUtil.get(activity,"LOGIN_INFO","");
        try {
            JSONObject jsonObject = new JSONObject(loginInfo);

            version = jsonObject.optString("version");
            org = jsonObject.optString("hospital_id");
            // Query string built from login fields and handed to the adapter. The values are
            // joined as they are, with no URL encoding.
            reportParams = "login_id="+ jsonObject.optString("login_id")+"&time="+ jsonObject.optString("time") +
                    "&token="+  jsonObject.optString("token") +"&org="+org+
                    "&doctor_id="+ jsonObject.optString("doctor_id") +"&doctor_uid="+ jsonObject.optString("doctor_uid");

        } catch (JSONException e) {
            e.printStackTrace();
        }
        // If the login info fails to parse, reportParams and version are still null here.
        mAdapter = new SystemListAdapter(this,mlist,reportParams,version);
        mSystemMsgBinding.lvSystemmsglist.setAdapter(mAdapter);
        // Listeners are attached only after the adapter is set, so a response triggered by them
        // has an adapter to notify.
        initRefreshLayout();
    }

    private void initRefreshLayout() {
        mSystemMsgBinding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {

                // Refresh resets to page 1 and re-enables load-more, after a 50 ms delay.
                refreshLayout.getLayout().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Closes the refresh indicator at once, before the page-1 request returns;
                        // the list is replaced later, when the response arrives.
                        refreshLayout.finishRefresh();
                        page = 1;
                        getdata();
                        refreshLayout.setNoMoreData(false);
                    }
                }, 50);
            }
        });

        mSystemMsgBinding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                refreshLayout.getLayout().postDelayed(new Runnable() {
                    @Override
                    public void run() {

                        // The request uses the already incremented page number.
                        page++;
                        getdata();

                    }
                }, 50);
            }
        });


    }

    public void getdata() {

        // Captured at send time so the handler judges this request by its own page, even if page
        // has changed by the time the answer arrives. The page goes out as a decimal string, so 2
        // becomes "2".
        final int requestPage = page;
        APIManagerUtils.getInstance().messageSystem("" + requestPage, new BaseHandler.MyHandler(activity) {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                if (msg.what == 0) {
                    try {
                        List<SystemMsgBean> list = (List) msg.obj;

                        // Page 1 replaces the list and later pages append to it. Responses are
                        // applied in the order they arrive.
                        if (requestPage == 1)
                            mlist.clear();

                        mlist.addAll(list);
                        mAdapter.notifyDataSetChanged();
                        // Load-more is finished on success and on failure.
                        mSystemMsgBinding.refreshLayout.finishLoadMore();

                    } catch (Exception e) {
                        e.printStackTrace();
                        mSystemMsgBinding.refreshLayout.finishLoadMore();
                    }

                } else {
                    SnackbarUtil.showShorCenter(((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0),
                            (String) msg.obj);
                    // Undoes a failed load-more so the next one asks for the same page: if page 3
                    // fails, page drops to 2 and the next load-more asks for 3 again. This is
                    // skipped if page has moved on, such as after a refresh that reset it to 1,
                    // and it is never applied to page 1.
                    if (requestPage > 1 && page == requestPage)
                        page--;
                    mSystemMsgBinding.refreshLayout.finishLoadMore();
                }
            }
        });
    }

        /**
         * The back arrow closes the screen after the base class has handled the click.
         */
        @Override
        public void clickLeftView(View v) {
            super.clickLeftView(v);
            activity.finish();
        }
    }
