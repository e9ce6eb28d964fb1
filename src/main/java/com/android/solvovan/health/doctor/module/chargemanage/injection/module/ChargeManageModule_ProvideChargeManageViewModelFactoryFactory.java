/*
 * Builds the ChargeManageViewModelFactory from ChargeManageModule and a repository. get() first
 * pulls a repository from repositoryProvider, then passes it to the module's provide method, whose
 * result must not be null. The repository is fetched again on every get(), so whether screens
 * share one repository depends on the provider passed to create.
 */
package com.android.solvovan.health.doctor.module.chargemanage.injection.module;

import com.android.solvovan.health.doctor.module.chargemanage.model.ChargeManageRepository;
import com.android.solvovan.health.doctor.module.chargemanage.viewmodel.ChargeManageViewModelFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ChargeManageModule_ProvideChargeManageViewModelFactoryFactory implements Factory<ChargeManageViewModelFactory> {
  private final ChargeManageModule module;

  /**
   * Held as a Provider rather than a value, so the repository is only resolved when a view-model
   * factory is requested.
   */
  private final Provider<ChargeManageRepository> repositoryProvider;

  public ChargeManageModule_ProvideChargeManageViewModelFactoryFactory(ChargeManageModule module,
      Provider<ChargeManageRepository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ChargeManageViewModelFactory get() {
    return provideChargeManageViewModelFactory(module, repositoryProvider.get());
  }

  public static ChargeManageModule_ProvideChargeManageViewModelFactoryFactory create(
      ChargeManageModule module, Provider<ChargeManageRepository> repositoryProvider) {
    return new ChargeManageModule_ProvideChargeManageViewModelFactoryFactory(module, repositoryProvider);
  }

  public static ChargeManageViewModelFactory provideChargeManageViewModelFactory(
      ChargeManageModule instance, ChargeManageRepository repository) {
    return Preconditions.checkNotNull(instance.provideChargeManageViewModelFactory(repository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
