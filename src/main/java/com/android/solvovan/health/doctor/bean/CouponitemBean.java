/*
 * Wraps a list of coupon definitions: the outer bean holds data, and each DataBean stores limits,
 * counts and several time fields as Strings, with no parsing or checks. Because counts such as
 * number and use_number are text, any arithmetic on them needs parsing first; for example, "100"
 * and "37" become 100 - 37 = 63. The values are never checked against each other, so an end time
 * earlier than its start time is kept as given.
 */
package com.android.solvovan.health.doctor.bean;

import com.android.solvovan.health.doctor.base.BaseBean;

import java.util.List;

public class CouponitemBean extends BaseBean {
    /**
     * Null until setData runs. The setter keeps the caller's list reference, so the list is shared
     * rather than copied.
     */
    private List<CouponitemBean.DataBean> data;

    public List<CouponitemBean.DataBean> getData() {
        return data;
    }

    public void setData(List<CouponitemBean.DataBean> data) {
        this.data = data;
    }

    public static class DataBean extends BaseBean {
        private String status;
        private String id;
        private String user_type;
        private String value;
        private String limit_amount;
        private String number;
        private String limit_num;
        /**
         * Stored next to expire_time and valid_long, but nothing here selects between them or
         * keeps them consistent; setting one never clears another.
         */
        private String expire_method;
        private String start_using_time;
        private String expire_time;
        /**
         * Text like the other figures, so Integer.parseInt or Long.parseLong throws
         * NumberFormatException on null or blank input, and callers need a fallback.
         */
        private String valid_long;
        /**
         * receive_start_time and receive_end_time are two separate strings with no ordering check,
         * so a window whose end comes before its start is accepted.
         */
        private String receive_start_time;
        private String receive_end_time;
        private String name;
        private String receive_number;
        private String use_number;

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getUser_type() {
            return user_type;
        }

        public void setUser_type(String user_type) {
            this.user_type = user_type;
        }

        public String getValue() {
            return value;
        }

        public void setValue(String value) {
            this.value = value;
        }

        public String getLimit_amount() {
            return limit_amount;
        }

        public void setLimit_amount(String limit_amount) {
            this.limit_amount = limit_amount;
        }

        public String getNumber() {
            return number;
        }

        public void setNumber(String number) {
            this.number = number;
        }

        public String getLimit_num() {
            return limit_num;
        }

        public void setLimit_num(String limit_num) {
            this.limit_num = limit_num;
        }

        public String getExpire_method() {
            return expire_method;
        }

        public void setExpire_method(String expire_method) {
            this.expire_method = expire_method;
        }

        public String getStart_using_time() {
            return start_using_time;
        }

        public void setStart_using_time(String start_using_time) {
            this.start_using_time = start_using_time;
        }

        public String getExpire_time() {
            return expire_time;
        }

        public void setExpire_time(String expire_time) {
            this.expire_time = expire_time;
        }

        public String getValid_long() {
            return valid_long;
        }

        public void setValid_long(String valid_long) {
            this.valid_long = valid_long;
        }

        public String getReceive_start_time() {
            return receive_start_time;
        }

        public void setReceive_start_time(String receive_start_time) {
            this.receive_start_time = receive_start_time;
        }

        public String getReceive_end_time() {
            return receive_end_time;
        }

        public void setReceive_end_time(String receive_end_time) {
            this.receive_end_time = receive_end_time;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getReceive_number() {
            return receive_number;
        }

        public void setReceive_number(String receive_number) {
            this.receive_number = receive_number;
        }

        public String getUse_number() {
            return use_number;
        }

        public void setUse_number(String use_number) {
            this.use_number = use_number;
        }
    }
}
