/*
 * Holds one pipe entry: code, name, int color and image id, a count, an org flag, and the code and
 * name of its project.
 */
package com.android.solvovan.health.doctor.bean;

import com.android.solvovan.health.doctor.base.BaseBean;

public class PipeBean extends BaseBean {

    public String code;
    public String name;
    public int color;
    public int imageId;
    public int num;

    public boolean isOrg;
    public String specimen_count; //检测所需数量

    public String projectCode;//项目分医院code
    public String projectName;//项目分医院名字
}
