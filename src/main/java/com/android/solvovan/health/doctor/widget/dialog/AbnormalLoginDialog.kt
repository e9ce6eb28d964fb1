/*
 * A dialog collects a six-digit SMS code after an abnormal login. A text watcher on an input field
 * copies each typed character into six separate TextViews, and when the sixth arrives it hides the
 * keyboard and passes the code and username to the listener. The send button asks the listener to
 * send an SMS, disables itself and starts a countdown. A Handler that holds the dialog weakly
 * drives that countdown by calling doCountDown. Window attach and detach stop and resume the
 * countdown, and they also decide whether a send is allowed.
 */
package com.android.solvovan.health.doctor.widget.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView

import com.android.solvovan.health.doctor.R

import java.lang.ref.WeakReference

class AbnormalLoginDialog(context: Context, val username: String?) :
        Dialog(context, R.style.dialog)

{

    companion object {
        private val MESSAGE_WHAT = 0
        /**
         * The code length must match the six digit views. Text longer than this is ignored, so the
         * views keep their last content.
         */
        private var SMS_LENGTH = 6
    }
    /**
     * Seconds left before a resend is allowed. It is kept while the dialog is detached so the
     * countdown can resume.
     */
    private var deCount: Int = 0
    private var mIsAttachedToWindow = true
    private val mHandler = TearDownHandler(this)

    var onActionListener: WeakReference<OnActionListener>? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(LayoutInflater.from(context).inflate(R.layout.dialog_abnormal_login_layout, null))
        setCanceledOnTouchOutside(false)
        val tvPhone = findViewById<TextView>(R.id.tvPhone)
        tvPhone.text = username
        val textViewList = listOf(findViewById<TextView>(R.id.tvNum1),
                                findViewById(R.id.tvNum2),
                                findViewById(R.id.tvNum3),
                                findViewById(R.id.tvNum4),
                                findViewById(R.id.tvNum5),
                                findViewById(R.id.tvNum6)
        )
        val editCode = findViewById<EditText>(R.id.editCode)
        editCode.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(text: Editable?) {
                if (text == null || text.isEmpty()) {
                    clearNumber(textViewList)
                } else if (text.length <= SMS_LENGTH) {
                    // Clearing first removes deleted characters, so shrinking "1234" to "123"
                    // empties the fourth view.
                    clearNumber(textViewList)
                    for (i in 0 until text.length) {
                        val ch = text[i]
                        textViewList[i].text = ch.toString()
                    }
                    if (text.length == SMS_LENGTH) {
                        val inputMethodManager = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                        inputMethodManager.hideSoftInputFromWindow(findViewById<EditText>(R.id.editCode).windowToken, 0)
                        // The listener is held weakly, so if it has been collected the finished
                        // code is not delivered.
                        onActionListener?.get()
                            ?.onFinishInput(text.toString(), username)
                    }
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

        })

        val numberLayout = findViewById<LinearLayout>(R.id.numberLayout)
        numberLayout.setOnClickListener(object: View.OnClickListener {
            override fun onClick(v: View?) {
                showSoftInputFromWindow(findViewById(R.id.editCode))
            }
        })

        val tvSendSms = findViewById<TextView>(R.id.tvSendSms)
        tvSendSms.setOnClickListener(object:View.OnClickListener{
            override fun onClick(v: View?) {
                // When detached, no SMS is requested and no countdown starts, but the keyboard is
                // still requested below.
                if (mIsAttachedToWindow) {
                    onActionListener?.get()
                        ?.onSendSms(username)
                    // The first tick comes after 100 ms and shows 60. Later ticks come each second
                    // and show 59 down to 1, and the next tick re-enables the button, about 60
                    // seconds in all.
                    deCount = 60
                    findViewById<TextView>(R.id.tvSendSms).alpha = 0.4f
                    findViewById<TextView>(R.id.tvSendSms).isEnabled = false
                    // Dropping any queued tick keeps a single countdown running.
                    mHandler.removeMessages(MESSAGE_WHAT)
                    mHandler.sendEmptyMessageDelayed(MESSAGE_WHAT, 100)
                }
                showSoftInputFromWindow(findViewById(R.id.editCode))
            }
        })
    }

    fun setTipContent(content: String) {
        findViewById<TextView>(R.id.tvTip).text = content
    }

    private fun showSoftInputFromWindow(editText: EditText) {
        editText.requestFocus()
        val inputManager = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        inputManager.showSoftInput(editText, 0)
    }

    fun doCountDown() {
        // Each tick shows the current value and then decrements it, so the value 0 is never
        // displayed.
        if (deCount > 0) {
            findViewById<TextView>(R.id.tvSendSms).text = "${deCount}秒后重发"
            deCount--
            mHandler.sendEmptyMessageDelayed(MESSAGE_WHAT, 1000)
        } else {
            mHandler.removeMessages(MESSAGE_WHAT)
            findViewById<TextView>(R.id.tvSendSms).isEnabled = true
            findViewById<TextView>(R.id.tvSendSms).alpha = 1.0f
            findViewById<TextView>(R.id.tvSendSms).text = "获取验证码"
        }
    }

    private fun clearNumber(textViewList: List<TextView>) {
        textViewList.forEach {
            it.text = ""
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Any queued tick is removed before reposting, so reattaching cannot leave two ticks
        // queued.
        mHandler.removeMessages(MESSAGE_WHAT)
        if (deCount > 0) {
            mHandler.sendEmptyMessageDelayed(MESSAGE_WHAT, 1000)
        }
        mIsAttachedToWindow = true
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Ticks stop while detached, but deCount keeps its value for onAttachedToWindow to resume
        // from.
        mHandler.removeMessages(MESSAGE_WHAT)
        mIsAttachedToWindow = false
    }

    // Drives the resend countdown; holds the dialog weakly so it can be collected
    class TearDownHandler(dialog: AbnormalLoginDialog) : Handler() {
        var mWeakDialog = WeakReference(dialog)
        override fun handleMessage(msg: Message) {
            val dialog = mWeakDialog.get()
            dialog?.let {
                // Clearing the queue first leaves the tick that doCountDown posts as the only one
                // pending.
                removeMessages(MESSAGE_WHAT)
                it.doCountDown()
            }
        }
    }

    /**
     * Both callbacks receive the username passed to the constructor, which may be null.
     */
    interface OnActionListener {
        fun onSendSms(username: String?)
        fun onFinishInput(captcha: String?, username: String?)
    }


}
