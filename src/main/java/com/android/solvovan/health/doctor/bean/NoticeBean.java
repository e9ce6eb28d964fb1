/*
 * Holds one notice as five text fields, each read and written through a plain getter and setter
 * with no checks, so every field stays null until its setter runs.
 */
package com.android.solvovan.health.doctor.bean;

import com.android.solvovan.health.doctor.base.BaseBean;

public class NoticeBean extends BaseBean {
    private String content;
    /**
     * start_time and end_time are kept as raw strings, so any parsing, ordering or range check
     * between them is left to whoever reads this bean.
     */
    private String start_time;
    private String end_time;
    private String notice_id;
    private String status;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getStart_time() {
        return start_time;
    }

    public void setStart_time(String start_time) {
        this.start_time = start_time;
    }

    public String getEnd_time() {
        return end_time;
    }

    public void setEnd_time(String end_time) {
        this.end_time = end_time;
    }

    public String getNotice_id() {
        return notice_id;
    }

    public void setNotice_id(String notice_id) {
        this.notice_id = notice_id;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
