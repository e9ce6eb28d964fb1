/*
 * Holds one bind request as public String fields; status is a String, so any check on it is a text
 * comparison, not a numeric one.
 */
package com.android.solvovan.health.doctor.bean;

import com.android.solvovan.health.doctor.base.BaseBean;

/**
 * @Title: BindMsgBean
 * @Package com.android.solvovan.health.doctor.bean
 * 此类描述的是： 患者实体类
 */
public class BindMsgBean extends BaseBean {

    public String apply_id;
    public String name;
    public String mobile;
    public String head_url;
    public String status;
}
