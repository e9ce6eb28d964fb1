/*
 * Fills the two data-source fields of an existing ChargeManageRepository. injectMembers takes one
 * remote and one local source from the stored providers, remote first, and writes each straight
 * into the repository's fields. The static inject methods do the same single assignment for a
 * caller that already has the value. Because the fields are assigned from outside the class, they
 * must stay visible to this package.
 */
package com.android.solvovan.health.doctor.module.chargemanage.model;

import com.android.solvovan.health.doctor.module.chargemanage.model.source.local.IChargeManageLocalDataSource;
import com.android.solvovan.health.doctor.module.chargemanage.model.source.remote.IChargeManageRemoteDataSource;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChargeManageRepository_MembersInjector implements MembersInjector<ChargeManageRepository> {
  private final Provider<IChargeManageRemoteDataSource> chargemanageRemoteDataSourceProvider;

  private final Provider<IChargeManageLocalDataSource> chargemanageLocalDataSourceProvider;

  public ChargeManageRepository_MembersInjector(
      Provider<IChargeManageRemoteDataSource> chargemanageRemoteDataSourceProvider,
      Provider<IChargeManageLocalDataSource> chargemanageLocalDataSourceProvider) {
    this.chargemanageRemoteDataSourceProvider = chargemanageRemoteDataSourceProvider;
    this.chargemanageLocalDataSourceProvider = chargemanageLocalDataSourceProvider;
  }

  public static MembersInjector<ChargeManageRepository> create(
      Provider<IChargeManageRemoteDataSource> chargemanageRemoteDataSourceProvider,
      Provider<IChargeManageLocalDataSource> chargemanageLocalDataSourceProvider) {
    return new ChargeManageRepository_MembersInjector(chargemanageRemoteDataSourceProvider, chargemanageLocalDataSourceProvider);
  }

  /**
   * Nothing here checks for null, so whatever a provider returns is stored as it is. Calling this
   * twice overwrites both fields with whatever the providers return the second time.
   */
  @Override
  public void injectMembers(ChargeManageRepository instance) {
    injectChargemanageRemoteDataSource(instance, chargemanageRemoteDataSourceProvider.get());
    injectChargemanageLocalDataSource(instance, chargemanageLocalDataSourceProvider.get());
  }

  public static void injectChargemanageRemoteDataSource(ChargeManageRepository instance,
      IChargeManageRemoteDataSource chargemanageRemoteDataSource) {
    instance.chargemanageRemoteDataSource = chargemanageRemoteDataSource;
  }

  public static void injectChargemanageLocalDataSource(ChargeManageRepository instance,
      IChargeManageLocalDataSource chargemanageLocalDataSource) {
    instance.chargemanageLocalDataSource = chargemanageLocalDataSource;
  }
}
