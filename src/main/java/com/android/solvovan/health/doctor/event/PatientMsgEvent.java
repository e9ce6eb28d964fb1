/*
 * Runs the patient message screen: it sets up the title bar and a pull-to-refresh list of
 * conversations, and listens on EventBus for two event types. A MessageBean triggers a
 * session-list request through getdata, including a sticky one posted before this object
 * registered. A RefreshEvent carries the result, which setData turns into the list or an error
 * snackbar. Load-more is disabled, so the list is always rebuilt whole, and onDestroy must be
 * called to unregister from EventBus.
 */
package com.android.solvovan.health.doctor.event;

import android.os.Message;
import android.view.View;
import android.view.ViewGroup;

import com.android.solvovan.health.doctor.R;
import com.android.solvovan.health.doctor.adapter.SessionListAdapter;
import com.android.solvovan.health.doctor.base.BaseHandler;
import com.android.solvovan.health.doctor.bean.MessageBean;
import com.android.solvovan.health.doctor.bean.SessionConversationBean;
import com.android.solvovan.health.doctor.databinding.ActivityPatientMsgBinding;
import com.android.solvovan.health.doctor.http.APIManagerUtils;
import com.android.solvovan.health.doctor.ui.PatientMsgActivity;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.solvovan.health.yhlibrary.easysnackbar.SnackbarUtil;
import com.solvovan.health.yhlibrary.ui.LibActivity;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 消息
 */
public class PatientMsgEvent
        extends ActionBarEvent {

    public ActivityPatientMsgBinding mPatientMsgBinding;
    private SessionListAdapter adapter;
    /**
     * Last parsed conversation list; it is replaced on each successful RefreshEvent and stays null
     * until the first one.
     */
    List<SessionConversationBean> sessionBeanList;

    public PatientMsgEvent(LibActivity activity) {
        super(activity);
        mPatientMsgBinding = ((PatientMsgActivity) activity).mPatientMsgBinding;
        mPatientMsgBinding.setLeftID(R.drawable.icon_left_arrow_black);
        mPatientMsgBinding.setTitle(activity.getString(R.string.patient_msg));
        // Registering here delivers any pending sticky MessageBean to onMsgEvent right away, on
        // the main thread.
        EventBus.getDefault().register(this);
        initRefreshLayout();

    }

    @Override
    public void clickLeftView(View v) {
        super.clickLeftView(v);
        activity.finish();
    }

    private void initRefreshLayout() {
        mPatientMsgBinding.refreshLayout
                .setOnRefreshListener(new OnRefreshListener() {
                    @Override
                    public void onRefresh(final RefreshLayout refreshLayout) {
                        refreshLayout.getLayout()
                                .postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        // After a 50 ms delay the refresh animation ends and
                                        // sessions are requested again; the list itself only
                                        // changes when onRefreshEvent receives data.
                                        refreshLayout.finishRefresh();
                                        getdata(false);
                                        refreshLayout.setNoMoreData(false);
                                    }
                                }, 50);
                    }
                });
        // Only pull-to-refresh is offered, since the conversation list is not paged.
        mPatientMsgBinding.refreshLayout.setEnableLoadMore(false);
    }


    /**
     * Because the subscription is sticky, the most recent MessageBean posted before registration
     * is also delivered, not just later ones.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onMsgEvent(MessageBean event) {
        getdata(true);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefreshEvent(RefreshEvent refreshEvent) {
        setData(refreshEvent);
    }


    /**
     * 获取数据之后的处理
     *
     * @param refreshEvent
     */

    private void setData(RefreshEvent refreshEvent) {
        // what 0 means success, with obj as a JSON array string; any other value treats obj as an
        // error message.
        if (refreshEvent.getWhat() == 0) {
            try {
                // A new adapter is created and attached each time instead of updating the old one,
                // so the list shows exactly the parsed array; a parse failure leaves the previous
                // list on screen.
                sessionBeanList = new Gson().fromJson((String) refreshEvent.getObj(), new TypeToken<List<SessionConversationBean>>() {
                }.getType());
                adapter = new SessionListAdapter(this, sessionBeanList);
                mPatientMsgBinding.lvSessionlist.setAdapter(adapter);

            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            SnackbarUtil.showShorCenter(
                    ((ViewGroup) activity.findViewById(android.R.id.content))
                            .getChildAt(0),
                    (String) refreshEvent.getObj());
        }
    }

    public void onDestroy() {
        EventBus.getDefault().unregister(this);
    }

    public void getdata(boolean isShowDialog) {

        APIManagerUtils.getInstance().sessionList(
                new BaseHandler.MyHandler(activity) {
                    @Override
                    public void handleMessage(Message msg) {
                        super.handleMessage(msg);

                    }
                });
    }

}
