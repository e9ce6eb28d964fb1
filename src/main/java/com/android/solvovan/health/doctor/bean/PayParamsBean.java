/*
 * Bundles the values a payment step is given: a numeric type, the payer's name and mobile, a
 * source marker, the hospital name, the order number, the amount as text, an extra params string
 * and a renewal flag. Nothing here checks or links these values; each setter only stores its
 * argument.
 */
package com.android.solvovan.health.doctor.bean;

import com.android.solvovan.health.doctor.base.BaseBean;

public class PayParamsBean extends BaseBean {
    /**
     * An int, so it reads 0 until set rather than null.
     */
    private int type;
    private String name;
    private String mobile;
    private String fromType;
    private String hospital_name;
    private String order_number;
    private String payment_price;
    private String params;
    /**
     * Public, and also read and written by getRenew and setRenew; both routes reach this one
     * field, and it reads 0 until one of them sets it.
     */
    public int isRenew;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getFromType() {
        return fromType;
    }

    public void setFromType(String fromType) {
        this.fromType = fromType;
    }

    public String getHospital_name() {
        return hospital_name;
    }

    public void setHospital_name(String hospital_name) {
        this.hospital_name = hospital_name;
    }

    public String getOrder_number() {
        return order_number;
    }

    public void setOrder_number(String order_number) {
        this.order_number = order_number;
    }

    public String getPayment_price() {
        return payment_price;
    }

    public void setPayment_price(String payment_price) {
        this.payment_price = payment_price;
    }

    public String getParams() {
        return params;
    }

    public void setParams(String params) {
        this.params = params;
    }

    public int getRenew() {
        return isRenew;
    }

    public void setRenew(int renew) {
        this.isRenew = renew;
    }
}
