/*
 * Sets the homeFactory field of an existing HomeFragment. injectMembers takes one
 * HomeViewModelFactory from the held provider and assigns it directly; until this runs, the field
 * keeps whatever value it had before.
 */
package com.android.solvovan.health.doctor.module.home.view;

import com.android.solvovan.health.doctor.module.home.viewmodel.HomeViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HomeFragment_MembersInjector implements MembersInjector<HomeFragment> {
  private final Provider<HomeViewModelFactory> homeFactoryProvider;

  public HomeFragment_MembersInjector(Provider<HomeViewModelFactory> homeFactoryProvider) {
    this.homeFactoryProvider = homeFactoryProvider;
  }

  public static MembersInjector<HomeFragment> create(
      Provider<HomeViewModelFactory> homeFactoryProvider) {
    return new HomeFragment_MembersInjector(homeFactoryProvider);
  }

  @Override
  public void injectMembers(HomeFragment instance) {
    injectHomeFactory(instance, homeFactoryProvider.get());
  }

  /**
   * Plain assignment with no null check; passing null leaves homeFactory null.
   */
  public static void injectHomeFactory(HomeFragment instance, HomeViewModelFactory homeFactory) {
    instance.homeFactory = homeFactory;
  }
}
