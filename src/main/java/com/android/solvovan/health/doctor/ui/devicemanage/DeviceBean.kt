/*
 * Gson target for the device list response: a list of nullable device records, where the activity
 * treats allow_delete and allow_send_captcha as on only when they equal 1.
 */
package com.android.solvovan.health.doctor.ui.devicemanage

class DeviceBean : ArrayList<DeviceBean.DeviceBeanItem>() {
    data class DeviceBeanItem(
        val created_at: String?,
        val device_name: String?,
        val device_token: String?,
        val device_type: Int?,
        val id: Int?,
        val is_master: Int?,
        val updated_at: String?,
        val allow_delete: Int?,
        val allow_send_captcha: Int?
    )
}
