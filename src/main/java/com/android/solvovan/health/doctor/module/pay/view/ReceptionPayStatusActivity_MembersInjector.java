/*
 * Fills in the receptionFactory field of a ReceptionPayStatusActivity following Dagger's
 * MembersInjector pattern: the injector keeps a Provider, and on injectMembers it takes one
 * factory from it and assigns it through the static helper.
 */
package com.android.solvovan.health.doctor.module.pay.view;

import com.android.solvovan.health.doctor.module.reception.viewmodel.ReceptionViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ReceptionPayStatusActivity_MembersInjector implements MembersInjector<ReceptionPayStatusActivity> {
  private final Provider<ReceptionViewModelFactory> receptionFactoryProvider;

  public ReceptionPayStatusActivity_MembersInjector(
      Provider<ReceptionViewModelFactory> receptionFactoryProvider) {
    this.receptionFactoryProvider = receptionFactoryProvider;
  }

  public static MembersInjector<ReceptionPayStatusActivity> create(
      Provider<ReceptionViewModelFactory> receptionFactoryProvider) {
    return new ReceptionPayStatusActivity_MembersInjector(receptionFactoryProvider);
  }

  @Override
  public void injectMembers(ReceptionPayStatusActivity instance) {
    // Call this before the activity touches receptionFactory; this is where the injector gives the
    // field its value.
    injectReceptionFactory(instance, receptionFactoryProvider.get());
  }

  public static void injectReceptionFactory(ReceptionPayStatusActivity instance,
      ReceptionViewModelFactory receptionFactory) {
    // No null check, so a null factory is stored unchanged.
    instance.receptionFactory = receptionFactory;
  }
}
