/*
 * Holds an int id, a name and a selection flag that defaults to false.
 */
package com.android.solvovan.health.doctor.bean;

import com.android.solvovan.health.doctor.base.BaseBean;

public class TagBean extends BaseBean {

    public int id;
    public String name;
    public boolean isSelect;
}
