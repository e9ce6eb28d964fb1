/*
 * Sets the ReceptionViewModelFactory on a ChargeWaitPayListActivity through Dagger's
 * MembersInjector; the Provider kept at construction supplies the value each time injectMembers
 * runs, and injectReceptionFactory does the write.
 */
package com.android.solvovan.health.doctor.module.pay.view;

import com.android.solvovan.health.doctor.module.reception.viewmodel.ReceptionViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ChargeWaitPayListActivity_MembersInjector implements MembersInjector<ChargeWaitPayListActivity> {
  // Final, so one injector reads from the same Provider for its whole life.
  private final Provider<ReceptionViewModelFactory> receptionFactoryProvider;

  public ChargeWaitPayListActivity_MembersInjector(
      Provider<ReceptionViewModelFactory> receptionFactoryProvider) {
    this.receptionFactoryProvider = receptionFactoryProvider;
  }

  public static MembersInjector<ChargeWaitPayListActivity> create(
      Provider<ReceptionViewModelFactory> receptionFactoryProvider) {
    return new ChargeWaitPayListActivity_MembersInjector(receptionFactoryProvider);
  }

  @Override
  public void injectMembers(ChargeWaitPayListActivity instance) {
    injectReceptionFactory(instance, receptionFactoryProvider.get());
  }

  public static void injectReceptionFactory(ChargeWaitPayListActivity instance,
      ReceptionViewModelFactory receptionFactory) {
    // Reaches the field directly, which needs receptionFactory to be visible within this package.
    instance.receptionFactory = receptionFactory;
  }
}
