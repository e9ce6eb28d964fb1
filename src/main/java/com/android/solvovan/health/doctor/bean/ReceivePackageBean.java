/*
 * Holds a gift package as a list of GiftBean entries. Each entry keeps a price, a price limit, a
 * name and a start and end use time, all as strings. The list and each entry start null, and
 * accessors pass references through without copying, so a reader must guard for a null list before
 * iterating.
 */
package com.android.solvovan.health.doctor.bean;

import com.android.solvovan.health.doctor.base.BaseBean;

import java.util.List;

public class ReceivePackageBean extends BaseBean {
    private List<ReceivePackageBean.GiftBean> gift_list;

    public List<ReceivePackageBean.GiftBean> getGift_list() {
        return gift_list;
    }

    public void setGift_list(List<ReceivePackageBean.GiftBean> gift_list) {
        this.gift_list = gift_list;
    }

    /**
     * One gift entry, whose five values are stored side by side and never checked against each
     * other.
     */
    public static class GiftBean extends BaseBean {
        private String price;
        private String price_limit;
        private String name;
        /**
         * The use window is kept as two raw strings; nothing here ensures that the start comes
         * before the end.
         */
        private String start_using_time;
        private String end_using_time;

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public String getPrice_limit() {
            return price_limit;
        }

        public void setPrice_limit(String price_limit) {
            this.price_limit = price_limit;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getStart_using_time() {
            return start_using_time;
        }

        public void setStart_using_time(String start_using_time) {
            this.start_using_time = start_using_time;
        }

        public String getEnd_using_time() {
            return end_using_time;
        }

        public void setEnd_using_time(String end_using_time) {
            this.end_using_time = end_using_time;
        }
    }
}
