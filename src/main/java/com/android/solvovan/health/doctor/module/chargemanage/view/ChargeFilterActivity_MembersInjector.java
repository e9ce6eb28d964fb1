/*
 * Gives a ChargeFilterActivity its ChargeManageViewModelFactory by assigning the activity's
 * chargemanageFactory field directly. The value comes either from the stored provider in
 * injectMembers or from the argument of the static method. The field stays unset until one of
 * these runs, so injection has to happen before the activity reads it.
 */
package com.android.solvovan.health.doctor.module.chargemanage.view;

import com.android.solvovan.health.doctor.module.chargemanage.viewmodel.ChargeManageViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChargeFilterActivity_MembersInjector implements MembersInjector<ChargeFilterActivity> {
  private final Provider<ChargeManageViewModelFactory> chargemanageFactoryProvider;

  public ChargeFilterActivity_MembersInjector(
      Provider<ChargeManageViewModelFactory> chargemanageFactoryProvider) {
    this.chargemanageFactoryProvider = chargemanageFactoryProvider;
  }

  public static MembersInjector<ChargeFilterActivity> create(
      Provider<ChargeManageViewModelFactory> chargemanageFactoryProvider) {
    return new ChargeFilterActivity_MembersInjector(chargemanageFactoryProvider);
  }

  @Override
  public void injectMembers(ChargeFilterActivity instance) {
    injectChargemanageFactory(instance, chargemanageFactoryProvider.get());
  }

  public static void injectChargemanageFactory(ChargeFilterActivity instance,
      ChargeManageViewModelFactory chargemanageFactory) {
    instance.chargemanageFactory = chargemanageFactory;
  }
}
