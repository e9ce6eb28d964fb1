package com.android.solvovan.health.doctor.bean;

import com.android.solvovan.health.doctor.base.BaseBean;

/**
 * @Title: AccountAmount
 * @Package com.android.solvovan.health.doctor.bean
 * 此类描述的是： 常规金额可用余额
 */
public class AccountAmount extends BaseBean {
    /**
     * Both amounts are strings, not numbers; parse them before any arithmetic.
     */
    public String general_amount;
    public String available_amount;

}
