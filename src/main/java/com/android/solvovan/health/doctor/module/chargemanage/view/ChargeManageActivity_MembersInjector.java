/*
 * Sets the chargemanageFactory field of a ChargeManageActivity from a provider, the same way the
 * filter activity gets its factory. injectMembers asks the provider once per call and overwrites
 * any earlier value.
 */
package com.android.solvovan.health.doctor.module.chargemanage.view;

import com.android.solvovan.health.doctor.module.chargemanage.viewmodel.ChargeManageViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChargeManageActivity_MembersInjector implements MembersInjector<ChargeManageActivity> {
  private final Provider<ChargeManageViewModelFactory> chargemanageFactoryProvider;

  public ChargeManageActivity_MembersInjector(
      Provider<ChargeManageViewModelFactory> chargemanageFactoryProvider) {
    this.chargemanageFactoryProvider = chargemanageFactoryProvider;
  }

  public static MembersInjector<ChargeManageActivity> create(
      Provider<ChargeManageViewModelFactory> chargemanageFactoryProvider) {
    return new ChargeManageActivity_MembersInjector(chargemanageFactoryProvider);
  }

  @Override
  public void injectMembers(ChargeManageActivity instance) {
    injectChargemanageFactory(instance, chargemanageFactoryProvider.get());
  }

  public static void injectChargemanageFactory(ChargeManageActivity instance,
      ChargeManageViewModelFactory chargemanageFactory) {
    // This is a direct field write, so the activity's field cannot be private and no setter runs.
    instance.chargemanageFactory = chargemanageFactory;
  }
}
