/*
 * Holds a status id and name pair as public Strings, both null by default.
 */
package com.android.solvovan.health.doctor.bean;

import com.android.solvovan.health.doctor.base.BaseBean;

/**
 * 处方登记状态的实体类
 */

public class DrugStatusBean extends BaseBean {
    public String id; //处方状态id
    public String name; //处方状态名称
}
