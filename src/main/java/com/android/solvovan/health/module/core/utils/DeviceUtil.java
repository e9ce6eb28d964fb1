package com.android.solvovan.health.module.core.utils;

/**
 * 设备信息：与 doctor.utils.DeviceUtil 同一实现（设备唯一 Id 在两处取得的是同一个值）
 */
public class DeviceUtil {

    /**
     * 获取设备唯一Id
     */
    public static String getUUID() {
        return com.android.solvovan.health.doctor.utils.DeviceUtil.Companion.getUUID();
    }
}
