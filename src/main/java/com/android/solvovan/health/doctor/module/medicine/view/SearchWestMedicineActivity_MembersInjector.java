/*
 * Fills the receptionFactory field of an existing SearchWestMedicineActivity. injectMembers takes
 * one ReceptionViewModelFactory from the held provider and assigns it directly; no null check is
 * made on the value.
 */
package com.android.solvovan.health.doctor.module.medicine.view;

import com.android.solvovan.health.doctor.module.reception.viewmodel.ReceptionViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SearchWestMedicineActivity_MembersInjector implements MembersInjector<SearchWestMedicineActivity> {
  private final Provider<ReceptionViewModelFactory> receptionFactoryProvider;

  public SearchWestMedicineActivity_MembersInjector(
      Provider<ReceptionViewModelFactory> receptionFactoryProvider) {
    this.receptionFactoryProvider = receptionFactoryProvider;
  }

  public static MembersInjector<SearchWestMedicineActivity> create(
      Provider<ReceptionViewModelFactory> receptionFactoryProvider) {
    return new SearchWestMedicineActivity_MembersInjector(receptionFactoryProvider);
  }

  @Override
  public void injectMembers(SearchWestMedicineActivity instance) {
    injectReceptionFactory(instance, receptionFactoryProvider.get());
  }

  public static void injectReceptionFactory(SearchWestMedicineActivity instance,
      ReceptionViewModelFactory receptionFactory) {
    instance.receptionFactory = receptionFactory;
  }
}
