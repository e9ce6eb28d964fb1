package com.android.solvovan.health.doctor.bean;

import com.android.solvovan.health.doctor.base.BaseBean;

/**
 * @Title: DoctorBean
 * @Package com.android.solvovan.health.doctor.bean
 * 此类描述的是： 医生信息的实体类 + 编辑状态
 */

public class DoctorBean extends BaseBean {
    /**
     * id is a string; isEdit starts false until a caller sets it.
     */
    public String id;
    public String name;
    public String info;
    public String tel;
    public String imageUrl;
    public boolean isEdit;//医生信息编辑状态
    public String editType;//编辑方式
}
