package com.android.solvovan.health.doctor.bean;

import com.android.solvovan.health.doctor.base.BaseBean;

/**
 * @Title: FileBean
 * @Package com.android.solvovan.health.doctor.bean
 * 此类描述的是： 上传的文件实体类
 */
public class FileBean extends BaseBean {
    public String name; //本地文件名称
    public String url; //本地文件路径
    /**
     * fileName is kept apart from name, so the two may differ.
     */
    public String fileName; //上传到服务器的文件名称
}
