/*
 * Holds one clinic type; secondLevel nests further ClinicType objects, letting one class describe
 * a tree, and it stays null when not set.
 */
package com.android.solvovan.health.doctor.bean;

import com.android.solvovan.health.doctor.base.BaseBean;

import java.util.List;

/**
 * @Title: ClinicType
 * @Package com.android.solvovan.health.doctor.bean
 * 此类描述的是： 诊所类型实体类
 */
public class ClinicType extends BaseBean {

    //注册接口返回名字
    public String id;
    public String name;
    public String level;
    public String parentId;
    public boolean isSelect;
    public List<ClinicType> secondLevel;
}
