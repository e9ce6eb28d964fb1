package com.android.solvovan.health.doctor.event;

/**
 * A push message for the workbench, posted on EventBus by the application's push handler. type is
 * the "type" of the message's custom JSON ("2" reservation, "3" user order) and content its
 * "content" text.
 */
public class PushEvent {

    private String type;
    private String content;

    public PushEvent(String type, String content) {
        this.type = type;
        this.content = content;
    }

    public String getType() {
        return type;
    }

    public String getContent() {
        return content;
    }
}
