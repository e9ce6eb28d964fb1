/*
 * Turns each background image URL into a finished share poster. For each row, convert loads the
 * background with Glide, passes it with the shared QR bitmap and clinic name to a new
 * MiniProgramSharePosterView, and renders that view off screen through createBitmap at 375 by 670
 * dp. The result is shown in the row, and the row's save and share buttons are bound to that same
 * bitmap. doSavePoster writes a bitmap as a PNG under external storage and asks the media scanner
 * to index it.
 */
package com.android.solvovan.health.doctor.ui.businesscenter

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.net.Uri
import android.os.Environment
import android.view.View

import com.android.solvovan.health.doctor.R
import com.android.solvovan.health.doctor.dialog.ShareSelectorDialog
import com.android.solvovan.health.doctor.widget.MiniProgramSharePosterView
import com.android.solvovan.health.lib.utils.toast.ToastUtil
import com.bumptech.glide.Glide
import com.bumptech.glide.request.animation.GlideAnimation
import com.bumptech.glide.request.target.SimpleTarget
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.solvovan.health.yhlibrary.utils.DensityUtil
import com.solvovan.zhiduoxing.doctor.wxapi.WXShareUtil

import java.io.File
import java.io.FileOutputStream

class SharePosterAdapter(val qrCodeBitmap: Bitmap?, val clinicName: String?, data: List<String>?) : BaseQuickAdapter<String, BaseViewHolder>(R.layout.share_poster_list_item, data) {

    override fun convert(helper: BaseViewHolder, item: String?) {
        val sharePosterView = MiniProgramSharePosterView(mContext)
        // The URL is stored as a tag so the asynchronous Glide callback can tell whether this
        // recycled row still shows the same item.
        helper.itemView.setTag(R.id.imgPoster, item)

        Glide.with(mContext)
                .load(item)
                .asBitmap()
                .into(object : SimpleTarget<Bitmap>() {
                    override fun onResourceReady(resource: Bitmap?, glideAnimation: GlideAnimation<in Bitmap>?) {
                        // If the row was rebound to another URL before this load finished, the
                        // stale result is dropped; Kotlin's != compares the strings by value.
                        if (helper.itemView.getTag(R.id.imgPoster) != item) return

                        try {
                            sharePosterView.alreadyToGenerate(resource, qrCodeBitmap, clinicName)
                            val miniProgramBitmap = createBitmap(sharePosterView.mView, DensityUtil.dp2px(mContext, 375f), DensityUtil.dp2px(mContext, 670f))
                            helper.setImageBitmap(R.id.imgPoster, miniProgramBitmap)
                            // Both listeners capture this row's bitmap, so save and share always
                            // act on the poster currently shown in the row.
                            helper.setOnClickListener(R.id.tvSave) { v -> doSavePoster(miniProgramBitmap) }
                            helper.setOnClickListener(R.id.tvShape) { view ->
                                val dialog = ShareSelectorDialog(mContext, true)
                                dialog.setListener(object : ShareSelectorDialog.ShareSelectorDialogListener {
                                    override fun wechatCircle() {
                                        // The Moments option passes false as the second argument
                                        // and the chat option below passes true; the rest of the
                                        // call is the same.
                                        WXShareUtil.getInstance(mContext).WXsharePic("1", false, miniProgramBitmap)
                                    }

                                    override fun wechat() {
                                        WXShareUtil.getInstance(mContext).WXsharePic("1", true, miniProgramBitmap)
                                    }
                                })
                                dialog.show()
                            }

                        } catch (e: Exception) {
                            // Any failure while composing or binding is only printed, so the row
                            // keeps whatever image and listeners it had before.
                            e.printStackTrace()
                        }

                    }
                })
    }

    /**
     * 保存图片到相册
     * @param bitmap
     */
    fun doSavePoster(bitmap: Bitmap) {
        val folder = File(Environment.getExternalStorageDirectory(), "mijiankang")

        if (!folder.exists()) {
            folder.mkdir()
        }
        // Names are millisecond timestamps, so the exists check below normally passes; a second
        // save in the same millisecond skips writing but still reports success.
        val filename = System.currentTimeMillis().toString() + ".png"
        val file = File(folder, filename)
        if (!file.exists()) {
            try {
                // use closes the stream even if compress throws; PNG is lossless, so the quality
                // value of 100 has no effect.
                FileOutputStream(file).use { out ->
                    bitmap.compress(Bitmap.CompressFormat.PNG, 100, out)
                    out.flush()
                }
            } catch (e: Exception) {
                e.printStackTrace()
                ToastUtil.showShortSafe("保存图片失败")
                // Returning here skips the media scan and the success message.
                return
            }

        }
        // Asks the media scanner to index the new file so it appears in the gallery.
        mContext.sendBroadcast(Intent(
                "android.intent.action.MEDIA_SCANNER_SCAN_FILE",
                Uri.parse("file://" + file.absolutePath)))

        ToastUtil.showShortSafe("已保存图片到相册")
    }

    /**
     * View组件显示的内容转换成图片
     * @param v
     * @param widthPx
     * @param heightPx
     */
    fun createBitmap(v: View, widthPx: Int, heightPx: Int): Bitmap {
        // EXACTLY makes the view take these sizes whatever its own layout parameters say.
        val widthMeasureSpec = View.MeasureSpec.makeMeasureSpec(widthPx, View.MeasureSpec.EXACTLY)
        val heightMeasureSpec = View.MeasureSpec.makeMeasureSpec(heightPx, View.MeasureSpec.EXACTLY)
        v.measure(widthMeasureSpec, heightMeasureSpec)
        // Without this layout pass v.width and v.height stay 0 and Bitmap.createBitmap would
        // throw; for example a 750 by 1340 px result uses 4 bytes per pixel, about 4 MB.
        v.layout(0, 0, v.measuredWidth, v.measuredHeight)
        val bmp = Bitmap.createBitmap(v.width, v.height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bmp)
        // Filling with white first makes any transparent parts of the view come out white in the
        // saved PNG.
        canvas.drawColor(Color.WHITE)
        v.draw(canvas)

        return bmp
    }
}
