/*
 * Hands the home screen's local data source to Dagger. get() calls provideHomeLocalDataSource on
 * the held HomeModule and passes the result through a null check. A module method that returns
 * null therefore fails with a NullPointerException, and null is never injected.
 */
package com.android.solvovan.health.doctor.module.home.injection.module;

import com.android.solvovan.health.doctor.module.home.model.source.local.IHomeLocalDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HomeModule_ProvideHomeLocalDataSourceFactory implements Factory<IHomeLocalDataSource> {
  private final HomeModule module;

  public HomeModule_ProvideHomeLocalDataSourceFactory(HomeModule module) {
    this.module = module;
  }

  @Override
  public IHomeLocalDataSource get() {
    // Nothing is cached here, so each get() asks the module again.
    return provideHomeLocalDataSource(module);
  }

  public static HomeModule_ProvideHomeLocalDataSourceFactory create(HomeModule module) {
    return new HomeModule_ProvideHomeLocalDataSourceFactory(module);
  }

  public static IHomeLocalDataSource provideHomeLocalDataSource(HomeModule instance) {
    return Preconditions.checkNotNull(instance.provideHomeLocalDataSource(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
