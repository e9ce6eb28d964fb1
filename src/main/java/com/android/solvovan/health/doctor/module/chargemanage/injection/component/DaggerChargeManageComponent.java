/*
 * Wires the charge-manage activities, fragments and repository to shared objects. The constructor
 * runs initialize once to build four memoizing providers from a ChargeManageModule. Each inject or
 * injectActivity call then copies values from those providers into the target's fields. Within one
 * component, all views receive the same ChargeManageViewModelFactory, built over a single
 * repository provider. A repository passed to inject gets the cached remote and local data
 * sources. Instances come only from Builder, which falls back to a default module when none is
 * set.
 */
package com.android.solvovan.health.doctor.module.chargemanage.injection.component;

import com.android.solvovan.health.doctor.module.chargemanage.fragment.ChargePayedFragment;
import com.android.solvovan.health.doctor.module.chargemanage.fragment.ChargePayedFragment_MembersInjector;
import com.android.solvovan.health.doctor.module.chargemanage.fragment.ChargePendingPayFragment;
import com.android.solvovan.health.doctor.module.chargemanage.fragment.ChargePendingPayFragment_MembersInjector;
import com.android.solvovan.health.doctor.module.chargemanage.fragment.ChargeRefundPayFragment;
import com.android.solvovan.health.doctor.module.chargemanage.fragment.ChargeRefundPayFragment_MembersInjector;
import com.android.solvovan.health.doctor.module.chargemanage.fragment.ChargeWaitPayFragment;
import com.android.solvovan.health.doctor.module.chargemanage.fragment.ChargeWaitPayFragment_MembersInjector;
import com.android.solvovan.health.doctor.module.chargemanage.injection.module.ChargeManageModule;
import com.android.solvovan.health.doctor.module.chargemanage.injection.module.ChargeManageModule_ProvideChargeManageLocalDataSourceFactory;
import com.android.solvovan.health.doctor.module.chargemanage.injection.module.ChargeManageModule_ProvideChargeManageRemoteDataSourceFactory;
import com.android.solvovan.health.doctor.module.chargemanage.injection.module.ChargeManageModule_ProvideChargeManageRepositoryFactory;
import com.android.solvovan.health.doctor.module.chargemanage.injection.module.ChargeManageModule_ProvideChargeManageViewModelFactoryFactory;
import com.android.solvovan.health.doctor.module.chargemanage.model.ChargeManageRepository;
import com.android.solvovan.health.doctor.module.chargemanage.model.ChargeManageRepository_MembersInjector;
import com.android.solvovan.health.doctor.module.chargemanage.model.source.local.IChargeManageLocalDataSource;
import com.android.solvovan.health.doctor.module.chargemanage.model.source.remote.IChargeManageRemoteDataSource;
import com.android.solvovan.health.doctor.module.chargemanage.view.ChargeFilterActivity;
import com.android.solvovan.health.doctor.module.chargemanage.view.ChargeFilterActivity_MembersInjector;
import com.android.solvovan.health.doctor.module.chargemanage.view.ChargeManageActivity;
import com.android.solvovan.health.doctor.module.chargemanage.view.ChargeManageActivity_MembersInjector;
import com.android.solvovan.health.doctor.module.chargemanage.viewmodel.ChargeManageViewModelFactory;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerChargeManageComponent implements ChargeManageComponent {
  /**
   * Each provider is assigned only in initialize and wrapped in DoubleCheck, so it hands out one
   * cached instance for this component's lifetime.
   */
  private Provider<ChargeManageRepository> provideChargeManageRepositoryProvider;

  private Provider<ChargeManageViewModelFactory> provideChargeManageViewModelFactoryProvider;

  private Provider<IChargeManageRemoteDataSource> provideChargeManageRemoteDataSourceProvider;

  private Provider<IChargeManageLocalDataSource> provideChargeManageLocalDataSourceProvider;

  /**
   * Private, so every component is built by Builder.build with a non-null module.
   */
  private DaggerChargeManageComponent(ChargeManageModule chargeManageModuleParam) {
    initialize(chargeManageModuleParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Same as builder().build(), so the component always uses a newly constructed default
   * ChargeManageModule.
   */
  public static ChargeManageComponent create() {
    return new Builder().build();
  }

  private void initialize(final ChargeManageModule chargeManageModuleParam) {
    // Built first because the next line passes this provider into the view model factory provider.
    // Reversing the two would hand that factory a null repository provider.
    this.provideChargeManageRepositoryProvider = DoubleCheck.provider(ChargeManageModule_ProvideChargeManageRepositoryFactory.create(chargeManageModuleParam));
    this.provideChargeManageViewModelFactoryProvider = DoubleCheck.provider(ChargeManageModule_ProvideChargeManageViewModelFactoryFactory.create(chargeManageModuleParam, provideChargeManageRepositoryProvider));
    // The two data-source providers depend on nothing else here, so their order is free. They are
    // read only when a ChargeManageRepository is injected.
    this.provideChargeManageRemoteDataSourceProvider = DoubleCheck.provider(ChargeManageModule_ProvideChargeManageRemoteDataSourceFactory.create(chargeManageModuleParam));
    this.provideChargeManageLocalDataSourceProvider = DoubleCheck.provider(ChargeManageModule_ProvideChargeManageLocalDataSourceFactory.create(chargeManageModuleParam));
  }

  /**
   * The two injectActivity overloads and five inject overloads are chosen by the argument's static
   * type, and each forwards to a private helper of matching name.
   */
  @Override
  public void injectActivity(ChargeManageActivity view) {
    injectChargeManageActivity(view);
  }

  @Override
  public void inject(ChargeWaitPayFragment chargeWaitPayFragment) {
    injectChargeWaitPayFragment(chargeWaitPayFragment);
  }

  @Override
  public void inject(ChargePayedFragment chargePayedFragment) {
    injectChargePayedFragment(chargePayedFragment);
  }

  @Override
  public void inject(ChargePendingPayFragment chargePendingPayFragment) {
    injectChargePendingPayFragment(chargePendingPayFragment);
  }

  @Override
  public void inject(ChargeRefundPayFragment chargeRefundPayFragment) {
    injectChargeRefundPayFragment(chargeRefundPayFragment);
  }

  @Override
  public void inject(ChargeManageRepository chargeManageRepository) {
    injectChargeManageRepository(chargeManageRepository);
  }

  @Override
  public void injectActivity(ChargeFilterActivity view) {
    injectChargeFilterActivity(view);
  }

  private ChargeManageActivity injectChargeManageActivity(
      ChargeManageActivity instance) {
    // Uses the static injector helper rather than an injector instance. The first get on the
    // shared provider creates the factory and caches it for every later view.
    ChargeManageActivity_MembersInjector.injectChargemanageFactory(instance, provideChargeManageViewModelFactoryProvider.get());
    return instance;
  }

  private ChargeWaitPayFragment injectChargeWaitPayFragment(
      ChargeWaitPayFragment instance) {
    ChargeWaitPayFragment_MembersInjector.injectChargemanageFactory(instance, provideChargeManageViewModelFactoryProvider.get());
    return instance;
  }

  private ChargePayedFragment injectChargePayedFragment(
      ChargePayedFragment instance) {
    ChargePayedFragment_MembersInjector.injectChargemanageFactory(instance, provideChargeManageViewModelFactoryProvider.get());
    return instance;
  }

  private ChargePendingPayFragment injectChargePendingPayFragment(
      ChargePendingPayFragment instance) {
    ChargePendingPayFragment_MembersInjector.injectChargemanageFactory(instance, provideChargeManageViewModelFactoryProvider.get());
    return instance;
  }

  private ChargeRefundPayFragment injectChargeRefundPayFragment(
      ChargeRefundPayFragment instance) {
    ChargeRefundPayFragment_MembersInjector.injectChargemanageFactory(instance, provideChargeManageViewModelFactoryProvider.get());
    return instance;
  }

  /**
   * Fills both repository fields from their cached providers. Several repositories injected by
   * this component therefore share one remote source and one local source.
   */
  private ChargeManageRepository injectChargeManageRepository(
      ChargeManageRepository instance) {
    ChargeManageRepository_MembersInjector.injectChargemanageRemoteDataSource(instance, provideChargeManageRemoteDataSourceProvider.get());
    ChargeManageRepository_MembersInjector.injectChargemanageLocalDataSource(instance, provideChargeManageLocalDataSourceProvider.get());
    return instance;
  }

  private ChargeFilterActivity injectChargeFilterActivity(
      ChargeFilterActivity instance) {
    ChargeFilterActivity_MembersInjector.injectChargemanageFactory(instance, provideChargeManageViewModelFactoryProvider.get());
    return instance;
  }

  /**
   * Holds the optional module until build, so it may be set in any order or left out.
   */
  public static final class Builder {
    private ChargeManageModule chargeManageModule;

    private Builder() {
    }

    public Builder chargeManageModule(ChargeManageModule chargeManageModule) {
      // Rejects null when the module is set, so the only way to get the default is to never call
      // this method.
      this.chargeManageModule = Preconditions.checkNotNull(chargeManageModule);
      return this;
    }

    public ChargeManageComponent build() {
      // With no module supplied, a default one is built here. This relies on ChargeManageModule
      // having a no-argument constructor.
      if (chargeManageModule == null) {
        this.chargeManageModule = new ChargeManageModule();
      }
      return new DaggerChargeManageComponent(chargeManageModule);
    }
  }
}
