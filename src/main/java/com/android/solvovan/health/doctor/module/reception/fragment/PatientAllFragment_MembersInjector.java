/*
 * Supplies a PatientAllFragment with its reception view-model factory for Dagger. The static
 * create method wraps a provider. injectMembers asks that provider for a factory on each call and
 * passes it to injectReceptionFactory, which writes the fragment's field directly.
 */
package com.android.solvovan.health.doctor.module.reception.fragment;

import com.android.solvovan.health.doctor.module.reception.viewmodel.ReceptionViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PatientAllFragment_MembersInjector implements MembersInjector<PatientAllFragment> {
  private final Provider<ReceptionViewModelFactory> receptionFactoryProvider;

  public PatientAllFragment_MembersInjector(
      Provider<ReceptionViewModelFactory> receptionFactoryProvider) {
    this.receptionFactoryProvider = receptionFactoryProvider;
  }

  public static MembersInjector<PatientAllFragment> create(
      Provider<ReceptionViewModelFactory> receptionFactoryProvider) {
    return new PatientAllFragment_MembersInjector(receptionFactoryProvider);
  }

  @Override
  public void injectMembers(PatientAllFragment instance) {
    // A fresh provider lookup happens per injection, so whether fragments share one factory
    // follows from how the provider is scoped.
    injectReceptionFactory(instance, receptionFactoryProvider.get());
  }

  public static void injectReceptionFactory(PatientAllFragment instance,
      ReceptionViewModelFactory receptionFactory) {
    // The plain field write needs receptionFactory to be non-private and visible within this
    // package, and the value goes in without a null check.
    instance.receptionFactory = receptionFactory;
  }
}
