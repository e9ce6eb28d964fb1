/*
 * Loads the clinic's announcement into a title field and a content field, and submits edits back
 * through APIManagerUtils. requestData reads the login JSON kept in shared preferences, sends its
 * hospital_id, and on success fills both fields from the first list entry and keeps its id in
 * mAnnounceId. That id decides what submitting does: with no id the request carries the account
 * and creates an announcement, and with an id it carries the id and updates that one. One
 * TextWatcher keeps the submit button enabled only while both fields hold text.
 */
package com.android.solvovan.health.doctor.ui.miniprogram

import android.os.Bundle
import android.os.Message
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.TextView
import com.android.solvovan.health.doctor.R
import com.android.solvovan.health.doctor.base.BaseActivity
import com.android.solvovan.health.doctor.base.BaseHandler
import com.android.solvovan.health.doctor.http.APIManagerUtils
import com.android.solvovan.health.doctor.http.HttpRequestManager
import com.android.solvovan.health.doctor.ui.miniprogram.bean.AnnounceBean
import com.android.solvovan.health.doctor.utils.JsonUtil
import com.solvovan.health.yhlibrary.easysnackbar.SnackbarUtil
import com.solvovan.health.yhlibrary.utils.SharePreferenceUtil
import java.util.HashMap
import kotlinx.android.synthetic.main.activity_miniprogram_announce_setting.*
import org.json.JSONObject

class AnnounceSettingActivity : BaseActivity() {

    /**
     * Stays null until a loaded announcement supplies an id; a non-empty value switches submitting
     * from create to update.
     */
    private var mAnnounceId: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_miniprogram_announce_setting)
        findViewById<TextView>(R.id.tv_title).text = "诊所公告"
        findViewById<View>(R.id.ll_left).setOnClickListener {
            finish()
        }
        initEvent()
        requestData()
    }

    private fun requestData() {
        val map = HashMap<String, Any>()
        // If the stored login info is missing or not valid JSON, JSONObject throws, the error is
        // only printed, and the request still goes out with an empty map.
        try {
            val jsonStr =
                SharePreferenceUtil.get(HttpRequestManager.context, "LOGIN_INFO", "") as String
            val jsonObj = JSONObject(jsonStr)
            map["account"] = jsonObj.optString("hospital_id")
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
        APIManagerUtils.getInstance()
            .getAnnounceList(map, object : BaseHandler.MyHandler(this@AnnounceSettingActivity) {
                override fun handleMessage(msg: Message) {
                    super.handleMessage(msg)
                    // The handler treats what == 0 as success with the JSON body in obj; any other
                    // value carries an optional message string that is shown in a snackbar.
                    if (msg.what == 0) {
                        try {
                            val result = JsonUtil.gson.fromJson(
                                msg.obj as String,
                                AnnounceBean::class.java
                            )
                            // Only the first entry is used; a null or empty list leaves the fields
                            // as they are and the id null.
                            result.notification_list?.getOrNull(0)?.let {
                                editTitle.setText(it.title)
                                editContent.setText(it.content)
                                mAnnounceId = it.id
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    } else {
                        (msg.obj as? String)?.let {
                            SnackbarUtil.showShorCenter(
                                window.decorView.findViewById(
                                    android.R.id.content
                                ), it
                            )
                        }
                    }
                }
            })
    }

    private fun initEvent() {
        // Run once before the watcher is attached, so the button's starting state matches the
        // fields' initial text.
        checkButtonEnable()
        (object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                checkButtonEnable()
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }
        }).let {
            editTitle.addTextChangedListener(it)
            editContent.addTextChangedListener(it)
        }
        tvOk.setOnClickListener {
            val map = HashMap<String, Any>()
            try {
                val jsonStr =
                    SharePreferenceUtil.get(HttpRequestManager.context, "LOGIN_INFO", "") as String
                val jsonObj = JSONObject(jsonStr)
                map["merchant_name"] = jsonObj.optString("hospital_name")
                // The title is sent trimmed and the content exactly as typed.
                map["title"] = editTitle.text.toString().trim()
                map["content"] = editContent.text.toString()
                // A new announcement is bound to the account, an existing one is updated by id
                if (mAnnounceId.isNullOrEmpty()) {
                    map["account"] = jsonObj.optString("hospital_id")
                } else {
                    map["id"] = mAnnounceId.toString()
                }
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
            }
            APIManagerUtils.getInstance()
                .addAnnounceInfo(map, mAnnounceId.isNullOrEmpty().not(),
                    object : BaseHandler.MyHandler(this@AnnounceSettingActivity) {
                        override fun handleMessage(msg: Message) {
                            super.handleMessage(msg)
                            if (msg.what == 0) {
                                SnackbarUtil.showShorCenter(
                                    window.decorView.findViewById(
                                        android.R.id.content
                                    ), "提交成功"
                                )
                                // After a create, the list is reloaded so that mAnnounceId can be
                                // filled from it and the next submit carries an id.
                                if (mAnnounceId.isNullOrEmpty()) {
                                    requestData()
                                }
                            } else {
                                (msg.obj as? String)?.let {
                                    SnackbarUtil.showShorCenter(
                                        window.decorView.findViewById(
                                            android.R.id.content
                                        ), it
                                    )
                                }
                            }
                        }
                    })
        }
    }

    /**
     * The check uses untrimmed text. For example, title "a" with empty content gives alpha 0.4 and
     * a disabled button, while any non-empty pair gives full opacity and enables it.
     */
    private fun checkButtonEnable() {
        if (editTitle.text.toString().isNotEmpty()
            && editContent.text.toString().isNotEmpty()
        ) {
            tvOk.alpha = 1.0f
            tvOk.isEnabled = true
        } else {
            tvOk.alpha = 0.4f
            tvOk.isEnabled = false
        }
    }
}
