/*
 * Hands the home screen's remote data source to Dagger. get() forwards to the static helper, which
 * calls the module's provideHomeRemoteDataSource and throws a NullPointerException with the
 * message below if that returns null.
 */
package com.android.solvovan.health.doctor.module.home.injection.module;

import com.android.solvovan.health.doctor.module.home.model.source.remote.IHomeRemoteDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HomeModule_ProvideHomeRemoteDataSourceFactory implements Factory<IHomeRemoteDataSource> {
  private final HomeModule module;

  public HomeModule_ProvideHomeRemoteDataSourceFactory(HomeModule module) {
    this.module = module;
  }

  @Override
  public IHomeRemoteDataSource get() {
    return provideHomeRemoteDataSource(module);
  }

  public static HomeModule_ProvideHomeRemoteDataSourceFactory create(HomeModule module) {
    return new HomeModule_ProvideHomeRemoteDataSourceFactory(module);
  }

  /**
   * Static so code holding only a HomeModule can run the same null-checked call without building a
   * factory.
   */
  public static IHomeRemoteDataSource provideHomeRemoteDataSource(HomeModule instance) {
    return Preconditions.checkNotNull(instance.provideHomeRemoteDataSource(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
