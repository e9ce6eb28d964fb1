/*
 * Injects a ReceptionViewModelFactory into a HistoryPatientSickActivity by writing its
 * receptionFactory field. Each injectMembers call pulls a value from the provider afresh, so
 * whether activities share one factory depends on that provider.
 */
package com.android.solvovan.health.doctor.module.reception.view;

import com.android.solvovan.health.doctor.module.reception.viewmodel.ReceptionViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HistoryPatientSickActivity_MembersInjector
  implements MembersInjector<HistoryPatientSickActivity> {
  private final Provider<ReceptionViewModelFactory> receptionFactoryProvider;

  public HistoryPatientSickActivity_MembersInjector(
      Provider<ReceptionViewModelFactory> receptionFactoryProvider) {
    this.receptionFactoryProvider = receptionFactoryProvider;
  }

  public static MembersInjector<HistoryPatientSickActivity> create(
      Provider<ReceptionViewModelFactory> receptionFactoryProvider) {
    return new HistoryPatientSickActivity_MembersInjector(receptionFactoryProvider);
  }

  /**
   * Has to run before the activity reads receptionFactory; until then the field holds null, the
   * default for an object reference.
   */
  @Override
  public void injectMembers(HistoryPatientSickActivity instance) {
    injectReceptionFactory(instance, receptionFactoryProvider.get());
  }

  public static void injectReceptionFactory(
      HistoryPatientSickActivity instance, ReceptionViewModelFactory receptionFactory) {
    instance.receptionFactory = receptionFactory;
  }
}
