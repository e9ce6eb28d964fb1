/*
 * Pairs an id with a display name, both kept as strings.
 */
package com.android.solvovan.health.doctor.bean;

import com.android.solvovan.health.doctor.base.BaseBean;

public class OrdersBean extends BaseBean{
    public String orderbyid;
    public String orderbyname;
}
