/*
 * Shows a web page in an x5WebView. onCreate builds the URL from the "EXTRA_STRING" extra using
 * H5UrlParser and attaches one listener to both the web view client and the chrome client before
 * loading the page. Only the page title is used, and it is copied into tv_title. The header back
 * button and the hardware back key both step back through the page history first. Activity results
 * go to the chrome client, and the delegate is replaced with a skin-aware one.
 */
package com.android.solvovan.health.doctor.h5

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.KeyEvent

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDelegate
import androidx.appcompat.app.SkinAppCompatDelegateImpl

import com.android.solvovan.health.doctor.R
import com.android.solvovan.health.doctor.webviewlib.inter.InterWebListener
import com.jaeger.library.StatusBarUtil
import kotlinx.android.synthetic.main.activity_h5.*

class H5Activity : AppCompatActivity() {

    // Shared by the web view client and the chrome client; the progress, error and hide callbacks
    // do nothing, so only titles reach the UI.
    private val interWebListener: InterWebListener = object : InterWebListener {
        override fun startProgress(newProgress: Int) {}

        override fun showErrorView(type: Int) {}

        override fun showTitle(title: String) {
            tv_title.text = title
        }

        override fun hindProgressBar() {
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_h5)

        // Goes back one page in the web history if it can, and otherwise closes the screen.
        ll_left.setOnClickListener {
            if (x5WebView.pageCanGoBack()) {
                x5WebView.pageGoBack()
            } else {
                this.finish()
            }
        }


        val url = H5UrlParser.parseUrl(this, intent.getStringExtra("EXTRA_STRING"))
        val x5WebViewChromeClient = x5WebView.x5WebChromeClient
        // The listener is attached before loadUrl so that callbacks from the first load reach it.
        x5WebView.x5WebViewClient.setWebListener(interWebListener)
        x5WebViewChromeClient.setWebListener(interWebListener)
        x5WebView.loadUrl(url)

        fullScreen()
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        // A repeatCount of 0 limits this to the first press, so holding the key does not skip
        // several pages at once. Without history, the default handling runs.
        if (event.keyCode == KeyEvent.KEYCODE_BACK && event.repeatCount == 0) {
            if (x5WebView.pageCanGoBack()) return x5WebView.pageGoBack()
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Every result is passed on, whatever its requestCode, so the chrome client receives the
        // returned data and resultCode.
        x5WebView.x5WebChromeClient.uploadMessageForAndroid5(data, resultCode)
    }

    private fun fullScreen() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            StatusBarUtil.setDarkMode(this)
            StatusBarUtil.setColorNoTranslucent(this, 0)
        } else {
            StatusBarUtil.setTransparentForImageView(this, null)
        }
    }

    override fun getDelegate(): AppCompatDelegate {
        // The skin library's delegate is used instead of the default AppCompat one.
        return SkinAppCompatDelegateImpl.get(this, this)
    }
}
