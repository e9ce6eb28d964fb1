/*
 * Supplies the charge management bindings for ChargeManageComponent, each singleton-scoped so one
 * component instance creates it once and reuses it. The remote source is a Retrofit proxy, the
 * local source and repository are built directly, and the view model factory receives the
 * repository from this module.
 */
package com.android.solvovan.health.doctor.module.chargemanage.injection.module

import com.android.solvovan.health.doctor.module.chargemanage.model.ChargeManageRepository
import com.android.solvovan.health.doctor.module.chargemanage.model.source.local.ChargeManageLocalDataSource
import com.android.solvovan.health.doctor.module.chargemanage.model.source.local.IChargeManageLocalDataSource
import com.android.solvovan.health.doctor.module.chargemanage.model.source.remote.IChargeManageRemoteDataSource
import com.android.solvovan.health.doctor.module.chargemanage.viewmodel.ChargeManageViewModelFactory
import com.android.solvovan.health.module.core.network.RetrofitClient
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

/**
 * 功能: ChargeManageModule
 */
@Module
class ChargeManageModule {

    @Provides
    @Singleton
    fun provideChargeManageRemoteDataSource(): IChargeManageRemoteDataSource {
        // Retrofit generates an implementation of the interface's annotated methods, and calls go
        // through the shared client's configuration.
        return RetrofitClient.getInstance().create(IChargeManageRemoteDataSource::class.java)
    }

    @Provides
    @Singleton
    fun provideChargeManageLocalDataSource(): IChargeManageLocalDataSource {
        return ChargeManageLocalDataSource()
    }


    @Provides
    @Singleton
    fun provideChargeManageRepository(): ChargeManageRepository {
        // Built without arguments, so the remote and local sources above are not passed to it
        // here.
        return ChargeManageRepository()
    }

    @Provides
    @Singleton
    fun provideChargeManageViewModelFactory(repository: ChargeManageRepository): ChargeManageViewModelFactory {
        return ChargeManageViewModelFactory(repository)
    }

}
