/*
 * Holds one order as public fields: account, state, patient, clinic and doctor details, costs,
 * times and URLs. It also carries two lists, one of ordered projects and one of pipe entries,
 * whose element types are the nested classes below.
 */
package com.android.solvovan.health.doctor.bean;

import com.android.solvovan.health.doctor.base.BaseBean;

import java.util.List;

public class OrderBean extends BaseBean {

    public String id;
    public String account;
    public String state;
    /**
     * cost and discount are kept as strings, so any arithmetic on them needs parsing first.
     */
    public String cost;
    public String discount;
    public String mobile;
    public String code;
    public String patient;
    public String clinics;
    public String doctor;
    public String project;
    public String info;
    public String time;
    public String url;
    public String paytime;
    public String age;
    public String sex;
    public String photoName;
    public boolean isReport;
    public String addDay;
    public String name;
    public String userId;
    public String userName;
    public String doctorId;
    public String samptime;//采样时间
    public List<ProgectInfo> projects;
    public List<PipeInfo> pipeInfoList;

    /**
     * One ordered item with its own name, cost and discount, held in projects.
     */
    public static class ProgectInfo {
        public String name;
        public String cost;
        public String discount;
    }

    /**
     * One pipe entry; colorId and imageId are ints kept alongside the string color and imageUrl,
     * and num is a count.
     */
    public static class PipeInfo {
        public int id;
        public String code;
        public String imageUrl;
        public boolean isOrg;
        public String color;
        public int colorId;
        public int imageId;
        public int num;
    }
}
