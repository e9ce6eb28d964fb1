/*
 * Shows one switch for a hospital's prescription setting and keeps it in step with the server. The
 * hospital id is read once from stored login info in onCreate. Each onResume fetches the setting
 * and flips the switch silently to match. A user flip sends the new value, and the switch flips
 * back silently if the reply reports failure. Both server calls are skipped when the id is empty,
 * and a wait dialog stays up until the call's handler runs.
 */
package com.android.solvovan.health.doctor.ui.basesetting

import android.os.Bundle
import android.os.Message
import android.view.View
import android.widget.TextView

import com.android.solvovan.health.doctor.R
import com.android.solvovan.health.doctor.base.BaseActivity
import com.android.solvovan.health.doctor.base.BaseHandler
import com.android.solvovan.health.doctor.http.APIManagerUtils
import com.android.solvovan.health.lib.base.utils.ConcurrentDialogUtil
import com.android.solvovan.health.module.core.utils.SafeSpUtil
import com.kyleduo.switchbutton.SwitchButton

import org.json.JSONObject

import skin.support.content.res.SkinCompatResources

class BasicSettingActivity : BaseActivity() {
    /**
     * An empty string stands for no login info or no hospital id; requestStatus and toggleSwitch
     * check it before any server call.
     */
    lateinit var hospitalId: String
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Both a missing login record and a null hospital_id end as an empty id, so the lateinit
        // field is set on either branch.
        SafeSpUtil.getLoginInfo(this)?.let {
            hospitalId = it.hospital_id ?: ""
        } ?: run {
            hospitalId = ""
        }
    }

    override fun initView() {
        super.initView()
        setContentView(R.layout.activity_basic_setting)
        findViewById<TextView>(com.solvovan.zhiduoxing.doctor.R.id.tv_title).text = "基础设置"
        findViewById<View>(com.solvovan.zhiduoxing.doctor.R.id.ll_left).setOnClickListener { finish() }
        findViewById<SwitchButton>(R.id.switchButton).setBackDrawable(SkinCompatResources.getDrawable(this, R.drawable.ios_switch_drawable))
        // Each user change reaches toggleSwitch; state changes made by the code use toggleNoEvent,
        // so they do not send an update from here.
        findViewById<SwitchButton>(R.id.switchButton).setOnCheckedChangeListener { view, isChecked ->
            toggleSwitch(isChecked)
        }
    }

    override fun onResume() {
        super.onResume()
        // The setting is fetched again on every resume, so the switch shows the server state after
        // returning to this screen.
        requestStatus()
    }

    private fun requestStatus() {
        if (hospitalId.isNotEmpty()) {
            ConcurrentDialogUtil.showWaitDialog(this, "请稍候...")
            APIManagerUtils.getInstance().getBasicSetting(
                hospitalId,
                object : BaseHandler.MyHandler(this) {
                    override fun handleMessage(msg: Message) {
                        super.handleMessage(msg)
                        ConcurrentDialogUtil.dismissWaitDialog()
                        // A what of 0 is treated as success; any other reply leaves the switch
                        // unchanged.
                        if (msg.what == 0) {
                            try {
                                var json = msg.obj as String
                                var setting = JSONObject(json)
                                val switchButton = findViewById<SwitchButton>(R.id.switchButton)
                                // Sync the switch with the server state without firing the listener
                                if ((setting.optInt("isshowcf") == 1) != switchButton.isChecked) {//当前状态开启
                                    switchButton.toggleNoEvent()
                                }
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        }
                    }
                }

            )
        }
    }

    /**
     * @param isshowcf 开启或关闭处方设置
     */
    private fun toggleSwitch(isshowcf:Boolean) {
        if (hospitalId.isNotEmpty()) {
            ConcurrentDialogUtil.showWaitDialog(this, "请稍候...")
            APIManagerUtils.getInstance().updateBasicSetting(
                hospitalId,
                isshowcf,
                object : BaseHandler.MyHandler(this) {
                    override fun handleMessage(msg: Message) {
                        super.handleMessage(msg)
                        ConcurrentDialogUtil.dismissWaitDialog()
                        // Any non-zero what puts the switch back to its state before the user's
                        // flip, without calling toggleSwitch again.
                        if (msg.what != 0) {
                            findViewById<SwitchButton>(R.id.switchButton).toggleNoEvent()
                        }
                    }
                }

            )
        }
    }
}
