/*
 * Top of a three-level list: each series holds ThemeBean entries, and each of those holds
 * ProjectBean entries.
 */
package com.android.solvovan.health.doctor.bean;

import com.android.solvovan.health.doctor.base.BaseBean;

import java.util.List;

public class SeriesBean extends BaseBean {

    public String name;
    public int type;//0：大类 1：小类 2：项目
    public List<ThemeBean> themeBeanList;
}
