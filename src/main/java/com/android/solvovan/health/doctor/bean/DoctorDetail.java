/*
 * Holds doctor detail fields publicly; unlike most beans here it extends nothing, and doctor_uid
 * is an int.
 */
package com.android.solvovan.health.doctor.bean;

/**
 * @Title: DoctorDetail
 * @Package com.android.solvovan.health.doctor.bean
 * 此类描述的是： doctorDetailBean
 */

public class DoctorDetail {

    public String detail;
    public String doctor_id;
    public String doctor_name;
    public int doctor_uid;
    public String head_image;

}
