/*
 * Holds version status: version, expiry date, days left, amount, remark, renew and trial flags,
 * fee text, a list of purchase options and a redirect URL. Every field is private and is read and
 * written only through its matching getter and setter. Each value, including counts and amounts,
 * is a string. The nested OptionBean holds one option in the same way.
 */
package com.android.solvovan.health.doctor.bean;

import com.android.solvovan.health.doctor.base.BaseBean;

import java.util.List;

public class VersionStatusBean extends BaseBean {
    /**
     * version : 1
     * surplus_day : 1
     * amount : 1
     * remark : 1
     * can_renew : 1
     */

    private String version;
    /**
     * Absent from the sample comment above; since it is a string, callers must parse it before
     * comparing dates.
     */
    private String profession_expiration_date;
    private String surplus_day;
    private String amount;
    private String remark;
    /**
     * A flag kept as a string rather than a boolean, so tests must compare text and handle null
     * when the value was never set.
     */
    private String can_renew;

    private String can_trial;
    private String fee_explain;
    /**
     * Starts as null until set. getOption_list returns the stored list itself, so changes a caller
     * makes to it show up in this bean.
     */
    private List<OptionBean> option_list;
    private String redirect_url;


    public String getRedirect_url() {
        return redirect_url;
    }

    public void setRedirect_url(String redirect_url) {
        this.redirect_url = redirect_url;
    }

    public List<OptionBean> getOption_list() {
        return option_list;
    }

    public void setOption_list(List<OptionBean> option_list) {
        this.option_list = option_list;
    }

    public String getFee_explain() {
        return fee_explain;
    }

    public void setFee_explain(String fee_explain) {
        this.fee_explain = fee_explain;
    }

    public String getCan_trial() {
        return can_trial;
    }

    public void setCan_trial(String can_trial) {
        this.can_trial = can_trial;
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public String getProfession_expiration_date() {
        return profession_expiration_date;
    }

    public void setProfession_expiration_date(String profession_expiration_date) {
        this.profession_expiration_date = profession_expiration_date;
    }

    public String getSurplus_day() {
        return surplus_day;
    }

    public void setSurplus_day(String surplus_day) {
        this.surplus_day = surplus_day;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getCan_renew() {
        return can_renew;
    }

    public void setCan_renew(String can_renew) {
        this.can_renew = can_renew;
    }

    /**
     * A static nested class, so it can be created without a VersionStatusBean instance, unlike the
     * inner classes of SessionConversationBean.
     */
    public static class OptionBean extends BaseBean{
        /**
         * title : 1年专业版
         * desc : 描述
         * option_id : 1
         * amount : 25000
         * give_amount : 0
         * months : 12
         */

        private String title;
        private String desc;
        private String option_id;
        /**
         * amount, give_amount and months are strings; convert them before any arithmetic or
         * comparison, and expect null when unset.
         */
        private String amount;
        private String give_amount;
        private String months;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getDesc() {
            return desc;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }

        public String getOption_id() {
            return option_id;
        }

        public void setOption_id(String option_id) {
            this.option_id = option_id;
        }

        public String getAmount() {
            return amount;
        }

        public void setAmount(String amount) {
            this.amount = amount;
        }

        public String getGive_amount() {
            return give_amount;
        }

        public void setGive_amount(String give_amount) {
            this.give_amount = give_amount;
        }

        public String getMonths() {
            return months;
        }

        public void setMonths(String months) {
            this.months = months;
        }
    }
}
