/*
 * Shows the home screen as a list of four module rows. It injects the view-model factory through
 * HomeComponent, fills listOfModule from home_fragment with a HomeModuleAdapter, and calls
 * showContentAtOnce from loadData.
 */
package com.android.solvovan.health.doctor.module.home.view

import androidx.lifecycle.ViewModelProviders
import com.android.solvovan.health.doctor.module.home.R
import com.android.solvovan.health.doctor.module.home.adapter.HomeModuleAdapter
import com.android.solvovan.health.doctor.module.home.bean.HomeMultiItemEntity
import com.android.solvovan.health.doctor.module.home.injection.component.DaggerHomeComponent
import com.android.solvovan.health.doctor.module.home.injection.module.HomeModule
import com.android.solvovan.health.doctor.module.home.viewmodel.HomeViewModel
import com.android.solvovan.health.doctor.module.home.viewmodel.HomeViewModelFactory
import com.android.solvovan.health.lib.base.app.mvvm.view.BaseMvvmFragment
import com.link.general_statelayout.StateLayoutManager
import javax.inject.Inject
import kotlinx.android.synthetic.main.home_fragment.*

class HomeFragment : BaseMvvmFragment<HomeViewModel>() {

    @Inject
    lateinit var homeFactory: HomeViewModelFactory

    override var layoutId: Int = R.layout.home_fragment
    // Created once per fragment with no items; initView supplies the real list.
    private val mHomeModuleAdapter = HomeModuleAdapter(emptyList())

    override fun initParam() {
        super.initParam()
    }


    override fun onNetworkChange(isNetConnect: Boolean) {

    }

    // Each call builds a new component, which also builds a new HomeRepository for the factory.
    override fun initInject() {
        DaggerHomeComponent.builder()
            .homeModule(HomeModule())
            .build()
            .injectFragment(this)
    }

    override fun getViewModel(): HomeViewModel {
        return ViewModelProviders.of(this, homeFactory)
            .get(HomeViewModel::class.java)
    }

    override fun initView() {
        // listOfModule is a synthetic reference into home_fragment, so this works only after the
        // fragment's view exists.
        listOfModule.adapter = mHomeModuleAdapter
        // The list order is the row order: four entities, with balance first and circular_menu
        // last.
        mHomeModuleAdapter.setNewData(
            listOf(
                HomeMultiItemEntity("balance"),
                HomeMultiItemEntity("ticket"),
                HomeMultiItemEntity("statistics"),
                HomeMultiItemEntity("circular_menu")
            )
        )
    }

    override fun loadData() {
        showContentAtOnce()
    }

    override fun initStatusLayout() {
        // activity!! throws if the fragment is not attached to an activity when this runs.
        mStatusLayoutManager = StateLayoutManager.newBuilder(activity!!)
            .contentView(layoutId)
            .build()
    }

}
