/*
 * Wires the home screen's objects. It builds one HomeModule, wraps each of the module's four
 * provide methods in a caching provider, and fills fields of a HomeActivity, HomeFragment or
 * HomeRepository on request. Because each provider is wrapped with DoubleCheck, one component
 * hands out the same view-model factory and data sources every time. Obtain a component through
 * builder() or create(), then call the inject methods.
 */
package com.android.solvovan.health.doctor.module.home.injection.component;

import com.android.solvovan.health.doctor.module.home.injection.module.HomeModule;
import com.android.solvovan.health.doctor.module.home.injection.module.HomeModule_ProvideHomeLocalDataSourceFactory;
import com.android.solvovan.health.doctor.module.home.injection.module.HomeModule_ProvideHomeRemoteDataSourceFactory;
import com.android.solvovan.health.doctor.module.home.injection.module.HomeModule_ProvideHomeRepositoryFactory;
import com.android.solvovan.health.doctor.module.home.injection.module.HomeModule_ProvideHomeViewModelFactoryFactory;
import com.android.solvovan.health.doctor.module.home.model.HomeRepository;
import com.android.solvovan.health.doctor.module.home.model.HomeRepository_MembersInjector;
import com.android.solvovan.health.doctor.module.home.model.source.local.IHomeLocalDataSource;
import com.android.solvovan.health.doctor.module.home.model.source.remote.IHomeRemoteDataSource;
import com.android.solvovan.health.doctor.module.home.view.HomeActivity;
import com.android.solvovan.health.doctor.module.home.view.HomeActivity_MembersInjector;
import com.android.solvovan.health.doctor.module.home.view.HomeFragment;
import com.android.solvovan.health.doctor.module.home.view.HomeFragment_MembersInjector;
import com.android.solvovan.health.doctor.module.home.viewmodel.HomeViewModelFactory;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerHomeComponent implements HomeComponent {
  /**
   * Cached per component instance; each is set once in initialize and then read by the inject
   * methods.
   */
  private Provider<HomeRepository> provideHomeRepositoryProvider;

  private Provider<HomeViewModelFactory> provideHomeViewModelFactoryProvider;

  private Provider<IHomeRemoteDataSource> provideHomeRemoteDataSourceProvider;

  private Provider<IHomeLocalDataSource> provideHomeLocalDataSourceProvider;

  private DaggerHomeComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  public static HomeComponent create() {
    return new Builder().build();
  }

  /**
   * Order matters here. The view-model factory provider takes provideHomeRepositoryProvider as an
   * argument, so the repository provider must be assigned first, or a null provider would be
   * captured. The data-source providers are only used by injectHomeRepository.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // DoubleCheck.provider memoizes the wrapped factory. The module's provide method runs only on
    // the first get(), and its result is reused after that.
    this.provideHomeRepositoryProvider = DoubleCheck.provider(HomeModule_ProvideHomeRepositoryFactory.create(builder.homeModule));
    this.provideHomeViewModelFactoryProvider = DoubleCheck.provider(HomeModule_ProvideHomeViewModelFactoryFactory.create(builder.homeModule, provideHomeRepositoryProvider));
    this.provideHomeRemoteDataSourceProvider = DoubleCheck.provider(HomeModule_ProvideHomeRemoteDataSourceFactory.create(builder.homeModule));
    this.provideHomeLocalDataSourceProvider = DoubleCheck.provider(HomeModule_ProvideHomeLocalDataSourceFactory.create(builder.homeModule));
  }

  @Override
  public void injectActivity(HomeActivity homeActivity) {
    injectHomeActivity(homeActivity);
  }

  @Override
  public void inject(HomeRepository homeRepository) {
    injectHomeRepository(homeRepository);
  }

  @Override
  public void injectFragment(HomeFragment fragment) {
    injectHomeFragment(fragment);
  }

  /**
   * Each call pulls the cached view-model factory, so every activity and fragment injected by this
   * component receives the same instance.
   */
  private HomeActivity injectHomeActivity(HomeActivity instance) {
    HomeActivity_MembersInjector.injectHomeFactory(instance,
        provideHomeViewModelFactoryProvider.get());
    return instance;
  }

  /**
   * The remote source is set before the local one. Both come from cached providers, so every
   * repository injected by one component shares the same two sources.
   */
  private HomeRepository injectHomeRepository(HomeRepository instance) {
    HomeRepository_MembersInjector.injectHomeRemoteDataSource(instance,
        provideHomeRemoteDataSourceProvider.get());
    HomeRepository_MembersInjector.injectHomeLocalDataSource(instance,
        provideHomeLocalDataSourceProvider.get());
    return instance;
  }

  private HomeFragment injectHomeFragment(HomeFragment instance) {
    HomeFragment_MembersInjector.injectHomeFactory(instance,
        provideHomeViewModelFactoryProvider.get());
    return instance;
  }

  public static final class Builder {
    private HomeModule homeModule;

    private Builder() {
    }

    /**
     * Rejects null at once with a NullPointerException, so build() never silently replaces an
     * explicit null with the default module.
     */
    public Builder homeModule(HomeModule homeModule) {
      this.homeModule = Preconditions.checkNotNull(homeModule);
      return this;
    }

    public HomeComponent build() {
      // When no module was supplied, a default HomeModule is created, so builder().build() and
      // create() give the same setup.
      if (homeModule == null) {
        this.homeModule = new HomeModule();
      }
      return new DaggerHomeComponent(this);
    }
  }
}
