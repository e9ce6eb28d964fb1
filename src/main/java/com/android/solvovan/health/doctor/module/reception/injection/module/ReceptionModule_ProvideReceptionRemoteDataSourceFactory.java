/*
 * Hands out the reception remote data source through Dagger's Factory interface, obtaining it from
 * a ReceptionModule each time get() runs.
 */
package com.android.solvovan.health.doctor.module.reception.injection.module;

import com.android.solvovan.health.doctor.module.reception.model.source.remote.IReceptionRemoteDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ReceptionModule_ProvideReceptionRemoteDataSourceFactory
  implements Factory<IReceptionRemoteDataSource> {
  private final ReceptionModule module;

  public ReceptionModule_ProvideReceptionRemoteDataSourceFactory(ReceptionModule module) {
    this.module = module;
  }

  @Override
  public IReceptionRemoteDataSource get() {
    return provideReceptionRemoteDataSource(module);
  }

  public static ReceptionModule_ProvideReceptionRemoteDataSourceFactory create(ReceptionModule module) {
    return new ReceptionModule_ProvideReceptionRemoteDataSourceFactory(module);
  }

  /**
   * Both get() and direct callers land here; if the module method returns null, checkNotNull
   * throws a NullPointerException with the given message instead of passing null on.
   */
  public static IReceptionRemoteDataSource provideReceptionRemoteDataSource(ReceptionModule instance) {
    return Preconditions.checkNotNull(instance.provideReceptionRemoteDataSource(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
