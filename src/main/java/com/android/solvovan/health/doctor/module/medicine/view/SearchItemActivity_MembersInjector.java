/*
 * Gives an existing SearchItemActivity its receptionFactory. injectMembers asks the stored
 * provider for one ReceptionViewModelFactory and writes it straight into the activity's field,
 * skipping any setter or null check.
 */
package com.android.solvovan.health.doctor.module.medicine.view;

import com.android.solvovan.health.doctor.module.reception.viewmodel.ReceptionViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SearchItemActivity_MembersInjector implements MembersInjector<SearchItemActivity> {
  private final Provider<ReceptionViewModelFactory> receptionFactoryProvider;

  public SearchItemActivity_MembersInjector(
      Provider<ReceptionViewModelFactory> receptionFactoryProvider) {
    this.receptionFactoryProvider = receptionFactoryProvider;
  }

  public static MembersInjector<SearchItemActivity> create(
      Provider<ReceptionViewModelFactory> receptionFactoryProvider) {
    return new SearchItemActivity_MembersInjector(receptionFactoryProvider);
  }

  @Override
  public void injectMembers(SearchItemActivity instance) {
    injectReceptionFactory(instance, receptionFactoryProvider.get());
  }

  public static void injectReceptionFactory(SearchItemActivity instance,
      ReceptionViewModelFactory receptionFactory) {
    instance.receptionFactory = receptionFactory;
  }
}
