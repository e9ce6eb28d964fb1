package com.android.solvovan.health.doctor.bean;

import com.android.solvovan.health.doctor.base.BaseBean;

/**
 * @Title: BusinessHourBean
 * @Package com.android.solvovan.health.doctor.bean
 * 此类描述的是： 设置营业时间实体类
 */
public class BusinessHourBean extends BaseBean {
    public String time;//时间
    /**
     * Hour and minute fields start at 0 and are not range-checked here.
     */
    public int startHour;//开始小时
    public int startMin;//开始分钟

    public int endHour;//结束小时
    public int endMin;//结束分钟

    public int mode;//分组方式，默认0，1是选择时间控件的方式
}
