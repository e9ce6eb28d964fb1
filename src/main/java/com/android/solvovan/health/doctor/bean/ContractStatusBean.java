/*
 * Holds contract status values as private String fields reached through getters and setters, with
 * no checks on what is stored.
 */
package com.android.solvovan.health.doctor.bean;

import com.android.solvovan.health.doctor.base.BaseBean;

public class ContractStatusBean extends BaseBean{

    /**
     * status : 0
     * can_create_order : 1
     */

    private String status;
    private String salesman_mobile;
    /**
     * Kept as a String like status, so a value such as "1" must be compared as text, not as a
     * number.
     */
    private String can_create_order;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getSalesman_mobile() {
        return salesman_mobile;
    }

    public void setSalesman_mobile(String salesman_mobile) {
        this.salesman_mobile = salesman_mobile;
    }

    public String getCan_create_order() {
        return can_create_order;
    }

    public void setCan_create_order(String can_create_order) {
        this.can_create_order = can_create_order;
    }
}
