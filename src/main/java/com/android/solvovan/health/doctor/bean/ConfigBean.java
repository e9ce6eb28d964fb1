/*
 * Carries one configuration entry: title, can_modify, status and nid are held as strings, each
 * null until set and never interpreted here.
 */
package com.android.solvovan.health.doctor.bean;

import com.android.solvovan.health.doctor.base.BaseBean;

public class ConfigBean extends BaseBean {
    private String title;
    /**
     * Text, not a boolean, so any permission check must compare strings and decide what null
     * means.
     */
    private String can_modify;
    private String status;
    private String nid;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getCan_modify() {
        return can_modify;
    }

    public void setCan_modify(String can_modify) {
        this.can_modify = can_modify;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getNid() {
        return nid;
    }

    public void setNid(String nid) {
        this.nid = nid;
    }
}
