/*
 * Holds one session with its id, doctor and patient details, the last message, its time and an
 * unread count. The three nested classes below carry the doctor, patient and message parts.
 */
package com.android.solvovan.health.doctor.bean;

import com.android.solvovan.health.doctor.base.BaseBean;

public class SessionConversationBean extends BaseBean {

    public int session_id;
    /**
     * The field types doctor, patient and message are the inner classes declared below.
     */
    public doctor doctor;
    public patient patient;
    public message last_message;
    public String last_message_time;
    public int unread_number;


    /**
     * These are inner, non-static classes, so creating one directly needs an enclosing instance,
     * as in outer.new doctor().
     */
    public class doctor extends BaseBean{
        /**
         * doctor_id : 1
         * doctor_uid : 71
         */

        public int doctor_id;
        public String doctor_name;
        public int doctor_uid;
        public String head_url;
        public String mobile;

    }
    public class patient extends BaseBean{
        /**
         * emr_id : 2
         * head_url :
         * user_id : 22
         */

        public int emr_id;
        public String head_url;
        public String mobile;
        public String patient_id;
        public String patient_name;
        public String user_id;
    }
    public class message extends BaseBean{
        /**
         * content : 内容
         * type : 1
         */

        public String content;
        public String type;

    }
}
