/*
 * Fills a TemplateFragment's receptionFactory field from a Provider: injectMembers asks the
 * provider for a ReceptionViewModelFactory and hands it to the static setter, which assigns the
 * field directly, so that field cannot be private.
 */
package com.android.solvovan.health.doctor.module.template.fragment;

import com.android.solvovan.health.doctor.module.reception.viewmodel.ReceptionViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TemplateFragment_MembersInjector implements MembersInjector<TemplateFragment> {
  private final Provider<ReceptionViewModelFactory> receptionFactoryProvider;

  public TemplateFragment_MembersInjector(Provider<ReceptionViewModelFactory> receptionFactoryProvider) {
    this.receptionFactoryProvider = receptionFactoryProvider;
  }

  public static MembersInjector<TemplateFragment> create(Provider<ReceptionViewModelFactory> receptionFactoryProvider) {
    return new TemplateFragment_MembersInjector(receptionFactoryProvider);
  }

  @Override
  public void injectMembers(TemplateFragment instance) {
    // The provider's get is called on every injection, so whether instances are shared depends on
    // the provider's own scoping.
    injectReceptionFactory(instance, receptionFactoryProvider.get());
  }

  public static void injectReceptionFactory(TemplateFragment instance,
      ReceptionViewModelFactory receptionFactory) {
    instance.receptionFactory = receptionFactory;
  }
}
