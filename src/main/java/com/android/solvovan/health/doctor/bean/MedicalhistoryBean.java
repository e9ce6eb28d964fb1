/*
 * Holds date, diagnose and suit as public Strings; extends nothing.
 */
package com.android.solvovan.health.doctor.bean;

public class MedicalhistoryBean {
    public String date;
    public String diagnose;
    public String suit;
}
