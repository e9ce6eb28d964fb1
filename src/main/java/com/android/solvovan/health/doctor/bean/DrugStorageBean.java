package com.android.solvovan.health.doctor.bean;

import com.android.solvovan.health.doctor.base.BaseBean;

/**
 * 本地药品的实体类
 */

public class DrugStorageBean extends BaseBean {
    public String Id; //编码
    public String DrugName; //药品名称
    public String Specifications; //药品规格
    public String AvailableStock; //可用库存
    /**
     * Starts at 1, not 0, so a new entry counts as one unit.
     */
    public int num = 1; //药品数量
    public String RetailPrice; //药品零售价
    public String PackingUnitName; //包装
    public String CreateDate; //保存时间
    public String Status; //状态
    public String PackingUnit;
}
