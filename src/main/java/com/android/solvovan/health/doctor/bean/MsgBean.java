package com.android.solvovan.health.doctor.bean;

import com.android.solvovan.health.doctor.base.BaseBean;

/**
 * @Title: MsgBean
 * @Package com.android.solvovan.health.doctor.bean
 * 此类描述的是： 用药推送实体类
 */
public class MsgBean extends BaseBean {

    /**
     * Both fields are strings with no defaults; each is null until set.
     */
    public String msg;
    public String msgtitle;
}
