/*
 * Gives a MainSuitActivity its ReceptionViewModelFactory: create wraps a provider, and
 * injectMembers asks it for a factory and stores that in the activity's receptionFactory field.
 */
package com.android.solvovan.health.doctor.module.reception.view;

import com.android.solvovan.health.doctor.module.reception.viewmodel.ReceptionViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MainSuitActivity_MembersInjector implements MembersInjector<MainSuitActivity> {
  private final Provider<ReceptionViewModelFactory> receptionFactoryProvider;

  public MainSuitActivity_MembersInjector(
      Provider<ReceptionViewModelFactory> receptionFactoryProvider) {
    this.receptionFactoryProvider = receptionFactoryProvider;
  }

  public static MembersInjector<MainSuitActivity> create(
      Provider<ReceptionViewModelFactory> receptionFactoryProvider) {
    return new MainSuitActivity_MembersInjector(receptionFactoryProvider);
  }

  @Override
  public void injectMembers(MainSuitActivity instance) {
    injectReceptionFactory(instance, receptionFactoryProvider.get());
  }

  /**
   * Static so the same assignment can be reused without an injector instance; it writes the field
   * directly, so receptionFactory needs at least package visibility.
   */
  public static void injectReceptionFactory(
      MainSuitActivity instance, ReceptionViewModelFactory receptionFactory) {
    instance.receptionFactory = receptionFactory;
  }
}
