/*
 * Injects the ReceptionViewModelFactory of a ReceptionPayListActivity via Dagger's
 * MembersInjector; create and the constructor both just capture a Provider, and injectMembers
 * resolves it and hands the value to injectReceptionFactory.
 */
package com.android.solvovan.health.doctor.module.pay.view;

import com.android.solvovan.health.doctor.module.reception.viewmodel.ReceptionViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ReceptionPayListActivity_MembersInjector implements MembersInjector<ReceptionPayListActivity> {
  private final Provider<ReceptionViewModelFactory> receptionFactoryProvider;

  public ReceptionPayListActivity_MembersInjector(
      Provider<ReceptionViewModelFactory> receptionFactoryProvider) {
    this.receptionFactoryProvider = receptionFactoryProvider;
  }

  public static MembersInjector<ReceptionPayListActivity> create(
      Provider<ReceptionViewModelFactory> receptionFactoryProvider) {
    return new ReceptionPayListActivity_MembersInjector(receptionFactoryProvider);
  }

  @Override
  public void injectMembers(ReceptionPayListActivity instance) {
    // Each call resolves the Provider anew, so reuse or fresh creation of the factory is decided
    // by that Provider.
    injectReceptionFactory(instance, receptionFactoryProvider.get());
  }

  public static void injectReceptionFactory(ReceptionPayListActivity instance,
      ReceptionViewModelFactory receptionFactory) {
    // Writes straight to the activity's field.
    instance.receptionFactory = receptionFactory;
  }
}
