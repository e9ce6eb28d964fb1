/*
 * Dagger component that builds the home module's objects from HomeModule and fills the @Inject
 * fields of the activity, fragment and repository. Each caller builds its own instance, so
 * singletons are shared only within that instance.
 */
package com.android.solvovan.health.doctor.module.home.injection.component

import com.android.solvovan.health.doctor.module.home.injection.module.HomeModule
import com.android.solvovan.health.doctor.module.home.model.HomeRepository
import com.android.solvovan.health.doctor.module.home.view.HomeActivity
import com.android.solvovan.health.doctor.module.home.view.HomeFragment
import dagger.Component
import javax.inject.Singleton

@Singleton
@Component(modules = [HomeModule::class])
interface HomeComponent {
    fun injectActivity(homeActivity: HomeActivity)
    fun inject(homeRepository: HomeRepository)
    fun injectFragment(homeFragment: HomeFragment)
}
