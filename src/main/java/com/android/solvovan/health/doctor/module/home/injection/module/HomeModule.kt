/*
 * Supplies the home module's dependencies to HomeComponent: a Retrofit-backed remote source, a
 * local source, the repository, and a view-model factory built over that repository.
 */
package com.android.solvovan.health.doctor.module.home.injection.module

import com.android.solvovan.health.doctor.module.home.model.HomeRepository
import com.android.solvovan.health.doctor.module.home.model.source.local.HomeLocalDataSource
import com.android.solvovan.health.doctor.module.home.model.source.local.IHomeLocalDataSource
import com.android.solvovan.health.doctor.module.home.model.source.remote.IHomeRemoteDataSource
import com.android.solvovan.health.doctor.module.home.viewmodel.HomeViewModelFactory
import com.android.solvovan.health.module.core.network.RetrofitClient
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
class HomeModule {
    @Provides
    @Singleton
    fun provideHomeRemoteDataSource(): IHomeRemoteDataSource {
        // Retrofit creates a runtime implementation of the interface using the client returned by
        // RetrofitClient.getInstance().
        return RetrofitClient.getInstance().create(IHomeRemoteDataSource::class.java)
    }

    @Provides
    @Singleton
    fun provideHomeLocalDataSource(): IHomeLocalDataSource {
        return HomeLocalDataSource()
    }

    @Provides
    @Singleton
    fun provideHomeRepository(): HomeRepository {
        // Built by hand rather than by constructor injection, so the repository's own init block
        // fills its fields.
        return HomeRepository()
    }

    @Provides
    @Singleton
    fun provideHomeViewModelFactory(homeRepository: HomeRepository): HomeViewModelFactory {
        return HomeViewModelFactory(homeRepository)
    }
}
