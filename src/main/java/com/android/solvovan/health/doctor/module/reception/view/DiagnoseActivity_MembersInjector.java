/*
 * Sets the ReceptionViewModelFactory field of a DiagnoseActivity from a provider. injectMembers
 * reads the provider once per call and assigns the field directly, so the field cannot be private;
 * injectReceptionFactory lets a caller set it with a factory already in hand.
 */
package com.android.solvovan.health.doctor.module.reception.view;

import com.android.solvovan.health.doctor.module.reception.viewmodel.ReceptionViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DiagnoseActivity_MembersInjector
  implements MembersInjector<DiagnoseActivity> {
  private final Provider<ReceptionViewModelFactory> receptionFactoryProvider;

  public DiagnoseActivity_MembersInjector(
      Provider<ReceptionViewModelFactory> receptionFactoryProvider) {
    this.receptionFactoryProvider = receptionFactoryProvider;
  }

  public static MembersInjector<DiagnoseActivity> create(
      Provider<ReceptionViewModelFactory> receptionFactoryProvider) {
    return new DiagnoseActivity_MembersInjector(receptionFactoryProvider);
  }

  @Override
  public void injectMembers(DiagnoseActivity instance) {
    injectReceptionFactory(instance, receptionFactoryProvider.get());
  }

  public static void injectReceptionFactory(
      DiagnoseActivity instance, ReceptionViewModelFactory receptionFactory) {
    // No null check: a null factory is stored as given.
    instance.receptionFactory = receptionFactory;
  }
}
