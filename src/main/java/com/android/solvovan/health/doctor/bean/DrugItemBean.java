/*
 * Holds one drug line as four public String fields; numeric values like TotalNum and Price stay
 * text.
 */
package com.android.solvovan.health.doctor.bean;

import com.android.solvovan.health.doctor.base.BaseBean;

public class DrugItemBean extends BaseBean {
    public String DrugID; //药品id
    public String TotalNum; //药品数量
    public String PackingUnit;//药品规格
    public String Price;//数量名称
}
