/*
 * Fills the one injectable field of ChargePayedFragment. injectMembers asks the held Provider for
 * a ChargeManageViewModelFactory on every call and passes it to the static
 * injectChargemanageFactory, which assigns the fragment's chargemanageFactory field directly.
 */
package com.android.solvovan.health.doctor.module.chargemanage.fragment;

import com.android.solvovan.health.doctor.module.chargemanage.viewmodel.ChargeManageViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChargePayedFragment_MembersInjector implements MembersInjector<ChargePayedFragment> {
  private final Provider<ChargeManageViewModelFactory> chargemanageFactoryProvider;

  public ChargePayedFragment_MembersInjector(
      Provider<ChargeManageViewModelFactory> chargemanageFactoryProvider) {
    this.chargemanageFactoryProvider = chargemanageFactoryProvider;
  }

  public static MembersInjector<ChargePayedFragment> create(
      Provider<ChargeManageViewModelFactory> chargemanageFactoryProvider) {
    return new ChargePayedFragment_MembersInjector(chargemanageFactoryProvider);
  }

  @Override
  public void injectMembers(ChargePayedFragment instance) {
    injectChargemanageFactory(instance, chargemanageFactoryProvider.get());
  }

  /**
   * Static so a component can set the field with a value it already holds, without building an
   * injector. Direct assignment from this class needs the field to be non-private.
   */
  public static void injectChargemanageFactory(ChargePayedFragment instance,
      ChargeManageViewModelFactory chargemanageFactory) {
    instance.chargemanageFactory = chargemanageFactory;
  }
}
