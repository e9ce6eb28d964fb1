/*
 * Gives a PatientWaitFragment its reception view-model factory for Dagger. create wraps the
 * provider, and injectMembers fetches a factory from it each time and hands it to
 * injectReceptionFactory. The static setter can also be called on its own to assign a chosen
 * factory.
 */
package com.android.solvovan.health.doctor.module.reception.fragment;

import com.android.solvovan.health.doctor.module.reception.viewmodel.ReceptionViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PatientWaitFragment_MembersInjector implements MembersInjector<PatientWaitFragment> {
  private final Provider<ReceptionViewModelFactory> receptionFactoryProvider;

  public PatientWaitFragment_MembersInjector(
      Provider<ReceptionViewModelFactory> receptionFactoryProvider) {
    this.receptionFactoryProvider = receptionFactoryProvider;
  }

  public static MembersInjector<PatientWaitFragment> create(
      Provider<ReceptionViewModelFactory> receptionFactoryProvider) {
    return new PatientWaitFragment_MembersInjector(receptionFactoryProvider);
  }

  @Override
  public void injectMembers(PatientWaitFragment instance) {
    // Each call queries the provider again, so the factory instance that arrives depends on the
    // provider's binding scope.
    injectReceptionFactory(instance, receptionFactoryProvider.get());
  }

  public static void injectReceptionFactory(PatientWaitFragment instance,
      ReceptionViewModelFactory receptionFactory) {
    // This assigns the fragment's field directly, so the field must stay non-private, and nothing
    // here rejects a null factory.
    instance.receptionFactory = receptionFactory;
  }
}
