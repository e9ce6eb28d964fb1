/*
 * Wires the reception feature's object graph: one ReceptionModule supplies remote and local data
 * sources, a ReceptionRepository and a ReceptionViewModelFactory, each wrapped so a component
 * builds it at most once. The Builder takes an optional module, falling back to a new default one,
 * and hands it to the private constructor, which sets up the providers in dependency order. Every
 * public inject or injectActivity call forwards to a private helper. Each fragment or activity
 * helper sets the target's reception factory field to the one shared factory. The repository
 * helper instead sets its two data-source fields.
 */
package com.android.solvovan.health.doctor.module.reception.injection.component;

import com.android.solvovan.health.doctor.module.medicine.view.InspectionItemActivity;
import com.android.solvovan.health.doctor.module.medicine.view.InspectionItemActivity_MembersInjector;
import com.android.solvovan.health.doctor.module.medicine.view.OtherChargesActivity;
import com.android.solvovan.health.doctor.module.medicine.view.OtherChargesActivity_MembersInjector;
import com.android.solvovan.health.doctor.module.medicine.view.SearchItemActivity;
import com.android.solvovan.health.doctor.module.medicine.view.SearchItemActivity2;
import com.android.solvovan.health.doctor.module.medicine.view.SearchItemActivity2_MembersInjector;
import com.android.solvovan.health.doctor.module.medicine.view.SearchItemActivity_MembersInjector;
import com.android.solvovan.health.doctor.module.medicine.view.SearchOtherChargesActivity;
import com.android.solvovan.health.doctor.module.medicine.view.SearchOtherChargesActivity_MembersInjector;
import com.android.solvovan.health.doctor.module.medicine.view.SearchTraditionalMedicineActivity;
import com.android.solvovan.health.doctor.module.medicine.view.SearchTraditionalMedicineActivity_MembersInjector;
import com.android.solvovan.health.doctor.module.medicine.view.SearchWestMedicineActivity;
import com.android.solvovan.health.doctor.module.medicine.view.SearchWestMedicineActivity_MembersInjector;
import com.android.solvovan.health.doctor.module.medicine.view.TraditionalMedicineActivity;
import com.android.solvovan.health.doctor.module.medicine.view.TraditionalMedicineActivity_MembersInjector;
import com.android.solvovan.health.doctor.module.medicine.view.WestMedicineLibraryActivity;
import com.android.solvovan.health.doctor.module.medicine.view.WestMedicineLibraryActivity_MembersInjector;
import com.android.solvovan.health.doctor.module.medicine.view.WesternMedicineActivity;
import com.android.solvovan.health.doctor.module.medicine.view.WesternMedicineActivity_MembersInjector;
import com.android.solvovan.health.doctor.module.pay.view.ChargeConfirmRefundPayActivity;
import com.android.solvovan.health.doctor.module.pay.view.ChargeConfirmRefundPayActivity_MembersInjector;
import com.android.solvovan.health.doctor.module.pay.view.ChargePayedListActivity;
import com.android.solvovan.health.doctor.module.pay.view.ChargePayedListActivity_MembersInjector;
import com.android.solvovan.health.doctor.module.pay.view.ChargePendingPayListActivity;
import com.android.solvovan.health.doctor.module.pay.view.ChargePendingPayListActivity_MembersInjector;
import com.android.solvovan.health.doctor.module.pay.view.ChargeRefundPayListActivity;
import com.android.solvovan.health.doctor.module.pay.view.ChargeRefundPayListActivity_MembersInjector;
import com.android.solvovan.health.doctor.module.pay.view.ChargeWaitPayListActivity;
import com.android.solvovan.health.doctor.module.pay.view.ChargeWaitPayListActivity_MembersInjector;
import com.android.solvovan.health.doctor.module.pay.view.ReceptionPayActivity;
import com.android.solvovan.health.doctor.module.pay.view.ReceptionPayActivity_MembersInjector;
import com.android.solvovan.health.doctor.module.pay.view.ReceptionPayListActivity;
import com.android.solvovan.health.doctor.module.pay.view.ReceptionPayListActivity_MembersInjector;
import com.android.solvovan.health.doctor.module.pay.view.ReceptionPayStatusActivity;
import com.android.solvovan.health.doctor.module.pay.view.ReceptionPayStatusActivity_MembersInjector;
import com.android.solvovan.health.doctor.module.pay.view.ReceptionPendingPayListActivity;
import com.android.solvovan.health.doctor.module.pay.view.ReceptionPendingPayListActivity_MembersInjector;
import com.android.solvovan.health.doctor.module.reception.fragment.PatientAllFragment;
import com.android.solvovan.health.doctor.module.reception.fragment.PatientAllFragment_MembersInjector;
import com.android.solvovan.health.doctor.module.reception.fragment.PatientWaitFragment;
import com.android.solvovan.health.doctor.module.reception.fragment.PatientWaitFragment_MembersInjector;
import com.android.solvovan.health.doctor.module.reception.injection.module.ReceptionModule;
import com.android.solvovan.health.doctor.module.reception.injection.module.ReceptionModule_ProvideReceptionLocalDataSourceFactory;
import com.android.solvovan.health.doctor.module.reception.injection.module.ReceptionModule_ProvideReceptionRemoteDataSourceFactory;
import com.android.solvovan.health.doctor.module.reception.injection.module.ReceptionModule_ProvideReceptionRepositoryFactory;
import com.android.solvovan.health.doctor.module.reception.injection.module.ReceptionModule_ProvideReceptionViewModelFactoryFactory;
import com.android.solvovan.health.doctor.module.reception.model.ReceptionRepository;
import com.android.solvovan.health.doctor.module.reception.model.ReceptionRepository_MembersInjector;
import com.android.solvovan.health.doctor.module.reception.model.source.local.IReceptionLocalDataSource;
import com.android.solvovan.health.doctor.module.reception.model.source.remote.IReceptionRemoteDataSource;
import com.android.solvovan.health.doctor.module.reception.view.DiagnoseActivity;
import com.android.solvovan.health.doctor.module.reception.view.DiagnoseActivity_MembersInjector;
import com.android.solvovan.health.doctor.module.reception.view.HistoryPatientSickActivity;
import com.android.solvovan.health.doctor.module.reception.view.HistoryPatientSickActivity_MembersInjector;
import com.android.solvovan.health.doctor.module.reception.view.MainSuitActivity;
import com.android.solvovan.health.doctor.module.reception.view.MainSuitActivity_MembersInjector;
import com.android.solvovan.health.doctor.module.reception.view.NewReceptionActivity;
import com.android.solvovan.health.doctor.module.reception.view.NewReceptionActivity_MembersInjector;
import com.android.solvovan.health.doctor.module.reception.view.ReceptionActivity;
import com.android.solvovan.health.doctor.module.reception.view.ReceptionActivity_MembersInjector;
import com.android.solvovan.health.doctor.module.reception.view.ReceptionPatientMgrActivity;
import com.android.solvovan.health.doctor.module.reception.view.ReceptionPatientMgrActivity_MembersInjector;
import com.android.solvovan.health.doctor.module.reception.view.SearchSuitActivity;
import com.android.solvovan.health.doctor.module.reception.view.SearchSuitActivity_MembersInjector;
import com.android.solvovan.health.doctor.module.reception.viewmodel.ReceptionViewModelFactory;
import com.android.solvovan.health.doctor.module.template.fragment.TemplateFragment;
import com.android.solvovan.health.doctor.module.template.fragment.TemplateFragment_MembersInjector;
import com.android.solvovan.health.doctor.module.template.view.EditTemplateActivity;
import com.android.solvovan.health.doctor.module.template.view.EditTemplateActivity_MembersInjector;
import com.android.solvovan.health.doctor.module.template.view.ReceptionTemplateListActivity;
import com.android.solvovan.health.doctor.module.template.view.ReceptionTemplateListActivity_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Holds four memoized providers created once in initialize. Every injection reads them, so all
 * targets injected through one component instance share the same data sources, repository and view
 * model factory, while a second component instance builds its own set.
 */
public final class DaggerReceptionComponent implements ReceptionComponent {
  /**
   * Memoized provider: the first get() asks the module for the remote data source and later get()
   * calls on this component return that same object. Only injectReceptionRepository reads it.
   */
  private Provider<IReceptionRemoteDataSource> provideReceptionRemoteDataSourceProvider;

  /**
   * Same caching as the remote provider; its only reader is injectReceptionRepository, which reads
   * it right after the remote one.
   */
  private Provider<IReceptionLocalDataSource> provideReceptionLocalDataSourceProvider;

  /**
   * The view model factory provider is its only consumer here. The repository it caches comes from
   * the module's provide method alone, so its data-source fields are set only if that repository
   * is also passed to inject(ReceptionRepository).
   */
  private Provider<ReceptionRepository> provideReceptionRepositoryProvider;

  /**
   * The one provider read by every fragment and activity helper. Because it is memoized, all of
   * those screens receive the identical ReceptionViewModelFactory instance for the life of this
   * component.
   */
  private Provider<ReceptionViewModelFactory> provideReceptionViewModelFactoryProvider;

  /**
   * Only Builder.build calls this, and build has already replaced a missing module with a default
   * one. So initialize never sees a null module.
   */
  private DaggerReceptionComponent(ReceptionModule receptionModule) {
    initialize(receptionModule);
  }

  /**
   * Entry point when a caller wants to supply its own ReceptionModule; otherwise create() is the
   * shorter path.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Same as builder().build() without setting a module. The component therefore uses a freshly
   * constructed ReceptionModule, and each call returns a separate component with its own cached
   * objects.
   */
  public static ReceptionComponent create() {
    return new Builder().build();
  }

  /**
   * Builds providers only; nothing is constructed until the first get(). The view model factory
   * provider must be created after the repository provider, because it captures that field's
   * current value and would capture null if the order were swapped.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final ReceptionModule receptionModule) {
    // DoubleCheck.provider wraps the module factory so the first get() creates the value and
    // caches it. Concurrent first calls still yield a single instance, and later calls return the
    // cached one.
    this.provideReceptionRemoteDataSourceProvider =
        DoubleCheck.provider(
            ReceptionModule_ProvideReceptionRemoteDataSourceFactory.create(receptionModule));
    this.provideReceptionLocalDataSourceProvider =
        DoubleCheck.provider(
            ReceptionModule_ProvideReceptionLocalDataSourceFactory.create(receptionModule));
    // Needs only the module, so it can be built before or after the data-source providers. It must
    // stay above the view model factory provider.
    this.provideReceptionRepositoryProvider =
        DoubleCheck.provider(
            ReceptionModule_ProvideReceptionRepositoryFactory.create(receptionModule));
    // Receives the repository provider rather than a repository, so no repository is created until
    // the factory itself is first requested.
    this.provideReceptionViewModelFactoryProvider =
        DoubleCheck.provider(
            ReceptionModule_ProvideReceptionViewModelFactoryFactory.create(
                receptionModule, provideReceptionRepositoryProvider));
  }

  /**
   * Lets a repository built elsewhere get its remote and local data sources from this component.
   * It does not replace the repository cached by provideReceptionRepositoryProvider.
   */
  @Override
  public void inject(ReceptionRepository repository) {
    injectReceptionRepository(repository);
  }

  /**
   * Each fragment overload sets only the fragment's reception factory field. A fragment injected
   * more than once simply gets the same cached factory again.
   */
  @Override
  public void inject(TemplateFragment fragment) {
    injectTemplateFragment(fragment);
  }

  @Override
  public void inject(PatientWaitFragment fragment) {
    injectPatientWaitFragment(fragment);
  }

  @Override
  public void inject(PatientAllFragment fragment) {
    injectPatientAllFragment(fragment);
  }

  /**
   * Every injectActivity overload is chosen by the static type of the argument at compile time. A
   * subclass of one of these activities only has the fields named in that overload's members
   * injector set.
   */
  @Override
  public void injectActivity(ChargePayedListActivity activity) {
    injectChargePayedListActivity(activity);
  }

  @Override
  public void injectActivity(ChargeWaitPayListActivity activity) {
    injectChargeWaitPayListActivity(activity);
  }

  @Override
  public void injectActivity(ChargePendingPayListActivity activity) {
    injectChargePendingPayListActivity(activity);
  }

  @Override
  public void injectActivity(ChargeRefundPayListActivity activity) {
    injectChargeRefundPayListActivity(activity);
  }

  @Override
  public void injectActivity(ChargeConfirmRefundPayActivity activity) {
    injectChargeConfirmRefundPayActivity(activity);
  }

  @Override
  public void injectActivity(ReceptionTemplateListActivity activity) {
    injectReceptionTemplateListActivity(activity);
  }

  @Override
  public void injectActivity(HistoryPatientSickActivity activity) {
    injectHistoryPatientSickActivity(activity);
  }

  @Override
  public void injectActivity(ReceptionPayStatusActivity activity) {
    injectReceptionPayStatusActivity(activity);
  }

  @Override
  public void injectActivity(ReceptionPayListActivity activity) {
    injectReceptionPayListActivity(activity);
  }

  @Override
  public void injectActivity(ReceptionPayActivity activity) {
    injectReceptionPayActivity(activity);
  }

  @Override
  public void injectActivity(ReceptionActivity activity) {
    injectReceptionActivity(activity);
  }

  @Override
  public void injectActivity(ReceptionPendingPayListActivity activity) {
    injectReceptionPendingPayListActivity(activity);
  }

  @Override
  public void injectActivity(NewReceptionActivity activity) {
    injectNewReceptionActivity(activity);
  }

  @Override
  public void injectActivity(ReceptionPatientMgrActivity activity) {
    injectReceptionPatientMgrActivity(activity);
  }

  @Override
  public void injectActivity(WesternMedicineActivity activity) {
    injectWesternMedicineActivity(activity);
  }

  @Override
  public void injectActivity(SearchWestMedicineActivity activity) {
    injectSearchWestMedicineActivity(activity);
  }

  @Override
  public void injectActivity(TraditionalMedicineActivity activity) {
    injectTraditionalMedicineActivity(activity);
  }

  @Override
  public void injectActivity(SearchTraditionalMedicineActivity activity) {
    injectSearchTraditionalMedicineActivity(activity);
  }

  @Override
  public void injectActivity(OtherChargesActivity activity) {
    injectOtherChargesActivity(activity);
  }

  @Override
  public void injectActivity(SearchOtherChargesActivity activity) {
    injectSearchOtherChargesActivity(activity);
  }

  @Override
  public void injectActivity(InspectionItemActivity activity) {
    injectInspectionItemActivity(activity);
  }

  @Override
  public void injectActivity(MainSuitActivity activity) {
    injectMainSuitActivity(activity);
  }

  @Override
  public void injectActivity(DiagnoseActivity activity) {
    injectDiagnoseActivity(activity);
  }

  @Override
  public void injectActivity(EditTemplateActivity activity) {
    injectEditTemplateActivity(activity);
  }

  @Override
  public void injectActivity(SearchItemActivity activity) {
    injectSearchItemActivity(activity);
  }

  @Override
  public void injectActivity(SearchItemActivity2 activity) {
    injectSearchItemActivity2(activity);
  }

  @Override
  public void injectActivity(WestMedicineLibraryActivity activity) {
    injectWestMedicineLibraryActivity(activity);
  }

  @Override
  public void injectActivity(SearchSuitActivity activity) {
    injectSearchSuitActivity(activity);
  }

  /**
   * Reads remote before local. Each get() triggers its module method on first use only, so
   * injecting several repositories hands all of them the same two data-source objects.
   */
  private ReceptionRepository injectReceptionRepository(ReceptionRepository instance) {
    ReceptionRepository_MembersInjector.injectReceptionRemoteDataSource(
        instance, provideReceptionRemoteDataSourceProvider.get());
    ReceptionRepository_MembersInjector.injectReceptionLocalDataSource(
        instance, provideReceptionLocalDataSourceProvider.get());
    // Returned so the helper could be chained, though the public inject method ignores the result.
    return instance;
  }

  /**
   * Calling get() here is the first point at which the repository and factory may actually be
   * created if no earlier injection has happened. A module method that throws surfaces from this
   * call.
   */
  private TemplateFragment injectTemplateFragment(TemplateFragment instance) {
    TemplateFragment_MembersInjector.injectReceptionFactory(
        instance, provideReceptionViewModelFactoryProvider.get());
    return instance;
  }

  /**
   * Same single-field injection as the template fragment. The wait-list and all-patients fragments
   * therefore talk to one factory and, through it, one repository.
   */
  private PatientWaitFragment injectPatientWaitFragment(PatientWaitFragment instance) {
    PatientWaitFragment_MembersInjector.injectReceptionFactory(
        instance, provideReceptionViewModelFactoryProvider.get());
    return instance;
  }

  /**
   * Shares the factory with PatientWaitFragment, so view models the factory produces for both
   * fragments draw on the same cached repository.
   */
  private PatientAllFragment injectPatientAllFragment(PatientAllFragment instance) {
    PatientAllFragment_MembersInjector.injectReceptionFactory(
        instance, provideReceptionViewModelFactoryProvider.get());
    return instance;
  }

  /**
   * Each activity helper below follows this one-step pattern: fetch the cached factory, store it
   * through that class's members injector, return the instance.
   */
  private ChargePayedListActivity injectChargePayedListActivity(ChargePayedListActivity instance) {
    ChargePayedListActivity_MembersInjector.injectReceptionFactory(
        instance, provideReceptionViewModelFactoryProvider.get());
    return instance;
  }

  private ChargeWaitPayListActivity injectChargeWaitPayListActivity(
      ChargeWaitPayListActivity instance) {
    ChargeWaitPayListActivity_MembersInjector.injectReceptionFactory(
        instance, provideReceptionViewModelFactoryProvider.get());
    return instance;
  }

  /**
   * The pending, refund and confirm-refund screens all receive the factory instance already given
   * to the payed and wait lists.
   */
  private ChargePendingPayListActivity injectChargePendingPayListActivity(
      ChargePendingPayListActivity instance) {
    ChargePendingPayListActivity_MembersInjector.injectReceptionFactory(
        instance, provideReceptionViewModelFactoryProvider.get());
    return instance;
  }

  private ChargeRefundPayListActivity injectChargeRefundPayListActivity(
      ChargeRefundPayListActivity instance) {
    ChargeRefundPayListActivity_MembersInjector.injectReceptionFactory(
        instance, provideReceptionViewModelFactoryProvider.get());
    return instance;
  }

  private ChargeConfirmRefundPayActivity injectChargeConfirmRefundPayActivity(
      ChargeConfirmRefundPayActivity instance) {
    ChargeConfirmRefundPayActivity_MembersInjector.injectReceptionFactory(
        instance, provideReceptionViewModelFactoryProvider.get());
    return instance;
  }

  /**
   * Template list and EditTemplateActivity share the factory with TemplateFragment, so template
   * screens use the same repository object.
   */
  private ReceptionTemplateListActivity injectReceptionTemplateListActivity(
      ReceptionTemplateListActivity instance) {
    ReceptionTemplateListActivity_MembersInjector.injectReceptionFactory(
        instance, provideReceptionViewModelFactoryProvider.get());
    return instance;
  }

  private HistoryPatientSickActivity injectHistoryPatientSickActivity(
      HistoryPatientSickActivity instance) {
    HistoryPatientSickActivity_MembersInjector.injectReceptionFactory(
        instance, provideReceptionViewModelFactoryProvider.get());
    return instance;
  }

  private ReceptionPayStatusActivity injectReceptionPayStatusActivity(
      ReceptionPayStatusActivity instance) {
    ReceptionPayStatusActivity_MembersInjector.injectReceptionFactory(
        instance, provideReceptionViewModelFactoryProvider.get());
    return instance;
  }

  private ReceptionPayListActivity injectReceptionPayListActivity(
      ReceptionPayListActivity instance) {
    ReceptionPayListActivity_MembersInjector.injectReceptionFactory(
        instance, provideReceptionViewModelFactoryProvider.get());
    return instance;
  }

  /**
   * Pay, pay list, pay status and pending-pay screens all read this same memoized provider. None
   * of them gets a factory of its own.
   */
  private ReceptionPayActivity injectReceptionPayActivity(ReceptionPayActivity instance) {
    ReceptionPayActivity_MembersInjector.injectReceptionFactory(
        instance, provideReceptionViewModelFactoryProvider.get());
    return instance;
  }

  /**
   * Main reception screen; injected exactly like the others, with no extra fields set beyond the
   * reception factory.
   */
  private ReceptionActivity injectReceptionActivity(ReceptionActivity instance) {
    ReceptionActivity_MembersInjector.injectReceptionFactory(
        instance, provideReceptionViewModelFactoryProvider.get());
    return instance;
  }

  private ReceptionPendingPayListActivity injectReceptionPendingPayListActivity(
      ReceptionPendingPayListActivity instance) {
    ReceptionPendingPayListActivity_MembersInjector.injectReceptionFactory(
        instance, provideReceptionViewModelFactoryProvider.get());
    return instance;
  }

  private NewReceptionActivity injectNewReceptionActivity(NewReceptionActivity instance) {
    NewReceptionActivity_MembersInjector.injectReceptionFactory(
        instance, provideReceptionViewModelFactoryProvider.get());
    return instance;
  }

  private ReceptionPatientMgrActivity injectReceptionPatientMgrActivity(
      ReceptionPatientMgrActivity instance) {
    ReceptionPatientMgrActivity_MembersInjector.injectReceptionFactory(
        instance, provideReceptionViewModelFactoryProvider.get());
    return instance;
  }

  /**
   * Western, traditional and other-charge medicine screens, plus their search counterparts, each
   * get the single shared factory.
   */
  private WesternMedicineActivity injectWesternMedicineActivity(WesternMedicineActivity instance) {
    WesternMedicineActivity_MembersInjector.injectReceptionFactory(
        instance, provideReceptionViewModelFactoryProvider.get());
    return instance;
  }

  private SearchWestMedicineActivity injectSearchWestMedicineActivity(
      SearchWestMedicineActivity instance) {
    SearchWestMedicineActivity_MembersInjector.injectReceptionFactory(
        instance, provideReceptionViewModelFactoryProvider.get());
    return instance;
  }

  private TraditionalMedicineActivity injectTraditionalMedicineActivity(
      TraditionalMedicineActivity instance) {
    TraditionalMedicineActivity_MembersInjector.injectReceptionFactory(
        instance, provideReceptionViewModelFactoryProvider.get());
    return instance;
  }

  private SearchTraditionalMedicineActivity injectSearchTraditionalMedicineActivity(
      SearchTraditionalMedicineActivity instance) {
    SearchTraditionalMedicineActivity_MembersInjector.injectReceptionFactory(
        instance, provideReceptionViewModelFactoryProvider.get());
    return instance;
  }

  private OtherChargesActivity injectOtherChargesActivity(OtherChargesActivity instance) {
    OtherChargesActivity_MembersInjector.injectReceptionFactory(
        instance, provideReceptionViewModelFactoryProvider.get());
    return instance;
  }

  private SearchOtherChargesActivity injectSearchOtherChargesActivity(
      SearchOtherChargesActivity instance) {
    SearchOtherChargesActivity_MembersInjector.injectReceptionFactory(
        instance, provideReceptionViewModelFactoryProvider.get());
    return instance;
  }

  /**
   * Inspection items use the same factory field name as every other target, which lets the members
   * injector calls stay uniform.
   */
  private InspectionItemActivity injectInspectionItemActivity(InspectionItemActivity instance) {
    InspectionItemActivity_MembersInjector.injectReceptionFactory(
        instance, provideReceptionViewModelFactoryProvider.get());
    return instance;
  }

  /**
   * Main complaint and diagnosis screens follow the same pattern, so a change to the factory
   * provider affects them as well.
   */
  private MainSuitActivity injectMainSuitActivity(MainSuitActivity instance) {
    MainSuitActivity_MembersInjector.injectReceptionFactory(
        instance, provideReceptionViewModelFactoryProvider.get());
    return instance;
  }

  private DiagnoseActivity injectDiagnoseActivity(DiagnoseActivity instance) {
    DiagnoseActivity_MembersInjector.injectReceptionFactory(
        instance, provideReceptionViewModelFactoryProvider.get());
    return instance;
  }

  private EditTemplateActivity injectEditTemplateActivity(EditTemplateActivity instance) {
    EditTemplateActivity_MembersInjector.injectReceptionFactory(
        instance, provideReceptionViewModelFactoryProvider.get());
    return instance;
  }

  /**
   * SearchItemActivity and SearchItemActivity2 are separate types with separate overloads and
   * members injectors, yet both receive the identical factory.
   */
  private SearchItemActivity injectSearchItemActivity(SearchItemActivity instance) {
    SearchItemActivity_MembersInjector.injectReceptionFactory(
        instance, provideReceptionViewModelFactoryProvider.get());
    return instance;
  }

  private SearchItemActivity2 injectSearchItemActivity2(SearchItemActivity2 instance) {
    SearchItemActivity2_MembersInjector.injectReceptionFactory(
        instance, provideReceptionViewModelFactoryProvider.get());
    return instance;
  }

  /**
   * Medicine library screen; like every other helper, it depends only on the view model factory
   * provider and not on the data-source providers.
   */
  private WestMedicineLibraryActivity injectWestMedicineLibraryActivity(
      WestMedicineLibraryActivity instance) {
    WestMedicineLibraryActivity_MembersInjector.injectReceptionFactory(
        instance, provideReceptionViewModelFactoryProvider.get());
    return instance;
  }

  /**
   * Last activity helper; adding a new screen means a matching interface overload, a members
   * injector and a helper following this same pattern.
   */
  private SearchSuitActivity injectSearchSuitActivity(SearchSuitActivity instance) {
    SearchSuitActivity_MembersInjector.injectReceptionFactory(
        instance, provideReceptionViewModelFactoryProvider.get());
    return instance;
  }

  /**
   * Collects the optional module before the component exists. Its constructor is private, so
   * instances come only from builder() and create().
   */
  public static final class Builder {
    /**
     * Stays null until receptionModule(...) is called; build treats null as "use the default
     * module".
     */
    private ReceptionModule receptionModule;

    private Builder() {}

    /**
     * checkNotNull throws NullPointerException at once for a null argument, so an explicit null
     * never silently falls back to the default. A second call replaces the earlier module.
     */
    public Builder receptionModule(ReceptionModule receptionModule) {
      this.receptionModule = Preconditions.checkNotNull(receptionModule);
      return this;
    }

    /**
     * Each call returns a new component. Two components built from the same Builder share the
     * module object but keep separate DoubleCheck caches, so each still creates its own data
     * sources, repository and factory.
     */
    public ReceptionComponent build() {
      // After this branch the field holds the default module. A later build() on the same Builder
      // reuses it instead of creating another.
      if (receptionModule == null) {
        this.receptionModule = new ReceptionModule();
      }
      // Passes the non-null module to the constructor, which runs initialize before the component
      // is returned.
      return new DaggerReceptionComponent(receptionModule);
    }
  }
}
