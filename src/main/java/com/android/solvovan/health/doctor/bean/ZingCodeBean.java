/*
 * Holds two int ids plus a type and a unique code as strings; it does not extend BaseBean.
 */
package com.android.solvovan.health.doctor.bean;

public class ZingCodeBean {

    /**
     * doctor_id : 4
     * type : video
     * unique_code : 18079
     * doctor_uid : 74
     */

    public int doctor_id;
    public String type;
    public String unique_code;
    public int doctor_uid;
}
