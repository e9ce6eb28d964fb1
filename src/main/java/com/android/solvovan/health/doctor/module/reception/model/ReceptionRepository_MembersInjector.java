/*
 * Fills the two data-source fields of an existing ReceptionRepository from providers.
 * injectMembers pulls one remote and one local data source and writes them straight into the
 * instance, so those fields must be visible within this package rather than private. The static
 * inject methods let other code set a single field without building the injector.
 */
package com.android.solvovan.health.doctor.module.reception.model;

import com.android.solvovan.health.doctor.module.reception.model.source.local.IReceptionLocalDataSource;
import com.android.solvovan.health.doctor.module.reception.model.source.remote.IReceptionRemoteDataSource;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ReceptionRepository_MembersInjector
  implements MembersInjector<ReceptionRepository> {
  private final Provider<IReceptionRemoteDataSource> receptionRemoteDataSourceProvider;

  private final Provider<IReceptionLocalDataSource> receptionLocalDataSourceProvider;

  public ReceptionRepository_MembersInjector(
      Provider<IReceptionRemoteDataSource> receptionRemoteDataSourceProvider,
      Provider<IReceptionLocalDataSource> receptionLocalDataSourceProvider) {
    this.receptionRemoteDataSourceProvider = receptionRemoteDataSourceProvider;
    this.receptionLocalDataSourceProvider = receptionLocalDataSourceProvider;
  }

  public static MembersInjector<ReceptionRepository> create(
      Provider<IReceptionRemoteDataSource> receptionRemoteDataSourceProvider,
      Provider<IReceptionLocalDataSource> receptionLocalDataSourceProvider) {
    return new ReceptionRepository_MembersInjector(
        receptionRemoteDataSourceProvider, receptionLocalDataSourceProvider);
  }

  /**
   * Remote is fetched and assigned before local; each call asks both providers again, so injecting
   * the same repository twice replaces its fields with what the providers return the second time.
   */
  @Override
  public void injectMembers(ReceptionRepository instance) {
    injectReceptionRemoteDataSource(instance, receptionRemoteDataSourceProvider.get());
    injectReceptionLocalDataSource(instance, receptionLocalDataSourceProvider.get());
  }

  public static void injectReceptionRemoteDataSource(
      ReceptionRepository instance, IReceptionRemoteDataSource receptionRemoteDataSource) {
    // Plain field write with no null check, so a null from the provider is stored as is.
    instance.receptionRemoteDataSource = receptionRemoteDataSource;
  }

  public static void injectReceptionLocalDataSource(
      ReceptionRepository instance, IReceptionLocalDataSource receptionLocalDataSource) {
    instance.receptionLocalDataSource = receptionLocalDataSource;
  }
}
