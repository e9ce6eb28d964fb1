package com.android.solvovan.health.doctor.event;

import com.android.solvovan.health.doctor.bean.MsgIndexBean;

/**
 * Unread counts of the message centre (v1/message/index), posted on EventBus by HttpResultParse
 * after a successful request.
 */
public class MsgEvent {

    private MsgIndexBean msgIndexBean;
    private int what;
    private Object obj;

    public MsgEvent(MsgIndexBean msgIndexBean, int what, Object obj) {
        this.msgIndexBean = msgIndexBean;
        this.what = what;
        this.obj = obj;
    }

    public MsgIndexBean getMsgIndexBean() {
        return msgIndexBean;
    }

    public int getWhat() {
        return what;
    }

    public Object getObj() {
        return obj;
    }
}
