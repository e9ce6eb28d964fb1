/*
 * Holds one row of an order list: order serial, status, item name, add time and total price, all
 * strings set and read through plain accessors with no conversion.
 */
package com.android.solvovan.health.doctor.bean;

import com.android.solvovan.health.doctor.base.BaseBean;

public class OrderListBean extends BaseBean {
    private String order_sn;
    private String status;
    private String item_name;
    private String addtime;
    /**
     * total_price is text, so any sum across rows must parse each value; this bean never does.
     */
    private String total_price;

    public String getOrder_sn() {
        return order_sn;
    }

    public void setOrder_sn(String order_sn) {
        this.order_sn = order_sn;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getItem_name() {
        return item_name;
    }

    public void setItem_name(String item_name) {
        this.item_name = item_name;
    }

    public String getAddtime() {
        return addtime;
    }

    public void setAddtime(String addtime) {
        this.addtime = addtime;
    }

    public String getTotal_price() {
        return total_price;
    }

    public void setTotal_price(String total_price) {
        this.total_price = total_price;
    }
}
