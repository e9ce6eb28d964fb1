/*
 * Supplies the local charge data source by calling ChargeManageModule. A component can use it two
 * ways: build an instance with create and call get(), or call the static provide method with a
 * module it already holds.
 */
package com.android.solvovan.health.doctor.module.chargemanage.injection.module;

import com.android.solvovan.health.doctor.module.chargemanage.model.source.local.IChargeManageLocalDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * 计费管理
 */
public final class ChargeManageModule_ProvideChargeManageLocalDataSourceFactory implements Factory<IChargeManageLocalDataSource> {
  private final ChargeManageModule module;

  public ChargeManageModule_ProvideChargeManageLocalDataSourceFactory(ChargeManageModule module) {
    this.module = module;
  }

  @Override
  public IChargeManageLocalDataSource get() {
    return provideChargeManageLocalDataSource(module);
  }

  public static ChargeManageModule_ProvideChargeManageLocalDataSourceFactory create(
      ChargeManageModule module) {
    return new ChargeManageModule_ProvideChargeManageLocalDataSourceFactory(module);
  }

  public static IChargeManageLocalDataSource provideChargeManageLocalDataSource(
      ChargeManageModule instance) {
    // If the module returns null, this fails with a NullPointerException carrying this message, so
    // get() never hands out null.
    return Preconditions.checkNotNull(instance.provideChargeManageLocalDataSource(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
