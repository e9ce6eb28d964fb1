/*
 * Assigns receptionFactory on an existing WestMedicineLibraryActivity. injectMembers gets one
 * ReceptionViewModelFactory from the held provider and stores it directly in the field; until then
 * the activity holds no factory.
 */
package com.android.solvovan.health.doctor.module.medicine.view;

import com.android.solvovan.health.doctor.module.reception.viewmodel.ReceptionViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WestMedicineLibraryActivity_MembersInjector implements MembersInjector<WestMedicineLibraryActivity> {
  private final Provider<ReceptionViewModelFactory> receptionFactoryProvider;

  public WestMedicineLibraryActivity_MembersInjector(
      Provider<ReceptionViewModelFactory> receptionFactoryProvider) {
    this.receptionFactoryProvider = receptionFactoryProvider;
  }

  public static MembersInjector<WestMedicineLibraryActivity> create(
      Provider<ReceptionViewModelFactory> receptionFactoryProvider) {
    return new WestMedicineLibraryActivity_MembersInjector(receptionFactoryProvider);
  }

  @Override
  public void injectMembers(WestMedicineLibraryActivity instance) {
    injectReceptionFactory(instance, receptionFactoryProvider.get());
  }

  public static void injectReceptionFactory(WestMedicineLibraryActivity instance,
      ReceptionViewModelFactory receptionFactory) {
    instance.receptionFactory = receptionFactory;
  }
}
