/*
 * Gives an existing SearchItemActivity2 its receptionFactory. injectMembers obtains one
 * ReceptionViewModelFactory from the stored provider and assigns it directly to the activity's
 * field, with no null check in between.
 */
package com.android.solvovan.health.doctor.module.medicine.view;

import com.android.solvovan.health.doctor.module.reception.viewmodel.ReceptionViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SearchItemActivity2_MembersInjector implements MembersInjector<SearchItemActivity2> {
  private final Provider<ReceptionViewModelFactory> receptionFactoryProvider;

  public SearchItemActivity2_MembersInjector(
      Provider<ReceptionViewModelFactory> receptionFactoryProvider) {
    this.receptionFactoryProvider = receptionFactoryProvider;
  }

  public static MembersInjector<SearchItemActivity2> create(
      Provider<ReceptionViewModelFactory> receptionFactoryProvider) {
    return new SearchItemActivity2_MembersInjector(receptionFactoryProvider);
  }

  @Override
  public void injectMembers(SearchItemActivity2 instance) {
    injectReceptionFactory(instance, receptionFactoryProvider.get());
  }

  public static void injectReceptionFactory(SearchItemActivity2 instance,
      ReceptionViewModelFactory receptionFactory) {
    instance.receptionFactory = receptionFactory;
  }
}
