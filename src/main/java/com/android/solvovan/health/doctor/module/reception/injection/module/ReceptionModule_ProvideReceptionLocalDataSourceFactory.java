/*
 * Supplies the reception local data source on demand by asking a ReceptionModule for it and
 * rejecting a null result. Dagger calls get(), or other code calls the static provide method
 * directly, and both routes reach the same null check.
 */
package com.android.solvovan.health.doctor.module.reception.injection.module;

import com.android.solvovan.health.doctor.module.reception.model.source.local.IReceptionLocalDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ReceptionModule_ProvideReceptionLocalDataSourceFactory
  implements Factory<IReceptionLocalDataSource> {
  /**
   * Module whose provider method produces every instance; each get() asks it again, and this class
   * caches nothing.
   */
  private final ReceptionModule module;

  public ReceptionModule_ProvideReceptionLocalDataSourceFactory(ReceptionModule module) {
    this.module = module;
  }

  @Override
  public IReceptionLocalDataSource get() {
    return provideReceptionLocalDataSource(module);
  }

  public static ReceptionModule_ProvideReceptionLocalDataSourceFactory create(ReceptionModule module) {
    return new ReceptionModule_ProvideReceptionLocalDataSourceFactory(module);
  }

  public static IReceptionLocalDataSource provideReceptionLocalDataSource(ReceptionModule instance) {
    return Preconditions.checkNotNull(instance.provideReceptionLocalDataSource(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
