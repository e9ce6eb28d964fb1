/*
 * Holds a page of service orders as a list of DataBean rows. Each row keeps an order number, a
 * creation time, the service and patient names, the patient's sex and age, a status and an order
 * id, all as strings. The outer bean adds nothing but the list, so a reader goes through getData,
 * checks it for null, then reads each row's fields.
 */
package com.android.solvovan.health.doctor.bean;

import com.android.solvovan.health.doctor.base.BaseBean;

import java.util.List;

public class ServiceOrderBean extends BaseBean {
    /**
     * Null until setData runs; an empty list and a null list are different cases that a reader
     * must each handle.
     */
    private List<ServiceOrderBean.DataBean> data;

    public List<ServiceOrderBean.DataBean> getData() {
        return data;
    }

    public void setData(List<ServiceOrderBean.DataBean> data) {
        this.data = data;
    }

    /**
     * One order row in the list, with no reference back to the outer bean.
     */
    public static class DataBean extends BaseBean {
        private String order_number;
        private String created_at;
        private String service_name;
        private String patient_name;
        private String patient_sex;
        private String patient_age;
        private String status;
        /**
         * order_id and order_number are separate string fields; this class neither relates nor
         * checks them.
         */
        private String order_id;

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

        public String getService_name() {
            return service_name;
        }

        public void setService_name(String service_name) {
            this.service_name = service_name;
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

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public String getOrder_id() {
            return order_id;
        }

        public void setOrder_id(String order_id) {
            this.order_id = order_id;
        }
    }
}
