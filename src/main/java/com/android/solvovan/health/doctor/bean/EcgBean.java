package com.android.solvovan.health.doctor.bean;

import com.android.solvovan.health.doctor.base.BaseBean;

/**
 * @Title: EcgBean
 * @Package com.android.solvovan.health.doctor.bean
 * 此类描述的是： 本地心电实体类
 */
public class EcgBean extends BaseBean {
}
