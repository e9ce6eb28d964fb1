package com.android.solvovan.health.lib.base.app.mvvm.view

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.ConnectivityManager
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import com.android.solvovan.health.lib.base.app.mvvm.viewmodel.BaseViewModel
import com.android.solvovan.health.lib.base.utils.ConcurrentDialogUtil
import com.android.solvovan.health.lib.utils.toast.ToastUtil
import com.link.general_statelayout.StateLayoutManager

/**
 * MVVM 页面基类。onCreate runs, in this order: initParam, initInject, getViewModel (kept in
 * mViewModel), initStatusLayout, setContentView with the state layout's root, initView,
 * initViewObservable, loadData. The view model's loading state drives a wait dialog, and
 * onNetworkChange is called with the connectivity on start and on every change.
 */
abstract class BaseMvvmActivity<VM : BaseViewModel<*>> : AppCompatActivity() {

    /**
     * 页面布局 id
     */
    abstract var mLayoutId: Int

    lateinit var mViewModel: VM

    /**
     * Built by initStatusLayout around the page layout; its root view becomes the content view.
     */
    @JvmField
    var mStatusLayoutManager: StateLayoutManager? = null

    private var mLoadingShown = false

    private val mNetworkReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent?) {
            onNetworkChange(isNetworkConnected())
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initParam()
        initInject()
        mViewModel = getViewModel() ?: throw IllegalStateException("getViewModel() returned null")
        initStatusLayout()
        val statusLayoutManager = mStatusLayoutManager
        if (statusLayoutManager != null) {
            setContentView(statusLayoutManager.getRootLayout())
            statusLayoutManager.showContent()
        } else {
            setContentView(mLayoutId)
        }
        observeLoadingDialog()
        initView()
        initViewObservable()
        loadData()
        // The sticky connectivity broadcast reports the current state right after registering.
        registerReceiver(mNetworkReceiver, IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION))
    }

    override fun onDestroy() {
        unregisterReceiver(mNetworkReceiver)
        setLoadingShown(false)
        super.onDestroy()
    }

    fun setMStatusLayoutManager(statusLayoutManager: StateLayoutManager?) {
        mStatusLayoutManager = statusLayoutManager
    }

    /**
     * 读取 Intent 参数等，最先执行
     */
    open fun initParam() {
    }

    /**
     * 依赖注入，在 getViewModel 之前执行
     */
    open fun initInject() {
    }

    /**
     * The page's view model, usually from ViewModelProviders with an injected factory. Must not
     * give null.
     */
    abstract fun getViewModel(): VM?

    /**
     * Builds mStatusLayoutManager around mLayoutId. Pages may build their own.
     */
    open fun initStatusLayout() {
        mStatusLayoutManager = StateLayoutManager.newBuilder(this)
            .contentView(mLayoutId)
            .build()
    }

    open fun initView() {
    }

    /**
     * 订阅 ViewModel 中的 LiveData
     */
    open fun initViewObservable() {
    }

    open fun loadData() {
    }

    abstract fun onNetworkChange(isNetConnect: Boolean)

    fun showToast(text: String?) {
        ToastUtil.showShort(text)
    }

    /**
     * Shows the page content instead of any loading or error state.
     */
    fun showContentAtOnce() {
        mStatusLayoutManager?.showContent()
    }

    private fun observeLoadingDialog() {
        mViewModel.getLoadingDialog().observe(this, Observer { show ->
            setLoadingShown(show == true)
        })
    }

    private fun setLoadingShown(show: Boolean) {
        if (show == mLoadingShown) {
            return
        }
        mLoadingShown = show
        if (show) {
            ConcurrentDialogUtil.showWaitDialog(this, "")
        } else {
            ConcurrentDialogUtil.dismissWaitDialog()
        }
    }

    private fun isNetworkConnected(): Boolean {
        val manager = getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?
        val info = manager?.activeNetworkInfo
        return info != null && info.isConnected
    }
}
