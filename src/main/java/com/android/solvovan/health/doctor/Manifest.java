/*
 * Holds three permission name strings as constants in a nested class, so code can refer to them by
 * field instead of repeating the literal text.
 */
package com.android.solvovan.health.doctor;

public final class Manifest {
    public static final class permission {
        public static final java.lang.String C2D_MESSAGE="com.solvovan.zhiduoxing.doctor.permission.C2D_MESSAGE";
        public static final java.lang.String MIPUSH_RECEIVE="com.solvovan.zhiduoxing.doctor.permission.MIPUSH_RECEIVE";
        public static final java.lang.String MESSAGE="com.solvovan.zhiduoxing.doctor.push.permission.MESSAGE";
    }
}
