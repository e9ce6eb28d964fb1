/*
 * Holds one advertisement record as public fields with no logic; int fields such as id default to
 * 0 and strings to null until set.
 */
package com.android.solvovan.health.doctor.bean;

import com.android.solvovan.health.doctor.base.BaseBean;

/**
 * @Title: AdBean
 * @Package com.android.solvovan.health.doctor.bean
 * 此类描述的是： 广告实体类
 */
public class AdBean extends BaseBean {

    public String body;
    public int callbackType;
    public String callbackBody;
    public int id;
    public String title;
    public int positionId;
    public int type;

}
