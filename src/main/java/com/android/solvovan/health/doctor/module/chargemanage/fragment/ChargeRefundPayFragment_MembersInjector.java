/*
 * Injects a ChargeManageViewModelFactory into ChargeRefundPayFragment. The instance path (create,
 * then injectMembers) reads the factory from the stored Provider. The static
 * injectChargemanageFactory lets a caller that already holds a factory skip the Provider.
 */
package com.android.solvovan.health.doctor.module.chargemanage.fragment;

import com.android.solvovan.health.doctor.module.chargemanage.viewmodel.ChargeManageViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChargeRefundPayFragment_MembersInjector implements MembersInjector<ChargeRefundPayFragment> {
  private final Provider<ChargeManageViewModelFactory> chargemanageFactoryProvider;

  public ChargeRefundPayFragment_MembersInjector(
      Provider<ChargeManageViewModelFactory> chargemanageFactoryProvider) {
    this.chargemanageFactoryProvider = chargemanageFactoryProvider;
  }

  public static MembersInjector<ChargeRefundPayFragment> create(
      Provider<ChargeManageViewModelFactory> chargemanageFactoryProvider) {
    return new ChargeRefundPayFragment_MembersInjector(chargemanageFactoryProvider);
  }

  @Override
  public void injectMembers(ChargeRefundPayFragment instance) {
    injectChargemanageFactory(instance, chargemanageFactoryProvider.get());
  }

  /**
   * Does only a plain field write, so calling it twice just replaces the earlier factory with the
   * later one.
   */
  public static void injectChargemanageFactory(ChargeRefundPayFragment instance,
      ChargeManageViewModelFactory chargemanageFactory) {
    instance.chargemanageFactory = chargemanageFactory;
  }
}
