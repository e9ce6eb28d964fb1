/*
 * Supplies a ReceptionPayActivity with a ReceptionViewModelFactory under Dagger's MembersInjector
 * contract, reading the factory from a held Provider inside injectMembers and storing it on the
 * activity via injectReceptionFactory.
 */
package com.android.solvovan.health.doctor.module.pay.view;

import com.android.solvovan.health.doctor.module.reception.viewmodel.ReceptionViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ReceptionPayActivity_MembersInjector implements MembersInjector<ReceptionPayActivity> {
  private final Provider<ReceptionViewModelFactory> receptionFactoryProvider;

  public ReceptionPayActivity_MembersInjector(
      Provider<ReceptionViewModelFactory> receptionFactoryProvider) {
    this.receptionFactoryProvider = receptionFactoryProvider;
  }

  public static MembersInjector<ReceptionPayActivity> create(
      Provider<ReceptionViewModelFactory> receptionFactoryProvider) {
    return new ReceptionPayActivity_MembersInjector(receptionFactoryProvider);
  }

  @Override
  public void injectMembers(ReceptionPayActivity instance) {
    // The factory is fetched at injection time, not when this injector is built, so an exception
    // from the Provider surfaces here.
    injectReceptionFactory(instance, receptionFactoryProvider.get());
  }

  public static void injectReceptionFactory(ReceptionPayActivity instance,
      ReceptionViewModelFactory receptionFactory) {
    // Only assigns this one field; no other state on the activity is touched.
    instance.receptionFactory = receptionFactory;
  }
}
