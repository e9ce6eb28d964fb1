package com.android.solvovan.health.doctor.event;

/**
 * Result of the chat message-list request (v1/chat/message-list), posted on EventBus by
 * HttpResultParse. what is 0 on success with obj the "data" text, otherwise the server code with
 * its message in obj.
 */
public class CustomerEvent {

    private int what;
    private Object obj;

    public CustomerEvent(int what, Object obj) {
        this.what = what;
        this.obj = obj;
    }

    public int getWhat() {
        return what;
    }

    public Object getObj() {
        return obj;
    }
}
