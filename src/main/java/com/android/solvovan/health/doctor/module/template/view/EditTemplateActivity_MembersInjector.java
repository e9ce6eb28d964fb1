/*
 * Sets EditTemplateActivity's receptionFactory from a Provider of ReceptionViewModelFactory;
 * create and the constructor only keep the provider, and injectMembers fetches a value and passes
 * it to the static setter.
 */
package com.android.solvovan.health.doctor.module.template.view;

import com.android.solvovan.health.doctor.module.reception.viewmodel.ReceptionViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EditTemplateActivity_MembersInjector implements MembersInjector<EditTemplateActivity> {
  private final Provider<ReceptionViewModelFactory> receptionFactoryProvider;

  public EditTemplateActivity_MembersInjector(
      Provider<ReceptionViewModelFactory> receptionFactoryProvider) {
    this.receptionFactoryProvider = receptionFactoryProvider;
  }

  public static MembersInjector<EditTemplateActivity> create(
      Provider<ReceptionViewModelFactory> receptionFactoryProvider) {
    return new EditTemplateActivity_MembersInjector(receptionFactoryProvider);
  }

  @Override
  public void injectMembers(EditTemplateActivity instance) {
    injectReceptionFactory(instance, receptionFactoryProvider.get());
  }

  /**
   * Static, so a caller that already holds a factory can assign it without a provider; it writes
   * the field directly, so the field must stay visible within this package.
   */
  public static void injectReceptionFactory(EditTemplateActivity instance,
      ReceptionViewModelFactory receptionFactory) {
    instance.receptionFactory = receptionFactory;
  }
}
