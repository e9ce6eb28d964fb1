/*
 * Shows the bound devices returned by the server and lets the user unbind one. The list is fetched
 * into DeviceManageAdapter on create, and fetched again after each successful delete. When an item
 * needs no captcha, the delete goes straight to the server. Otherwise AbnormalLoginDialog collects
 * an SMS code and reports back through onSendSms and onFinishInput, with the pending item held in
 * deleteItem between those steps. Unbinding the device whose token equals this device's UUID ends
 * in logout and a jump to the login screen.
 */
package com.android.solvovan.health.doctor.ui.devicemanage

import android.content.Intent
import android.os.Bundle
import android.os.Message
import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.android.solvovan.health.doctor.R
import com.android.solvovan.health.doctor.base.BaseActivity
import com.android.solvovan.health.doctor.base.BaseHandler
import com.android.solvovan.health.doctor.http.APIManagerUtils
import com.android.solvovan.health.doctor.ui.LoginActivity
import com.android.solvovan.health.doctor.utils.AppInfoUtils
import com.android.solvovan.health.doctor.utils.DeviceUtil
import com.android.solvovan.health.doctor.utils.JsonUtil
import com.android.solvovan.health.doctor.widget.dialog.AbnormalLoginDialog
import com.solvovan.health.yhlibrary.easysnackbar.SnackbarUtil
import com.solvovan.health.yhlibrary.utils.SharePreferenceUtil

import java.lang.ref.WeakReference

class DeviceManageActivity : BaseActivity(), AbnormalLoginDialog.OnActionListener {
    /**
     * Created with an empty list so it exists before the first response; requestData replaces its
     * rows through setNewData.
     */
    private val mDeviceManageAdapter = DeviceManageAdapter(emptyList())
    /**
     * Item waiting for captcha verification; set by showAbnormalDialog and read in onFinishInput
     * once the code checks out.
     */
    private var deleteItem: DeviceBean.DeviceBeanItem? = null
    /**
     * Kept so the send and check callbacks can show errors on the dialog's window and dismiss it
     * on success.
     */
    private var abnormalLoginDialog: AbnormalLoginDialog? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_device_manage_layout)
        findViewById<TextView>(com.solvovan.zhiduoxing.doctor.R.id.tv_title).text = "设备管理"
        findViewById<View>(com.solvovan.zhiduoxing.doctor.R.id.ll_left).setOnClickListener {
            finish()
        }
        initEvent()
        requestData()
        findViewById<RecyclerView>(R.id.listOfDevice).adapter = mDeviceManageAdapter
    }

    private fun initEvent() {
        // The adapter marks deleteLayout in each row as a clickable child, so taps on it arrive
        // here with the row position.
        mDeviceManageAdapter.setOnItemChildClickListener { _, view, position ->
            if (view.id == R.id.deleteLayout) {
                // A null item is dropped by deleteDevice.
                val deviceItem = mDeviceManageAdapter.getItem(position) as DeviceBean.DeviceBeanItem?
                deleteDevice(deviceItem)
            }
        }
    }

    private fun requestData() {
        // This device's UUID goes with the request; the handler treats what == 0 as success with
        // the JSON body in obj, and anything else as failure with an optional String message.
        APIManagerUtils.getInstance().getDeviceList(DeviceUtil.getUUID(), object : BaseHandler.MyHandler(this) {
            override fun handleMessage(msg: Message) {
                super.handleMessage(msg)
                if (msg.what == 0) {
                    try {
                        // DeviceBean is itself an ArrayList, so the JSON array parses straight
                        // into the adapter's item type; a parse failure only logs and leaves the
                        // previous rows in place.
                        val bean = JsonUtil.gson.fromJson(msg.obj as String, DeviceBean::class.java)
                        mDeviceManageAdapter.setNewData(bean)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                } else if (msg.obj is String) {
                    SnackbarUtil.showShorCenter(
                            window.decorView.findViewById(android.R.id.content),
                            msg.obj as String
                    )
                }

            }
        })
    }

    private fun deleteDevice(deviceItem: DeviceBean.DeviceBeanItem?) {
        deviceItem ?: return
        // A missing allow_delete counts as 0, so only an explicit 1 permits deletion.
        if ((deviceItem.allow_delete ?: 0) != 1) {
            //不允许删除
            SnackbarUtil.showShorCenter(
                    window.decorView.findViewById(android.R.id.content),
                    "无法删除该设备")
        } else {
            //判断是否需要验证
            if ((deviceItem.allow_send_captcha ?: 0) != 1) {
                // No verification needed, so delete at once, and log out afterwards if the row's
                // device_token equals getUUID(), meaning the row is this device.
                requestDelete(deviceItem, isLogOut = deviceItem.device_token == DeviceUtil.getUUID())
            } else {
                showAbnormalDialog(deviceItem)
            }
        }
    }

    private fun showAbnormalDialog(deviceItem: DeviceBean.DeviceBeanItem?) {
        // Stored because the dialog callbacks receive only the user name and code, not the item.
        deleteItem = deviceItem
        // USER_ID from preferences, with an empty default, is passed to the dialog as the user
        // name.
        val userName = SharePreferenceUtil.get(this, "USER_ID", "") as String
        abnormalLoginDialog = AbnormalLoginDialog(this, userName).apply {
            // A weak reference lets the dialog call back without keeping the activity strongly
            // reachable.
            onActionListener = WeakReference(this@DeviceManageActivity)
            show()
            setTipContent("你正在执行解除设备绑定操作，请验证您的账户安全")
        }
    }

    /**
     * captcha stays null on the unverified path; isLogOut decides whether a successful delete ends
     * the session.
     */
    private fun requestDelete(deviceItem: DeviceBean.DeviceBeanItem, captcha: String? = null, isLogOut: Boolean = false) {
        APIManagerUtils.getInstance().deleteDevice(deviceItem.id, 1, DeviceUtil.getUUID(), captcha, object : BaseHandler.MyHandler(this) {
            override fun handleMessage(msg: Message) {
                super.handleMessage(msg)
                if (msg.what == 0) {
                    if (isLogOut){
                        logOut()
                    }else{
                        SnackbarUtil.showShorCenter(
                                window.decorView.findViewById(android.R.id.content),
                                "删除成功")
                    }
                    // The list is reloaded after every successful delete, including when a logout
                    // was just started.
                    requestData()
                } else if (msg.obj is String) {
                    SnackbarUtil.showShorCenter(
                            window.decorView.findViewById(android.R.id.content),
                            msg.obj as String
                    )
                }

            }
        })
    }

    private fun logOut() {
        APIManagerUtils.getInstance().logout(object : BaseHandler.MyHandler(this) {
            override fun handleMessage(msg: Message) {
                super.handleMessage(msg)
                if (msg.what == 0) {
                    goLoginPage()
                } else if (msg.obj is String) {
                    SnackbarUtil.showShorCenter(
                            window.decorView.findViewById(android.R.id.content),
                            msg.obj as String
                    )
                }

            }
        })
    }

    private fun goLoginPage() {
        // The flag is set on the application before every activity returned for it is finished and
        // the login screen is opened.
        application.IS_LOGOUT = true
        //关闭所有页面
        AppInfoUtils.getActivitiesByApplication(application).forEach {
            it.finish()
        }
        startActivity(Intent(this, LoginActivity::class.java))
    }

    override fun onSendSms(username: String?) {
        // Called by the dialog to request an SMS code for the bind_device purpose, tagged with
        // this device's name; only failures are reported, on the dialog's window so the message
        // appears above it.
        APIManagerUtils.getInstance().sendCaptcha(username, "bind_device", DeviceUtil.getDeviceName(), object : BaseHandler.MyHandler(this) {
            override fun handleMessage(msg: Message) {
                super.handleMessage(msg)
                if (msg.what != 0 && msg.obj is String) {
                    abnormalLoginDialog?.apply {
                        SnackbarUtil.showShorCenter(
                                window?.decorView,
                                msg.obj as String
                        )
                    }
                }
            }
        })
    }

    override fun onFinishInput(captcha: String?, username: String?) {
        // Verifies the entered code for the same purpose; on success the dialog closes and the
        // stored item is deleted with that code, logging out when it is this device.
        APIManagerUtils.getInstance().checkcaptcha(username, captcha, "bind_device", object : BaseHandler.MyHandler(this) {
            override fun handleMessage(msg: Message) {
                super.handleMessage(msg)
                if (msg.what == 0) {
                    abnormalLoginDialog?.dismiss()
                    val item = deleteItem
                    // If no item was stored, a correct code leads to nothing further.
                    if (item != null) {
                        if (item.device_token == DeviceUtil.getUUID()) {
                            //删除当前设备
                            requestDelete(item, captcha,true)
                        } else {
                            requestDelete(item, captcha,false)
                        }
                    }

                } else if (msg.obj is String) {
                    abnormalLoginDialog?.apply {
                        SnackbarUtil.showShorCenter(
                                window?.decorView,
                                msg.obj as String
                        )
                    }
                }
            }
        })
    }
}
