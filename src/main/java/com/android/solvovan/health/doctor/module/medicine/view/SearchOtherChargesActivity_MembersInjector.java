/*
 * Fills the receptionFactory field of an existing SearchOtherChargesActivity. injectMembers
 * fetches one ReceptionViewModelFactory from the held provider and assigns it straight to the
 * field; the field stays unset until this is called.
 */
package com.android.solvovan.health.doctor.module.medicine.view;

import com.android.solvovan.health.doctor.module.reception.viewmodel.ReceptionViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SearchOtherChargesActivity_MembersInjector implements MembersInjector<SearchOtherChargesActivity> {
  private final Provider<ReceptionViewModelFactory> receptionFactoryProvider;

  public SearchOtherChargesActivity_MembersInjector(
      Provider<ReceptionViewModelFactory> receptionFactoryProvider) {
    this.receptionFactoryProvider = receptionFactoryProvider;
  }

  public static MembersInjector<SearchOtherChargesActivity> create(
      Provider<ReceptionViewModelFactory> receptionFactoryProvider) {
    return new SearchOtherChargesActivity_MembersInjector(receptionFactoryProvider);
  }

  @Override
  public void injectMembers(SearchOtherChargesActivity instance) {
    injectReceptionFactory(instance, receptionFactoryProvider.get());
  }

  public static void injectReceptionFactory(SearchOtherChargesActivity instance,
      ReceptionViewModelFactory receptionFactory) {
    instance.receptionFactory = receptionFactory;
  }
}
