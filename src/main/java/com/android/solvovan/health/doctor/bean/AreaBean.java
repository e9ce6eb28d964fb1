/*
 * Holds one area entry as plain public fields; id and level are Strings, and isSelect defaults to
 * false until set.
 */
package com.android.solvovan.health.doctor.bean;

import com.android.solvovan.health.doctor.base.BaseBean;

/**
 * @Title: AreaBean
 * @Package com.android.solvovan.health.doctor.bean
 * 此类描述的是： 省市县级bean
 */
public class AreaBean extends BaseBean {

    public String id;
    public String pid;
    public String name;
    public String level;
    public boolean isSelect;
}
