/*
 * Holds a theme name and the ProjectBean entries grouped under it.
 */
package com.android.solvovan.health.doctor.bean;

import com.android.solvovan.health.doctor.base.BaseBean;

import java.util.List;

public class ThemeBean extends BaseBean{

    public String name;
    public List<ProjectBean> projectBeanList;
}
