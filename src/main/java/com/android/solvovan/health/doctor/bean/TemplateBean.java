/*
 * Holds a named template with tag lists for complaint and diagnosis and a list of DrugBean
 * entries.
 */
package com.android.solvovan.health.doctor.bean;

import com.android.solvovan.health.doctor.base.BaseBean;

import java.util.List;

public class TemplateBean extends BaseBean {

    public String id;
    public String name;
    public List<TagBean> ChiefComplaint;
    public List<TagBean> Diagnosis;
    public List<DrugBean> drugBeanList;
}
