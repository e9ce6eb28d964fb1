/*
 * Shows a paged news list for a FragmentCommunity inside the HomeActivity tabs. Pull-to-refresh
 * clears the list, resets to page 1 and reloads, and load-more requests the current page. Each
 * non-empty successful reply is appended and advances the page. A generation counter captured at
 * request time stops replies to requests made before the latest refresh from being appended.
 */
package com.android.solvovan.health.doctor.event.expertSupport;

import android.os.Message;
import android.view.View;

import com.android.solvovan.health.doctor.R;
import com.android.solvovan.health.doctor.adapter.NewsHomeAdapter;
import com.android.solvovan.health.doctor.base.BaseFragment;
import com.android.solvovan.health.doctor.base.BaseHandler;
import com.android.solvovan.health.doctor.bean.IndexBean;
import com.android.solvovan.health.doctor.databinding.FragmentCommunityBinding;
import com.android.solvovan.health.doctor.dialog.TopDialog;
import com.android.solvovan.health.doctor.event.ActionBarEvent;
import com.android.solvovan.health.doctor.fragment.expertSupport.FragmentCommunity;
import com.android.solvovan.health.doctor.http.APIManagerUtils;
import com.android.solvovan.health.doctor.ui.expertSupport.HomeActivity;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.solvovan.health.yhlibrary.easysnackbar.SnackbarUtil;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class FragmentCommunityEvent extends ActionBarEvent {

    private FragmentCommunityBinding fragmentCommunityBinding;
    private TopDialog topDialog;
    private NewsHomeAdapter newsAdapter;
    private BaseFragment fragment;
    private int page = 1;
    /**
     * Shared by reference with newsAdapter, so each change here is followed by
     * notifyDataSetChanged().
     */
    private List<IndexBean.NewsBean> list = new ArrayList<>();
    /**
     * Advanced on each refresh so replies to requests made before it are ignored.
     */
    private int listGeneration = 0;

    public FragmentCommunityEvent(BaseFragment fragment) {
        super(fragment);
        // The fragment must be a FragmentCommunity; it is also kept in a field for its fragment
        // manager.
        fragmentCommunityBinding = ((FragmentCommunity) fragment).fragmentCommunityBinding;
        fragmentCommunityBinding.setLeftID(R.drawable.icon_left_arrow_black);
        fragmentCommunityBinding.setTitle(activity.getString(R.string.community));
        fragmentCommunityBinding.setRightID(R.drawable.icon_right_more);
        this.fragment = fragment;
        topDialog = new TopDialog(activity);
        newsAdapter = new NewsHomeAdapter(activity, list, "home");
        fragmentCommunityBinding.fragmentHomeCommunityLv.setAdapter(newsAdapter);
        initRefreshLayout();
    }

    /**
     * 刷新
     */
    private void initRefreshLayout() {
        fragmentCommunityBinding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // The reset waits 50 ms after the refresh callback, posted on the refresh layout's
                // view.
                refreshlayout.getLayout().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        page = 1;
                        // Raised before the fetch, so the new request captures the new value. For
                        // example, a request sent at generation 0 and answered after this refresh
                        // sees 1 and is discarded, while the new page-1 reply matches and moves
                        // page to 2.
                        listGeneration++;
                        // The spinner closes before the request is made, without waiting for data.
                        refreshlayout.finishRefresh();
                        list.clear();
                        newsAdapter.notifyDataSetChanged();
                        getNewsList();
                    }
                }, 50);
            }
        });
        fragmentCommunityBinding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Closed at once; each load-more issues a request for the current page right away.
                refreshLayout.finishLoadMore();
                getNewsList();
            }
        });
        // Fires the refresh listener so the first page loads when the event is created.
        fragmentCommunityBinding.refreshLayout.autoRefresh();
    }

    /**
     * 获取新闻列表
     */
    private void getNewsList() {
        final int requestGeneration = listGeneration;
        // "19" and the current page are passed as the request parameters.
        APIManagerUtils.getInstance().getNewsList("19", page, new BaseHandler.MyHandler(activity) {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                if (msg.what == 0) {
                    try {
                        JSONObject jsonObject = new JSONObject((String) msg.obj);
                        Gson gson = new Gson();
                        // The reply is a JSON object whose "items" field holds the news array; a
                        // parse error is only logged and nothing is appended.
                        List<IndexBean.NewsBean> news = gson.fromJson(jsonObject.optString("items"), new TypeToken<List<IndexBean.NewsBean>>() {
                        }.getType());
                        // The generation check applies only on success, so a stale error reply
                        // still shows its message.
                        if (requestGeneration == listGeneration && news != null && news.size() > 0) {
                            list.addAll(news);
                            page++;
                            newsAdapter.notifyDataSetChanged();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    SnackbarUtil.showShorCenter(fragmentCommunityBinding.getRoot(), (String) msg.obj);
                }
            }
        });
    }

    @Override
    public void clickLeftView(View view) {
        // Switches the host back to its first tab instead of finishing; the host must be a
        // HomeActivity.
        super.clickLeftView(view);
        ((HomeActivity) activity).mTabHost.setCurrentTab(0);
    }

    @Override
    public void clickRightView(View view) {
        super.clickRightView(view);
        topDialog.show(fragment.getFragmentManager(), "");
    }
}
