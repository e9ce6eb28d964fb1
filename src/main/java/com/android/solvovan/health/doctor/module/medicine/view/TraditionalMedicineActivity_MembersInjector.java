/*
 * Assigns receptionFactory on an existing TraditionalMedicineActivity. injectMembers gets one
 * ReceptionViewModelFactory from the held provider and stores it in the field directly, so the
 * activity cannot use that field before this call.
 */
package com.android.solvovan.health.doctor.module.medicine.view;

import com.android.solvovan.health.doctor.module.reception.viewmodel.ReceptionViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TraditionalMedicineActivity_MembersInjector implements MembersInjector<TraditionalMedicineActivity> {
  private final Provider<ReceptionViewModelFactory> receptionFactoryProvider;

  public TraditionalMedicineActivity_MembersInjector(
      Provider<ReceptionViewModelFactory> receptionFactoryProvider) {
    this.receptionFactoryProvider = receptionFactoryProvider;
  }

  public static MembersInjector<TraditionalMedicineActivity> create(
      Provider<ReceptionViewModelFactory> receptionFactoryProvider) {
    return new TraditionalMedicineActivity_MembersInjector(receptionFactoryProvider);
  }

  @Override
  public void injectMembers(TraditionalMedicineActivity instance) {
    injectReceptionFactory(instance, receptionFactoryProvider.get());
  }

  public static void injectReceptionFactory(TraditionalMedicineActivity instance,
      ReceptionViewModelFactory receptionFactory) {
    instance.receptionFactory = receptionFactory;
  }
}
