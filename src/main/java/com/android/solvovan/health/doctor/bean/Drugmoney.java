/*
 * Holds drug price, count and name as public Strings with no computed totals.
 */
package com.android.solvovan.health.doctor.bean;

import com.android.solvovan.health.doctor.base.BaseBean;

public class Drugmoney extends BaseBean{
    public String drugPrice;//  药品价格
    public String num;//   药品数量（非天数）
    public String drugName;//   药品名称
}
