package com.android.solvovan.health.doctor.bean;

import com.android.solvovan.health.doctor.base.BaseBean;

/**
 * @Title: OptionBean
 * @Package com.android.solvovan.health.doctor.bean
 * 此类描述的是： 科室 / 诊所类型 实体类
 */
public class OptionBean extends BaseBean {

    public String name;
    /**
     * value is a string; compare it with equals, not ==.
     */
    public String value;
}
