/*
 * Builds the app's dependency graph for Dagger Hilt as nested component classes. A singleton
 * component creates activity-retained, activity, fragment, view, view-model and service
 * components, and each one keeps references to its ancestors. Each binding is served by a
 * SwitchingProvider whose integer id picks a case in get(). The initialize() methods wrap some of
 * these in DoubleCheck or SingleCheck so that the first result is kept for the life of the
 * component; unwrapped providers and the create methods build new objects on every call. Fragments
 * get repositories or factories through their inject methods, and view models are found by class
 * name.
 */
package unnamed;

import android.app.Activity;
import android.app.Service;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;
import com.minolio.base.presentation.common.store.view.categorytab.more.StoreCategoryTabMoreFragment;
import com.minolio.base.presentation.history.HistoryFragment;
import com.minolio.base.presentation.malltemplate.common.event.EventFragment;
import com.minolio.base.presentation.malltemplate.common.frequently.edit.FrequentlyEditFragment;
import com.minolio.base.presentation.malltemplate.common.frequently.main.FrequentlyFragment;
import com.minolio.base.presentation.malltemplate.common.planshop.PlanShopFragment;
import com.minolio.base.presentation.malltemplate.ssg.ssgtv.SsgTvFragment;
import com.minolio.base.presentation.memo.MemoFragment;
import com.minolio.base.presentation.productlist.alternative.AlternativeProductsFragment;
import com.minolio.base.presentation.productlist.planshop.PlanShopDetailFragment;
import com.minolio.base.presentation.productlist.recommandproduct.RecommendProductFragment;
import com.minolio.base.presentation.productlist.specialstore.fragment.BrandStoreSubTemplateFragment;
import com.minolio.base.presentation.productlist.specialstore.fragment.BrandStoreTemplateFragment;
import com.minolio.base.presentation.productlist.specialstore.viewmodel.BrandStoreSubTemplateViewModel;
import com.minolio.base.presentation.productlist.specialstore.viewmodel.BrandStoreTemplateViewModel;
import com.minolio.base.presentation.progressbar.ProgressBarFragment;
import com.minolio.base.presentation.progressbar.viewmodel.ProgressBarViewModel;
import com.minolio.base.presentation.template.TemplateFragment;
import com.minolio.base.presentation.variablemenu.MallMenuFragment;
import com.minolio.base.presentation.variablemenu.MallMenuViewModel;
import com.minolio.feature.abcmm.presentation.fragment.filterdetail.LnbFilterMainFragment;
import com.minolio.feature.abcmm.presentation.fragment.filterdetail.LnbFilterMainViewModel;
import com.minolio.feature.abcmm.presentation.fragment.foryou.ForYouCollectionLayerFragment;
import com.minolio.feature.category.module.presentation.CategoryModuleFragment;
import com.minolio.feature.category.module.presentation.unit.ctgheader.selection.presentation.CategorySelectionFragment;
import com.minolio.feature.filter.detail.presentation.FilterDetailFragment;
import com.minolio.feature.product.detail.presentation.selverel.hair.view.SelverelHairFragment;
import com.minolio.feature.product.detail.presentation.selverel.hair.viewmodel.SelverelHairViewModel;
import com.minolio.feature.product.detail.presentation.selverel.makeup.view.SelverelMakeUpFragment;
import com.minolio.feature.product.detail.presentation.selverel.makeup.viewmodel.SelverelMakeUpViewModel;
import com.minolio.feature.product.review.presentation.fragment.main.ProdReviewFragment;
import com.minolio.feature.product.review.presentation.viewmodel.ProdReviewViewModel;
import com.minolio.feature.search.home.autocomplete.presentation.AutoCompleteQueryFragment;
import com.minolio.feature.search.home.keyin.module.presentation.SearchKeyInModuleFragment;
import com.minolio.feature.search.home.keyin.module.presentation.vm.SearchHomeViewModel;
import com.minolio.feature.search.module.general.presentation.SRGeneralFragment;
import com.minolio.feature.search.module.store.presentation.SRStoreFragment;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.flags.HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.SingleCheck;

import java.util.Map;
import java.util.Set;

import javax.inject.Provider;

import kr.co.emart.emartmall.SsgAppsApplication;
import kr.co.emart.emartmall.activity.etc.MainActivity;

/**
 * Acts as a namespace. Its two static methods return a builder or a built singleton component, and
 * every component, builder and provider type is nested inside it.
 */
public final class AppComponent {
  /**
   * Each call returns a separate Builder, so module choices made on one builder never affect
   * another.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Has the same effect as builder().build() with no module set, so the component receives a newly
   * constructed BrandStoreModule.
   */
  public static SingletonComponent create() {
    return new Builder().build();
  }

  /**
   * Of the modules it accepts, this builder keeps only the BrandStoreModule; that module is the
   * one handed to the app component.
   */
  public static final class Builder {
    /**
     * Stays null until brandStoreDataModule(...) is called or until build() fills in a default.
     */
    public BrandStoreModule brandStoreDataModule;

    public Builder() {
    }

    /**
     * This setter and each deprecated setter after it only check the argument with
     * Preconditions.checkNotNull, which throws NullPointerException on null, and then return the
     * builder for chaining. The module is not stored, so build() never receives it.
     */
    @Deprecated
    public Builder hiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule(
        HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule fragmentGetContextFixModule) {
      Preconditions.checkNotNull(fragmentGetContextFixModule);
      return this;
    }

    @Deprecated
    public Builder applicationContextModule(ApplicationContextModule applicationContextModule) {
      Preconditions.checkNotNull(applicationContextModule);
      return this;
    }

    @Deprecated
    public Builder lnbFilterDataModule(LnbFilterModule2 lnbFilterModule) {
      Preconditions.checkNotNull(lnbFilterModule);
      return this;
    }

    @Deprecated
    public Builder searchHomeDataModule(SearchHomeModule searchHomeModule) {
      Preconditions.checkNotNull(searchHomeModule);
      return this;
    }

    @Deprecated
    public Builder mallMenuDataModule(MallMenuModule mallMenuModule) {
      Preconditions.checkNotNull(mallMenuModule);
      return this;
    }

    @Deprecated
    public Builder selverelDataModule(SelverelHairModule selverelHairModule) {
      Preconditions.checkNotNull(selverelHairModule);
      return this;
    }

    @Deprecated
    public Builder progressBarDataModel(ProgressBarModule progressBarModule) {
      Preconditions.checkNotNull(progressBarModule);
      return this;
    }

    /**
     * Throws NullPointerException on null. Calling this twice keeps the later module, because the
     * field is simply overwritten.
     */
    public Builder brandStoreDataModule(BrandStoreModule brandStoreModule) {
      this.brandStoreDataModule = Preconditions.checkNotNull(brandStoreModule);
      return this;
    }

    /**
     * Every call creates a new AppComponentImpl, so two build() calls give two separate graphs
     * with separate DoubleCheck caches. Both graphs still share the same BrandStoreModule object,
     * because the default stored by the first call stays in the field.
     */
    public SingletonComponent build() {
      if (brandStoreDataModule == null) {
        this.brandStoreDataModule = new BrandStoreModule();
      }
      return new AppComponentImpl(brandStoreDataModule);
    }
  }

  /**
   * Builds the view component for a view hosted in a fragment. It carries all four ancestor
   * components so that the built component can reach bindings at every level, and the view is its
   * only required input.
   */
  public static final class ViewWithFragmentComponentBuilder implements ViewWithFragmentComponent.Builder {
    public final AppComponentImpl appComponent;

    public final ActivityRetainedComponentImpl activityRetainedComponent;

    public final ActivityComponentImpl activityComponent;

    public final FragmentComponentImpl fragmentComponent;

    public View view;

    public ViewWithFragmentComponentBuilder(AppComponentImpl appComponent,
        ActivityRetainedComponentImpl activityRetainedComponent,
        ActivityComponentImpl activityComponent, FragmentComponentImpl fragmentComponent) {
      this.appComponent = appComponent;
      this.activityRetainedComponent = activityRetainedComponent;
      this.activityComponent = activityComponent;
      this.fragmentComponent = fragmentComponent;
    }

    @Override
    public ViewWithFragmentComponentBuilder view(View view) {
      // A null view fails here at once; a builder on which view() was never called fails later, in
      // build().
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public ViewWithFragmentComponent build() {
      // checkBuilderRequirement throws IllegalStateException when view is still null, so the
      // component is never constructed without a view.
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewWithFragmentComponentImpl(appComponent, activityRetainedComponent, activityComponent, fragmentComponent, view);
    }
  }

  /**
   * Holds only the four ancestor references and adds no providers of its own.
   */
  public static final class ViewWithFragmentComponentImpl extends ViewWithFragmentComponent {
    public final AppComponentImpl appComponent;

    public final ActivityRetainedComponentImpl activityRetainedComponent;

    public final ActivityComponentImpl activityComponent;

    public final FragmentComponentImpl fragmentComponent;

    /**
     * Field initializers run before the constructor body, so this self-reference is already set
     * when the constructor executes.
     */
    public final ViewWithFragmentComponentImpl viewWithFragmentComponentImpl = this;

    public ViewWithFragmentComponentImpl(AppComponentImpl appComponent,
        ActivityRetainedComponentImpl activityRetainedComponent,
        ActivityComponentImpl activityComponent, FragmentComponentImpl fragmentComponent,
        View viewParam) {
      this.appComponent = appComponent;
      this.activityRetainedComponent = activityRetainedComponent;
      this.activityComponent = activityComponent;
      this.fragmentComponent = fragmentComponent;


    }
  }

  /**
   * Works like the view-with-fragment builder but carries only the app, retained and activity
   * components, for views hosted directly by an activity.
   */
  public static final class ViewComponentBuilder implements ViewComponent.Builder {
    public final AppComponentImpl appComponent;

    public final ActivityRetainedComponentImpl activityRetainedComponent;

    public final ActivityComponentImpl activityComponent;

    public View view;

    public ViewComponentBuilder(AppComponentImpl appComponent,
        ActivityRetainedComponentImpl activityRetainedComponent,
        ActivityComponentImpl activityComponent) {
      this.appComponent = appComponent;
      this.activityRetainedComponent = activityRetainedComponent;
      this.activityComponent = activityComponent;
    }

    @Override
    public ViewComponentBuilder view(View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public ViewComponent build() {
      // Throws IllegalStateException if view() was never called.
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewComponentImpl(appComponent, activityRetainedComponent, activityComponent, view);
    }
  }

  /**
   * Keeps the three ancestor references and declares no bindings of its own.
   */
  public static final class ViewComponentImpl extends ViewComponent {
    public final AppComponentImpl appComponent;

    public final ActivityRetainedComponentImpl activityRetainedComponent;

    public final ActivityComponentImpl activityComponent;

    public final ViewComponentImpl viewComponentImpl = this;

    public ViewComponentImpl(AppComponentImpl appComponent,
        ActivityRetainedComponentImpl activityRetainedComponent,
        ActivityComponentImpl activityComponent, View viewParam) {
      this.appComponent = appComponent;
      this.activityRetainedComponent = activityRetainedComponent;
      this.activityComponent = activityComponent;


    }
  }

  /**
   * The activity component hands out a new one of these from each fragmentComponentBuilder() call.
   * The fragment it receives is required before build().
   */
  public static final class FragmentComponentBuilder implements MallFragmentComponent.Builder {
    public final AppComponentImpl appComponent;

    public final ActivityRetainedComponentImpl activityRetainedComponent;

    public final ActivityComponentImpl activityComponent;

    public Fragment fragment;

    public FragmentComponentBuilder(AppComponentImpl appComponent,
        ActivityRetainedComponentImpl activityRetainedComponent,
        ActivityComponentImpl activityComponent) {
      this.appComponent = appComponent;
      this.activityRetainedComponent = activityRetainedComponent;
      this.activityComponent = activityComponent;
    }

    @Override
    public FragmentComponentBuilder fragment(Fragment fragment) {
      this.fragment = Preconditions.checkNotNull(fragment);
      return this;
    }

    @Override
    public MallFragmentComponent build() {
      // Throws IllegalStateException when fragment() was never called.
      Preconditions.checkBuilderRequirement(fragment, Fragment.class);
      return new FragmentComponentImpl(appComponent, activityRetainedComponent, activityComponent, fragment);
    }
  }

  /**
   * Each instance serves one fragment. Its DoubleCheck and SingleCheck caches live only as long as
   * this object, so two fragments always get separate filter objects and factories, while
   * app-level bindings are shared through appComponent.
   */
  public static final class FragmentComponentImpl extends MallFragmentComponent {
    public final AppComponentImpl appComponent;

    public final ActivityRetainedComponentImpl activityRetainedComponent;

    public final ActivityComponentImpl activityComponent;

    /**
     * The SwitchingProviders receive this reference so that cases 1 and 4 can reach this
     * component's other providers and create methods.
     */
    public final FragmentComponentImpl fragmentComponentImpl = this;

    /**
     * SingleCheck caches the factory object itself, but each create() on that factory still builds
     * a new view model.
     */
    public Provider<FilterFactory> lnbFilterMainViewModelFactoryProvider;

    public Provider<VideoViewModelFactory> searchHomeViewModelFactoryProvider;

    /**
     * Used by both CategoryModuleFragment and SRStoreFragment injection. Because it is
     * DoubleCheck-wrapped and each fragment has its own component, every such fragment gets one
     * controller of its own.
     */
    public Provider<FilterCacheController> filterManagerProvider;

    public Provider<SearchFilterManager2> filterCacheProvider;

    public Provider<ParameterFactory> filterParamsProvider;

    /**
     * The ancestor fields are assigned before initialize() so that the SwitchingProviders built
     * there capture non-null references.
     */
    public FragmentComponentImpl(AppComponentImpl appComponent,
        ActivityRetainedComponentImpl activityRetainedComponent,
        ActivityComponentImpl activityComponent, Fragment fragmentParam) {
      this.appComponent = appComponent;
      this.activityRetainedComponent = activityRetainedComponent;
      this.activityComponent = activityComponent;

      initialize(fragmentParam);

    }

    /**
     * This method and each create method after it build a new repository and new data sources on
     * every call, with no caching. Each injected fragment instance therefore gets its own
     * repository graph.
     */
    public final AlternativeProductService createAlternativeProductsRepository() {
      return AlternativeProductsModule.INSTANCE.provideAlternativeProductsRepository(AlternativeProductsDataSourceModule.provideAlternativeProductsDataSource());
    }

    public final AutoSearchDataSource createAutoCompleteQueryRepository() {
      // All four data sources are built fresh in this one expression and passed straight to the
      // repository factory.
      return AutoCompleteQueryRepositoryFactory.provideAutoCompleteQueryRepository(AutoCompleteQueryTopKeywordSourceModule.provideAutoCompleteQueryTopKeywordSource(), AutoCompleteQueryShortcutSourceFactory.provideAutoCompleteQueryShortcutSource(), AutoCompleteQuerySpcShopSourceFactory.provideAutoCompleteQuerySpcShopSource(), AutoCompleteQueryModulePathSourceModule.provideAutoCompleteQueryModulePathSource());
    }

    public final CategoryModuleApi2 createCategoryModuleRepository() {
      return CategoryModuleRepositoryFactory.provideCategoryModuleRepository(CategoryModuleSourceFactory.provideCategoryModuleSource());
    }

    public final CategorySelectionService createCategorySelectionRepository() {
      return CategorySelectionModule.INSTANCE.provideCategorySelectionRepository(CategorySelectionSourceProvider.provideCategorySelectionSource());
    }

    public final EventApi createEventRepository() {
      return FrequentlyRepositoryFactory.provideFrequentlyRepository(EventMainDataSourceModule.provideEventMainDataSource(), EventListDataSourceModule.provideEventListDataSource());
    }

    public final FilterDetailApi createFilterDetailRepository() {
      return FilterDetailRepositoryFactory.provideFilterDetailRepository(FilterDetailDataSourceFactory.provideFilterDetailDataSource(), FilterDetailItemCountDataSourceFactory.provideFilterDetailItemCountDataSource());
    }

    public final ForYouCollectionLoader2 createForYouCollectionLayerRepository() {
      return ForYouCollectionLayerRepositoryModule.provideForYouCollectionLayerRepository(ForYouCollectionLayerSourceModule.provideForYouCollectionLayerSource());
    }

    public final FrequentlyRepository createFrequentlyRepository() {
      return FrequentlyRepositoryModule.provideFrequentlyRepository(FrequentlyCtgListDataSourceFactory.provideFrequentlyCtgListDataSource(), FrequentlyBestItemDataSourceModule.provideFrequentlyBestItemDataSource(), FrequentlyBuyItemDataSourceModule.provideFrequentlyBuyItemDataSource(), FrequentlyBestFilterDataSourceModule.provideFrequentlyBestFilterDataSource());
    }

    public final HistoryRepository createHistoryRepository() {
      return HistoryRepositoryModule.provideHistoryRepository(HistoryListDataSourceModule.provideHistoryListDataSource(), HistoryRemoveDataSourceModule.provideHistoryRemoveDataSource());
    }

    public final MemoRepository createMemoRepository() {
      // Six separate data sources are built and handed to the memo repository; none of them is
      // kept by this component after the call.
      return MemoRepositoryFactory.provideMemoRepository(MemoNoteFindDataSourceModule.provideMemoNoteFindDataSource(), MemoNoteSyncDataSourceModule.provideMemoNoteSyncDataSource(), MemoNoteDeleteDataSourceModule.provideMemoNoteDeleteDataSource(), MemoAutoCompleteDataSourceModule.provideMemoAutoCompleteDataSource(), MemoSearchDataSourceProvider.provideMemoSearchDataSource(), MemoSearchItemDataSourceFactory.provideMemoSearchItemDataSource());
    }

    public final PlanShopApi createPlanShopDetailRepository() {
      return PlanShopServiceFactory.providePlanShopService(PlanShopInfoDataSourceFactory.providePlanShopInfoDataSource(), PlanShopThemeItemsDataSourceFactory.providePlanShopThemeItemsDataSource());
    }

    public final PlanShopRepository createPlanShopRepository() {
      return PlanShopRepositoryFactory.provideFrequentlyRepository(PlanShopCtgListDataSourceModule.providePlanShopCtgListDataSource(), PlanShopListDataSourceFactory.providePlanShopListDataSource());
    }

    public final RecommendProductRepository createRecommendProductRepository() {
      return RecommendProductServiceFactory.provideRecommendProductService(RecommendProductDataSourceModule.provideRecommendProductDataSource());
    }

    public final SearchResultApi createSearchResultModuleRepository() {
      return SearchResultModuleRepositoryModule.provideSearchResultModuleRepository(SearchResultModuleSourceFactory.provideSearchResultModuleSource());
    }

    public final SearchResultModuleRepository createSearchStoreRepository() {
      return SearchStoreRepositoryModule.provideSearchResultModuleRepository(SearchStoreSourceModule.provideSearchResultModuleSource());
    }

    public final SsgTvApi createSsgTvRepository() {
      return SsgTvServiceProvider.provideSsgTvService(SsgTvMainSourceFactory.provideSsgTvMainSource(), SsgTvSubTabSourceFactory.provideSsgTvSubTabSource(), SsgTvCtgListSourceModule.provideSsgTvCtgListSource(), SsgTvEndlessSourceModule.provideSsgTvEndlessSource());
    }

    public final TemplateAreaApi createTemplateRepository() {
      return TemplateRepositoryFactory.provideTemplateRepository(TemplateSourceFactory.provideTemplateSource());
    }

    public final GetKeyInUseCase createOfflineSearchRepository() {
      // Each call makes a new GetKeyInUseCase. The object it wraps comes from the
      // app-level provider.
      return new GetKeyInUseCase(appComponent.searchHomeRepositoryProvider.get());
    }

    /**
     * Like the method above, this wraps the app-level KeyInRepository. The key-in and recent use
     * cases given to one SearchHomeViewModel therefore share a single repository instance.
     */
    public final GetRecentUseCase createNetworkSearchRepository() {
      return new GetRecentUseCase(appComponent.searchHomeRepositoryProvider.get());
    }

    /**
     * The two factory providers use SingleCheck, while the filter objects use
     * DoubleCheck. Moving a binding between the two wrappers changes how its repeated
     * get() calls behave. As in the app component, get() resolves other fields lazily, so the
     * assignment order here is free.
     */
    public final void initialize(final Fragment fragmentParam) {
      this.lnbFilterMainViewModelFactoryProvider = SingleCheck.provider(new SwitchingProvider<FilterFactory>(appComponent, activityRetainedComponent, activityComponent, fragmentComponentImpl, 0));
      this.filterParamsProvider = DoubleCheck.provider(new SwitchingProvider<ParameterFactory>(appComponent, activityRetainedComponent, activityComponent, fragmentComponentImpl, 2));
      this.filterCacheProvider = DoubleCheck.provider(new SwitchingProvider<SearchFilterManager2>(appComponent, activityRetainedComponent, activityComponent, fragmentComponentImpl, 3));
      this.filterManagerProvider = DoubleCheck.provider(new SwitchingProvider<FilterCacheController>(appComponent, activityRetainedComponent, activityComponent, fragmentComponentImpl, 1));
      this.searchHomeViewModelFactoryProvider = SingleCheck.provider(new SwitchingProvider<VideoViewModelFactory>(appComponent, activityRetainedComponent, activityComponent, fragmentComponentImpl, 4));
    }

    /**
     * Each inject method sets fields on the given instance through its members injector and
     * returns that same instance. The public overrides further down call these methods and discard
     * the return value.
     */
    public final AlternativeProductsFragment injectAlternativeProducts(
        AlternativeProductsFragment instance) {
      AlternativeProductsMembersInjector.injectRepository(instance, createAlternativeProductsRepository());
      return instance;
    }

    public final AutoCompleteQueryFragment injectAutoCompleteQuery(AutoCompleteQueryFragment instance) {
      AutoCompleteQueryMembersInjector.injectRepository(instance, createAutoCompleteQueryRepository());
      return instance;
    }

    /**
     * The first filterManagerProvider.get() in this component runs case 1, which in turn builds
     * the params and cache objects through cases 2 and 3. Any later call returns the cached
     * controller.
     */
    public final CategoryModuleFragment injectCategoryModule(CategoryModuleFragment instance) {
      CategoryModuleMembersInjector.injectRepository(instance, createCategoryModuleRepository());
      CategoryModuleMembersInjector.injectFilterManager(instance, filterManagerProvider.get());
      return instance;
    }

    public final CategorySelectionFragment injectCategorySelection(
        CategorySelectionFragment instance) {
      CategorySelectionFragmentMembersInjector.injectRepository(instance, createCategorySelectionRepository());
      return instance;
    }

    public final EventFragment injectEvent(EventFragment instance) {
      EventFragmentMembersInjector.injectRepository(instance, createEventRepository());
      return instance;
    }

    public final FilterDetailFragment injectFilterDetail(FilterDetailFragment instance) {
      FilterDetailFragmentMembersInjector.injectRepository(instance, createFilterDetailRepository());
      return instance;
    }

    public final ForYouCollectionLayerFragment injectForYouCollectionLayer(
        ForYouCollectionLayerFragment instance) {
      ForYouCollectionLayerMembersInjector.injectRepository(instance, createForYouCollectionLayerRepository());
      return instance;
    }

    public final FrequentlyFragment injectFrequently(FrequentlyFragment instance) {
      FrequentlyFragmentMembersInjector.injectRepository(instance, createFrequentlyRepository());
      return instance;
    }

    public final HistoryFragment injectHistory(HistoryFragment instance) {
      HistoryFragmentMembersInjector.injectRepository(instance, createHistoryRepository());
      return instance;
    }

    public final LnbFilterMainFragment injectLnbFilterMain(LnbFilterMainFragment instance) {
      // Repeated injections within this component receive the same FilterFactory, because
      // SingleCheck returns the cached instance after the first get().
      LnbFilterMainFragmentMembersInjector.injectFactory(instance, lnbFilterMainViewModelFactoryProvider.get());
      return instance;
    }

    public final MemoFragment injectMemo(MemoFragment instance) {
      MemoFragmentMembersInjector.injectRepository(instance, createMemoRepository());
      return instance;
    }

    public final PlanShopDetailFragment injectPlanShopDetail(PlanShopDetailFragment instance) {
      PlanShopDetailFragment_MembersInjector.injectRepository(instance, createPlanShopDetailRepository());
      return instance;
    }

    public final PlanShopFragment injectPlanShop(PlanShopFragment instance) {
      PlanShopFragmentMembersInjector.injectRepository(instance, createPlanShopRepository());
      return instance;
    }

    public final RecommendProductFragment injectRecommendProduct(RecommendProductFragment instance) {
      RecommendProductFragmentMembersInjector.injectRepository(instance, createRecommendProductRepository());
      return instance;
    }

    public final SRGeneralFragment injectSRGeneral(SRGeneralFragment instance) {
      SRGeneralFragmentMembersInjector.injectRepository(instance, createSearchResultModuleRepository());
      return instance;
    }

    public final SRStoreFragment injectSRStore(SRStoreFragment instance) {
      SRStoreFragmentMembersInjector.injectRepository(instance, createSearchStoreRepository());
      // Takes the same DoubleCheck-cached controller as CategoryModuleFragment would if it were
      // injected from this same component.
      SRStoreFragmentMembersInjector.injectFilterManager(instance, filterManagerProvider.get());
      return instance;
    }

    public final SearchKeyInModuleFragment injectSearchKeyInModule(SearchKeyInModuleFragment instance) {
      // The injected factory is cached by SingleCheck, but every create() on it builds a fresh
      // SearchHomeViewModel with new use cases.
      SearchKeyInModuleFragment_MembersInjector.injectFactory(instance, searchHomeViewModelFactoryProvider.get());
      return instance;
    }

    public final SsgTvFragment injectSsgTv(SsgTvFragment instance) {
      SsgTvFragmentMembersInjector.injectRepository(instance, createSsgTvRepository());
      return instance;
    }

    public final TemplateFragment injectTemplate(TemplateFragment instance) {
      TemplateFragmentMembersInjector.injectRepository(instance, createTemplateRepository());
      return instance;
    }

    /**
     * The empty overrides here and below, for the review, frequently-edit, store tab, brand store,
     * Selverel and progress bar fragments, set nothing on the fragment when called.
     */
    @Override
    public void injectMallMenuFragment(MallMenuFragment fragment) {
    }

    @Override
    public void injectProdReviewFragment(ProdReviewFragment fragment) {
    }

    /**
     * This override and the other non-empty ones below only forward to the matching inject method.
     */
    @Override
    public void injectAlternativeProductsFragment(AlternativeProductsFragment fragment) {
      injectAlternativeProducts(fragment);
    }

    @Override
    public void injectAutoCompleteQueryFragment(AutoCompleteQueryFragment fragment) {
      injectAutoCompleteQuery(fragment);
    }

    @Override
    public void injectCategoryModuleFragment(CategoryModuleFragment fragment) {
      injectCategoryModule(fragment);
    }

    @Override
    public void injectCategorySelectionFragment(CategorySelectionFragment fragment) {
      injectCategorySelection(fragment);
    }

    @Override
    public void injectEventFragment(EventFragment fragment) {
      injectEvent(fragment);
    }

    @Override
    public void injectFilterDetailFragment(FilterDetailFragment fragment) {
      injectFilterDetail(fragment);
    }

    @Override
    public void injectForYouCollectionLayerFragment(ForYouCollectionLayerFragment fragment) {
      injectForYouCollectionLayer(fragment);
    }

    @Override
    public void injectFrequentlyFragment(FrequentlyFragment fragment) {
      injectFrequently(fragment);
    }

    @Override
    public void injectFrequentlyEditFragment(FrequentlyEditFragment fragment) {
    }

    @Override
    public void injectHistoryFragment(HistoryFragment fragment) {
      injectHistory(fragment);
    }

    @Override
    public void injectLnbFilterMainFragment(LnbFilterMainFragment fragment) {
      injectLnbFilterMain(fragment);
    }

    @Override
    public void injectMemoFragment(MemoFragment fragment) {
      injectMemo(fragment);
    }

    @Override
    public void injectPlanShopDetailFragment(PlanShopDetailFragment fragment) {
      injectPlanShopDetail(fragment);
    }

    @Override
    public void injectPlanShopFragment(PlanShopFragment fragment) {
      injectPlanShop(fragment);
    }

    @Override
    public void injectRecommendProductFragment(RecommendProductFragment fragment) {
      injectRecommendProduct(fragment);
    }

    @Override
    public void injectSRGeneralFragment(SRGeneralFragment fragment) {
      injectSRGeneral(fragment);
    }

    @Override
    public void injectSRStoreFragment(SRStoreFragment fragment) {
      injectSRStore(fragment);
    }

    @Override
    public void injectSearchKeyInModuleFragment(SearchKeyInModuleFragment fragment) {
      injectSearchKeyInModule(fragment);
    }

    @Override
    public void injectSsgTvFragment(SsgTvFragment fragment) {
      injectSsgTv(fragment);
    }

    @Override
    public void injectTemplateFragment(TemplateFragment fragment) {
      injectTemplate(fragment);
    }

    @Override
    public void injectStoreCategoryTabMoreFragment(StoreCategoryTabMoreFragment fragment) {
    }

    @Override
    public void injectBrandStoreSubTemplateFragment(BrandStoreSubTemplateFragment fragment) {
    }

    @Override
    public void injectBrandStoreTemplateFragment(BrandStoreTemplateFragment fragment) {
    }

    @Override
    public void injectSelverelHairFragment(SelverelHairFragment fragment) {
    }

    @Override
    public void injectSelverelMakeUpFragment(SelverelMakeUpFragment fragment) {
    }

    @Override
    public void injectProgressBarFragment(ProgressBarFragment fragment) {
    }

    /**
     * Each call returns a new builder that carries this fragment component, so views built from it
     * resolve fragment-level bindings from this fragment only.
     */
    @Override
    public dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder() {
      return new ViewWithFragmentComponentBuilder(appComponent, activityRetainedComponent, activityComponent, fragmentComponentImpl);
    }

    /**
     * Delegates to the activity component. Fragments therefore use the activity's view model key
     * set, and each call gets a new ViewModelComponentBuilder.
     */
    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      return activityComponent.getHiltInternalFactoryFactory();
    }

    /**
     * A single class serves all five fragment-level bindings. It keeps every ancestor reference so
     * that any case can reach app, activity or fragment bindings, and the id chooses which case
     * runs.
     */
    public static final class SwitchingProvider<T> implements Provider<T> {
      public final AppComponentImpl appComponent;

      public final ActivityRetainedComponentImpl activityRetainedComponent;

      public final ActivityComponentImpl activityComponent;

      public final FragmentComponentImpl fragmentComponentImpl;

      /**
       * Set once at construction; get() throws AssertionError for any id that has no case.
       */
      public final int id;

      public SwitchingProvider(AppComponentImpl appComponent,
          ActivityRetainedComponentImpl activityRetainedComponent,
          ActivityComponentImpl activityComponent, FragmentComponentImpl fragmentComponentImpl,
          int id) {
        this.appComponent = appComponent;
        this.activityRetainedComponent = activityRetainedComponent;
        this.activityComponent = activityComponent;
        this.fragmentComponentImpl = fragmentComponentImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        // The ids match initialize() in this class: 0 FilterFactory, 1 FilterCacheController, 2
        // ParameterFactory, 3 SearchFilterManager2, 4 VideoViewModelFactory.
        switch (id) {
          case 0:
          // The returned factory keeps no state of its own. Each create() builds a new
          // LnbFilterMainViewModel that combines the app component's single DoubleCheck-cached
          // LnbFilterUseCase with the six values the caller passes.
          return (T) new FilterFactory() {
            @Override
            public LnbFilterMainViewModel create(BridgeCallback loaderCallback,
                ReactingBuilderFactory reactingBuilderFactory, CommunityItem callback,
                FilterCacheController filterManager, LnbInfo provideFilterParams,
                String byFilter) {
              return new LnbFilterMainViewModel(appComponent.lnbFilterUseCase.get(), loaderCallback, reactingBuilderFactory, callback, filterManager, provideFilterParams, byFilter);
            }
          };

          case 1: // FilterCacheController
          // Because filterManagerProvider is wrapped by DoubleCheck, this case runs at most once
          // per fragment component. Its two inputs come from their own DoubleCheck providers, so
          // they too are built only once.
          return (T) FilterManagerModule.provideFilterManager(fragmentComponentImpl.filterParamsProvider.get(), fragmentComponentImpl.filterCacheProvider.get());

          case 2: // ParameterFactory
          return (T) FilterParamsModule.provideFilterParams();

          case 3: // SearchFilterManager2
          return (T) FilterCacheFactory.provideFilterCache();

          case 4:
          // Each create() builds a new SearchHomeViewModel. It calls the two create methods of the
          // fragment component, so every view model gets new use cases around the shared app-level
          // repository, plus the four values the caller supplies.
          return (T) new VideoViewModelFactory() {
            @Override
            public SearchHomeViewModel create(SavedStateHandle loadingStateHandle,
                BridgeCallback accountDataCallback, LogProvider logProvider,
                MutableLiveData<WorkerAction> mDataResult) {
              return new SearchHomeViewModel(fragmentComponentImpl.createOfflineSearchRepository(), fragmentComponentImpl.createNetworkSearchRepository(), loadingStateHandle, accountDataCallback, logProvider, mDataResult);
            }
          };

          // Reached only if a provider was built with an id outside 0 to 4.
          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * One builder per view model request. Both the SavedStateHandle and the lifecycle must be set
   * before build(), or IllegalStateException is thrown.
   */
  public static final class ViewModelComponentBuilder implements ViewModelComponent.Builder {
    public final AppComponentImpl appComponent;

    public final ActivityRetainedComponentImpl activityRetainedComponent;

    public SavedStateHandle savedStateHandle;

    public ViewModelLifecycle viewModelLifecycle;

    public ViewModelComponentBuilder(AppComponentImpl appComponent,
        ActivityRetainedComponentImpl activityRetainedComponent) {
      this.appComponent = appComponent;
      this.activityRetainedComponent = activityRetainedComponent;
    }

    @Override
    public ViewModelComponentBuilder savedStateHandle(SavedStateHandle handle) {
      // Throws NullPointerException on a null handle, so build() can only fail when this method
      // was never called.
      this.savedStateHandle = Preconditions.checkNotNull(handle);
      return this;
    }

    /**
     * The runtime's builder interface also hands over the view model's lifecycle; no binding of
     * this component reads it.
     */
    @Override
    public ViewModelComponentBuilder viewModelLifecycle(ViewModelLifecycle viewModelLifecycle) {
      this.viewModelLifecycle = Preconditions.checkNotNull(viewModelLifecycle);
      return this;
    }

    @Override
    public ViewModelComponent build() {
      Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
      Preconditions.checkBuilderRequirement(viewModelLifecycle, ViewModelLifecycle.class);
      // A new MediaUploadModule is made on every build(), so each view model component has its own
      // module, shared only by the upload and review objects that component creates.
      return new ViewModelComponentImpl(appComponent, activityRetainedComponent, new MediaUploadModule(), savedStateHandle);
    }
  }

  /**
   * Serves view model construction for one SavedStateHandle. Its providers are reached by class
   * name through getHiltViewModelMap().
   */
  public static final class ViewModelComponentImpl extends ViewModelComponent {
    public final AppComponentImpl appComponent;

    public final ActivityRetainedComponentImpl activityRetainedComponent;

    /**
     * The one MediaUploadModule of this component; createMediaUploadRepository,
     * createUploadMediaUseCase and case 5 all read it.
     */
    public final MediaUploadModule mediaUploadModule;

    public final ViewModelComponentImpl viewModelComponentImpl = this;

    public Provider<MallMenuViewModel> mallMenuViewModelProvider;

    public Provider<SelverelHairViewModel> selverelHairViewModelProvider;

    public Provider<SelverelMakeUpViewModel> selverelMakeUpViewModelProvider;

    public Provider<ProgressBarViewModel> progressBarViewModelProvider;

    public Provider<BrandStoreSubTemplateViewModel> brandStoreSubTemplateViewModelProvider;

    public Provider<BrandStoreTemplateViewModel> brandStoreTemplateViewModelProvider;

    public Provider<ProdReviewViewModel> prodReviewViewModelProvider;

    public ViewModelComponentImpl(AppComponentImpl appComponent,
        ActivityRetainedComponentImpl activityRetainedComponent, MediaUploadModule mediaUploadModuleParam,
        SavedStateHandle savedStateHandleParam) {
      this.appComponent = appComponent;
      this.activityRetainedComponent = activityRetainedComponent;
      this.mediaUploadModule = mediaUploadModuleParam;

      initialize(mediaUploadModuleParam, savedStateHandleParam);

    }

    /**
     * Each call builds a new use case and a new repository, both from the one BrandStoreModule
     * held by the app component.
     */
    public final RequestBrandStoreHeader createBrandStoreTemplateUseCase() {
      return new RequestBrandStoreHeader(BrandStoreRepositoryFactory.provideBrandStoreRepository(appComponent.brandStoreDataModule));
    }

    public final RequestBrandStoreSubHeader createBrandStoreSubTemplateUseCase() {
      return new RequestBrandStoreSubHeader(BrandStoreRepositoryFactory.provideBrandStoreRepository(appComponent.brandStoreDataModule));
    }

    /**
     * The same module object goes to the repository factory and to both the image and video data
     * source factories, so all three draw on one module.
     */
    public final MediaUploadRepository createMediaUploadRepository() {
      return MediaUploadRepositoryFactory.provideMediaUploadRepository(mediaUploadModule, ImageUploadDataSourceModule.provideImageUploadDataSource(mediaUploadModule), VideoUploadDataSourceModule.provideVideoUploadDataSource(mediaUploadModule));
    }

    /**
     * Calls createMediaUploadRepository, so every use case returned here comes with its own new
     * repository and data sources.
     */
    public final UploadMediaUseCase createUploadMediaUseCase() {
      return UploadMediaModule.provideUploadMediaUseCase(mediaUploadModule, createMediaUploadRepository());
    }

    public final void initialize(final MediaUploadModule mediaUploadModuleParam,
        final SavedStateHandle savedStateHandleParam) {
      // The ids are not in field order; the switch in SwitchingProvider.get() decides what each
      // one builds. For example, progressBarViewModelProvider has id 6, so its get() reaches case
      // 6 and builds a ProgressBarViewModel over the app-level cached repository.
      this.mallMenuViewModelProvider = new SwitchingProvider<MallMenuViewModel>(appComponent, activityRetainedComponent, viewModelComponentImpl, 2);
      this.selverelHairViewModelProvider = new SwitchingProvider<SelverelHairViewModel>(appComponent, activityRetainedComponent, viewModelComponentImpl, 3);
      this.selverelMakeUpViewModelProvider = new SwitchingProvider<SelverelMakeUpViewModel>(appComponent, activityRetainedComponent, viewModelComponentImpl, 4);
      this.progressBarViewModelProvider = new SwitchingProvider<ProgressBarViewModel>(appComponent, activityRetainedComponent, viewModelComponentImpl, 6);
      this.brandStoreSubTemplateViewModelProvider = new SwitchingProvider<BrandStoreSubTemplateViewModel>(appComponent, activityRetainedComponent, viewModelComponentImpl, 0);
      this.brandStoreTemplateViewModelProvider = new SwitchingProvider<BrandStoreTemplateViewModel>(appComponent, activityRetainedComponent, viewModelComponentImpl, 1);
      this.prodReviewViewModelProvider = new SwitchingProvider<ProdReviewViewModel>(appComponent, activityRetainedComponent, viewModelComponentImpl, 5);
    }

    @Override
    public Map<String, Provider<ViewModel>> getHiltViewModelMap() {
      // The raw Provider casts are needed because Java generics are invariant: a Provider of
      // MallMenuViewModel is not a Provider of ViewModel. Keys are fully qualified class names,
      // seven in all. ImmutableMap.build() would throw IllegalArgumentException on a repeated key,
      // and every call builds a new map.
      return ImmutableMap.<String, Provider<ViewModel>>builderWithExpectedSize(7).put("com.minolio.base.presentation.productlist.specialstore.viewmodel.BrandStoreSubTemplateViewModel", ((Provider) brandStoreSubTemplateViewModelProvider)).put("com.minolio.base.presentation.productlist.specialstore.viewmodel.BrandStoreTemplateViewModel", ((Provider) brandStoreTemplateViewModelProvider)).put("com.minolio.base.presentation.variablemenu.MallMenuViewModel", ((Provider) mallMenuViewModelProvider)).put("com.minolio.feature.product.detail.presentation.selverel.hair.viewmodel.SelverelHairViewModel", ((Provider) selverelHairViewModelProvider)).put("com.minolio.feature.product.detail.presentation.selverel.makeup.viewmodel.SelverelMakeUpViewModel", ((Provider) selverelMakeUpViewModelProvider)).put("com.minolio.feature.product.review.presentation.viewmodel.ProdReviewViewModel", ((Provider) prodReviewViewModelProvider)).put("com.minolio.base.presentation.progressbar.viewmodel.ProgressBarViewModel", ((Provider) progressBarViewModelProvider)).build();
    }

    /**
     * A single class serves all seven view model bindings, and the id chooses the constructor that
     * runs.
     */
    public static final class SwitchingProvider<T> implements Provider<T> {
      public final AppComponentImpl appComponent;

      public final ActivityRetainedComponentImpl activityRetainedComponent;

      public final ViewModelComponentImpl viewModelComponentImpl;

      public final int id;

      public SwitchingProvider(AppComponentImpl appComponent,
          ActivityRetainedComponentImpl activityRetainedComponent,
          ViewModelComponentImpl viewModelComponentImpl, int id) {
        this.appComponent = appComponent;
        this.activityRetainedComponent = activityRetainedComponent;
        this.viewModelComponentImpl = viewModelComponentImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        // The ids match initialize() in this class: 0 BrandStoreSubTemplate, 1 BrandStoreTemplate,
        // 2 MallMenu, 3 SelverelHair, 4 SelverelMakeUp, 5 ProdReview, 6 ProgressBar. These
        // providers are not wrapped, so each get() builds a new ViewModel and new use cases or
        // repositories for it.
        switch (id) {
          case 2: // com.minolio.base.presentation.variablemenu.MallMenuViewModel 
          // The repository comes from a DoubleCheck provider in the app component, so every
          // MallMenuViewModel shares one MallMenuApi.
          return (T) new MallMenuViewModel(appComponent.mallMenuRepositoryProvider.get());

          case 3: // com.minolio.feature.product.detail.presentation.selverel.hair.viewmodel.SelverelHairViewModel 
          return (T) new SelverelHairViewModel(appComponent.createSelverelHairRepository());

          case 4: // com.minolio.feature.product.detail.presentation.selverel.makeup.viewmodel.SelverelMakeUpViewModel 
          // Both Selverel view models are built from the same createSelverelHairRepository()
          // factory method. Each call returns a new repository, so the two do not share one
          // instance.
          return (T) new SelverelMakeUpViewModel(appComponent.createSelverelHairRepository());

          case 6: // com.minolio.base.presentation.progressbar.viewmodel.ProgressBarViewModel 
          // Like case 2, this shares the app-wide cached BasketProgressApi across all
          // ProgressBarViewModel instances.
          return (T) new ProgressBarViewModel(appComponent.progressBarRepositoryProvider.get());

          case 0: // com.minolio.base.presentation.productlist.specialstore.viewmodel.BrandStoreSubTemplateViewModel 
          return (T) new BrandStoreSubTemplateViewModel(viewModelComponentImpl.createBrandStoreSubTemplateUseCase());

          case 1: // com.minolio.base.presentation.productlist.specialstore.viewmodel.BrandStoreTemplateViewModel 
          // createBrandStoreTemplateUseCase builds a new repository as well, so brand store view
          // models never share a repository.
          return (T) new BrandStoreTemplateViewModel(viewModelComponentImpl.createBrandStoreTemplateUseCase());

          case 5: // com.minolio.feature.product.review.presentation.viewmodel.ProdReviewViewModel 
          // All three arguments draw on this component's single MediaUploadModule. Two
          // repositories come straight from that module, and the upload use case builds its own
          // media upload repository.
          return (T) new ProdReviewViewModel(RemoteRepositoryModule.provideRemoteRepository(viewModelComponentImpl.mediaUploadModule), RemoteRegiRepositoryFactory.provideRemoteRegiRepository(viewModelComponentImpl.mediaUploadModule), viewModelComponentImpl.createUploadMediaUseCase());

          // Reached only for an id outside 0 to 6.
          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * Needs no input, so build() cannot fail for a missing argument; each call creates a new
   * retained component.
   */
  public static final class ActivityRetainedComponentBuilder implements ActivityRetainedComponent.Builder {
    public final AppComponentImpl appComponent;

    public ActivityRetainedComponentBuilder(AppComponentImpl appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ActivityRetainedComponent build() {
      return new ActivityRetainedComponentImpl(appComponent);
    }
  }

  /**
   * This component outlives configuration changes of its activity. The lifecycle provider below is
   * wrapped by DoubleCheck.
   */
  public static final class ActivityRetainedComponentImpl extends ActivityRetainedComponent {
    public final AppComponentImpl appComponent;

    public final ActivityRetainedComponentImpl activityRetainedComponentImpl = this;

    public Provider<ActivityRetainedLifecycle> activityRetainedLifecycleProvider;

    public ActivityRetainedComponentImpl(AppComponentImpl appComponent) {
      this.appComponent = appComponent;

      initialize();

    }

    @SuppressWarnings("unchecked")
    public final void initialize() {
      // With one binding, this component holds a single DoubleCheck-wrapped provider at id 0.
      this.activityRetainedLifecycleProvider = DoubleCheck.provider(new SwitchingProvider<ActivityRetainedLifecycle>(appComponent, activityRetainedComponentImpl, 0));
    }

    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
      // Returns the same lifecycle object on every call for this component, because the provider
      // is DoubleCheck-wrapped.
      return activityRetainedLifecycleProvider.get();
    }

    @Override
    public dagger.hilt.android.internal.builders.ActivityComponentBuilder activityComponentBuilder() {
      // Every activity component built from here shares this retained component and, through it,
      // its one lifecycle object.
      return new ActivityComponentBuilder(appComponent, activityRetainedComponentImpl);
    }

    public static final class SwitchingProvider<T> implements Provider<T> {
      public final AppComponentImpl appComponent;

      public final ActivityRetainedComponentImpl activityRetainedComponentImpl;

      public final int id;

      public SwitchingProvider(AppComponentImpl appComponent,
          ActivityRetainedComponentImpl activityRetainedComponentImpl, int id) {
        this.appComponent = appComponent;
        this.activityRetainedComponentImpl = activityRetainedComponentImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        switch (id) {
          case 0:
          // This is the only binding of this component. It is cached by the DoubleCheck
          // set in initialize().
          return (T) ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory.provideActivityRetainedLifecycle();

          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * Requires the activity before build(), and passes both ancestors on so that the activity
   * component can create fragment, view and view model builders.
   */
  public static final class ActivityComponentBuilder implements ActivityComponent.Builder {
    public final AppComponentImpl appComponent;

    public final ActivityRetainedComponentImpl activityRetainedComponent;

    public Activity activity;

    public ActivityComponentBuilder(AppComponentImpl appComponent,
        ActivityRetainedComponentImpl activityRetainedComponent) {
      this.appComponent = appComponent;
      this.activityRetainedComponent = activityRetainedComponent;
    }

    @Override
    public ActivityComponentBuilder activity(Activity activity) {
      this.activity = Preconditions.checkNotNull(activity);
      return this;
    }

    @Override
    public ActivityComponent build() {
      // Throws IllegalStateException when activity() was never called.
      Preconditions.checkBuilderRequirement(activity, Activity.class);
      return new ActivityComponentImpl(appComponent, activityRetainedComponent, activity);
    }
  }

  /**
   * Connects an activity to the retained and app components. Its methods hand out child builders
   * and the view model factory.
   */
  public static final class ActivityComponentImpl extends ActivityComponent {
    public final AppComponentImpl appComponent;

    public final ActivityRetainedComponentImpl activityRetainedComponent;

    public final ActivityComponentImpl activityComponentImpl = this;

    public ActivityComponentImpl(AppComponentImpl appComponent,
        ActivityRetainedComponentImpl activityRetainedComponent, Activity activityParam) {
      this.appComponent = appComponent;
      this.activityRetainedComponent = activityRetainedComponent;


    }

    /**
     * The body is empty, so MainActivity receives nothing from this component.
     */
    @Override
    public void injectMainActivity(MainActivity activity) {
    }

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      // Builds a new factory-factory on each call from the current key set and a fresh
      // ViewModelComponentBuilder. It is through this builder that each view model request gets
      // its own ViewModelComponentImpl.
      return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(getViewModelKeys(), new ViewModelComponentBuilder(appComponent, activityRetainedComponent));
    }

    @Override
    public Set<String> getViewModelKeys() {
      // Seven keys come from separate provider calls; ImmutableSet.of keeps a single copy of any
      // repeated string, so the set can never hold more than seven entries.
      return ImmutableSet.<String>of(BrandStoreTemplateNames.provide(), BrandStoreTemplateViewModelProvider.provide(), VariableMenuViewModelProvider.provide(), SelverelHairViewModelKeyProvider.provide(), SelverelMakeUpViewModelKeyProvider.provide(), ReviewViewModelNameProvider.provide(), ProgressBarViewModelKeyProvider.provide());
    }

    @Override
    public dagger.hilt.android.internal.builders.ViewModelComponentBuilder getViewModelComponentBuilder() {
      // Returns a new builder on each call; all of them share this activity's retained and app
      // components.
      return new ViewModelComponentBuilder(appComponent, activityRetainedComponent);
    }

    @Override
    public dagger.hilt.android.internal.builders.FragmentComponentBuilder fragmentComponentBuilder() {
      // Each fragment gets a builder that carries this activity component, which
      // FragmentComponentImpl later uses for getHiltInternalFactoryFactory().
      return new FragmentComponentBuilder(appComponent, activityRetainedComponent, activityComponentImpl);
    }

    @Override
    public dagger.hilt.android.internal.builders.ViewComponentBuilder viewComponentBuilder() {
      // Returns a builder for views hosted directly by this activity, with no fragment in the
      // chain.
      return new ViewComponentBuilder(appComponent, activityRetainedComponent, activityComponentImpl);
    }
  }

  /**
   * Requires a Service before build(); the built component keeps only the app component reference.
   */
  public static final class ServiceComponentBuilder implements ServiceComponent.Builder {
    public final AppComponentImpl appComponent;

    public Service service;

    public ServiceComponentBuilder(AppComponentImpl appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ServiceComponentBuilder service(Service service) {
      this.service = Preconditions.checkNotNull(service);
      return this;
    }

    @Override
    public ServiceComponent build() {
      // Throws IllegalStateException when service() was never called.
      Preconditions.checkBuilderRequirement(service, Service.class);
      return new ServiceComponentImpl(appComponent, service);
    }
  }

  public static final class ServiceComponentImpl extends ServiceComponent {
    public final AppComponentImpl appComponent;

    public final ServiceComponentImpl serviceComponentImpl = this;

    public ServiceComponentImpl(AppComponentImpl appComponent, Service serviceParam) {
      this.appComponent = appComponent;


    }
  }

  /**
   * The single root of one graph. All ten providers are DoubleCheck-wrapped, so each binding is
   * built at most once per instance and is then shared by every child component created from it.
   */
  public static final class AppComponentImpl extends SingletonComponent {
    /**
     * Read by the view model component's brand store use case methods, so every brand store
     * repository is built from this one module.
     */
    public final BrandStoreModule brandStoreDataModule;

    public final AppComponentImpl appComponentImpl = this;

    public Provider<FilterLnbDataSource> lnbFilterRepositoryProvider;

    public Provider<KeyInRepository> searchHomeRepositoryProvider;

    public Provider<MallMenuApi> mallMenuRepositoryProvider;

    public Provider<BasketProgressApi> progressBarRepositoryProvider;

    public Provider<FilterDetailApi2> lnbFilterDataSourceProvider;

    public Provider<LnbFilterUseCase> lnbFilterUseCase;

    public Provider<KeyInRepository2> searchHomeDataSourceProvider;

    public Provider<MallMenuService> mallMenuDataSourceProvider;

    public Provider<ProgressBarRequester> progressBarDataSourceProvider;

    public Provider<EmptyBasketApi> progressBarBasketDataSourceProvider;

    public AppComponentImpl(BrandStoreModule brandStoreDataModuleParam) {
      this.brandStoreDataModule = brandStoreDataModuleParam;

      initialize(brandStoreDataModuleParam);

    }

    /**
     * This is not cached, so every Selverel view model gets a new repository and source.
     */
    public final SelverelRepository createSelverelHairRepository() {
      return SelverelHairRepositoryFactory.provideSelverelHairRepository(SelverelHairSourceFactory.provideSelverelHairSource());
    }

    /**
     * All providers are wrapped by DoubleCheck. The assignment order does not matter for
     * correctness, because a SwitchingProvider reads the other provider fields only when get()
     * runs, and that happens after the constructor has finished. Every field must still be
     * assigned here before the component is handed out, or a get() on a chain would hit null. For
     * example, case 0 reaches lnbFilterRepositoryProvider, which reaches
     * lnbFilterDataSourceProvider.
     */
    public final void initialize(final BrandStoreModule brandStoreDataModuleParam) {
      this.lnbFilterDataSourceProvider = DoubleCheck.provider(new SwitchingProvider<FilterDetailApi2>(appComponentImpl, 2));
      this.lnbFilterRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<FilterLnbDataSource>(appComponentImpl, 1));
      this.lnbFilterUseCase = DoubleCheck.provider(new SwitchingProvider<LnbFilterUseCase>(appComponentImpl, 0));
      this.searchHomeDataSourceProvider = DoubleCheck.provider(new SwitchingProvider<KeyInRepository2>(appComponentImpl, 4));
      this.searchHomeRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<KeyInRepository>(appComponentImpl, 3));
      this.mallMenuDataSourceProvider = DoubleCheck.provider(new SwitchingProvider<MallMenuService>(appComponentImpl, 6));
      this.mallMenuRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<MallMenuApi>(appComponentImpl, 5));
      this.progressBarDataSourceProvider = DoubleCheck.provider(new SwitchingProvider<ProgressBarRequester>(appComponentImpl, 8));
      this.progressBarBasketDataSourceProvider = DoubleCheck.provider(new SwitchingProvider<EmptyBasketApi>(appComponentImpl, 9));
      this.progressBarRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<BasketProgressApi>(appComponentImpl, 7));
    }

    /**
     * The body is empty, so the application object receives nothing from this component.
     */
    @Override
    public void injectSsgAppsApplication(SsgAppsApplication application) {
    }

    @Override
    public dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder retainedComponentBuilder() {
      // Each call makes a new retained component, and each of those gets its own lifecycle through
      // its own DoubleCheck.
      return new ActivityRetainedComponentBuilder(appComponentImpl);
    }

    @Override
    public dagger.hilt.android.internal.builders.ServiceComponentBuilder serviceComponentBuilder() {
      // Each service gets a new builder that carries this app component.
      return new ServiceComponentBuilder(appComponentImpl);
    }

    @Override
    public Set<Boolean> getDisableFragmentGetContextFix() {
      // Returns an empty immutable set, so this component contributes no Boolean value to that
      // set.
      return ImmutableSet.<Boolean>of();
    }

    /**
     * Serves the ten app-level bindings by id. It keeps only the app component, because every
     * dependency at this level is another app-level provider.
     */
    public static final class SwitchingProvider<T> implements Provider<T> {
      public final AppComponentImpl appComponent;

      public final int id;

      public SwitchingProvider(AppComponentImpl appComponent, int id) {
        this.appComponent = appComponent;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        // Each id picks one binding. The ids must match those passed in initialize() above: 0
        // LnbFilterUseCase, 1 FilterLnbDataSource, 2 FilterDetailApi2, 3 KeyInRepository, 4
        // KeyInRepository2, 5 MallMenuApi, 6 MallMenuService, 7 BasketProgressApi, 8
        // ProgressBarRequester, 9 EmptyBasketApi. Renumbering one side only would hand back an
        // object of the wrong type through the unchecked cast, and that fails only later at the
        // caller.
        switch (id) {
          case 0: // LnbFilterUseCase 
          // Because lnbFilterUseCase is DoubleCheck-wrapped, this runs at most once per app
          // component, and the repository and data source beneath it are each built once.
          return (T) LnbFilterUseCaseFactory.provideLnbFilterUseCase(appComponent.lnbFilterRepositoryProvider.get());

          case 1: // FilterLnbDataSource 
          return (T) LnbFilterRepositoryFactory.provideLnbFilterRepository(appComponent.lnbFilterDataSourceProvider.get());

          case 2: // FilterDetailApi2 
          return (T) LnbFilterDataSourceModule.provideLnbFilterDataSource();

          case 3: // KeyInRepository 
          // The data source comes from the DoubleCheck provider at id 4, so it is built at most
          // once and shared.
          return (T) SearchHomeRepositoryModule.provideSearchHomeRepository(appComponent.searchHomeDataSourceProvider.get());

          case 4: // KeyInRepository2 
          return (T) SearchHomeDataSourceProvider.provideSearchHomeDataSource();

          case 5: // MallMenuApi 
          // Builds the menu repository over the data source from id 6, which is built once and
          // shared by all MallMenuViewModel instances.
          return (T) MallMenuRepositoryFactory.provideMallMenuRepository(appComponent.mallMenuDataSourceProvider.get());

          case 6: // MallMenuService 
          return (T) MallMenuDataSourceFactory.provideMallMenuDataSource();

          case 7: // BasketProgressApi 
          // The first get() on the progress bar repository first builds the cached data sources at
          // ids 8 and 9, then combines them. Later calls return the cached repository without
          // touching either data source provider.
          return (T) ProgressBarRepositoryModule.provideProgressBarRepository(appComponent.progressBarDataSourceProvider.get(), appComponent.progressBarBasketDataSourceProvider.get());

          case 8: // ProgressBarRequester 
          return (T) ProgressBarDataSourceModule.provideProgressBarDataSource();

          case 9: // EmptyBasketApi 
          return (T) ProgressBarBasketDataSourceModule.provideProgressBarBasketDataSource();

          // Reached only if a provider was created with an id outside 0 to 9.
          default: throw new AssertionError(id);
        }
      }
    }
  }
}
