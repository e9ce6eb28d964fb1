/*
 * Shows a mini-program management dashboard with a menu grid, up to three summary figures, a
 * visitor count with up to three avatars, and up to two QR code cards. initView inflates the
 * layout, wires the menu adapter and its click routing, then requests the profile once. onResume
 * reloads the dashboard each time the screen comes to the front, and loadData applies the parsed
 * response to the views. Network results come back as BaseHandler.MyHandler messages, where what 0
 * means success. Every navigation goes through goActivity, which passes one string extra.
 */
package com.android.solvovan.health.doctor.ui.businesscenter

import android.content.Intent
import android.os.Message
import android.view.View
import android.view.ViewGroup

import com.android.solvovan.health.doctor.R
import com.android.solvovan.health.doctor.base.BaseActivity
import com.android.solvovan.health.doctor.base.BaseHandler
import com.android.solvovan.health.doctor.bean.MeBean
import com.android.solvovan.health.doctor.http.APIManagerUtils
import com.android.solvovan.health.doctor.ui.WebviewActivity
import com.android.solvovan.health.doctor.ui.businesscenter.bean.BusinessCenterBean
import com.android.solvovan.health.doctor.ui.miniprogram.AnnounceSettingActivity
import com.android.solvovan.health.module.core.bitmap.ImageLoader
import com.android.solvovan.health.module.core.utils.GsonUtil
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.GlideDrawable
import com.bumptech.glide.request.animation.GlideAnimation
import com.bumptech.glide.request.target.SimpleTarget
import com.mapleslong.android.arch.lib.base.utils.KVUtil
import com.solvovan.health.yhlibrary.easysnackbar.SnackbarUtil
import kotlinx.android.synthetic.main.activity_business_center.*

class BusinessCenterActivity : BaseActivity() {
    // Starts with an empty list so it exists before initView attaches it to the menu view;
    // loadData later swaps in the server's list with setNewData.
    private val mBusinessCenterMenuAdapter: BusinessCenterMenuAdapter

    init {
        mBusinessCenterMenuAdapter = BusinessCenterMenuAdapter(emptyList())
    }

    override fun initView() {
        super.initView()
        // The layout must be set before the synthetic view references below, because they look
        // their views up in this inflated layout.
        setContentView(R.layout.activity_business_center)
        tv_title.text = "小程序管理"
        tv_right.text = "分享"
        ll_left.setOnClickListener { finish() }
        listOfMenu.adapter = mBusinessCenterMenuAdapter
        // The item is read by position from the adapter's current data, so after a reload clicks
        // route by the newest list.
        mBusinessCenterMenuAdapter.setOnItemClickListener { _,  _,  position ->
            val item = mBusinessCenterMenuAdapter.getItem(position)
            // Types 3 and 5 open local settings screens, any other item opens its link
            when(item?.type) {
                3 -> goActivity(AnnounceSettingActivity::class.java, "")
                5 -> goActivity(PromptSettingActivity::class.java, "")
                else -> {
                    // An item with a null or empty link does nothing when clicked.
                    if(!item?.link.isNullOrEmpty()) {
                        goActivity(WebviewActivity::class.java, item.link)
                    }
                }
            }
        }
        getMeBean()
    }

    private fun getMeBean() {
        // On success the message object is cast to MeBean; on failure it is cast to String and
        // shown in a snackbar anchored to the first child of the content frame.
        APIManagerUtils.getInstance().getMe(object : BaseHandler.MyHandler(this@BusinessCenterActivity) {
            override fun handleMessage(msg: Message) {
                super.handleMessage(msg)
                if (msg.what == 0) {
                    val meBean = msg.obj as MeBean
                } else {
                    SnackbarUtil.showShorCenter(
                            (findViewById<ViewGroup>(android.R.id.content)).getChildAt(0),
                            msg.obj as String
                    )
                }
            }
        })
    }

    override fun onResume() {
        super.onResume()
        // Reloading here means returning from a settings, income or poster screen refreshes the
        // figures, visitors and QR codes.
        loadBusinessCenter()
    }
    private fun loadBusinessCenter() {
        APIManagerUtils.getInstance().getBusinessCenter(object :BaseHandler.MyHandler(this@BusinessCenterActivity){

            override fun handleMessage(msg: Message) {
                super.handleMessage(msg)
                if(msg.what == 0){
                    try {
                        // A failed cast or JSON parse is caught and printed, so the views keep
                        // whatever the previous load showed.
                        val bean = GsonUtil.gson.fromJson(msg.obj as String, BusinessCenterBean::class.java)
                        loadData(bean)
                    }
                    catch (e : Exception){
                        e.printStackTrace()
                    }
                }
                else{
                    // The error is only shown when the payload is text; other failure payloads are
                    // ignored.
                    if(msg.obj is String) {
                        SnackbarUtil.showShorCenter(
                                window.decorView.findViewById(android.R.id.content),
                                msg.obj as String
                        )
                    }
                }
            }

        })
    }

    private fun loadData(bean: BusinessCenterBean?) {
        // A null bean leaves every view as it was.
        bean ?: return
        mBusinessCenterMenuAdapter.setNewData(bean.common_function_list)
        // Entries whose type is null or not 1 to 3 are skipped. If two entries share a type, the
        // later one wins: with two type-1 entries, the second's value, name and link are what the
        // slot shows and opens.
        bean.redirect_link_list?.let {
            for(data in bean.redirect_link_list){
                when(data?.type){
                    1 -> {
                        // The link is checked when the slot is clicked, so a slot with an empty
                        // link stays clickable but opens nothing.
                        infoLayout1.setOnClickListener {
                            if(!data.link.isNullOrEmpty()){
                                goActivity(WebviewActivity::class.java,data.link)
                            }
                        }
                        tvInfo1.text = data.value ?: ""
                        tvInfoSub1.text = data.name ?: ""
                    }
                    2 ->{
                        infoLayout2.setOnClickListener {
                            // Slots 2 and 3 open the same income list and differ only in the
                            // extra, "1" here and "4" below.
                            goActivity(IncomeListActivity::class.java,"1")
                        }
                        tvInfo2.text = data.value ?: ""
                        tvInfoSub2.text = data.name ?: ""
                    }
                    3 -> {
                        infoLayout3.setOnClickListener {
                            goActivity(IncomeListActivity::class.java,"4")
                        }
                        tvInfo3.text = data.value ?: ""
                        tvInfoSub3.text = data.name ?: ""
                    }
                }
            }
        }
        // The count is the full list size, so 7 visitors show as "7人" even though only three
        // avatars are drawn.
        if(bean.visit_user_list.isNullOrEmpty()){
            tvViewerCount.text = "0人"
        }
        else{
            tvViewerCount.text = "${bean.visit_user_list.size}人"
            val imageList = listOf(viewerHeadImage1,viewerHeadImage2,viewerHeadImage3)
            // getOrNull leaves slots past the list's end untouched; with two visitors, slots 0 and
            // 1 load and slot 2 keeps any image from an earlier load.
            for (index in 0..2){
                val visitor = bean.visit_user_list.getOrNull(index)
                if(visitor != null)
                    // A SimpleTarget places the drawable itself into imageList[index], the avatar
                    // slot this loop pass captured.
                    Glide.with(this).load(visitor.head_url).crossFade().into(object :SimpleTarget<GlideDrawable>(){
                        override fun onResourceReady(resource: GlideDrawable?, glideAnimation: GlideAnimation<in GlideDrawable>?) {
                            imageList[index].setImageDrawable(resource)
                        }
                    })
            }
        }
        // A null or empty list hides the whole QR area.
        if(bean.qr_code_list.isNullOrEmpty()){
            doubleQRCode.visibility = View.GONE
        }
        else{
            doubleQRCode.visibility = View.VISIBLE
            // Both cards are hidden first, so after a reload only the types in this response show
            // again.
            QrCodeLayout1.visibility = View.GONE
            QrCodeLayout2.visibility = View.GONE
            for(item in bean.qr_code_list){
                when(item?.type){
                    1 -> {
                        // The item's pic value is serialized to JSON and stored in KVUtil,
                        // replacing what an earlier load stored.
                        KVUtil.put("poster_background_list", GsonUtil.gson.toJson(item.pic))
                        QrCodeLayout1.visibility = View.VISIBLE
                        ImageLoader.getInstance().with(this)
                            .load(item.logo).build().into(imgMiniCode1)
                        tvMiniCodeTitle1.text = item.name
                        QrCodeLayout1.setOnClickListener {
                            if(item.logo.isNullOrEmpty()){
                                SnackbarUtil.showShorCenter(window.decorView, "二维码不存在")
                            }
                            else {
                                goActivity(SharePosterActivity::class.java,item.logo)
                            }
                        }
                        // f_right gets its listener only when a type-1 code is in the list;
                        // otherwise it keeps a listener from an earlier load, or none.
                        f_right.setOnClickListener {
                            if(item.logo.isNullOrEmpty()){
                                SnackbarUtil.showShorCenter(window.decorView, "二维码不存在")
                            }
                            else {
                                goActivity(SharePosterActivity::class.java,item.logo)
                            }
                        }
                    }
                    2 -> {
                        QrCodeLayout2.visibility = View.VISIBLE
                        ImageLoader.getInstance().with(this)
                            .load(item.logo).build().into(imgMiniCode2)
                        tvMiniCodeTitle2.text = item.name
                        QrCodeLayout2.setOnClickListener {
                            if(item.logo.isNullOrEmpty()){
                                SnackbarUtil.showShorCenter(window.decorView, "二维码不存在")
                            }
                            else {
                                goActivity(SharePosterActivity::class.java,item.logo)
                            }
                        }
                    }
                }
            }
        }
    }
    // extra is passed as given, including null or "", under the "EXTRA_STRING" key.
    fun goActivity(cls: Class<*>,extra: String?) {
        val intent = Intent(this, cls)
        intent.putExtra("EXTRA_STRING", extra)
        startActivity(intent)
    }
}
