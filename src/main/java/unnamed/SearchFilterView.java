/*
 * Contract for a search filter screen, exposed as a BaseView2 whose view is a ContextProvider.
 * There is one load method per entry point (search, bundle, brand, special exhibition, brand
 * store, brand filter), each taking that source's identifiers. Refresh methods update groups,
 * brands, categories and style items. Clear methods reset options, groups or style items.
 * onAttachView and onDettachView bracket the view's lifecycle.
 */
package unnamed;

import com.minolio.feature.search_old.data.entity.CategoryFilter;

public interface SearchFilterView extends BaseView2 {
    @Override
    ContextProvider getView();
    void loadFilterDataFromSEARCH(String brName, String fdMapInfo, String keyword);
    void loadFilterDataFromBUNDLE(int pageId, String brName, String fdMapInfo, String keyword, String traceContent, String isBrand);
    void loadFilterDataFromBRAND(String brName, String brandCode);
    void loadFilterDataFromSPECIAL(String brName, String exhibitionNo);
    void loadFilterDataFromBRANDSTORE(String brName, String brandCode);
    void loadBrandFilterData(CategoryFilter newCtg, String ctgId);

    @Override
    void onAttachView();
    @Override
    void onDettachView();

    void refreshGroup(int scrollY, FilterItem4 oldNewItem);
    void refreshSelectedBrandFromSub(FilterItem4 filterItem);
    void refreshSelectedCategory(CategoryFilter category);
    void refreshStyleCategoryItem(FilterItem4 filterItem);
    void refreshStyleCategoryItemForLayer(FilterItem4 sPushInfo);
    void refreshStyleCategoryGroupForLayer(String s);

    void clearOptionFilter();
    void clearAllGroup();
    void clearStyleItem();
}
