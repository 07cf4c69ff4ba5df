/*
 * Only method signatures are declared here; each implementer decides how a loader fetches its data
 * and how a refresh or clear changes the screen.
 */
package unnamed;

import com.minolio.feature.search_old.data.entity.CategoryFilter;

/**
 * What the LNB filter screen asks of its presenter besides the filter selections
 * (FilterEventListener): loading the filter data for each entry point, refreshing groups and the
 * selected brand, category and style, and clearing selections.
 */
public interface LnbFilterContract {
    void loadBrandFilterData(CategoryFilter categoryFilter, String query);

    void loadFilterDataFromBRAND(String brandId, String dispCtgId);

    void loadFilterDataFromSPECIAL(String brandId, String dispCtgId);

    void loadFilterDataFromBRANDSTORE(String spcshopId, String dispCtgId);

    /**
     * The only loader that takes a number; after filterType come five String ids whose order the
     * compiler cannot check, so callers have to pass them in exactly this sequence.
     */
    void loadFilterDataFromBUNDLE(int filterType, String dispCtgId, String itemSiteNo, String grpAddrId, String shppcstId, String splVenId);

    void loadFilterDataFromSEARCH(String viewType, String query, String from);

    void refreshGroup(int type, FilterItem4 item);

    void refreshSelectedBrandFromSub(FilterItem4 brand);

    void refreshSelectedCategory(CategoryFilter categoryFilter);

    void refreshStyleCategoryGroupForLayer(String categoryStyleId);

    void refreshStyleCategoryItemForLayer(FilterItem4 item);

    void clearOptionFilter();

    void clearAllGroup();

    void clearStyleItem();
}
