/*
 * Gives an existing OtherChargesActivity its receptionFactory. injectMembers pulls one
 * ReceptionViewModelFactory from the stored provider and assigns it to the field directly, with no
 * setter or null check.
 */
package com.android.solvovan.health.doctor.module.medicine.view;

import com.android.solvovan.health.doctor.module.reception.viewmodel.ReceptionViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OtherChargesActivity_MembersInjector implements MembersInjector<OtherChargesActivity> {
  private final Provider<ReceptionViewModelFactory> receptionFactoryProvider;

  public OtherChargesActivity_MembersInjector(
      Provider<ReceptionViewModelFactory> receptionFactoryProvider) {
    this.receptionFactoryProvider = receptionFactoryProvider;
  }

  public static MembersInjector<OtherChargesActivity> create(
      Provider<ReceptionViewModelFactory> receptionFactoryProvider) {
    return new OtherChargesActivity_MembersInjector(receptionFactoryProvider);
  }

  @Override
  public void injectMembers(OtherChargesActivity instance) {
    injectReceptionFactory(instance, receptionFactoryProvider.get());
  }

  public static void injectReceptionFactory(OtherChargesActivity instance,
      ReceptionViewModelFactory receptionFactory) {
    instance.receptionFactory = receptionFactory;
  }
}
