/*
 * Holds a single mark string, which is null until setMark runs; the class has no other state or
 * logic.
 */
package com.android.solvovan.health.doctor.bean;

import com.android.solvovan.health.doctor.base.BaseBean;

public class HomeModuleBean extends BaseBean {
    private String mark;

    public String getMark() {
        return mark;
    }

    public void setMark(String mark) {
        this.mark = mark;
    }
}
