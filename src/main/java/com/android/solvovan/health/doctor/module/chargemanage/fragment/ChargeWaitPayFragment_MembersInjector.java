/*
 * Supplies ChargeWaitPayFragment with its ChargeManageViewModelFactory. create wraps a Provider in
 * a new injector, and injectMembers pulls from that Provider and delegates the field write to the
 * static helper below.
 */
package com.android.solvovan.health.doctor.module.chargemanage.fragment;

import com.android.solvovan.health.doctor.module.chargemanage.viewmodel.ChargeManageViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChargeWaitPayFragment_MembersInjector implements MembersInjector<ChargeWaitPayFragment> {
  private final Provider<ChargeManageViewModelFactory> chargemanageFactoryProvider;

  public ChargeWaitPayFragment_MembersInjector(
      Provider<ChargeManageViewModelFactory> chargemanageFactoryProvider) {
    this.chargemanageFactoryProvider = chargemanageFactoryProvider;
  }

  public static MembersInjector<ChargeWaitPayFragment> create(
      Provider<ChargeManageViewModelFactory> chargemanageFactoryProvider) {
    return new ChargeWaitPayFragment_MembersInjector(chargemanageFactoryProvider);
  }

  @Override
  public void injectMembers(ChargeWaitPayFragment instance) {
    injectChargemanageFactory(instance, chargemanageFactoryProvider.get());
  }

  /**
   * Needs the fragment's chargemanageFactory field to be non-private, because it is assigned
   * directly from this class.
   */
  public static void injectChargemanageFactory(ChargeWaitPayFragment instance,
      ChargeManageViewModelFactory chargemanageFactory) {
    instance.chargemanageFactory = chargemanageFactory;
  }
}
