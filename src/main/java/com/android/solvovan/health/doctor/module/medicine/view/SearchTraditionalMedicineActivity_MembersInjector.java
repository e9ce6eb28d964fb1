/*
 * Fills the receptionFactory field of an existing SearchTraditionalMedicineActivity. injectMembers
 * takes one ReceptionViewModelFactory from the held provider and assigns it directly, so the field
 * must be visible from this package and stays unset until injection runs.
 */
package com.android.solvovan.health.doctor.module.medicine.view;

import com.android.solvovan.health.doctor.module.reception.viewmodel.ReceptionViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SearchTraditionalMedicineActivity_MembersInjector implements MembersInjector<SearchTraditionalMedicineActivity> {
  private final Provider<ReceptionViewModelFactory> receptionFactoryProvider;

  public SearchTraditionalMedicineActivity_MembersInjector(
      Provider<ReceptionViewModelFactory> receptionFactoryProvider) {
    this.receptionFactoryProvider = receptionFactoryProvider;
  }

  public static MembersInjector<SearchTraditionalMedicineActivity> create(
      Provider<ReceptionViewModelFactory> receptionFactoryProvider) {
    return new SearchTraditionalMedicineActivity_MembersInjector(receptionFactoryProvider);
  }

  @Override
  public void injectMembers(SearchTraditionalMedicineActivity instance) {
    injectReceptionFactory(instance, receptionFactoryProvider.get());
  }

  public static void injectReceptionFactory(SearchTraditionalMedicineActivity instance,
      ReceptionViewModelFactory receptionFactory) {
    instance.receptionFactory = receptionFactory;
  }
}
