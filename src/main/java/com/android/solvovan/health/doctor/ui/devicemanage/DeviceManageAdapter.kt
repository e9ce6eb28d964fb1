/*
 * Binds each DeviceBeanItem to a device_manage_list_item row showing the device name and a
 * last-login line built from updated_at. It marks deleteLayout as a child click target for the
 * activity's listener.
 */
package com.android.solvovan.health.doctor.ui.devicemanage

import com.android.solvovan.health.doctor.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

class DeviceManageAdapter(data: List<DeviceBean.DeviceBeanItem>) : BaseQuickAdapter<DeviceBean.DeviceBeanItem, BaseViewHolder>(R.layout.device_manage_list_item, data) {
    override fun convert(helper: BaseViewHolder, item: DeviceBean.DeviceBeanItem?) {
        // A null updated_at leaves only the label prefix.
        helper.setText(R.id.tvDeviceName,item?.device_name)
                .setText(R.id.tvLastLoginTime,"上次登录："+(item?.updated_at?:""))
                .addOnClickListener(R.id.deleteLayout)
    }
}
