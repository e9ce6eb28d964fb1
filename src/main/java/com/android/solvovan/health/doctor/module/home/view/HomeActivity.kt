/*
 * Hosts the home screen. It injects a HomeViewModelFactory through HomeComponent, uses it to
 * obtain HomeViewModel, and wraps its layout in a StateLayoutManager; the view, data and network
 * hooks are empty.
 */
package com.android.solvovan.health.doctor.module.home.view

import androidx.lifecycle.ViewModelProviders
import com.android.solvovan.health.doctor.module.home.R
import com.android.solvovan.health.doctor.module.home.injection.component.DaggerHomeComponent
import com.android.solvovan.health.doctor.module.home.injection.module.HomeModule
import com.android.solvovan.health.doctor.module.home.viewmodel.HomeViewModel
import com.android.solvovan.health.doctor.module.home.viewmodel.HomeViewModelFactory
import com.android.solvovan.health.lib.base.app.mvvm.view.BaseMvvmActivity
import com.link.general_statelayout.StateLayoutManager
import javax.inject.Inject

/**
 * Every constructor parameter has a default, so Kotlin also emits the no-argument constructor that
 * Android needs to create the activity.
 */
class HomeActivity(override var mLayoutId: Int = R.layout.home_activity) :
    BaseMvvmActivity<HomeViewModel>() {

    @Inject
    lateinit var homeFactory: HomeViewModelFactory

    override fun onNetworkChange(isNetConnect: Boolean) {

    }

    override fun initInject() {
        DaggerHomeComponent.builder()
            .homeModule(HomeModule())
            .build()
            .injectActivity(this)
    }

    /**
     * homeFactory is lateinit, so initInject must run first. ViewModelProviders returns this
     * activity's existing HomeViewModel if there is one and uses the factory only to create the
     * first.
     */
    override fun getViewModel(): HomeViewModel {
        return ViewModelProviders.of(this, homeFactory).get(HomeViewModel::class.java)
    }

    override fun initView() {
    }

    override fun loadData() {
    }

    override fun initViewObservable() {
    }

    override fun initStatusLayout() {
        mStatusLayoutManager = StateLayoutManager.newBuilder(this)
            .contentView(mLayoutId)
            .build()
    }

}
