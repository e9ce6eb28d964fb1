/*
 * Builds a ReceptionViewModelFactory by first pulling a ReceptionRepository from its provider and
 * then handing it to the ReceptionModule method. The repository is resolved at each get() call
 * rather than when this factory is built, so its provider only has to deliver by the first get().
 */
package com.android.solvovan.health.doctor.module.reception.injection.module;

import com.android.solvovan.health.doctor.module.reception.model.ReceptionRepository;
import com.android.solvovan.health.doctor.module.reception.viewmodel.ReceptionViewModelFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ReceptionModule_ProvideReceptionViewModelFactoryFactory
  implements Factory<ReceptionViewModelFactory> {
  private final ReceptionModule module;

  /**
   * Source of the repository argument; whatever it returns is passed straight to the module.
   */
  private final Provider<ReceptionRepository> repositoryProvider;

  public ReceptionModule_ProvideReceptionViewModelFactoryFactory(ReceptionModule module,
      Provider<ReceptionRepository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ReceptionViewModelFactory get() {
    return provideReceptionViewModelFactory(module, repositoryProvider.get());
  }

  public static ReceptionModule_ProvideReceptionViewModelFactoryFactory create(
      ReceptionModule module, Provider<ReceptionRepository> repositoryProvider) {
    return new ReceptionModule_ProvideReceptionViewModelFactoryFactory(module, repositoryProvider);
  }

  /**
   * Entry point for callers that already hold a repository; a null factory from the module becomes
   * a NullPointerException here.
   */
  public static ReceptionViewModelFactory provideReceptionViewModelFactory(
      ReceptionModule instance, ReceptionRepository repository) {
    return Preconditions.checkNotNull(instance.provideReceptionViewModelFactory(repository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
