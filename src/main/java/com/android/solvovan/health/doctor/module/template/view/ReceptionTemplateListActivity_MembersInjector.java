/*
 * Supplies ReceptionTemplateListActivity with its receptionFactory: the stored Provider is read
 * only when injectMembers runs, and the fetched value goes through the static setter, which writes
 * the field directly.
 */
package com.android.solvovan.health.doctor.module.template.view;

import com.android.solvovan.health.doctor.module.reception.viewmodel.ReceptionViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ReceptionTemplateListActivity_MembersInjector implements MembersInjector<ReceptionTemplateListActivity> {
  private final Provider<ReceptionViewModelFactory> receptionFactoryProvider;

  public ReceptionTemplateListActivity_MembersInjector(
      Provider<ReceptionViewModelFactory> receptionFactoryProvider) {
    this.receptionFactoryProvider = receptionFactoryProvider;
  }

  public static MembersInjector<ReceptionTemplateListActivity> create(
      Provider<ReceptionViewModelFactory> receptionFactoryProvider) {
    return new ReceptionTemplateListActivity_MembersInjector(receptionFactoryProvider);
  }

  @Override
  public void injectMembers(ReceptionTemplateListActivity instance) {
    // The provider is read here rather than in the constructor, so building the injector never
    // asks for a factory.
    injectReceptionFactory(instance, receptionFactoryProvider.get());
  }

  public static void injectReceptionFactory(ReceptionTemplateListActivity instance,
      ReceptionViewModelFactory receptionFactory) {
    instance.receptionFactory = receptionFactory;
  }
}
