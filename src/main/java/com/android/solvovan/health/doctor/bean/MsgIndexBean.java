/*
 * Holds unread counts and a URL, all as Strings, so any count must be parsed before numeric use or
 * comparison.
 */
package com.android.solvovan.health.doctor.bean;

import com.android.solvovan.health.doctor.base.BaseBean;

/**
 * @Title: MsgIndexBean
 * @Package com.android.solvovan.health.doctor.bean
 * 此类描述的是： 消息列表实体类
 */
public class MsgIndexBean extends BaseBean {

    public String bind_unread_number;
    public String expert_unread_number;
    public String system_unread_number;
    public String patient_unread_number;
    public String patient_message_url;
    public String lucky_draw_number;

}
