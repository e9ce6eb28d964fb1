/*
 * Holds one session summary, all as strings: head image URL, last message and its time, mobile,
 * name, patient id and unread count.
 */
package com.android.solvovan.health.doctor.bean;

import com.android.solvovan.health.doctor.base.BaseBean;

public class SessionBean extends BaseBean {
    /**
     * head_url :
     * last_message :
     * last_message_time : 1525937090
     * patient_id : 1
     * unread_number : 0
     */

    public String head_url;
    public String last_message;
    /**
     * Kept as a string even though the sample above is numeric, so parse it before comparing
     * times.
     */
    public String last_message_time;
    public String mobile;
    public String name;
    public String patient_id;
    public String unread_number;
}
