/*
 * Assigns receptionFactory on an existing WesternMedicineActivity. injectMembers gets one
 * ReceptionViewModelFactory from the held provider and stores it directly, with no setter and no
 * null check.
 */
package com.android.solvovan.health.doctor.module.medicine.view;

import com.android.solvovan.health.doctor.module.reception.viewmodel.ReceptionViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WesternMedicineActivity_MembersInjector implements MembersInjector<WesternMedicineActivity> {
  private final Provider<ReceptionViewModelFactory> receptionFactoryProvider;

  public WesternMedicineActivity_MembersInjector(
      Provider<ReceptionViewModelFactory> receptionFactoryProvider) {
    this.receptionFactoryProvider = receptionFactoryProvider;
  }

  public static MembersInjector<WesternMedicineActivity> create(
      Provider<ReceptionViewModelFactory> receptionFactoryProvider) {
    return new WesternMedicineActivity_MembersInjector(receptionFactoryProvider);
  }

  @Override
  public void injectMembers(WesternMedicineActivity instance) {
    injectReceptionFactory(instance, receptionFactoryProvider.get());
  }

  public static void injectReceptionFactory(WesternMedicineActivity instance,
      ReceptionViewModelFactory receptionFactory) {
    instance.receptionFactory = receptionFactory;
  }
}
