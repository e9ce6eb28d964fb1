/*
 * Holds one report row as three strings: a date, a name and a detail_id. VerifyRecordBean declares
 * the same three fields with the same accessors.
 */
package com.android.solvovan.health.doctor.bean;

import com.android.solvovan.health.doctor.base.BaseBean;

public class ReportBean extends BaseBean {
    private String date;
    private String name;
    private String detail_id;

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDetail_id() {
        return detail_id;
    }

    public void setDetail_id(String detail_id) {
        this.detail_id = detail_id;
    }
}
