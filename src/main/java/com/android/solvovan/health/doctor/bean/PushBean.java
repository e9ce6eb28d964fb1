/*
 * Wraps a push message as a body object whose only field is a custom string. That string is stored
 * as is, and any parsing of it happens elsewhere.
 */
package com.android.solvovan.health.doctor.bean;

import com.android.solvovan.health.doctor.base.BaseBean;

public class PushBean extends BaseBean {
    private PushBean.BodyBean body;

    public PushBean.BodyBean getBody() {
        return body;
    }

    public void setBody(PushBean.BodyBean body) {
        this.body = body;
    }

    public static class BodyBean extends BaseBean {
        private String custom;

        public String getCustom() {
            return custom;
        }

        public void setCustom(String custom) {
            this.custom = custom;
        }
    }
}
