/*
 * Assigns a ReceptionViewModelFactory to a ReceptionPatientMgrActivity's receptionFactory field.
 * The injector keeps only the provider and asks it for a factory each time injectMembers runs, so
 * one injector can serve many activity instances.
 */
package com.android.solvovan.health.doctor.module.reception.view;

import com.android.solvovan.health.doctor.module.reception.viewmodel.ReceptionViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ReceptionPatientMgrActivity_MembersInjector
  implements MembersInjector<ReceptionPatientMgrActivity> {
  private final Provider<ReceptionViewModelFactory> receptionFactoryProvider;

  public ReceptionPatientMgrActivity_MembersInjector(
      Provider<ReceptionViewModelFactory> receptionFactoryProvider) {
    this.receptionFactoryProvider = receptionFactoryProvider;
  }

  public static MembersInjector<ReceptionPatientMgrActivity> create(
      Provider<ReceptionViewModelFactory> receptionFactoryProvider) {
    return new ReceptionPatientMgrActivity_MembersInjector(receptionFactoryProvider);
  }

  @Override
  public void injectMembers(ReceptionPatientMgrActivity instance) {
    injectReceptionFactory(instance, receptionFactoryProvider.get());
  }

  /**
   * Direct field write, so receptionFactory cannot be private; a null argument is stored without
   * complaint, and any earlier value is overwritten.
   */
  public static void injectReceptionFactory(
      ReceptionPatientMgrActivity instance, ReceptionViewModelFactory receptionFactory) {
    instance.receptionFactory = receptionFactory;
  }
}
