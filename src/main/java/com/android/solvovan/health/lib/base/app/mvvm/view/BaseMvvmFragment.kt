package com.android.solvovan.health.lib.base.app.mvvm.view

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.ConnectivityManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import com.android.solvovan.health.lib.base.app.mvvm.viewmodel.BaseViewModel
import com.android.solvovan.health.lib.base.utils.ConcurrentDialogUtil
import com.link.general_statelayout.StateLayoutManager

/**
 * MVVM Fragment 基类。onCreate runs initParam, initInject and getViewModel (kept in mViewModel);
 * onCreateView runs initStatusLayout and returns the state layout's root; once the view exists
 * initView, initViewObservable and loadData run. The view model's loading state drives a wait
 * dialog, and onNetworkChange is called with the connectivity on start and on every change.
 */
abstract class BaseMvvmFragment<VM : BaseViewModel<*>> : Fragment() {

    /**
     * 页面布局 id
     */
    abstract var layoutId: Int

    lateinit var mViewModel: VM

    @JvmField
    var mStatusLayoutManager: StateLayoutManager? = null

    private var mLoadingShown = false
    private var mReceiverRegistered = false

    private val mNetworkReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent?) {
            onNetworkChange(isNetworkConnected(context))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initParam()
        initInject()
        mViewModel = getViewModel() ?: throw IllegalStateException("getViewModel() returned null")
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        initStatusLayout()
        val statusLayoutManager = mStatusLayoutManager ?: return inflater.inflate(layoutId, container, false)
        val root = statusLayoutManager.getRootLayout()
        // A root kept from an earlier view of this fragment must leave its old parent first.
        (root.parent as? ViewGroup)?.removeView(root)
        statusLayoutManager.showContent()
        return root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mViewModel.getLoadingDialog().observe(viewLifecycleOwner, Observer { show ->
            setLoadingShown(show == true)
        })
        initView()
        initViewObservable()
        loadData()
        context?.let {
            it.registerReceiver(mNetworkReceiver, IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION))
            mReceiverRegistered = true
        }
    }

    override fun onDestroyView() {
        if (mReceiverRegistered) {
            context?.unregisterReceiver(mNetworkReceiver)
            mReceiverRegistered = false
        }
        setLoadingShown(false)
        super.onDestroyView()
    }

    fun setMStatusLayoutManager(statusLayoutManager: StateLayoutManager?) {
        mStatusLayoutManager = statusLayoutManager
    }

    /**
     * 读取参数等，最先执行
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
     * Builds mStatusLayoutManager around layoutId. Fragments may build their own.
     */
    open fun initStatusLayout() {
        mStatusLayoutManager = StateLayoutManager.newBuilder(requireActivity())
            .contentView(layoutId)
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

    /**
     * Shows the fragment content instead of any loading or error state.
     */
    fun showContentAtOnce() {
        mStatusLayoutManager?.showContent()
    }

    /**
     * Closes the activity holding this fragment.
     */
    fun finish() {
        activity?.finish()
    }

    private fun setLoadingShown(show: Boolean) {
        if (show == mLoadingShown) {
            return
        }
        if (show) {
            // No dialog can be shown while the fragment is detached.
            val context = activity ?: return
            mLoadingShown = true
            ConcurrentDialogUtil.showWaitDialog(context, "")
        } else {
            mLoadingShown = false
            ConcurrentDialogUtil.dismissWaitDialog()
        }
    }

    private fun isNetworkConnected(context: Context): Boolean {
        val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?
        val info = manager?.activeNetworkInfo
        return info != null && info.isConnected
    }
}
