/*
 * Holds one order's detail: its status, patient identity, service name, order number, creation
 * time and price as text, plus a list of sub-orders. SubOrderBean, nested here, gives the shape of
 * each sub-order entry. Accessors only store and return references, with no copying or validation,
 * so a caller that changes the list from getSub_order changes this bean's list too.
 */
package com.android.solvovan.health.doctor.bean;

import com.android.solvovan.health.doctor.base.BaseBean;

import java.util.List;

public class OrderDetailBean extends BaseBean {
    private String status;
    /**
     * The four patient fields are all strings, including sex and age, so no numeric range holds
     * here; a reader that needs a number must convert and handle bad text itself.
     */
    private String patient_mobile;
    private String patient_name;
    private String patient_sex;
    private String patient_age;
    private String service_name;
    private String order_number;
    private String created_at;
    /**
     * The price stays text, so no rounding or arithmetic happens in this bean; the value comes
     * back exactly as it was set.
     */
    private String order_price;
    /**
     * Null until setSub_order runs, so a reader must check for null as well as for an empty list
     * before iterating.
     */
    private List<OrderDetailBean.SubOrderBean> sub_order;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getPatient_mobile() {
        return patient_mobile;
    }

    public void setPatient_mobile(String patient_mobile) {
        this.patient_mobile = patient_mobile;
    }

    public String getPatient_name() {
        return patient_name;
    }

    public void setPatient_name(String patient_name) {
        this.patient_name = patient_name;
    }

    public String getPatient_sex() {
        return patient_sex;
    }

    public void setPatient_sex(String patient_sex) {
        this.patient_sex = patient_sex;
    }

    public String getPatient_age() {
        return patient_age;
    }

    public void setPatient_age(String patient_age) {
        this.patient_age = patient_age;
    }

    public String getService_name() {
        return service_name;
    }

    public void setService_name(String service_name) {
        this.service_name = service_name;
    }

    public String getOrder_number() {
        return order_number;
    }

    public void setOrder_number(String order_number) {
        this.order_number = order_number;
    }

    public String getCreated_at() {
        return created_at;
    }

    public void setCreated_at(String created_at) {
        this.created_at = created_at;
    }

    public String getOrder_price() {
        return order_price;
    }

    public void setOrder_price(String order_price) {
        this.order_price = order_price;
    }

    public List<OrderDetailBean.SubOrderBean> getSub_order() {
        return sub_order;
    }

    public void setSub_order(List<OrderDetailBean.SubOrderBean> sub_order) {
        this.sub_order = sub_order;
    }

    /**
     * One sub-order entry, holding a type, its own order id and a write-off code, all as strings
     * with no link back to the parent order beyond sitting in its list.
     */
    public static class SubOrderBean extends BaseBean {
        private String type;
        private String order_id;
        private String write_off_code;

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getOrder_id() {
            return order_id;
        }

        public void setOrder_id(String order_id) {
            this.order_id = order_id;
        }

        public String getWrite_off_code() {
            return write_off_code;
        }

        public void setWrite_off_code(String write_off_code) {
            this.write_off_code = write_off_code;
        }
    }
}
