package com.android.solvovan.health.doctor.event;

import android.os.Message;
import android.view.View;
import android.view.ViewGroup;

import com.android.solvovan.health.doctor.R;
import com.android.solvovan.health.doctor.base.BaseHandler;
import com.android.solvovan.health.doctor.bean.MessageBean;
import com.android.solvovan.health.doctor.bean.MsgIndexBean;
import com.android.solvovan.health.doctor.databinding.ActivityMessageBinding;
import com.android.solvovan.health.doctor.http.APIManagerUtils;
import com.android.solvovan.health.doctor.ui.BindMsgActivity;
import com.android.solvovan.health.doctor.ui.ExpertMsgActivity;
import com.android.solvovan.health.doctor.ui.MessageActivity;
import com.android.solvovan.health.doctor.ui.SystemMsgActivity;
import com.android.solvovan.health.doctor.ui.WebviewActivity;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.solvovan.health.yhlibrary.easysnackbar.SnackbarUtil;
import com.solvovan.health.yhlibrary.ui.LibActivity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MessageEvent extends ActionBarEvent {
    private ActivityMessageBinding mMessageBinding;
    String patient_message_url = "";

    public MessageEvent(LibActivity activity) {
        super(activity);
        mMessageBinding = ((MessageActivity) activity).mMessageBinding;
        mMessageBinding.setLeftID(R.drawable.icon_left_arrow_black);
        mMessageBinding.setTitle(activity.getString(R.string.message));
        EventBus.getDefault().register(this);
        initRefreshLayout();
    }

    private void initRefreshLayout() {
        mMessageBinding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(final RefreshLayout refreshLayout) {
                refreshLayout.getLayout().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        refreshLayout.finishRefresh();
                        getdata();
                        refreshLayout.setNoMoreData(false);
                    }
                }, 50);
            }
        });
        mMessageBinding.refreshLayout.setEnableLoadMore(false);

    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageBean messageBean) {
        getdata();
    }

    public void onDestroy() {
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMsgEvent(MsgEvent event) {
        setData(event);
    }

    private void setData(MsgEvent event) {
        if (event.getWhat() == 0) {
            try {
                MsgIndexBean msgIndexBean = (MsgIndexBean) event.getObj();
                if (!event.getMsgIndexBean().system_unread_number.equals("0")) {
                    mMessageBinding.tvSysmsg.setText("您有" + msgIndexBean.system_unread_number + "条新通知");
                    mMessageBinding.tvSysmsg.setVisibility(View.VISIBLE);
                }
                if (!event.getMsgIndexBean().patient_unread_number.equals("0")) {
                    mMessageBinding.tvPatientmsg.setVisibility(View.VISIBLE);
                    mMessageBinding.tvPatientmsg.setText("您有" + msgIndexBean.patient_unread_number + "条新消息");
                }

                if (!event.getMsgIndexBean().bind_unread_number.equals("0")) {
                    mMessageBinding.tvBindmsg.setVisibility(View.VISIBLE);
                    mMessageBinding.tvBindmsg.setText("您有" + msgIndexBean.bind_unread_number + "条新消息");
                }

                if (!event.getMsgIndexBean().expert_unread_number.equals("0")) {
                    mMessageBinding.tvExpertmsg.setVisibility(View.VISIBLE);
                    mMessageBinding.tvExpertmsg.setText("您有" + msgIndexBean.expert_unread_number + "条新消息");
                }
            } catch (Exception e) {
                e.printStackTrace();
            }


        } else {
            SnackbarUtil.showShorCenter(((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0), (String) event.getObj());
        }

    }

    public void getdata() {
        // 消息首页
        APIManagerUtils.getInstance().messageIndex(new BaseHandler.MyHandler(activity) {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                if (msg.what == 0) {
                    try {
                        MsgIndexBean bean = (MsgIndexBean) msg.obj;
                        patient_message_url = bean.patient_message_url;
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    SnackbarUtil.showShorCenter(mMessageBinding.getRoot(), (String) msg.obj);
                }
            }
        });
    }

    @Override
    public void clickLeftView(View view) {
        super.clickLeftView(view);
        activity.finish();
    }

    public void bindMsg(View view) {
        goActivty(BindMsgActivity.class);
    }

    public void patientMsg(View view) {
        goActivty(WebviewActivity.class, patient_message_url);
    }

    public void systemMsg(View view) {
        goActivty(SystemMsgActivity.class);
    }

    public void expertMsg(View view) {
        goActivty(ExpertMsgActivity.class);
    }
}
