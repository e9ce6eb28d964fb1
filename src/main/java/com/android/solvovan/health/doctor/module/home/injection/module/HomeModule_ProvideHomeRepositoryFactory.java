/*
 * Supplies HomeRepository by passing each get() to the held HomeModule's provideHomeRepository. A
 * null check throws NullPointerException if that returns null.
 */
package com.android.solvovan.health.doctor.module.home.injection.module;

import com.android.solvovan.health.doctor.module.home.model.HomeRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HomeModule_ProvideHomeRepositoryFactory implements Factory<HomeRepository> {
  private final HomeModule module;

  public HomeModule_ProvideHomeRepositoryFactory(HomeModule module) {
    this.module = module;
  }

  @Override
  public HomeRepository get() {
    // No instance is kept, so whether callers share one repository depends on the module method
    // and not on this factory.
    return provideHomeRepository(module);
  }

  public static HomeModule_ProvideHomeRepositoryFactory create(HomeModule module) {
    return new HomeModule_ProvideHomeRepositoryFactory(module);
  }

  public static HomeRepository provideHomeRepository(HomeModule instance) {
    return Preconditions.checkNotNull(instance.provideHomeRepository(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
