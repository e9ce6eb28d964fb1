/*
 * Wraps a single list of OrdersBean entries, its only field.
 */
package com.android.solvovan.health.doctor.bean;

import com.android.solvovan.health.doctor.base.BaseBean;

import java.util.List;

public class OrderByBean extends BaseBean{

    public List<OrdersBean> mOrdersBeanList;
}
