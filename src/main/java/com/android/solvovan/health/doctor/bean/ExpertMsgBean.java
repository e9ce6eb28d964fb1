/*
 * Wraps a list of messages: the outer bean holds data, and each DataBean carries created_at,
 * message and link_url as strings. created_at is not parsed here, so ordering by time needs a
 * parse step; text order matches time order only for fixed-width formats.
 */
package com.android.solvovan.health.doctor.bean;

import com.android.solvovan.health.doctor.base.BaseBean;

import java.util.List;

public class ExpertMsgBean extends BaseBean {
    /**
     * Null until set, and the setter keeps the caller's list rather than a copy.
     */
    private List<ExpertMsgBean.DataBean> data;

    public List<ExpertMsgBean.DataBean> getData() {
        return data;
    }

    public void setData(List<ExpertMsgBean.DataBean> data) {
        this.data = data;
    }

    public static class DataBean extends BaseBean {
        private String created_at;
        private String message;
        private String link_url;

        public String getCreated_at() {
            return created_at;
        }

        public void setCreated_at(String created_at) {
            this.created_at = created_at;
        }

        public String getMessage() {
            return message;
        }

        public void setMessage(String message) {
            this.message = message;
        }

        public String getLink_url() {
            return link_url;
        }

        public void setLink_url(String link_url) {
            this.link_url = link_url;
        }
    }
}
