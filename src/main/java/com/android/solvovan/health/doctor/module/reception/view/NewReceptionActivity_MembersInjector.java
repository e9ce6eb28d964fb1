/*
 * Wires a ReceptionViewModelFactory into a NewReceptionActivity by field assignment. The provider
 * is held, not called, at construction and is asked for a value only when injectMembers runs, so
 * an activity injected twice keeps what the provider returned on the second call.
 */
package com.android.solvovan.health.doctor.module.reception.view;

import com.android.solvovan.health.doctor.module.reception.viewmodel.ReceptionViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewReceptionActivity_MembersInjector
  implements MembersInjector<NewReceptionActivity> {
  private final Provider<ReceptionViewModelFactory> receptionFactoryProvider;

  public NewReceptionActivity_MembersInjector(
      Provider<ReceptionViewModelFactory> receptionFactoryProvider) {
    this.receptionFactoryProvider = receptionFactoryProvider;
  }

  public static MembersInjector<NewReceptionActivity> create(
      Provider<ReceptionViewModelFactory> receptionFactoryProvider) {
    return new NewReceptionActivity_MembersInjector(receptionFactoryProvider);
  }

  @Override
  public void injectMembers(NewReceptionActivity instance) {
    injectReceptionFactory(instance, receptionFactoryProvider.get());
  }

  public static void injectReceptionFactory(
      NewReceptionActivity instance, ReceptionViewModelFactory receptionFactory) {
    // Overwrites any earlier value without checking for null.
    instance.receptionFactory = receptionFactory;
  }
}
