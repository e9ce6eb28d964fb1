/*
 * Sets the homeFactory field of an existing HomeActivity. injectMembers takes one
 * HomeViewModelFactory from the held provider and assigns it directly; until this runs, the field
 * keeps whatever value it had before.
 */
package com.android.solvovan.health.doctor.module.home.view;

import com.android.solvovan.health.doctor.module.home.viewmodel.HomeViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HomeActivity_MembersInjector implements MembersInjector<HomeActivity> {
  private final Provider<HomeViewModelFactory> homeFactoryProvider;

  public HomeActivity_MembersInjector(Provider<HomeViewModelFactory> homeFactoryProvider) {
    this.homeFactoryProvider = homeFactoryProvider;
  }

  public static MembersInjector<HomeActivity> create(
      Provider<HomeViewModelFactory> homeFactoryProvider) {
    return new HomeActivity_MembersInjector(homeFactoryProvider);
  }

  @Override
  public void injectMembers(HomeActivity instance) {
    injectHomeFactory(instance, homeFactoryProvider.get());
  }

  /**
   * Plain assignment with no null check; passing null leaves homeFactory null.
   */
  public static void injectHomeFactory(HomeActivity instance, HomeViewModelFactory homeFactory) {
    instance.homeFactory = homeFactory;
  }
}
