/*
 * Fills the two data-source fields of a HomeRepository that already exists. injectMembers draws
 * one remote and one local source from the held providers and writes them straight into the
 * instance's fields, remote first. Those fields must be visible to this package, since they are
 * assigned directly rather than through setters.
 */
package com.android.solvovan.health.doctor.module.home.model;

import com.android.solvovan.health.doctor.module.home.model.source.local.IHomeLocalDataSource;
import com.android.solvovan.health.doctor.module.home.model.source.remote.IHomeRemoteDataSource;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HomeRepository_MembersInjector implements MembersInjector<HomeRepository> {
  private final Provider<IHomeRemoteDataSource> homeRemoteDataSourceProvider;

  private final Provider<IHomeLocalDataSource> homeLocalDataSourceProvider;

  public HomeRepository_MembersInjector(
      Provider<IHomeRemoteDataSource> homeRemoteDataSourceProvider,
      Provider<IHomeLocalDataSource> homeLocalDataSourceProvider) {
    this.homeRemoteDataSourceProvider = homeRemoteDataSourceProvider;
    this.homeLocalDataSourceProvider = homeLocalDataSourceProvider;
  }

  public static MembersInjector<HomeRepository> create(
      Provider<IHomeRemoteDataSource> homeRemoteDataSourceProvider,
      Provider<IHomeLocalDataSource> homeLocalDataSourceProvider) {
    return new HomeRepository_MembersInjector(
        homeRemoteDataSourceProvider, homeLocalDataSourceProvider);
  }

  /**
   * Each call asks both providers again, so injecting the same repository twice may replace its
   * sources with new objects.
   */
  @Override
  public void injectMembers(HomeRepository instance) {
    injectHomeRemoteDataSource(instance, homeRemoteDataSourceProvider.get());
    injectHomeLocalDataSource(instance, homeLocalDataSourceProvider.get());
  }

  /**
   * Static setters do a plain field assignment with no null check, so callers can inject a chosen
   * source directly.
   */
  public static void injectHomeRemoteDataSource(
      HomeRepository instance, IHomeRemoteDataSource homeRemoteDataSource) {
    instance.homeRemoteDataSource = homeRemoteDataSource;
  }

  public static void injectHomeLocalDataSource(
      HomeRepository instance, IHomeLocalDataSource homeLocalDataSource) {
    instance.homeLocalDataSource = homeLocalDataSource;
  }
}
