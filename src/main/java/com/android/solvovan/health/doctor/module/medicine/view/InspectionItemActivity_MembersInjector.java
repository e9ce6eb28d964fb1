/*
 * Sets the receptionFactory field of an existing InspectionItemActivity. injectMembers draws one
 * ReceptionViewModelFactory from the held provider and writes it straight into the field, so the
 * activity has no factory until this runs.
 */
package com.android.solvovan.health.doctor.module.medicine.view;

import com.android.solvovan.health.doctor.module.reception.viewmodel.ReceptionViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InspectionItemActivity_MembersInjector implements MembersInjector<InspectionItemActivity> {
  private final Provider<ReceptionViewModelFactory> receptionFactoryProvider;

  public InspectionItemActivity_MembersInjector(
      Provider<ReceptionViewModelFactory> receptionFactoryProvider) {
    this.receptionFactoryProvider = receptionFactoryProvider;
  }

  public static MembersInjector<InspectionItemActivity> create(
      Provider<ReceptionViewModelFactory> receptionFactoryProvider) {
    return new InspectionItemActivity_MembersInjector(receptionFactoryProvider);
  }

  @Override
  public void injectMembers(InspectionItemActivity instance) {
    injectReceptionFactory(instance, receptionFactoryProvider.get());
  }

  public static void injectReceptionFactory(InspectionItemActivity instance,
      ReceptionViewModelFactory receptionFactory) {
    instance.receptionFactory = receptionFactory;
  }
}
