/*
 * Decides whether a newer app build exists and leads the user through updating it.
 * checkUpdate(Activity) fetches version data through APIManagerUtils, parses the JSON message into
 * AppUpdateBean and passes it to checkUpdate(Context, ...). That overload compares the server code
 * with the installed version code and picks a dialog by update_type. Both dialogs lead to
 * startDownloadApk, which hands the download to MPUpdateManager, shows progress in its own dialog
 * and finally starts the install intent. The shared hasNewVersion flag records the outcome of the
 * latest check.
 */
package com.android.solvovan.health.doctor.utils

import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.os.Message
import android.text.Html
import android.text.TextUtils
import android.widget.Toast
import com.android.solvovan.health.doctor.base.BaseHandler
import com.android.solvovan.health.doctor.bean.AppUpdateBean
import com.android.solvovan.health.doctor.http.APIManagerUtils
import com.android.solvovan.health.doctor.http.HttpRequestManager
import com.google.gson.Gson
import com.mapleslong.android.arch.widget.update.MPUpdateManager

/**
 * APP升级工具
 */
class UpdateUtils {
    companion object {

        /**
         * Set false on a parse failure or when no usable update exists, true once a newer version
         * with a URL is found; it stays true even when update_type 3 shows nothing.
         */
        var hasNewVersion = false

        /**
         * 检查是否有新版本
         */
        fun isNewVersion(newCode: Int): Boolean{
            return try {
                // The comparison is strict, so equal codes count as not new; any exception while
                // reading the installed code also means no update.
                newCode > AppInfoUtils.getAppVersionCode(HttpRequestManager.context)
            } catch (ignore: Exception) {
                false
            }
        }

        /**
         * 检查更新
         *
         * @param context    context
         * @param ignoreUpdateType 是否忽略升级类型 true 忽略 false 不忽略
         */
        fun checkUpdate(context: Activity, ignoreUpdateType: Boolean) {
            APIManagerUtils.getInstance().getAppVersionJava(object : BaseHandler.MyHandler(context) {
                override fun handleMessage(msg: Message) {
                    super.handleMessage(msg)
                    // Any parse failure, including a msg.obj that is not a String, lands in the
                    // catch and is reported with the same up-to-date toast as a real "no update".
                    try {
                        val gson = Gson()
                        val bean = gson.fromJson(msg.obj as String, AppUpdateBean::class.java)
                        checkUpdate(context, bean, ignoreUpdateType)
                    } catch (e: Exception) {
                        hasNewVersion = false
                        if (ignoreUpdateType) {
                            Toast.makeText(context, "已经是最新版",  Toast.LENGTH_SHORT).show()
                        }
                    }

                }
            })
        }

        /**
         * 检查更新
         *
         * @param context         context
         * @param appVersionBean 服务端版本信息
         * @param ignoreUpdateType      是否忽略升级类型 true 忽略 false 不忽略
         */
        fun checkUpdate(context: Context, appVersionBean: AppUpdateBean, ignoreUpdateType: Boolean) {
            // An empty URL also ends the check here, which is why the url!! calls further down
            // never see null.
            if (!isNewVersion(appVersionBean.code?.toInt() ?: 0)  || TextUtils.isEmpty(appVersionBean.url)) {//如果当前没有新版本，或在新版本下载地址为空，则提示
                hasNewVersion = false
                // The toast appears only when ignoreUpdateType is true, so checks that honour the
                // update type stay silent when nothing is new.
                if (ignoreUpdateType) {
                    Toast.makeText(context, "已经是最新版",  Toast.LENGTH_SHORT).show()
                }
                return
            }
            hasNewVersion = true
            // With ignoreUpdateType true, even forced or silent update types get the dismissible
            // dialog.
            if (ignoreUpdateType) {//忽略升级类型： true 忽略 false 不忽略
                showUpdateDialog(context, appVersionBean.url!!, appVersionBean.edition_desc?: "")
                return
            }

            // Values other than 1, 2 and 3 match no branch and show nothing, just like 3, while
            // hasNewVersion remains true.
            when (appVersionBean.update_type) {
                3 -> {//3:不提示更新
                }
                1 -> {//1强制更新
                    showForceUpdateDialog(context, appVersionBean.url!!, appVersionBean.edition_desc?: "")
                }
                2 -> {//2建议更新
                    showUpdateDialog(context, appVersionBean.url!!, appVersionBean.edition_desc?: "")
                }
            }
        }

        /**
         * 自定义显示版本更新提示
         */
        fun showUpdateDialog(context: Context, url: String, content: String) {
            val dialog = AlertDialog.Builder(context)
                    .setTitle("更新")
                    .setMessage(Html.fromHtml(if (TextUtils.isEmpty(content)) "发现新版本" else content))
                    .setNegativeButton("暂不更新") { dialog, which -> dialog.dismiss() }
                    .setPositiveButton("立即更新") { dialog, which -> startDownloadApk(context, url) }.create()
            dialog.setCanceledOnTouchOutside(false)
            dialog.show()
        }

        /**
         * 显示强制更新提示
         */
        fun showForceUpdateDialog(context: Context, url: String, content: String) {
            val dialog = AlertDialog.Builder(context)
                    .setTitle("更新")
                    .setMessage(Html.fromHtml(if (TextUtils.isEmpty(content)) "发现新版本" else content))
                    .setCancelable(false)
                    .setPositiveButton("立即更新") { dialog, which -> startDownloadApk(context, url) }.create()
            dialog.setCanceledOnTouchOutside(false)
            dialog.show()

        }

        /**
         * 后台下载更新
         *
         * @param url     version download url
         * @param context context
         */
        internal fun startDownloadApk(context: Context, url: String) {
            if (TextUtils.isEmpty(url)) {
                return
            }
            try {
                val manager = MPUpdateManager()
                // The progress dialog is created up front but only shown in onStart; dismissing it
                // for any reason calls manager.cancel().
                val dialog = AlertDialog.Builder(context).create()
                dialog.setOnDismissListener { manager.cancel() }
                dialog.setCanceledOnTouchOutside(false)
                manager.downloadCustomer(context, "治多星医生版", "正在下载...", url, object : MPUpdateManager.DownloadCallBack{
                    override fun cancel() {
                        manager.cancel()
                    }

                    override fun onStart() {
                        dialog.setTitle("更新提示")
                        dialog.setMessage("正在准备下载")
                        dialog.show()
                    }

                    override fun onLoading(total: Long, readbyte: Long) {
                        // readbyte is multiplied by 100 before dividing so integer division keeps
                        // the percentage; for example, 2,500,000 of 10,000,000 bytes gives
                        // 250,000,000 / 10,000,000 = 25.
                        val percent = (readbyte * 100.0).toLong() / total
                        dialog.setMessage("下载进度$percent%")
                    }

                    override fun onComplete(path: String?) {
                        // Dismissing also fires the listener set above, so manager.cancel() runs
                        // before the install intent is started with the downloaded path.
                        dialog.dismiss()
                        context.startActivity(MPUpdateManager.installIntent(context, path))
                    }
                    override fun onFail(e: Exception?) {
                        // This goes through the callback's own cancel, which calls
                        // manager.cancel().
                        cancel()
                        Toast.makeText(context, "下载失败",  Toast.LENGTH_SHORT).show()
                    }
                })
            } catch (e: Exception) {
                // Exceptions thrown while setting up the download show the same failure toast as
                // onFail.
                Toast.makeText(context, "下载失败",  Toast.LENGTH_SHORT).show()
            }

        }
    }
}
