package com.android.solvovan.health.doctor.bean;

import com.android.solvovan.health.doctor.base.BaseBean;

public class ScavengingDrugBean extends BaseBean {
    public String PackingUnitName ;
    public String PreparationUnitName ;
    public String DoseUnitName;
    /**
     * Numeric and boolean values are Strings here, such as Dose "0.5" and ChineseMedicine "true",
     * so parse them before use.
     */
    public String Dose ;//剂量 0.5
    public String PreparationNum ;//制剂数量 2
    public String PackingUnit ;//包装单位 盒
    public String DrugName ;//药品名称 百忧解
    public String DrugBarcode;//药品条码
    public String PreparationUnit ;//制剂单位 瓶
    public String DoseUnit ;//剂量单位id
    public String DosageFormID ;//剂型代码
    public String Specifications;/// 规格
    public String ChineseMedicine ;//是否是中药 true
    public String Manufacturer;  // 生产厂家  默沙东
    public String DosageFormName ;// 剂型名称
}
