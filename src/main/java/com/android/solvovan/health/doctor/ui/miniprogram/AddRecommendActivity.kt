/*
 * A screen for creating or editing a recommendation entry with a price, remarks, one main image
 * and up to eight detail images. When an id arrives in the intent, it loads the existing item and
 * fills the fields and image lists. Each image list uses an empty string as an "add" placeholder
 * slot. Tapping a placeholder records which list is the target in isUploadMainImage and opens the
 * picker, and dealImageResult then uploads the captured file and writes the returned URL into that
 * list. Submitting builds mParams from the stored login info and the form, and sends it with a
 * flag saying whether an id exists.
 */
package com.android.solvovan.health.doctor.ui.miniprogram

import android.os.Bundle
import android.os.Message
import android.view.View
import android.widget.EditText
import android.widget.TextView

import com.android.solvovan.health.doctor.R
import com.android.solvovan.health.doctor.base.BaseHandler
import com.android.solvovan.health.doctor.dialog.LoadingProgressDialog
import com.android.solvovan.health.doctor.dialog.PicSelectorDialog
import com.android.solvovan.health.doctor.http.APIManagerUtils
import com.android.solvovan.health.doctor.http.HttpRequestManager
import com.android.solvovan.health.doctor.ui.MyMipcaActivityCapture
import com.android.solvovan.health.doctor.ui.miniprogram.adapter.AddRecommendAdapter
import com.android.solvovan.health.doctor.ui.miniprogram.bean.RecommendSettingBean
import com.android.solvovan.health.doctor.utils.JsonUtil
import com.solvovan.health.yhlibrary.easysnackbar.SnackbarUtil
import com.solvovan.health.yhlibrary.ui.BasePhotosActivity
import com.solvovan.health.yhlibrary.utils.SharePreferenceUtil

import kotlinx.android.synthetic.main.activity_miniprogram_add_recommend_activity.*

import org.json.JSONObject

class AddRecommendActivity : BasePhotosActivity(), PicSelectorDialog.PicSelectorDialogListener {

    /**
     * Both adapters start with a single placeholder slot. The main list is only ever read at index
     * 0.
     */
    private val mDetailImageAdapter = AddRecommendAdapter(arrayListOf(""))
    private val mMainImageAdapter = AddRecommendAdapter(arrayListOf(""))

    private lateinit var mPicSelectorDialog: PicSelectorDialog
    private lateinit var mLoadingProgressDialog: LoadingProgressDialog

    /**
     * This map is kept across submit taps, so keys set by an earlier tap remain in later requests.
     */
    private val mParams = HashMap<String, Any>()
    /**
     * Empty means a new recommendation. Any other value means an existing one is being edited.
     */
    private lateinit var recommend_id: String

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_miniprogram_add_recommend_activity)

        findViewById<TextView>(R.id.tv_title).text = "新增推荐"

        findViewById<View>(R.id.ll_left).setOnClickListener { finish() }

        listOfDetailImage.adapter = mDetailImageAdapter
        listOfMainImage.adapter = mMainImageAdapter

        listOfDetailImage.isNestedScrollingEnabled = false
        listOfMainImage.isNestedScrollingEnabled = false

        mPicSelectorDialog = PicSelectorDialog(this)
        mLoadingProgressDialog = LoadingProgressDialog(this)

        recommend_id = intent.getStringExtra("recommend_id") ?: ""

        initEvent()
        requestData()
    }

    /**
     * Only runs when editing. For a new entry the form keeps its empty defaults.
     */
    private fun requestData() {
        if (recommend_id.isEmpty()) {
            return
        }

        val params = HashMap<String, Any>()
        params["id"] = recommend_id

        APIManagerUtils.getInstance().getMiniProgramRecommendItem(
            params,
            object : BaseHandler.MyHandler(this@AddRecommendActivity) {
                override fun handleMessage(msg: Message) {
                    super.handleMessage(msg)
                    // A what of 0 is treated as success, with msg.obj holding the JSON text of the
                    // item. Any other value shows msg.obj as a message, but only if it is a
                    // String.
                    if (msg.what == 0) {
                        try {
                            val recommendSettingBean = JsonUtil.gson
                                .fromJson(msg.obj as String, RecommendSettingBean.Recommend::class.java)
                            // Any parse or view error in either try block is ignored, which leaves
                            // the form partly filled. For example, a stored price of 1999 is shown
                            // as "19.99".
                            try {
                                // price is stored in cents
                                findViewById<EditText>(R.id.editPrice)
                                    .setText(((recommendSettingBean.price?.toLong() ?: 0L).toDouble() / 100.0).toString())
                                findViewById<EditText>(R.id.editRemark)
                                    .setText(recommendSettingBean.remarks)

                                // Detail images are replaced only when the server sends some.
                                // Otherwise the initial single placeholder stays.
                                if (!recommendSettingBean.detail_images.isNullOrEmpty()) {
                                    mDetailImageAdapter.data.clear()
                                    mDetailImageAdapter.data.addAll(recommendSettingBean.detail_images!!.toList())
                                    // The placeholder is appended only below eight entries. A full
                                    // list of eight images gets no add slot until one is deleted.
                                    if (mDetailImageAdapter.data.size < 8) {
                                        mDetailImageAdapter.data.add("")
                                    }
                                    mDetailImageAdapter.notifyDataSetChanged()
                                }
                                // The main slot is overwritten even if main_image is absent.
                                mMainImageAdapter.data[0] = recommendSettingBean.main_image
                                mMainImageAdapter.notifyDataSetChanged()
                            } catch (e: Exception) {}
                        } catch (e: Exception) {}
                    } else {
                        if (msg.obj is String) {
                            SnackbarUtil.showShorCenter(
                                window.decorView.findViewById(android.R.id.content),
                                msg.obj as String
                            )
                        }
                    }
                }
            }
        )
    }

    private fun initEvent() {
        mPicSelectorDialog.setListener(this)

        // Only a placeholder slot opens the picker. Tapping a filled image does nothing.
        mMainImageAdapter.setOnItemClickListener { adapter, view, position ->
            if (mMainImageAdapter.data[position].isNullOrEmpty()) {
                isUploadMainImage = true
                mPicSelectorDialog.show()
            }
        }
        mMainImageAdapter.setOnItemChildClickListener { adapter, view, position ->
            if (view.id == R.id.imgDeleteTag) {
                mMainImageAdapter.data.removeAt(position)
                // This keeps exactly one add slot available. Deleting the only main image leaves
                // an empty list, and a new placeholder is then added at index 0.
                if (!mMainImageAdapter.data.contains("")) {
                    mMainImageAdapter.addData("")
                }
                mMainImageAdapter.notifyDataSetChanged()
            }
        }

        mDetailImageAdapter.setOnItemClickListener { adapter, view, position ->
            if (mDetailImageAdapter.data[position].isNullOrEmpty()) {
                isUploadMainImage = false
                mPicSelectorDialog.show()
            }
        }
        mDetailImageAdapter.setOnItemChildClickListener { adapter, view, position ->
            if (view.id == R.id.imgDeleteTag) {
                mDetailImageAdapter.data.removeAt(position)
                if (!mDetailImageAdapter.data.contains("")) {
                    mDetailImageAdapter.addData("")
                }
                mDetailImageAdapter.notifyDataSetChanged()
            }
        }

        // The form is validated and mParams is filled, then the request is sent.
        tvOk.setOnClickListener {
            try {
                // The account and merchant name come from the saved login JSON. If that read or
                // parse throws, the outer catch only logs the error and the request is still sent.
                val jsonObject = JSONObject(SharePreferenceUtil.get(HttpRequestManager.context, "LOGIN_INFO", "") as String)
                mParams["account"] = jsonObject.optString("hospital_id")
                mParams["merchant_name"] = jsonObject.optString("hospital_name")
                mParams["main_image"] = mMainImageAdapter.data[0]

                try {
                    // The price is converted to cents with rounding. For example, "12.5" becomes
                    // 1250.0, which rounds to "1250". Input that is blank or not a number throws
                    // here, shows a message and stops the submit.
                    mParams["price"] = Math.round(findViewById<EditText>(R.id.editPrice)
                        .text.toString().trim().toDouble() * 100.0).toString()
                    mParams["remarks"] = findViewById<EditText>(R.id.editRemark)
                        .text.toString().trim()
                    // Sending a copy means the placeholder is removed from the request without
                    // changing the displayed list. Only the first empty entry is removed.
                    val detailImages = mDetailImageAdapter.data.toMutableList()
                    if (detailImages.contains("")) {
                        detailImages.remove("")
                    }
                    mParams["detail_images"] = detailImages
                } catch (e: Exception) {
                    e.printStackTrace()
                    SnackbarUtil.showShorCenter(
                        window.decorView.findViewById(android.R.id.content),
                        "请输入正确的价格"
                    )
                    return@setOnClickListener
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }

            // In edit mode the id is added, along with is_delete set to "0".
            if (recommend_id.isNotEmpty()) {
                mParams["id"] = recommend_id
                mParams["is_delete"] = "0"
            }

            // The second argument is true only when an id exists.
            APIManagerUtils.getInstance().addMiniProgramRecommend(mParams, recommend_id.isNotEmpty(),
                object : BaseHandler.MyHandler(this@AddRecommendActivity) {
                    override fun handleMessage(msg: Message) {
                        super.handleMessage(msg)

                        if (msg.what == 0) {
                            SnackbarUtil.showShorCenter(
                                window.decorView.findViewById(android.R.id.content),
                                "提交成功"
                            )

                            // The screen closes only on success. On failure it stays open so the
                            // user can retry.
                            finish()
                        } else {
                            if (msg.obj is String) {
                                SnackbarUtil.showShorCenter(
                                    window.decorView.findViewById(android.R.id.content),
                                    msg.obj as String
                                )
                            }
                        }

                    }

                })



        }


    }

    /**
     * This flag is shared between the click listeners and the upload callback. It decides which
     * list receives the uploaded URL.
     */
    private var isUploadMainImage = false

    /**
     * The picker's camera choice is delegated to the base activity's capture.
     */
    override fun takePicture() {
        takePhoto()
    }

    /**
     * A single file, read from MyMipcaActivityCapture.FILE_PATH, is uploaded, and the loading
     * dialog is shown until the callback arrives.
     */
    override fun dealImageResult() {
        super.dealImageResult()

        val photoList = ArrayList<String>()
        photoList.add(MyMipcaActivityCapture.FILE_PATH)
        mLoadingProgressDialog.show()
        APIManagerUtils.getInstance().uploadImage(photoList, object : BaseHandler.MyHandler(this@AddRecommendActivity) {
            override fun handleMessage(msg: Message) {
                super.handleMessage(msg)
                mLoadingProgressDialog.dismiss()

                if (msg.what == 0) {
                    val resultPhotoList = msg.obj as List<String>
                    // The lists change only when exactly one URL comes back.
                    if (resultPhotoList.size == 1) {
                        if (isUploadMainImage) {
                            mMainImageAdapter.data[0] = resultPhotoList[0]
                            mMainImageAdapter.notifyDataSetChanged()
                        } else {
                            // The URL replaces the last entry, which is expected to be the
                            // placeholder. For example, ["a",""] becomes ["a","b"], then a new
                            // placeholder is added to give ["a","b",""]. At eight entries no new
                            // placeholder is added.
                            mDetailImageAdapter.data[mDetailImageAdapter.data.size - 1] = resultPhotoList[0]
                            if (mDetailImageAdapter.data.size < 8) {
                                mDetailImageAdapter.data.add("")
                            }
                            mDetailImageAdapter.notifyDataSetChanged()
                        }
                    }
                } else {
                    // Unlike the other callbacks, this one casts msg.obj to String without
                    // checking its type first.
                    SnackbarUtil.showShorCenter(
                        window.decorView.findViewById(android.R.id.content),
                        msg.obj as String
                    )
                }
            }

        })
    }

    /**
     * Closing the picker without a choice leaves the lists and the flag unchanged.
     */
    override fun cancel() {

    }

}
