/*
 * Holds one visit: id, visit time, diagnosis and chief complaint, all strings.
 */
package com.android.solvovan.health.doctor.bean;

import com.android.solvovan.health.doctor.base.BaseBean;

public class VisitBean extends BaseBean {
    public String id;
    public String VisitTime;
    public String Diagnosis;
    public String ChiefComplaint;
}
