/*
 * Supplies a SearchSuitActivity with its ReceptionViewModelFactory: injectMembers fetches one from
 * the stored provider, and injectReceptionFactory writes it into the activity's receptionFactory
 * field.
 */
package com.android.solvovan.health.doctor.module.reception.view;

import com.android.solvovan.health.doctor.module.reception.viewmodel.ReceptionViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SearchSuitActivity_MembersInjector
  implements MembersInjector<SearchSuitActivity> {
  /**
   * Set at construction and read only inside injectMembers; being final, it is never replaced.
   */
  private final Provider<ReceptionViewModelFactory> receptionFactoryProvider;

  public SearchSuitActivity_MembersInjector(
      Provider<ReceptionViewModelFactory> receptionFactoryProvider) {
    this.receptionFactoryProvider = receptionFactoryProvider;
  }

  public static MembersInjector<SearchSuitActivity> create(
      Provider<ReceptionViewModelFactory> receptionFactoryProvider) {
    return new SearchSuitActivity_MembersInjector(receptionFactoryProvider);
  }

  @Override
  public void injectMembers(SearchSuitActivity instance) {
    injectReceptionFactory(instance, receptionFactoryProvider.get());
  }

  /**
   * Usable alone when a factory is already at hand, skipping the provider entirely.
   */
  public static void injectReceptionFactory(
      SearchSuitActivity instance, ReceptionViewModelFactory receptionFactory) {
    instance.receptionFactory = receptionFactory;
  }
}
