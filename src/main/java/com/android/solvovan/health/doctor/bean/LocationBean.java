/*
 * Holds one location result, with lng and lat as doubles and the rest as Strings, all public with
 * no checks.
 */
package com.android.solvovan.health.doctor.bean;

import com.android.solvovan.health.doctor.base.BaseBean;

/**
 * Title: LocationBean
 * Content: 高德地图定位实体类
 */

public class LocationBean extends BaseBean {

    public double lng;
    public double lat;
    public String province;
    public String city;
    public String district;
    public String adCode;
    public String address;

}
