/*
 * Builds search-filter entities from other filter or category objects by copying fields and
 * filling in fixed values. The methods are static and share no state.
 */
package unnamed;

import com.minolio.base.SsgApplication;
import com.minolio.base.data.entity.DispCtgList;
import com.minolio.feature.search_old.data.entity.BrandItem;
import com.minolio.feature.search_old.data.entity.BrandSearchFilter;
import com.minolio.feature.search_old.data.entity.CategoryFilter;
import com.minolio.feature.search_old.data.entity.CategoryRecommandFilter;
import com.minolio.feature.search_old.data.entity.ClsItemFilter;
import com.minolio.feature.search_old.data.entity.FilterList;

public class SearchFilterConverter {

    public static BrandItem convertBrandItem(BrandSearchFilter brandSearchFilter, boolean checked, boolean enable) {
        BrandItem brandItem = new BrandItem();
        brandItem.setBrandSearchFilter(brandSearchFilter);
        brandItem.setChecked(checked);
        brandItem.setEnable(enable);
        return brandItem;
    }

    public static CategoryFilter convertCategoryFilter(CategoryRecommandFilter categoryRecommandFilter) {
        CategoryFilter categoryFilter = new CategoryFilter();
        // The recommended filter's names, level and id map onto the display-category name, level
        // and id.
        categoryFilter.setDispCtgNm(categoryRecommandFilter.getCtgNms());
        categoryFilter.setDispCtgLvl(categoryRecommandFilter.getCtgLv());
        categoryFilter.setDispCtgId(categoryRecommandFilter.getCtgId());
        // Has-child is always set to the string "true", and the source filter is attached to the
        // result.
        categoryFilter.setHasChild("true");
        categoryFilter.setRecommandFilter(categoryRecommandFilter);
        return categoryFilter;
    }

    public static FilterList convertFilterList(ClsItemFilter clsItemFilter) {
        FilterList filterList = new FilterList();
        // Every converted class filter gets the fixed key "clsFilter" and is marked in use with
        // "Y"; its group is the source's prior class id.
        filterList.setKey("clsFilter");
        filterList.setValue(clsItemFilter.getLrnkClsId());
        filterList.setName(clsItemFilter.getLrnkClsNm());
        filterList.setUseYn("Y");
        filterList.setGroup(clsItemFilter.getPriorClsId());
        return filterList;
    }

    public static DispCtgList makeEntiretyDispCtgList(String dispCtgId) {
        DispCtgList dispCtgList = new DispCtgList();
        dispCtgList.setDispCtgId(dispCtgId);
        // The name is a string resource looked up through the application context, so that context
        // must already be available.
        dispCtgList.setDispCtgNm(SsgApplication.getContext().getString(StringResourceIds.str_category_total));
        return dispCtgList;
    }

    /**
     * Only the name and use flag are set; key, value and group keep whatever the new entity starts
     * with.
     */
    public static FilterList convertFilterList(String name, String useYn) {
        FilterList filterList = new FilterList();
        filterList.setName(name);
        filterList.setUseYn(useYn);
        return filterList;
    }
}
