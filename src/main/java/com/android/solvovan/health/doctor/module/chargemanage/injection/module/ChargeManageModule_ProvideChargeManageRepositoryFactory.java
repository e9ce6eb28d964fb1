/*
 * Supplies the ChargeManageRepository from ChargeManageModule. The factory holds no state beyond
 * the module, so every get() asks the module again, and a null answer fails with a
 * NullPointerException.
 */
package com.android.solvovan.health.doctor.module.chargemanage.injection.module;

import com.android.solvovan.health.doctor.module.chargemanage.model.ChargeManageRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ChargeManageModule_ProvideChargeManageRepositoryFactory implements Factory<ChargeManageRepository> {
  private final ChargeManageModule module;

  public ChargeManageModule_ProvideChargeManageRepositoryFactory(ChargeManageModule module) {
    this.module = module;
  }

  @Override
  public ChargeManageRepository get() {
    return provideChargeManageRepository(module);
  }

  public static ChargeManageModule_ProvideChargeManageRepositoryFactory create(
      ChargeManageModule module) {
    return new ChargeManageModule_ProvideChargeManageRepositoryFactory(module);
  }

  /**
   * The static form lets a caller that already holds the module get the repository without
   * building a factory instance.
   */
  public static ChargeManageRepository provideChargeManageRepository(
      ChargeManageModule instance) {
    return Preconditions.checkNotNull(instance.provideChargeManageRepository(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
