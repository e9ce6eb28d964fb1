package com.android.solvovan.health.doctor.bean;

import com.android.solvovan.health.doctor.base.BaseBean;

/**
 * 药品的实体类
 */

public class DrugBean extends BaseBean {
    /**
     * ItemName and name are separate fields; neither is filled from the other.
     */
    public String ItemName; //药品名称
    public String name;
    public String price; //药品价格
    /**
     * num is an int count, while the quantity fields below are strings; convert before mixing
     * them.
     */
    public int num; //药品剩余数量
    public boolean isEdit; //药品编辑状态
    public boolean isAdd; //是否添加
    /**
     * id starts at 0; DaysNum and WhatUnit below start as "1" and "0", and other strings as null.
     */
    public int id;
    //药品数量
    public String TotalNum;
    //药品总数量
    public String Num;
    //用法代码
    public String Usage;
    //频率代码
    public String Frequency;
    //包装单位
    public String PackingUnit;
    //剂量
    public String Dose;
    //剂量单位
    public String DoseUnit;
    //天数
    public String DaysNum = "1";
    //单位转化
    public String WhatUnit = "0";
    //疗程
    public String doseunitName;
    //处方单金额
    public String DisZeroPrice;
    //1零售价2价格
    public String IsDis;
    //用法名称
    public String UseMethodName;
    //包装单位名称
    public String PackingUnitName;
    //剂量单位名称
    public String DoseUnitName;
    //完整复方单位
    public String PreparationUnit;
    //完整复方数量
    public String PreparationNum;
    //完整复方单位名称
    public String PreparationUnitName;
    //总库存
    public String totalStock;
}
