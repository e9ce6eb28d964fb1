/*
 * Holds one frequency option; Num is a String, so it must be parsed before arithmetic.
 */
package com.android.solvovan.health.doctor.bean;

import com.android.solvovan.health.doctor.base.BaseBean;

/**
 * 频次的实体类
 */

public class FrequencyBean extends BaseBean {
    public String ItemName; //频次名称
    public String Num; //频次数量
    public String Frequency; //频次代码
}
