/*
 * Supplies the reception feature's data sources, repository and view model factory to
 * ReceptionComponent, each scoped @Singleton so one component instance creates each at most once.
 */
package com.android.solvovan.health.doctor.module.reception.injection.module

import com.android.solvovan.health.doctor.module.reception.model.ReceptionRepository
import com.android.solvovan.health.doctor.module.reception.model.source.local.IReceptionLocalDataSource
import com.android.solvovan.health.doctor.module.reception.model.source.local.ReceptionLocalDataSource
import com.android.solvovan.health.doctor.module.reception.model.source.remote.IReceptionRemoteDataSource
import com.android.solvovan.health.doctor.module.reception.viewmodel.ReceptionViewModelFactory
import com.android.solvovan.health.module.core.network.RetrofitClient

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

@Module
class ReceptionModule {
    /**
     * Retrofit builds the service from the interface's annotations, using the client that
     * RetrofitClient.getInstance() returns.
     */
    @Singleton
    @Provides
    fun provideReceptionRemoteDataSource(): IReceptionRemoteDataSource =
        RetrofitClient.getInstance().create(IReceptionRemoteDataSource::class.java)

    @Singleton
    @Provides
    fun provideReceptionLocalDataSource(): IReceptionLocalDataSource = ReceptionLocalDataSource()

    @Singleton
    @Provides
    fun provideReceptionRepository(): ReceptionRepository = ReceptionRepository()

    /**
     * Dagger passes in the scoped repository, so the factory wraps the same instance that other
     * consumers receive.
     */
    @Singleton
    @Provides
    fun provideReceptionViewModelFactory(repository: ReceptionRepository): ReceptionViewModelFactory =
        ReceptionViewModelFactory(repository)
}
