/*
 * Supplies the remote charge data source from ChargeManageModule. The create-then-get path and the
 * static path both end in the same null-checked module call.
 */
package com.android.solvovan.health.doctor.module.chargemanage.injection.module;

import com.android.solvovan.health.doctor.module.chargemanage.model.source.remote.IChargeManageRemoteDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ChargeManageModule_ProvideChargeManageRemoteDataSourceFactory implements Factory<IChargeManageRemoteDataSource> {
  private final ChargeManageModule module;

  public ChargeManageModule_ProvideChargeManageRemoteDataSourceFactory(ChargeManageModule module) {
    this.module = module;
  }

  @Override
  public IChargeManageRemoteDataSource get() {
    // Each get() repeats the module call. This factory keeps no result, so whether one instance is
    // reused depends on whatever provider wraps it.
    return provideChargeManageRemoteDataSource(module);
  }

  public static ChargeManageModule_ProvideChargeManageRemoteDataSourceFactory create(
      ChargeManageModule module) {
    return new ChargeManageModule_ProvideChargeManageRemoteDataSourceFactory(module);
  }

  public static IChargeManageRemoteDataSource provideChargeManageRemoteDataSource(
      ChargeManageModule instance) {
    return Preconditions.checkNotNull(instance.provideChargeManageRemoteDataSource(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
