/*
 * Drives the message list screen: it sets the title and back arrow, then requests pages of
 * MessageBean from APIManagerUtils and appends each to one list backing NewsPageAdapter. The page
 * counter, the loading flag and the footer count together decide whether a scroll to the bottom
 * starts another request. A short page adds a footer, which marks the end and stops further
 * paging. An error shows its text in a snackbar.
 */
package com.android.solvovan.health.doctor.event;

import android.content.Context;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;

import com.android.solvovan.health.doctor.R;
import com.android.solvovan.health.doctor.adapter.NewsPageAdapter;
import com.android.solvovan.health.doctor.base.BaseHandler;
import com.android.solvovan.health.doctor.bean.MessageBean;
import com.android.solvovan.health.doctor.databinding.ActivityInformationBinding;
import com.android.solvovan.health.doctor.http.APIManagerUtils;
import com.android.solvovan.health.doctor.ui.InformationActivity;
import com.solvovan.health.yhlibrary.easysnackbar.SnackbarUtil;
import com.solvovan.health.yhlibrary.ui.LibActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 其他消息页
 */

public class InformationEvent extends ActionBarEvent implements AbsListView.OnScrollListener {

    private ActivityInformationBinding informationBinding;
    /**
     * Next page to request, starting at 1; it advances only after a successful response.
     */
    private int page = 1;
    /**
     * True while a request is outstanding, so repeated idle scroll events cannot start duplicate
     * requests.
     */
    private boolean loading;
    /**
     * Holds all loaded pages; the adapter is given this same list, so notifyDataSetChanged shows
     * rows appended later.
     */
    private List<MessageBean> messageBeanList = new ArrayList<>();
    private NewsPageAdapter newsPageAdapter;

    public InformationEvent(LibActivity activity) {
        super(activity);
        informationBinding = ((InformationActivity) activity).informationBinding;
        informationBinding.setTitle(activity.getString(R.string.message));
        informationBinding.setLeftID(R.drawable.icon_left_arrow_black);
        initListView();
    }

    @Override
    public void clickLeftView(View view) {
        super.clickLeftView(view);
        activity.finish();
    }

    /**
     * The constructor calls this for page 1, and later calls come from onScrollStateChanged.
     */
    private void initListView() {
        loading = true;
        APIManagerUtils.getInstance().getMessageList(page, new BaseHandler.MyHandler(activity) {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                // Cleared on both success and failure, so after an error another scroll to the
                // bottom retries the same page.
                loading = false;
                // A what value of 0 carries the list in obj; any other value carries an error
                // String.
                if (msg.what == 0) {
                    List<MessageBean> appointmentBeans = (List<MessageBean>) msg.obj;
                    // Any non-null list, even an empty one, advances the page and is appended.
                    if (appointmentBeans != null && appointmentBeans.size() >= 0) {
                        page++;
                        messageBeanList.addAll(appointmentBeans);
                        // The adapter is created on the first successful response and reused
                        // afterwards.
                        if (newsPageAdapter == null) {
                            informationBinding.informationListview.setAdapter(newsPageAdapter = new NewsPageAdapter(InformationEvent.this.activity, messageBeanList));
                        } else {
                            newsPageAdapter.notifyDataSetChanged();
                        }
                        // Example: page 1 returns 20 items, so no footer is added and paging
                        // continues; page 2 returns 7, so a footer is added and the scroll check
                        // stops loading.
                        if (appointmentBeans.size() < 20) {
                            // This check ensures only one footer is ever added.
                            if (informationBinding.informationListview.getFooterViewsCount() == 0) {
                                LayoutInflater mInflater = (LayoutInflater) InformationEvent.this.activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                                View footerView = mInflater.inflate(R.layout.item_news_page_footer,
                                        null, false);
                                informationBinding.informationListview.addFooterView(footerView);
                            }
                        }
                    }
                } else {
                    // The snackbar is anchored to the first child of the activity's content view.
                    SnackbarUtil.showShorCenter(((ViewGroup) InformationEvent.this.activity.
                            findViewById(android.R.id.content)).getChildAt(0), (String) msg.obj);
                }
            }
        });
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        // State 0 is the idle state; a load starts only when the last row is visible, no request
        // is running and no end footer exists.
        if (scrollState == 0 && view.getLastVisiblePosition() == (view.getCount() - 1)
                && !loading && informationBinding.informationListview.getFooterViewsCount() == 0) {
            initListView();
        }
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {

    }
}
