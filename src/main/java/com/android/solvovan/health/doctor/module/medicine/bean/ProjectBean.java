/*
 * Holds one chargeable project row as public fields, including selection and flag state, a count
 * and an optional nested list of child ProjectBean objects. clone() makes a field-by-field copy
 * through Object.clone.
 */
package com.android.solvovan.health.doctor.module.medicine.bean;

import com.android.solvovan.health.module.core.bean.BaseBean;

import java.util.List;

public class ProjectBean extends BaseBean implements Cloneable {
    public String id;
    public String parentId;
    //项目类型
    public String chargeItemType;
    //名称
    public String name;
    //编号
    public String code;
    //单价
    public String cost;
    //备注
    public String remark;
    public String specialReminder;
    //项目意义
    public String ItemSignificance;
    //检查方法
    public String TestMethod;
    public int sexLimit;
    public int brand;
    public String brandName;
    public String pipe;
    public int FeeType;
    public String ReportTimeDesc;
    public boolean isSelect;//是否被选中
    public boolean isDelete;
    public int type;//类型 0等于自己的数据 1等于组合 2是标签
    public boolean isGroup;//是否是组合项目
    public boolean isSpecial;//是否是特殊项目
    public boolean isAct;//是否有活动
    public boolean isOnly;//是否包含在活动包中
    public boolean isOrg;//是否是本机构项目
    public boolean isStar;
    public boolean isCollection;
    public int num;
    /**
     * Child projects; a clone shares this same list object with its source.
     */
    public List<ProjectBean> projectBeans;

    @Override
    public Object clone() {
        ProjectBean stu = null;
        try {
            stu = (ProjectBean) super.clone();
        } catch (CloneNotSupportedException e) {
            e.printStackTrace();
        }
        return stu;
    }
}
