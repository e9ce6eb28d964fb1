/*
 * Describes one project, or a group of projects through the nested projectBeans list, with cost,
 * limits, selection flags and descriptive text. clone() lets callers copy an entry.
 */
package com.android.solvovan.health.doctor.bean;

import com.android.solvovan.health.doctor.base.BaseBean;

import java.util.List;

public class ProjectBean extends BaseBean implements Cloneable {

    public String id;
    public String code;
    public String name;
    public String cost;
    public int sexLimit;
    public int type;//1:团检号组合分类。2:项目收费号组合。 3:项目主键
    public int brand;//1戴口罩，2洗手盆对勾
    public String brandName;
    public String pipe;//标本格式,管子号

    public boolean isGroup;//判断是不是组合
    /**
     * Its elements are of this same type, so a group can hold projects and, in turn, further
     * groups.
     */
    public List<ProjectBean> projectBeans;//组合项目
    public int num;  //标本所需数;//抽血的数量
    public boolean isOnly;//false ==组合，true 是项目，

    public boolean isSpecial;//是否是特殊情况判断是不是599或者699
    public String specialReminder;//特殊情况提醒

    public boolean isCollection;//是否有备注，是否被收藏

    public boolean isDelete;
    public boolean isOrg;//是否被机构默认选中

    public boolean isAct;//是否挑选了

    public String parentId;//父级项目ID
    public int FeeType;//0 项目   1 组合项目

    public String remark;

    public String ItemSignificance;
    public String TestMethod;
    public String ReportTimeDesc;
    public String status;

    public String chargeItemType; //chargeitemlx  0 常规收费；1免费 3面议

    /**
     * Returns the result of super.clone(), cast to ProjectBean. If that call throws
     * CloneNotSupportedException, the trace is printed and null is returned, so callers should
     * check for null. With the default Object.clone, fields are copied by reference, so the copy
     * and the original would share the same projectBeans list.
     */
    @Override
    public Object clone() {
        ProjectBean projectBean = null;
        try {
            projectBean = (ProjectBean) super.clone();
        } catch (CloneNotSupportedException e) {
            e.printStackTrace();
        }
        return projectBean;
    }
}
