/*
 * Builds the poster-sharing screen in a fixed order: initView sets the layout and title, makes the
 * back control finish the activity, then requests the current user's profile. Only after that
 * request succeeds is the QR code image URL read from the launching intent's "EXTRA_STRING" extra
 * and loaded by Glide as a bitmap. When the bitmap arrives, a JSON list of background image URLs
 * stored under "poster_background_list" is parsed. The RecyclerView then gets a SharePosterAdapter
 * built from the QR bitmap, the profile's realname and those URLs, with meBean carrying the
 * profile between the two callbacks.
 */
package com.android.solvovan.health.doctor.ui.businesscenter

import android.graphics.Bitmap
import android.os.Message
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.android.solvovan.health.doctor.R
import com.android.solvovan.health.doctor.base.BaseActivity
import com.android.solvovan.health.doctor.base.BaseHandler
import com.android.solvovan.health.doctor.bean.MeBean
import com.android.solvovan.health.doctor.http.APIManagerUtils
import com.android.solvovan.health.module.core.utils.GsonUtil
import com.bumptech.glide.Glide
import com.bumptech.glide.request.animation.GlideAnimation
import com.bumptech.glide.request.target.SimpleTarget
import com.mapleslong.android.arch.lib.base.utils.KVUtil
import com.mapleslong.utils.log.MPLog
import com.solvovan.health.yhlibrary.easysnackbar.SnackbarUtil
import com.solvovan.health.yhlibrary.xhttp.reflect.TypeToken

class SharePosterActivity : BaseActivity() {
    private var meBean: MeBean? = null
    override fun initView() {
        super.initView()
        setContentView(R.layout.activity_share_poster)
        findViewById<TextView>(com.solvovan.zhiduoxing.doctor.R.id.tv_title).text = "分享店铺海报"
        findViewById<View>(com.solvovan.zhiduoxing.doctor.R.id.ll_left).setOnClickListener { finish() }

        getMeBean()

    }

    private fun getMeBean() {
        APIManagerUtils.getInstance().getMe(object : BaseHandler.MyHandler(this) {
            override fun handleMessage(msg: Message) {
                super.handleMessage(msg)

                // A what of 0 means success with a MeBean in obj; any other value means failure
                // with a String message in obj, shown in a snackbar anchored on the content view's
                // first child.
                if (msg.what == 0) {
                    meBean = msg.obj as MeBean

                    val qrCodeUrl = intent.getStringExtra("EXTRA_STRING")

                    initPoster(qrCodeUrl)
                } else {
                    SnackbarUtil.showShorCenter((findViewById<View>(android.R.id.content) as ViewGroup).getChildAt(0), msg.obj as String)
                }
            }
        })
    }

    private fun initPoster(qrCodeUrl: String) {
        Glide.with(this)
                .load(qrCodeUrl)
                .asBitmap()
                .into(object : SimpleTarget<Bitmap>() {
                    override fun onResourceReady(resource: Bitmap?, glideAnimation: GlideAnimation<in Bitmap>?) {
                        val json = KVUtil.getString("poster_background_list")
                        MPLog.d(json)
                        val backgroundUrls = GsonUtil.gson.fromJson<MutableList<String>>(json, object : TypeToken<List<String>>() {

                        }.type)


                        // The list is filled only here, so it stays empty until the QR image has
                        // loaded.
                        findViewById<RecyclerView>(R.id.listOfPoster).setAdapter(SharePosterAdapter(resource, meBean?.realname, backgroundUrls))

                    }
                })
    }
}
