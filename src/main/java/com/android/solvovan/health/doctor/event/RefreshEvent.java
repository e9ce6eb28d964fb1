package com.android.solvovan.health.doctor.event;

/**
 * Result of the patient session-list request, posted on EventBus by HttpResultParse. what is 0 on
 * success with obj the session list JSON text, otherwise the server code with its message in obj.
 */
public class RefreshEvent {

    private int what;
    private Object obj;

    public RefreshEvent(int what, Object obj) {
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
