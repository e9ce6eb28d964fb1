/*
 * Groups coupon types under a category. CouponType.DataBean holds an int type, a name and a list
 * of CouponTypesBean entries, and each entry has its own int coupon_type and a mutable check flag.
 * The outer class adds nothing beyond BaseBean, so callers work with the nested DataBean directly.
 */
package com.android.solvovan.health.doctor.bean;

import com.android.solvovan.health.doctor.base.BaseBean;

import java.util.List;

public class CouponType extends BaseBean {
    public static class DataBean extends BaseBean {
        /**
         * A primitive int, so an instance that was never set reads as 0 rather than null.
         */
        private int type;
        private List<CouponType.DataBean.CouponTypesBean> coupon_types;
        private String name;

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public List<CouponType.DataBean.CouponTypesBean> getCoupon_types() {
            return coupon_types;
        }

        public void setCoupon_types(List<CouponType.DataBean.CouponTypesBean> coupon_types) {
            this.coupon_types = coupon_types;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public static class CouponTypesBean extends BaseBean {
            /**
             * Starts false and changes only through setCheck. The flag lives on the entry object,
             * so every holder of that same object sees the change.
             */
            private boolean check;
            private String name;
            private int coupon_type;

            public boolean isCheck() {
                return check;
            }

            public void setCheck(boolean check) {
                this.check = check;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public int getCoupon_type() {
                return coupon_type;
            }

            public void setCoupon_type(int coupon_type) {
                this.coupon_type = coupon_type;
            }
        }
    }
}
