package com.android.solvovan.health.doctor.utils;

/**
 * 出生日期与年龄互转：与 module.core.utils.BirthdayToAgeUtil 同一实现，保留此名供 doctor 包调用
 */
public class BirthdayToAgeUtil extends com.android.solvovan.health.module.core.utils.BirthdayToAgeUtil {
}
