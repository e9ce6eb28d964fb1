/*
 * Holds a name and a cost, both as strings.
 */
package com.android.solvovan.health.doctor.bean;

import com.android.solvovan.health.doctor.base.BaseBean;

public class ProjectInfo extends BaseBean{
    public String nameInfo;
    public String costInfo;
}
