/*
 * Describes one staff entry: username, real_name, detail, head_image, role and id are held as
 * nullable strings behind plain accessors. Nothing relates username to real_name or checks role
 * against a fixed set, so display fallbacks and role checks are left to callers.
 */
package com.android.solvovan.health.doctor.bean;

import com.android.solvovan.health.doctor.base.BaseBean;

public class DoctorListBean extends BaseBean {
    private String username;
    private String detail;
    private String real_name;
    private String head_image;
    /**
     * Plain text with no enum behind it, so comparisons are case-sensitive string matches with
     * equals.
     */
    private String role;
    private String id;

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getDetail() {
        return detail;
    }

    public void setDetail(String detail) {
        this.detail = detail;
    }

    public String getReal_name() {
        return real_name;
    }

    public void setReal_name(String real_name) {
        this.real_name = real_name;
    }

    public String getHead_image() {
        return head_image;
    }

    public void setHead_image(String head_image) {
        this.head_image = head_image;
    }

    public String getRole() {
        return role;
    }

    public void setRole(String role) {
        this.role = role;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}
