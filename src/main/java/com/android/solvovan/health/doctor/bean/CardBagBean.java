/*
 * Models a coupon wallet as three nested levels: an outer class with no fields of its own, a
 * DataBean holding the coupon list, and a CouponsBean per coupon whose attributes are all Strings.
 * Code reaches a coupon through a CardBagBean.DataBean instance, because the outer type has no
 * accessor leading to it. All values start as null, and the accessors only copy references in and
 * out.
 */
package com.android.solvovan.health.doctor.bean;

import com.android.solvovan.health.doctor.base.BaseBean;

import java.util.List;

/**
 * Declares no fields or methods of its own, so an instance carries nothing beyond what BaseBean
 * gives; the content lives in the static nested DataBean.
 */
public class CardBagBean extends BaseBean {
    public static class DataBean extends BaseBean {
        /**
         * Null until setCoupons runs, so iterating the getter's result without a null check fails
         * on an unset instance.
         */
        private List<CardBagBean.DataBean.CouponsBean> coupons;

        public List<CardBagBean.DataBean.CouponsBean> getCoupons() {
            return coupons;
        }

        /**
         * Keeps the caller's list reference as it is, so later additions or removals on that list
         * show up through getCoupons.
         */
        public void setCoupons(List<CardBagBean.DataBean.CouponsBean> coupons) {
            this.coupons = coupons;
        }

        public static class CouponsBean extends BaseBean {
            private String coupon_name;
            private String coupon_description;
            /**
             * Kept as text even though it reads like an amount; any arithmetic needs parsing and a
             * plan for null or non-numeric input.
             */
            private String coupon_reduce;
            private String stop_use_time;
            private String take_delivery_link;
            private String coupon_image;
            private String coupon_type;
            private String color;
            /**
             * Also a String, so a test such as rest_num greater than zero needs Integer.parseInt,
             * which throws NumberFormatException on null or blank input.
             */
            private String rest_num;

            public String getCoupon_name() {
                return coupon_name;
            }

            public void setCoupon_name(String coupon_name) {
                this.coupon_name = coupon_name;
            }

            public String getCoupon_description() {
                return coupon_description;
            }

            public void setCoupon_description(String coupon_description) {
                this.coupon_description = coupon_description;
            }

            public String getCoupon_reduce() {
                return coupon_reduce;
            }

            public void setCoupon_reduce(String coupon_reduce) {
                this.coupon_reduce = coupon_reduce;
            }

            public String getStop_use_time() {
                return stop_use_time;
            }

            public void setStop_use_time(String stop_use_time) {
                this.stop_use_time = stop_use_time;
            }

            public String getTake_delivery_link() {
                return take_delivery_link;
            }

            public void setTake_delivery_link(String take_delivery_link) {
                this.take_delivery_link = take_delivery_link;
            }

            public String getCoupon_image() {
                return coupon_image;
            }

            public void setCoupon_image(String coupon_image) {
                this.coupon_image = coupon_image;
            }

            public String getCoupon_type() {
                return coupon_type;
            }

            public void setCoupon_type(String coupon_type) {
                this.coupon_type = coupon_type;
            }

            public String getColor() {
                return color;
            }

            public void setColor(String color) {
                this.color = color;
            }

            public String getRest_num() {
                return rest_num;
            }

            public void setRest_num(String rest_num) {
                this.rest_num = rest_num;
            }
        }
    }
}
