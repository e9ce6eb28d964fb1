/*
 * Rebuilds application-wide selection state from values that another screen left in KVUtil, then
 * requests barcode rules and opens EnterBarcodeActivity when the request succeeds. The integer
 * under spring_board_type picks the input format: 3 reads a Gson-serialised ProjectBean list, 1
 * and 2 parse a raw JSON array field by field, and any other value leaves the screen open doing
 * nothing. Both paths clear the old selections, store the parsed projects and patient on the
 * application object, wipe the hand-off keys, copy the first brand into LOGIN_INFO, and then call
 * getBarcodeRules. Every transition in and out runs with no animation.
 */
package com.android.solvovan.health.doctor.ui

import android.content.Intent
import android.os.Bundle
import android.os.Message
import android.view.ViewGroup
import com.android.solvovan.health.doctor.R
import com.android.solvovan.health.doctor.base.BaseActivity
import com.android.solvovan.health.doctor.base.BaseHandler
import com.android.solvovan.health.doctor.bean.ProjectBean
import com.android.solvovan.health.doctor.bean.SurveyorBean
import com.android.solvovan.health.doctor.http.APIManagerUtils
import com.android.solvovan.health.module.core.utils.GsonUtil
import com.android.solvovan.health.module.core.utils.SafeSpUtil
import com.mapleslong.android.arch.lib.base.utils.KVUtil
import com.mapleslong.utils.log.MPLog
import com.solvovan.health.yhlibrary.easysnackbar.SnackbarUtil
import com.solvovan.health.yhlibrary.utils.SharePreferenceUtil
import com.solvovan.health.yhlibrary.xhttp.reflect.TypeToken
import org.json.JSONArray
import org.json.JSONObject

public class SpringBoardActivity : BaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_spring_board)
        // Defaults to 0 when unset; 0 matches no branch below, so the activity only shows its
        // layout.
        val type = KVUtil.getInt("spring_board_type", 0)
        when (type) {
            3 -> {
                // Any exception in this block is caught, for example JSONObject throwing on an
                // empty patient info string; the trace is printed and the activity finishes
                // without navigating.
                try {
                    // Old selections are cleared first, so even when parsing fails below, the
                    // application no longer holds the previous coupon, images or projects.
                    application.couponsBean = null
                    application.selectImageView.clear()
                    application.selectProject.clear()
                    application.selectProjectList.clear()
                    // Holds a JSON list of ProjectBean written by the caller; the TypeToken lets
                    // Gson keep the element type of the list.
                    val deJson = KVUtil.getString("spring_board_project_list_v2")
                    val projectList =
                        GsonUtil.gson.fromJson<List<ProjectBean>>(
                            deJson,
                            object : TypeToken<List<ProjectBean>>() {}.getType()
                        )
                    var firstBrand = ""
                    var firstBrandName = ""
                    val projectMapList = HashMap<String, ProjectBean>()
                    projectList.forEach {
                        // Keys join id and brand with no separator, e.g. id "12" and brand 3 give
                        // "123"; two items with the same key keep only the later one in the map,
                        // while the list still holds both.
                        projectMapList["${it.id}${it.brand}"] = it
                        // The two values are filled independently: if the first item has a blank
                        // brandName, a later item supplies the name, so brand and name can come
                        // from different items.
                        if (firstBrand.isEmpty()) {
                            firstBrand = it.brand.toString()
                        }
                        if (firstBrandName.isEmpty()) {
                            firstBrandName = it.brandName ?: ""
                        }
                        // Flags and nested projects carried in from the caller are reset before
                        // the list is published.
                        it.isSpecial = false
                        it.projectBeans = null
                    }
                    application.selectProjectList = projectList
                    application.selectProject = projectMapList
                    val patientText = KVUtil.getString("spring_board_patient_info", "")
                    val patientJson = JSONObject(patientText)
                    val surveyorBean = SurveyorBean()
                    surveyorBean.id = patientJson.optString("id")
                    surveyorBean.name = patientJson.optString("name")
                    surveyorBean.age = patientJson.optString("age")
                    // Only "2" gives the first literal; any other value, including a missing
                    // field, gives the second.
                    surveyorBean.sex = if (patientJson.optString("sex") == "2") {
                        "男"
                    } else {
                        "女"
                    }
                    surveyorBean.mobile = patientJson.optString("phonenum")
                    application.surveyorBean = surveyorBean
                    application.from_reception = type
                    application.from_reception_order_no =
                        KVUtil.getString("spring_board_order_no", "")

                    // Hand-off values are consumed here; once emptied, a later launch finds an
                    // empty patient string and ends in the catch. They are wiped before LOGIN_INFO
                    // is touched, so a failure there still leaves them cleared.
                    KVUtil.put("spring_board_patient_info", "")
                    KVUtil.put("spring_board_project_list_v2", "")
                    KVUtil.put("spring_board_project_list", "")
                    KVUtil.put("spring_board_order_no", "")

                    // LOGIN_INFO is parsed as a JSON string, its brand and brand_name are
                    // overwritten with the values picked above, and it is written back; an empty
                    // stored value makes JSONObject throw into the catch.
                    val loginInfo =
                        JSONObject(SharePreferenceUtil.get(this, "LOGIN_INFO", "") as String)
                    loginInfo.put("brand", firstBrand)
                    loginInfo.put("brand_name", firstBrandName)
                    SharePreferenceUtil.put(this, "LOGIN_INFO", loginInfo.toString())


                    // Read only after LOGIN_INFO has been rewritten above.
                    val loginBean = SafeSpUtil.getLoginInfo(this)
                    // The brand sent is the first project's brand as text, or null for an empty
                    // list; price_area is null when no login info is returned.
                    APIManagerUtils.getInstance().getBarcodeRules(
                        loginBean?.price_area,
                        projectList.getOrNull(0)?.brand?.toString(),
                        object : BaseHandler.MyHandler(this) {
                            override fun handleMessage(msg: Message) {
                                super.handleMessage(msg)
                                // A what of 0 opens barcode entry with no transition and closes
                                // this screen, so Back does not return here. Any other value shows
                                // msg.obj, cast to String, in a snackbar on the first child of the
                                // content view, and the activity stays open.
                                if (msg.what == 0) {
                                    val intent =
                                        Intent(
                                            this@SpringBoardActivity,
                                            EnterBarcodeActivity::class.java
                                        )
                                    startActivity(intent)
                                    overridePendingTransition(0, 0)
                                    finish()
                                } else {
                                    SnackbarUtil.showShorCenter(
                                        findViewById<ViewGroup>(android.R.id.content).getChildAt(0),
                                        msg.obj as String
                                    )
                                }
                            }
                        }
                    )
                } catch (e: Exception) {
                    e.printStackTrace()
                    finish()
                }
            }

            // Types 1 and 2 receive a raw JSON array under spring_board_project_list and build
            // each ProjectBean by hand instead of decoding it.
            1, 2 -> {
                try {
                    application.couponsBean = null
                    application.selectImageView.clear()
                    application.selectProject.clear()
                    application.selectProjectList.clear()
                    val projectText = KVUtil.getString("spring_board_project_list", "")
                    MPLog.d(projectText)
                    val list = JSONArray(projectText)
                    val projectList: MutableList<ProjectBean> = ArrayList<ProjectBean>()
                    val size = list.length()
                    var firstBrand = ""
                    var firstBrandName = ""
                    for (i in 0 until size) {
                        val projectBean = ProjectBean()
                        val testRequestListBean = list.getJSONObject(i)
                        // When IsFast is 1, a red HTML font suffix is appended to the name, so the
                        // name then carries HTML markup.
                        val fast = testRequestListBean.optInt("IsFast")
                        // getString throws when ItemID is absent, which sends the whole load into
                        // the catch; the other fields use opt getters and fall back to "" or 0.
                        projectBean.id = testRequestListBean.getString("ItemID")
                        projectBean.code = testRequestListBean.getString("ItemID")
                        projectBean.name = testRequestListBean.optString("ItemNameAB") +
                                if (fast == 1) {
                                    "<font color='#FF0000'>(空腹)</font>"
                                } else {
                                    ""
                                }
                        projectBean.pipe = testRequestListBean.optString("TubeType")
                        // The price gets the currency sign as a prefix, e.g. 35 becomes "¥35"; a
                        // missing price yields "¥" alone.
                        projectBean.cost = "¥" + testRequestListBean.optString("Price")
                        projectBean.sexLimit = testRequestListBean.optInt("SexLimit")
                        // isOrg is true only when Brand is exactly 47; a missing Brand reads as 0,
                        // giving isOrg false and brand 0.
                        projectBean.isOrg = testRequestListBean.optInt("Brand") == 47
                        projectBean.isOnly = testRequestListBean.optInt("is_tube") == 1
                        projectBean.isSpecial = false
                        projectBean.brand = testRequestListBean.optInt("Brand")
                        // Only the first item sets these, so LOGIN_INFO receives the first
                        // item's brand and name. An empty array leaves both "".
                        if (i == 0) {
                            firstBrand = projectBean.brand.toString()
                            firstBrandName = testRequestListBean.optString("BrandName")
                        }
                        if (projectBean.code.isNullOrEmpty()) {
                            projectBean.code = projectBean.id
                        }
                        projectList.add(projectBean)
                    }
                    // The same id-plus-brand key scheme as the type 3 path, so duplicates again
                    // collapse in the map only.
                    val projectMapList = HashMap<String, ProjectBean>()
                    projectList.forEach {
                        projectMapList["${it.id}${it.brand}"] = it
                        it.isSpecial = false
                    }
                    application.selectProjectList = projectList
                    application.selectProject = projectMapList
                    val patientText = KVUtil.getString("spring_board_patient_info", "")
                    val patientJson = JSONObject(patientText)
                    val surveyorBean = SurveyorBean()
                    surveyorBean.id = patientJson.optString("id")
                    surveyorBean.name = patientJson.optString("name")
                    surveyorBean.age = patientJson.optString("age")
                    // The same sex mapping as the type 3 branch: only "2" selects the first
                    // literal.
                    surveyorBean.sex = if (patientJson.optString("sex") == "2") {
                        "男"
                    } else {
                        "女"
                    }
                    surveyorBean.mobile = patientJson.optString("phonenum")
                    application.surveyorBean = surveyorBean
                    application.from_reception = type
                    application.from_reception_order_no =
                        KVUtil.getString("spring_board_order_no", "")

                    KVUtil.put("spring_board_patient_info", "")
                    // Unlike the type 3 path, the v2 list key is left untouched here.
                    KVUtil.put("spring_board_project_list", "")
                    KVUtil.put("spring_board_order_no", "")

                    val loginInfo =
                        JSONObject(SharePreferenceUtil.get(this, "LOGIN_INFO", "") as String)
                    loginInfo.put("brand", firstBrand)
                    loginInfo.put("brand_name", firstBrandName)
                    SharePreferenceUtil.put(this, "LOGIN_INFO", loginInfo.toString())


                    val loginBean = SafeSpUtil.getLoginInfo(this)
                    APIManagerUtils.getInstance().getBarcodeRules(
                        loginBean?.price_area,
                        projectList.getOrNull(0)?.brand?.toString(),
                        object : BaseHandler.MyHandler(this) {
                            override fun handleMessage(msg: Message) {
                                super.handleMessage(msg)
                                // The result is handled exactly as in the type 3 branch: success
                                // navigates and finishes, failure shows the message and stays.
                                if (msg.what == 0) {
                                    val intent =
                                        Intent(
                                            this@SpringBoardActivity,
                                            EnterBarcodeActivity::class.java
                                        )
                                    startActivity(intent)
                                    overridePendingTransition(0, 0)
                                    finish()
                                } else {
                                    SnackbarUtil.showShorCenter(
                                        findViewById<ViewGroup>(android.R.id.content).getChildAt(0),
                                        msg.obj as String
                                    )
                                }
                            }
                        }
                    )
                } catch (e: Exception) {
                    e.printStackTrace()
                    finish()
                }
            }
        }
    }

    /**
     * Overridden so that every exit, including the catch paths and the success handler, closes
     * without an exit animation.
     */
    override fun finish() {
        super.finish()
        overridePendingTransition(0, 0)
    }
}
