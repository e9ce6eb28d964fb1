/*
 * Holds one message record; its nested message field carries a type and content of its own.
 */
package com.android.solvovan.health.doctor.bean;

import com.android.solvovan.health.doctor.base.BaseBean;

/**
 * @Title: MessageBean
 * @Package com.android.solvovan.health.doctor.bean
 * 此类描述的是： 消息实体类
 */
public class MessageBean extends BaseBean {

    public int id;
    public int session_id;
    public int message_id;
    public int from;
    public int status;
    public String created_at;
    public message message;

    /**
     * Declared as an inner class, not static, so creating one needs an enclosing MessageBean
     * instance.
     */
    public class message extends BaseBean {
        public int type;
        public String content;
    }

    public String title;

    public String content;

    public String createdAt;

}
