/*
 * Declares, as one abstract type, every injection entry point this fragment-level Hilt component
 * offers, joining per-fragment injector interfaces with Hilt's FragmentComponent, the fragment
 * ViewModel-factory entry point and the view-with-fragment builder entry point. A fragment is
 * injected by building the component through Builder with that fragment bound, then calling the
 * inject method for its type, which assigns that fragment's injected fields.
 */
package unnamed;

import androidx.fragment.app.Fragment;

import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponent;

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
import com.minolio.base.presentation.progressbar.ProgressBarFragment;
import com.minolio.base.presentation.template.TemplateFragment;
import com.minolio.base.presentation.variablemenu.MallMenuFragment;
import com.minolio.feature.abcmm.presentation.fragment.filterdetail.LnbFilterMainFragment;
import com.minolio.feature.abcmm.presentation.fragment.foryou.ForYouCollectionLayerFragment;
import com.minolio.feature.category.module.presentation.CategoryModuleFragment;
import com.minolio.feature.category.module.presentation.unit.ctgheader.selection.presentation.CategorySelectionFragment;
import com.minolio.feature.filter.detail.presentation.FilterDetailFragment;
import com.minolio.feature.product.detail.presentation.selverel.hair.view.SelverelHairFragment;
import com.minolio.feature.product.detail.presentation.selverel.makeup.view.SelverelMakeUpFragment;
import com.minolio.feature.product.review.presentation.fragment.main.ProdReviewFragment;
import com.minolio.feature.search.home.autocomplete.presentation.AutoCompleteQueryFragment;
import com.minolio.feature.search.home.keyin.module.presentation.SearchKeyInModuleFragment;
import com.minolio.feature.search.module.general.presentation.SRGeneralFragment;
import com.minolio.feature.search.module.store.presentation.SRStoreFragment;

/* Fragment-scoped component that injects the app's fragments. */
public abstract class MallFragmentComponent implements StoreCategoryTabMoreComponent, HistoryFragmentInjector, EventFragmentInjector, FrequentlyEditFragmentInjector, FrequentlyFragmentInjector, PlanShopComponent, SsgTvFragmentInjector, MemoFragmentInjector, AlternativeProductsFragmentInjector, PlanShopDetailFragmentInjector, RecommendProductComponent, BrandStoreSubComponent, BrandStoreTemplateFragmentInjector, ProgressBarFragmentInjector, TemplateFragmentInjector, MallMenuComponent, LnbFilterMainComponent, ForYouCollectionComponent, CategoryModuleFragmentInjector, CategorySelectionFragmentInjector, FilterDetailFragmentInjector, SelverelHairFragmentInjector, SelverelMakeUpInjector, ProdReviewComponent, AutoCompleteQueryInjector, SearchKeyInModuleFragmentInjector, SRGeneralFragmentInjector, SRStoreFragmentInjector, FragmentComponent, DefaultViewModelFactories.FragmentEntryPoint, ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint, GeneratedComponent {

    /**
     * Hilt's builder for this component; the Fragment passed to fragment becomes a binding inside
     * the component, so it must be supplied before build.
     */
    public interface Builder extends FragmentComponentBuilder {
        /**
         * The return type is the general FragmentComponent, so the inject methods below are
         * reached only by casting the result to this class or to one of its injector interfaces.
         */
        @Override
        FragmentComponent build();

        /**
         * Binds the fragment being injected and returns the builder, so the call can be chained
         * straight into build.
         */
        @Override
        FragmentComponentBuilder fragment(Fragment fragment);
    }

    /**
     * Hilt uses this entry point to get the factory behind a fragment's default
     * ViewModelProvider.Factory, so ViewModels created in the fragment can receive injected
     * dependencies.
     */
    @Override
    public abstract DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory();

    /**
     * Each inject method takes one concrete fragment type, and each Override shows it is declared
     * by an implemented interface; dropping that interface from the implements list would leave
     * the Override with nothing to override.
     */
    @Override
    public abstract void injectAlternativeProductsFragment(AlternativeProductsFragment alternativeProductsFragment);

    /**
     * Dagger injects by the parameter's declared type, so passing a subclass fills only fields
     * declared on this type and its supertypes, not fields the subclass adds.
     */
    @Override
    public abstract void injectAutoCompleteQueryFragment(AutoCompleteQueryFragment autoCompleteQueryFragment);

    /**
     * BrandStoreSubTemplateFragment and BrandStoreTemplateFragment, next, are separate types with
     * separate methods; injecting one does nothing for the other.
     */
    @Override
    public abstract void injectBrandStoreSubTemplateFragment(BrandStoreSubTemplateFragment brandStoreSubTemplateFragment);

    @Override
    public abstract void injectBrandStoreTemplateFragment(BrandStoreTemplateFragment brandStoreTemplateFragment);

    @Override
    public abstract void injectCategoryModuleFragment(CategoryModuleFragment categoryModuleFragment);

    @Override
    public abstract void injectCategorySelectionFragment(CategorySelectionFragment categorySelectionFragment);

    @Override
    public abstract void injectEventFragment(EventFragment eventFragment);

    @Override
    public abstract void injectFilterDetailFragment(FilterDetailFragment filterDetailFragment);

    /**
     * ForYouCollectionLayerMembersInjector is the injector shown for this fragment type; it sets
     * repository from a ForYouCollectionLoader2 provider.
     */
    @Override
    public abstract void injectForYouCollectionLayerFragment(ForYouCollectionLayerFragment forYouCollectionLayerFragment);

    /**
     * The edit and main frequently fragments each need their own call, as their types differ.
     */
    @Override
    public abstract void injectFrequentlyEditFragment(FrequentlyEditFragment frequentlyEditFragment);

    @Override
    public abstract void injectFrequentlyFragment(FrequentlyFragment frequentlyFragment);

    @Override
    public abstract void injectHistoryFragment(HistoryFragment historyFragment);

    @Override
    public abstract void injectLnbFilterMainFragment(LnbFilterMainFragment lnbFilterMainFragment);

    @Override
    public abstract void injectMallMenuFragment(MallMenuFragment mallMenuFragment);

    @Override
    public abstract void injectMemoFragment(MemoFragment memoFragment);

    @Override
    public abstract void injectSelverelHairFragment(SelverelHairFragment selverelHairFragment);

    @Override
    public abstract void injectSelverelMakeUpFragment(SelverelMakeUpFragment selverelMakeUpFragment);

    /**
     * PlanShopDetailFragment and PlanShopFragment, next, share a name stem but are unrelated
     * parameter types here, so each needs its own call.
     */
    @Override
    public abstract void injectPlanShopDetailFragment(PlanShopDetailFragment planShopDetailFragment);

    @Override
    public abstract void injectPlanShopFragment(PlanShopFragment planShopFragment);

    @Override
    public abstract void injectProdReviewFragment(ProdReviewFragment prodReviewFragment);

    @Override
    public abstract void injectProgressBarFragment(ProgressBarFragment progressBarFragment);

    @Override
    public abstract void injectRecommendProductFragment(RecommendProductFragment recommendProductFragment);

    /**
     * The SR fragments, general and store, each have one method; choose it by the fragment's exact
     * class.
     */
    @Override
    public abstract void injectSRGeneralFragment(SRGeneralFragment sRGeneralFragment);

    @Override
    public abstract void injectSRStoreFragment(SRStoreFragment sRStoreFragment);

    @Override
    public abstract void injectSearchKeyInModuleFragment(SearchKeyInModuleFragment searchKeyInModuleFragment);

    @Override
    public abstract void injectSsgTvFragment(SsgTvFragment ssgTvFragment);

    @Override
    public abstract void injectStoreCategoryTabMoreFragment(StoreCategoryTabMoreFragment storeCategoryTabMoreFragment);

    /**
     * A fragment type with no matching method here cannot be injected through this component.
     */
    @Override
    public abstract void injectTemplateFragment(TemplateFragment templateFragment);

    /**
     * Hilt's view component manager uses this entry point to get a builder for components attached
     * to views inside this fragment, so those views can use its bindings.
     */
    @Override
    public abstract ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder();
}
