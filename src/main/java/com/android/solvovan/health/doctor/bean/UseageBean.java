/*
 * Holds a usage value and its item name, both strings.
 */
package com.android.solvovan.health.doctor.bean;

import com.android.solvovan.health.doctor.base.BaseBean;

public class UseageBean extends BaseBean {

    public String Usage;//用法
    public String ItemName;//用法名称
}
