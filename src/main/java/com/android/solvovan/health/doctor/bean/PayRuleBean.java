/*
 * Holds a rule title, an integer minimum price and a selection flag.
 */
package com.android.solvovan.health.doctor.bean;

import com.android.solvovan.health.doctor.base.BaseBean;

public class PayRuleBean extends BaseBean {

    public String ruleTitle;
    public int minPrice;
    public boolean isSelect;
}
