/*
 * Gives a ReceptionPendingPayListActivity its ReceptionViewModelFactory through Dagger's
 * MembersInjector: a Provider stored at construction is queried inside injectMembers, and
 * injectReceptionFactory puts the result on the activity.
 */
package com.android.solvovan.health.doctor.module.pay.view;

import com.android.solvovan.health.doctor.module.reception.viewmodel.ReceptionViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ReceptionPendingPayListActivity_MembersInjector implements MembersInjector<ReceptionPendingPayListActivity> {
  // Stored once and never replaced, as the field is final.
  private final Provider<ReceptionViewModelFactory> receptionFactoryProvider;

  public ReceptionPendingPayListActivity_MembersInjector(
      Provider<ReceptionViewModelFactory> receptionFactoryProvider) {
    this.receptionFactoryProvider = receptionFactoryProvider;
  }

  public static MembersInjector<ReceptionPendingPayListActivity> create(
      Provider<ReceptionViewModelFactory> receptionFactoryProvider) {
    return new ReceptionPendingPayListActivity_MembersInjector(receptionFactoryProvider);
  }

  @Override
  public void injectMembers(ReceptionPendingPayListActivity instance) {
    // A second call on the same activity overwrites the earlier factory with whatever the Provider
    // returns then.
    injectReceptionFactory(instance, receptionFactoryProvider.get());
  }

  // Static, so a factory can be set directly without going through a Provider.
  public static void injectReceptionFactory(ReceptionPendingPayListActivity instance,
      ReceptionViewModelFactory receptionFactory) {
    instance.receptionFactory = receptionFactory;
  }
}
