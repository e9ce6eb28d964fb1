/*
 * Holds an id, price, pay type, URL, order number and visit id as strings, plus an accepts flag.
 */
package com.android.solvovan.health.doctor.bean;

import com.android.solvovan.health.doctor.base.BaseBean;

public class ZingBean extends BaseBean {
    public String id;
    public String price;
    public String payType;
    public String url;
    public String orderno;
    public String visitid;

    public boolean isAccepts;
}
