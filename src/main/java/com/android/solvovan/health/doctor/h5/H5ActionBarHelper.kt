/*
 * Drives a web page's native action bar from the page URL and the web view's scroll position.
 * handleUrl lazily creates a DefaultUrlHandler, which reads flags and path fragments from the URL.
 * From these it decides which bar controls show, whether the bar starts transparent, and whether
 * it starts in the dark variant with white icons. Scroll events from the ObservableWebView reach
 * onScroll, which forwards them only while the bar is transparent, so the bar background fades in
 * as the page scrolls. The helper and handler share isTransParent and isDarkNow. setDarkMode
 * changes the status bar style and asks the handler to recolor icons only when the requested mode
 * differs from isDarkNow.
 */
package com.android.solvovan.health.doctor.h5

import android.app.Activity
import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import com.android.solvovan.health.doctor.R
import com.android.solvovan.health.doctor.widget.ObservableWebView
import com.jaeger.library.StatusBarUtil
import com.solvovan.health.yhlibrary.utils.DensityUtil

import skin.support.content.res.SkinCompatResources

class H5ActionBarHelper(val activity: Activity, val actionBarView: ViewGroup, val actionBarPlaceholder: View) : ObservableWebView.OnScrollChangedCallback {
    var urlHandler: UrlHandler? = null
    /**
     * True when the current URL asks for a transparent bar; scroll fading runs only while this is
     * set.
     */
    var isTransParent = false
    /**
     * The last dark or light mode applied; setDarkMode compares against it to skip repeated work.
     */
    private var isDarkNow = false
    /**
     * Reference distance for the fade, in pixels, converted from 74 dp for this activity.
     */
    val actionBarHeight = DensityUtil.dp2px(activity, 74f)
    override fun onScroll(dx: Int, dy: Int) {
        if (!isTransParent) return
        if (urlHandler != null) {
            urlHandler!!.onScroll(dx, dy)
        }
    }

    fun handleUrl(url: String) {
        // The default handler is created on first use, and its view lookups run at that moment, so
        // actionBarView must already contain every bar view with the expected types.
        if (urlHandler == null) urlHandler = DefaultUrlHandler()
        if (urlHandler != null) urlHandler!!.handlerUrl(url)
    }

    inner class DefaultUrlHandler : UrlHandler {
        val imgBack = actionBarView.findViewById<View>(R.id.webView_iv_back) as ImageView
        val imgClose =
            actionBarView.findViewById<View>(R.id.webView_iv_close) as ImageView
        val tvTitle = actionBarView.findViewById<View>(com.solvovan.zhiduoxing.doctor.R.id.tv_title) as TextView
        val rlSearch = actionBarView.findViewById<View>(R.id.rl_center_search)
        val ivSearch = actionBarView.findViewById<View>(R.id.ivSearch) as ImageView
        val rlRightText = actionBarView.findViewById<View>(R.id.webView_rl_tv)
        val tvRightText = actionBarView.findViewById<View>(R.id.tv_right) as TextView
        val rlTab = actionBarView.findViewById<View>(R.id.webView_rl_point)
        val ivTab = actionBarView.findViewById<View>(R.id.ivPoint) as ImageView
        val rlScan = actionBarView.findViewById<View>(R.id.webView_rl_scan)
        val ivScan = actionBarView.findViewById<View>(R.id.ivScan) as ImageView

        val scrollViewBg = actionBarView.findViewById<View>(R.id.viewScrollBg)

        private var startDarkMode = false

        override fun handlerUrl(url: String?) {
            if (url.isNullOrBlank()) return
            // Any URL containing is_transparent makes the bar transparent, and is_transparent=2
            // also makes it start dark. For example, ?is_transparent=2 gives a transparent bar
            // with a dark start, while ?is_transparent=1 gives a transparent bar with a light
            // start.
            this@H5ActionBarHelper.isTransParent = url.contains("is_transparent")
            startDarkMode = url.contains("is_transparent=2")

            // Order matters: order-root and tab-bar URLs are checked first and force an opaque
            // bar, overriding the is_transparent flag read above.
            if (url.contains("orderRootView")) {
                this@H5ActionBarHelper.isTransParent = false
                setBarAction(true, false, false, showTab = false)
                scrollViewBg.setBackgroundResource(R.drawable.icon_main_top_bg2)
                return
            }

            if (url.contains("/index.html#/tabbar")) {
                this@H5ActionBarHelper.isTransParent = false
                // Both tab-bar cases start dark and hide the back button. The index page also
                // shows search and scan, hides the tab button and uses a skin-aware background
                // color; other tab-bar pages use an image background.
                if (url.contains("/index.html#/tabbar/index")) {
                    setBarAction(true, true, showSearch = true, showTab = false, showScan = true)
                    scrollViewBg.setBackgroundColor(SkinCompatResources.getInstance().getColor(R.color.color_mky_bg))
                } else {
                    setBarAction(true, false)
                    scrollViewBg.setBackgroundResource(R.drawable.icon_mky_bg)
                }
            } else if (url.contains("ypDetails") && !url.contains("ypupdate")) {
                setBarAction(startDarkMode, showTab = false, showRightText = true, rightText = "修改")
                setupScrollChange(Color.WHITE)
            } else if (url.contains("scale") && !url.contains("list?")) {
                setBarAction(startDarkMode, showTab = false, showRightText = true, rightText = "查看结果");
                setupScrollChange(Color.WHITE)
            } else if (url.contains("register")) {
                setBarAction(startDarkMode, showTab = false)
                setupScrollChange(Color.WHITE)
            } else {
                setBarAction(startDarkMode) //其它情况
                setupScrollChange(Color.WHITE)
            }
        }

        fun setBarAction(isDark: Boolean = false, showBack: Boolean = true, showClose: Boolean = true, showSearch: Boolean = false, showTab: Boolean = true, showTitle: Boolean = true, showScan: Boolean = false,
                         showRightText: Boolean = false, rightText: String = "") {
            // isDarkNow is set to the opposite of the target, so setDarkMode below always passes
            // its change check and reapplies the status bar style and icon colors, even when the
            // mode already matched.
            isDarkNow = !isDark //为了在上面setDarkMode改变
            setDarkMode(isDark)

            imgBack.visibility = if (showBack) View.VISIBLE else View.GONE
            imgClose.visibility = if (showClose) View.VISIBLE else View.GONE
            tvTitle.visibility = if (showTitle) View.VISIBLE else View.GONE
            rlSearch.visibility = if (showSearch) View.VISIBLE else View.GONE
            if (showRightText) {
                rlRightText.visibility = View.VISIBLE
                tvRightText.text = rightText
            } else {
                rlRightText.visibility = View.GONE
            }
            rlTab.visibility = if (showTab) View.VISIBLE else View.GONE
            rlScan.visibility = if (showScan) View.VISIBLE else View.GONE

            // Resets the background to opaque white and shows the placeholder; setupScrollChange
            // or the URL branches may override this afterwards.
            scrollViewBg.setBackgroundColor(Color.WHITE)
            scrollViewBg.alpha = 1f
            actionBarPlaceholder.visibility = View.VISIBLE
        }

        fun setupScrollChange(scrollEndColor: Int) {
            scrollViewBg.setBackgroundColor(scrollEndColor)
            // On transparent pages the background is hidden and the placeholder removed, so page
            // content sits under the bar until scrolling fades the background in.
            if (isTransParent) {
                scrollViewBg.alpha = 0f
                actionBarPlaceholder.visibility = View.GONE
            }
        }

        /**
         * When isDark is true, the title and icons are painted white for a dark backdrop; when
         * false, the dark text color and the black icon set are used.
         */
        override fun toggleAllChildren(isDark: Boolean) {
            if (isDark) {
                tvTitle.setTextColor(Color.WHITE)
                imgBack.setImageResource(R.drawable.icon_left_arrow)
                imgClose.setImageResource(R.drawable.icon_web_close_white)
                ivSearch.setImageResource(R.drawable.icon_search_white)
                ivScan.setImageResource(R.drawable.icon_home_scan_white)
                ivTab.setImageResource(R.drawable.iv_right_point_white)
            } else {
                tvTitle.setTextColor(activity.resources.getColor(R.color.color_333333))
                imgBack.setImageResource(R.drawable.icon_left_arrow_black)
                imgClose.setImageResource(R.drawable.icon_web_close)
                ivSearch.setImageResource(R.drawable.icon_search)
                ivScan.setImageResource(R.drawable.icon_home_scan_black)
                ivTab.setImageResource(R.drawable.iv_right_point)
            }
        }

        override fun onScroll(dx: Int, dy: Int) {
            // Alpha grows linearly over twice the bar height; with actionBarHeight at 222 px, dy
            // 111 gives 0.25 and dy 444 gives 1.
            scrollViewBg.alpha = dy.toFloat() / (actionBarHeight * 2) //0到1
            // Past one bar height the icons switch to the light-mode set, and scrolling back
            // restores the starting mode; setDarkMode ignores calls that repeat the current mode.
            if (dy > actionBarHeight) {
                setDarkMode(false)  //dy > actionBarHeight, 改变成结束颜色
            } else {
                setDarkMode(startDarkMode) //dy < actionBarheight, 改变成开始颜色，
            }
        }
    }

    /**
     * The contract the helper uses: parse a URL, recolor the bar children for a mode, and react to
     * scrolling.
     */
    interface UrlHandler {
        fun handlerUrl(url: String?)
        fun toggleAllChildren(isDark: Boolean)
        fun onScroll(dx: Int, dy: Int)
    }

    /**
     * Each branch runs only on an actual change, so repeated calls with the same mode do nothing;
     * the status bar color stays transparent in both modes.
     */
    fun setDarkMode(isDark: Boolean) {
        if (isDark && !isDarkNow) {
            StatusBarUtil.setDarkMode(activity)
            StatusBarUtil.setColorNoTranslucent(activity, Color.TRANSPARENT)
            if (urlHandler != null) urlHandler?.toggleAllChildren(isDark)
            isDarkNow = isDark
        }
        if (!isDark && isDarkNow) {
            StatusBarUtil.setLightMode(activity)
            StatusBarUtil.setColorNoTranslucent(activity, Color.TRANSPARENT)
            if (urlHandler != null) urlHandler?.toggleAllChildren(isDark)
            isDarkNow = isDark
        }
    }
}
