/*
 * Runs a chat screen for one patient session: it loads history, pages back to older messages on
 * pull-down, adds newer ones on load-more or on a push notification, and sends messages. Two
 * cursors are shared. upId is the oldest loaded message id and is sent to historyMessage; downId
 * is the newest and is sent to messageList. getMessageList's handler only calls its base, while
 * setData appends the CustomerEvent batches that EventBus delivers to onCustomerEvent. The
 * constructor registers with EventBus, so onDestroy must be called to unregister. The action-bar
 * menu opens patient details or a call confirmation.
 */
package com.android.solvovan.health.doctor.event;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Message;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.AbsListView;

import com.android.solvovan.health.doctor.R;
import com.android.solvovan.health.doctor.adapter.MessageAdapter;
import com.android.solvovan.health.doctor.base.BaseHandler;
import com.android.solvovan.health.doctor.bean.MessageBean;
import com.android.solvovan.health.doctor.bean.SessionConversationBean;
import com.android.solvovan.health.doctor.databinding.ActivityCustomerServiceBinding;
import com.android.solvovan.health.doctor.dialog.PromptBoxDialog;
import com.android.solvovan.health.doctor.http.APIManagerUtils;
import com.android.solvovan.health.doctor.ui.CustomerServiceActivity;
import com.android.solvovan.health.doctor.ui.PatientActivity;
import com.android.solvovan.health.doctor.widget.HintPopupWindow;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.solvovan.health.yhlibrary.easysnackbar.SnackbarUtil;
import com.solvovan.health.yhlibrary.ui.LibActivity;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 客服
 */
public class CustomerServiceEvent extends ActionBarEvent implements PromptBoxDialog.PromptBoxDialogListener {
    private ActivityCustomerServiceBinding customerServiceBinding;
    private HintPopupWindow hintPopupWindow;
    private ArrayList<String> strList = new ArrayList<String>();
    private PromptBoxDialog promptBoxDialog;
    private MessageAdapter messageAdapter;
    //第一页（历史消息） 获取msgId最小值
    public String upId = "0";
    //第一页（历史消息） 获取msgId最大值
    public String downId;
    private List<MessageBean> messageBeanList = new ArrayList<>();
    private SessionConversationBean sessionBean;
    /**
     * True until the first history page has been scrolled into place; it chooses between jumping
     * to the bottom and holding the position after older messages are prepended.
     */
    private boolean isFrist = true;
    /**
     * Remembers the argument of the last getMessageList call; setData scrolls to the bottom only
     * when it is true, that is after a send or a push, not after load-more.
     */
    private boolean flag;

    public CustomerServiceEvent(LibActivity activity) {
        super(activity);
        // Registering here means the sticky subscriber receives the latest MessageBean already
        // posted, which triggers a newer-messages fetch right away for a matching session.
        EventBus.getDefault().register(this);
        customerServiceBinding = ((CustomerServiceActivity) activity).customerServiceBinding;

        // The intent must carry a SessionConversationBean with a patient; a missing extra makes
        // the next line throw a NullPointerException.
        sessionBean = (SessionConversationBean) this.activity.getIntent().getSerializableExtra("EXTRA_SERIALIZABLE");
        customerServiceBinding.setTitle(sessionBean.patient.patient_name);
        promptBoxDialog = new PromptBoxDialog(this.activity, "是否拨打病人电话？");
        promptBoxDialog.setListener(this);
        messageAdapter = new MessageAdapter(activity, messageBeanList, sessionBean);
        customerServiceBinding.customerServiceListview.setAdapter(messageAdapter);
        // NORMAL transcript mode scrolls to the end on data changes only when the last item is
        // already visible.
        customerServiceBinding.customerServiceListview.setTranscriptMode(AbsListView.TRANSCRIPT_MODE_NORMAL);
        customerServiceBinding.customerServiceListview.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                hideSoft(view);
                // Returning false lets the list go on handling the touch for scrolling after the
                // keyboard is hidden.
                return false;
            }
        });
        initRefreshLayout();
        initpopView();
        // The first call sends upId "0" to ask for the latest history page.
        getHistoryMessage();//获取历史消息
    }

    /**
     * 隐藏输入法
     */
    private void hideSoft(View view) {
        //隐藏输入法
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    public void onDestroy() {
        EventBus.getDefault().unregister(this);
    }

    /**
     * 通知消息
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void customerServiceMsg(MessageBean messageBean) {
        // Notifications for other sessions are ignored; a match fetches messages newer than downId
        // and scrolls to the bottom.
        if (sessionBean.session_id == messageBean.session_id) {
            //通知当前页面
            getMessageList(true);
        }
    }


    /**
     * 初始化刷新
     */
    private void initRefreshLayout() {
        customerServiceBinding.refreshLayout.setEnableAutoLoadMore(true);//开启自动加载功能（非必须）
        customerServiceBinding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(final RefreshLayout refreshlayout) {
                // finishRefresh is called before the request returns, and the history handler
                // calls it again. setNoMoreData(false) resets the footer so load-more works again.
                refreshlayout.getLayout().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        refreshlayout.finishRefresh();
                        getHistoryMessage();//下拉获取历史消息
                        refreshlayout.setNoMoreData(false);
                    }
                }, 50);
            }
        });

        customerServiceBinding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                refreshlayout.getLayout().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Passes false so new items are appended without jumping to the bottom;
                        // the load-more spinner stops in setData.
                        getMessageList(false);//上滑刷新
                    }
                }, 50);
            }
        });
    }


    /**
     * 初始化pop
     */
    private void initpopView() {
        // Menu labels in strList and listeners in arrayList are matched by index, so each label
        // must be added together with its listener.
        ArrayList<View.OnClickListener> arrayList = new ArrayList<>();
        View.OnClickListener onClickListener1 = null;
        View.OnClickListener onClickListener2 = null;

        //病人信息
        strList.add("病人详情");
        onClickListener1 = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                hintPopupWindow.dismissPopupWindow();
                goActivty(PatientActivity.class, sessionBean.patient.patient_id);
               // The chat screen closes once the patient page has been opened.
               CustomerServiceEvent.this.activity.finish();
            }
        };
        arrayList.add(onClickListener1);
        //根据电话是否为空显示打电话按钮
        if (!TextUtils.isEmpty(sessionBean.patient.mobile)) {
            strList.add("拨打电话");
             onClickListener2 = new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    hintPopupWindow.dismissPopupWindow();
                    // The call itself is placed only in sure(), after the user confirms.
                    promptBoxDialog.show();
                }
            };
            arrayList.add(onClickListener2);
        }
        hintPopupWindow = new HintPopupWindow(this.activity, strList, arrayList, customerServiceBinding.rlRoot);
    }


    @Override
    public void clickLeftView(View v) {
        super.clickLeftView(v);
        activity.finish();
    }

    @Override
    public void clickRightView(View v) {
        super.clickRightView(v);
        hintPopupWindow.showPopupWindow(v);
    }


    /**
     * 发送消息
     */
    public void sendMessage(View view) {
        // Trimming makes whitespace-only input count as blank.
        String content = customerServiceBinding.customerServiceEdittext.getText().toString().trim();
        if (!TextUtils.isEmpty(content)) {
            APIManagerUtils.getInstance().sendMessage(String.valueOf(sessionBean.session_id), content, new BaseHandler.MyHandler(this.activity) {
                @Override
                public void handleMessage(Message msg) {
                    super.handleMessage(msg);
                    if (msg.what == 0) {
                        //发送  刷新消息
                        getMessageList(true);
                    } else {
                        //错误
                        SnackbarUtil.showShorCenter(((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0), (String) msg.obj);
                    }
                }
            });
        } else {
            SnackbarUtil.showShorCenter(((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0), activity.getString(R.string.cannot_send_blank_messages));
        }
        // The input is cleared in both branches, before the server replies and even when nothing
        // was sent.
        customerServiceBinding.customerServiceEdittext.setText("");
    }


    @Override
    public void sure() {
        activity.startActivity(new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + sessionBean.patient.mobile)));
    }

    @Override
    public void cancel() {

    }

    /**
     * 获取历史消息
     */
    private void getHistoryMessage() {
        // upId is "0" on the first call and afterwards the oldest loaded id, so each pull-down
        // asks for the page before it.
        APIManagerUtils.getInstance().historyMessage(String.valueOf(sessionBean.session_id), upId, new BaseHandler.MyHandler(this.activity) {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                if (msg.what == 0) {
                    try {
                        // Here msg.obj is a JSON string that is parsed with Gson; a parse failure
                        // is caught below and nothing changes.
                        List<MessageBean> list = new Gson().fromJson((String) msg.obj, new TypeToken<List<MessageBean>>() {
                        }.getType());
                        if (list != null && list.size() > 0) {
                            // Older messages go to the front, and upId moves to the first one. For
                            // example, a page with ids 41 to 60 sets upId to "41". downId is taken
                            // only from the first page, as its last id.
                            messageBeanList.addAll(0, list);
                            messageAdapter.notifyDataSetChanged();
                            upId = String.valueOf(list.get(0).message_id);
                            if (TextUtils.isEmpty(downId)) {
                                downId = String.valueOf(list.get(list.size() - 1).message_id);
                            }
                        }
                        // The empty-state toggle only runs while upId is still "0", meaning no
                        // history page has returned messages yet; once it has, the views are left
                        // as they are.
                        if ("0".equals(upId)) {
                            if (messageBeanList.size() > 0) {
                                customerServiceBinding.customerServiceNoneRl.setVisibility(View.GONE);
                                customerServiceBinding.customerServiceListview.setVisibility(View.VISIBLE);
                            } else {
                                customerServiceBinding.customerServiceNoneRl.setVisibility(View.VISIBLE);
                                customerServiceBinding.customerServiceListview.setVisibility(View.GONE);
                            }
                        }

                        customerServiceBinding.refreshLayout.finishRefresh();

                        //首次加载滚动到底部, 之后定位到新加载的历史消息处
                        customerServiceBinding.customerServiceListview.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                // First load: selecting index size, one past the last item,
                                // scrolls to the bottom. Later pages select list.size()-1, the
                                // last prepended item; for 20 older messages that is index 19,
                                // which keeps the view where the old top was.
                                int tmp = 0;
                                if (isFrist) {
                                    tmp = messageBeanList.size();
                                } else {
                                    tmp = list != null ? list.size() - 1 : 0;
                                }

                                customerServiceBinding.customerServiceListview.setSelection(tmp);
                                if (isFrist) {
                                    isFrist = false;
                                }
                            }
                        }, 100);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    //错误
                    SnackbarUtil.showShorCenter(((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0), (String) msg.obj);
                }
            }
        });
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCustomerEvent(CustomerEvent customerEvent) {
        setData(customerEvent);
    }


    private void setData(CustomerEvent customerEvent) {
        if (customerEvent.getWhat() == 0) {
            try {
                // Newer messages from messageList arrive as a JSON string and are appended at the
                // end.
                List<MessageBean> list = new Gson().fromJson((String) customerEvent.getObj(), new TypeToken<List<MessageBean>>() {
                }.getType());
                if (list != null && list.size() > 0) {
                    // If nothing was loaded yet, the batch's first id becomes upId so a later
                    // pull-down pages before it. downId always becomes the batch's last id; for
                    // example, ids 61 to 63 set downId to "63".
                    if (messageBeanList.size() == 0) {
                        upId = String.valueOf(list.get(0).message_id);
                    }
                    downId = String.valueOf(list.get(list.size() - 1).message_id);
                    messageBeanList.addAll(list);
                    messageAdapter.notifyDataSetChanged();
                }

                if (messageBeanList.size() > 0) {
                    customerServiceBinding.customerServiceNoneRl.setVisibility(View.GONE);
                    customerServiceBinding.customerServiceListview.setVisibility(View.VISIBLE);
                } else {
                    customerServiceBinding.customerServiceNoneRl.setVisibility(View.VISIBLE);
                    customerServiceBinding.customerServiceListview.setVisibility(View.GONE);
                }


                // Load-more is finished on every path, including parse failure and server error,
                // so the footer spinner always stops.
                customerServiceBinding.refreshLayout.finishLoadMore();
                if (flag) {
                    customerServiceBinding.customerServiceListview.setSelection(messageBeanList.size());
                }
            } catch (Exception e) {
                e.printStackTrace();
                customerServiceBinding.refreshLayout.finishLoadMore();
            }
        } else {
            //错误
            customerServiceBinding.refreshLayout.finishLoadMore();
            SnackbarUtil.showShorCenter(((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0), (String) customerEvent.getObj());
        }
    }


    /**
     * 获取刷新消息, 结果通过CustomerEvent返回
     */
    private void getMessageList(boolean flag) {
        // Stored before the request because the result reaches setData through EventBus, not
        // through this call's handler.
        this.flag = flag;
        // downId is null until a history page or a batch has set it.
        APIManagerUtils.getInstance().messageList(String.valueOf(sessionBean.session_id), downId, new BaseHandler.MyHandler(this.activity) {

            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
            }
        });
    }
}
