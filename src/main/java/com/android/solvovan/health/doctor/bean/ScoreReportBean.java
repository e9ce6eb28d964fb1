/*
 * Holds a report summary: title, clinic, doctor, time, code, cost and discount, each a string.
 */
package com.android.solvovan.health.doctor.bean;

import com.android.solvovan.health.doctor.base.BaseBean;

public class ScoreReportBean extends BaseBean {
    public String title;
    public String clinics;
    public String doctor;
    public String time;
    public String code;
    public String cost;
    public String discount;
}
