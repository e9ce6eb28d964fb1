/*
 * Fills the chargemanageFactory field of ChargePendingPayFragment under Dagger's MembersInjector
 * contract. The constructor keeps a factory Provider, injectMembers reads it once per call, and
 * the static helper writes the value into the fragment.
 */
package com.android.solvovan.health.doctor.module.chargemanage.fragment;

import com.android.solvovan.health.doctor.module.chargemanage.viewmodel.ChargeManageViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChargePendingPayFragment_MembersInjector implements MembersInjector<ChargePendingPayFragment> {
  private final Provider<ChargeManageViewModelFactory> chargemanageFactoryProvider;

  public ChargePendingPayFragment_MembersInjector(
      Provider<ChargeManageViewModelFactory> chargemanageFactoryProvider) {
    this.chargemanageFactoryProvider = chargemanageFactoryProvider;
  }

  public static MembersInjector<ChargePendingPayFragment> create(
      Provider<ChargeManageViewModelFactory> chargemanageFactoryProvider) {
    return new ChargePendingPayFragment_MembersInjector(chargemanageFactoryProvider);
  }

  @Override
  public void injectMembers(ChargePendingPayFragment instance) {
    // Whether each call gets a new or a shared factory depends on the scope of the Provider passed
    // to the constructor.
    injectChargemanageFactory(instance, chargemanageFactoryProvider.get());
  }

  public static void injectChargemanageFactory(ChargePendingPayFragment instance,
      ChargeManageViewModelFactory chargemanageFactory) {
    instance.chargemanageFactory = chargemanageFactory;
  }
}
