/*
 * Lets the user switch two reminders on or off and save the result. Each onResume fetches the
 * stored settings, which fills promptId and both switches. The header save button then sends
 * promptId with the current switch states. Saving is refused until a fetch has produced a
 * non-empty promptId, and the screen closes shortly after a successful save.
 */
package com.android.solvovan.health.doctor.ui.businesscenter

import android.os.Message
import android.view.View
import android.widget.TextView

import com.android.solvovan.health.doctor.R
import com.android.solvovan.health.doctor.base.BaseActivity
import com.android.solvovan.health.doctor.base.BaseHandler
import com.android.solvovan.health.doctor.http.APIManagerUtils
import com.android.solvovan.health.doctor.widget.dialog.MedicationRuleDialog
import com.solvovan.health.yhlibrary.easysnackbar.SnackbarUtil

import kotlinx.android.synthetic.main.activity_prompt_setting.*

import org.json.JSONObject

import skin.support.content.res.SkinCompatResources

class PromptSettingActivity : BaseActivity() {
    /**
     * Set only by getPromptStatus; savePromptStatus sends it as the id of the record to update.
     */
    private var promptId: String? = null

    override fun initView() {
        super.initView()
        setContentView(R.layout.activity_prompt_setting)
        findViewById<TextView>(com.solvovan.zhiduoxing.doctor.R.id.tv_title).text = "提醒设置"
        findViewById<TextView>(R.id.tv_right).text = "保存"
        findViewById<View>(com.solvovan.zhiduoxing.doctor.R.id.ll_left).setOnClickListener { finish() }
        // Save button in the header.
        findViewById<View>(R.id.f_right).setOnClickListener { savePromptStatus() }
        tvMedicationRule.setOnClickListener {
            MedicationRuleDialog(this).show()
        }
        initSwitchButton()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so coming back to this screen reloads the stored states over any
        // unsaved switch changes.
        getPromptStatus()
    }

    private fun initSwitchButton() {
        // Both switches use the same drawable, loaded through the skin library's resource lookup.
        switchButton1.setBackDrawable(SkinCompatResources.getDrawable(this, R.drawable.ios_switch_drawable))
        switchButton2.setBackDrawable(SkinCompatResources.getDrawable(this, R.drawable.ios_switch_drawable))
    }

    private fun getPromptStatus() {
        APIManagerUtils.getInstance().getPromptStatus(object : BaseHandler.MyHandler(this) {
            override fun handleMessage(msg: Message) {
                super.handleMessage(msg)
                if (msg.what == 0) {
                    try {
                        val jsonObject = JSONObject(msg.obj as String)
                        // optString returns "" for a missing key, so a response without id leaves
                        // promptId empty, and that blocks saving.
                        promptId = jsonObject.optString("id")
                        // Only the exact string "1" checks a switch; "0", a missing key or any
                        // other value leaves it unchecked.
                        switchButton1.isChecked = jsonObject.optString("drug_switch") == "1"
                        switchButton2.isChecked = jsonObject.optString("visit_switch") == "1"
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                } else {
                    val result = msg.obj
                    if (result is String) {
                        SnackbarUtil.showShorCenter(this@PromptSettingActivity.window.decorView.findViewById(android.R.id.content), result)
                    }
                }
            }
        })
    }

    private fun savePromptStatus() {
        // Catches a save tapped before the fetch has returned, or after a fetch that returned no
        // id.
        if (promptId.isNullOrEmpty()) {
            SnackbarUtil.showShorCenter(
                this@PromptSettingActivity.window.decorView.findViewById(android.R.id.content),
                "id不存在，请关闭当前页面后重试"
            )
            return
        }
        val hashMap = HashMap<String, Any>()
        hashMap["id"] = promptId.orEmpty()
        // Writes the switches back in the same "1"/"0" form that the fetch reads.
        hashMap["drug_switch"] = if (switchButton1.isChecked) "1" else "0"
        hashMap["visit_switch"] = if (switchButton2.isChecked) "1" else "0"
        APIManagerUtils.getInstance().savePromptStatus(hashMap, object : BaseHandler.MyHandler(this) {
            override fun handleMessage(msg: Message) {
                super.handleMessage(msg)
                if (msg.what == 0) {
                    SnackbarUtil.showShorCenter(this@PromptSettingActivity.window.decorView.findViewById(android.R.id.content), "保存成功")
                    // The 500 ms delay keeps the success message on screen briefly before the
                    // activity closes.
                    this@PromptSettingActivity.window.decorView.postDelayed({
                        finish()
                    }, 500)
                } else {
                    // On failure the screen stays open, so the user can try again.
                    val result = msg.obj
                    if (result is String) {
                        SnackbarUtil.showShorCenter(this@PromptSettingActivity.window.decorView.findViewById(android.R.id.content), result)
                    }
                }
            }
        })
    }

}
