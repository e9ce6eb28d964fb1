/*
 * Carries app version details as public String fields with no methods or checks; every field stays
 * null until something assigns it.
 */
package com.android.solvovan.health.doctor.bean;

import com.android.solvovan.health.doctor.base.BaseBean;

/**
 * @Title: AppVersionBean
 * @Package com.android.solvovan.health.doctor.bean
 * 此类描述的是： App版本bean
 */
public class AppVersionBean extends BaseBean {

    public String app_code;

    public String release_date;

    public String file_path;

    public String version;

    public String describe;

    public String link;

    public String name;

}
