/*
 * Home repository that gets its remote and local data sources by building a fresh HomeComponent in
 * its constructor and injecting itself.
 */
package com.android.solvovan.health.doctor.module.home.model

import com.android.solvovan.health.doctor.module.home.injection.component.DaggerHomeComponent
import com.android.solvovan.health.doctor.module.home.injection.module.HomeModule
import com.android.solvovan.health.doctor.module.home.model.source.local.IHomeLocalDataSource
import com.android.solvovan.health.doctor.module.home.model.source.remote.IHomeRemoteDataSource
import com.android.solvovan.health.lib.base.app.mvvm.model.BaseRepository
import javax.inject.Inject

class HomeRepository : BaseRepository(), IHomeRepository {
    @Inject
    lateinit var homeRemoteDataSource: IHomeRemoteDataSource

    @Inject
    lateinit var homeLocalDataSource: IHomeLocalDataSource

    /**
     * Runs on every construction, so each repository gets its own component and its own data
     * sources. Both lateinit fields stay unset until this returns.
     */
    init {
        DaggerHomeComponent.builder()
            .homeModule(HomeModule())
            .build()
            .inject(this)
    }
}
