/*
 * Holds one clinic's profile, location, doctors and articles as public fields, and can nest a list
 * of further clinics of the same type.
 */
package com.android.solvovan.health.doctor.bean;

import com.android.solvovan.health.doctor.base.BaseBean;

import java.util.ArrayList;
import java.util.List;

/**
 * @Title: NearbyClinicBean
 * @Package com.android.solvovan.health.doctor.bean
 * 此类描述的是： 附近诊所实体类
 */
public class NearbyClinicBean extends BaseBean {
    public String name;
    public String headIcon;
    public String desc;
    public int imageCount;
    public List<String> imageUrls;
    public ArrayList<String> tags;
    public String introduction;
    public String doctor;
    public String phone;
    /**
     * lng and lat are Strings here, unlike the doubles in LocationBean, so they need parsing
     * before any distance math.
     */
    public String lng;
    public String lat;
    public String province;
    public String city;
    public String area;
    public String addres;
    public String distance;
    public String detail;
    public List<ArticleBean> mArticleBeanList;

    public String head_image; //申请加入后返回数据使用
    public String account; //申请加入后返回数据使用
    public List<DoctorBean> doctorBeanList;
    public String type;
    public String businessHours;
    public String provinceId;
    public String cityId;
    public String areaId;
    public String editType;//编辑方式

    /**
     * Self-typed list; each entry can hold its own list, nesting clinics.
     */
    public List<NearbyClinicBean> nearbyClinicBeanList;
}
