/*
 * Builds the home HomeViewModelFactory from a HomeRepository. get() first pulls a repository from
 * repositoryProvider, then hands it to the module's provideHomeViewModelFactory and null-checks
 * the result. The repository is resolved on each get(), not when this factory is created.
 */
package com.android.solvovan.health.doctor.module.home.injection.module;

import com.android.solvovan.health.doctor.module.home.model.HomeRepository;
import com.android.solvovan.health.doctor.module.home.viewmodel.HomeViewModelFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HomeModule_ProvideHomeViewModelFactoryFactory implements Factory<HomeViewModelFactory> {
  private final HomeModule module;

  private final Provider<HomeRepository> repositoryProvider;

  public HomeModule_ProvideHomeViewModelFactoryFactory(HomeModule module,
      Provider<HomeRepository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public HomeViewModelFactory get() {
    // The provider is read before the module call, so a failure while getting the repository
    // surfaces here before any view model factory is made.
    return provideHomeViewModelFactory(module, repositoryProvider.get());
  }

  public static HomeModule_ProvideHomeViewModelFactoryFactory create(HomeModule module,
      Provider<HomeRepository> repositoryProvider) {
    return new HomeModule_ProvideHomeViewModelFactoryFactory(module, repositoryProvider);
  }

  public static HomeViewModelFactory provideHomeViewModelFactory(HomeModule instance,
      HomeRepository repository) {
    return Preconditions.checkNotNull(instance.provideHomeViewModelFactory(repository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
