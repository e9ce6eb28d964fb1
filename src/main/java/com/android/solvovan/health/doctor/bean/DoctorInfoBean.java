/*
 * Holds a doctor's profile summary, with nickname, avatar, vip details and several URL strings,
 * each private and reached through a plain getter and setter pair with no validation.
 */
package com.android.solvovan.health.doctor.bean;

import com.android.solvovan.health.doctor.base.BaseBean;

public class DoctorInfoBean extends BaseBean {

    private String nickname;
    private String avatar;
    /**
     * Also a URL string, kept apart from the group further down.
     */
    private String doctor_info_url;
    /**
     * An int, unlike the other fields; it reads as 0 before a value is set, which cannot be told
     * apart from a stored 0.
     */
    private int vip_status;
    private String vip_number;
    /**
     * Kept as a String, not a date type, so any comparison or formatting needs parsing by the
     * caller.
     */
    private String vip_expire_time;
    /**
     * The URL fields from here down are stored as given; nothing checks their format.
     */
    private String vip_url;
    private String explain_url;
    private String online_course_url;
    private String train_course_url;
    private String online_consultation_url;

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getDoctor_info_url() {
        return doctor_info_url;
    }

    public void setDoctor_info_url(String doctor_info_url) {
        this.doctor_info_url = doctor_info_url;
    }

    /**
     * Returns the raw int with no mapping to named states.
     */
    public int getVip_status() {
        return vip_status;
    }

    public void setVip_status(int vip_status) {
        this.vip_status = vip_status;
    }

    public String getVip_number() {
        return vip_number;
    }

    public void setVip_number(String vip_number) {
        this.vip_number = vip_number;
    }

    public String getVip_expire_time() {
        return vip_expire_time;
    }

    /**
     * Stores the text as passed; null is accepted.
     */
    public void setVip_expire_time(String vip_expire_time) {
        this.vip_expire_time = vip_expire_time;
    }

    public String getVip_url() {
        return vip_url;
    }

    public void setVip_url(String vip_url) {
        this.vip_url = vip_url;
    }

    public String getExplain_url() {
        return explain_url;
    }

    public void setExplain_url(String explain_url) {
        this.explain_url = explain_url;
    }

    public String getOnline_course_url() {
        return online_course_url;
    }

    public void setOnline_course_url(String online_course_url) {
        this.online_course_url = online_course_url;
    }

    public String getTrain_course_url() {
        return train_course_url;
    }

    public void setTrain_course_url(String train_course_url) {
        this.train_course_url = train_course_url;
    }

    public String getOnline_consultation_url() {
        return online_consultation_url;
    }

    public void setOnline_consultation_url(String online_consultation_url) {
        this.online_consultation_url = online_consultation_url;
    }
}
