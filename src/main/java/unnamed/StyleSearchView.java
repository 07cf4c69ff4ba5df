/*
 * Callback contract a search screen implements so other code can drive it. Through it, callers
 * show a message by resource ID, toggle a loading view, refresh the list, filters and results, and
 * open detail, help, category, brand and login screens. Implementers also supply a Context.
 */
package unnamed;

import android.content.Context;

import com.minolio.feature.abcmm.presentation.module.ModuleData;
import com.minolio.feature.search_old.data.entity.ItemDtl;
import com.minolio.feature.search_old.data.entity.StyleFilterCtg;

import java.util.List;

public interface StyleSearchView extends ContextProvider {
    void showMessageDialog(int msgId);

    void showLoadingView();

    void hideLoadingView();

    void onSizeChanged();

    void onBrandOpen(boolean isReset);

    void onBrandSubOpen();

    void updateItems(List<SearchLnbExpandableAdapter.GroupItem> groupItems);

    void refreshViewType();

    void refreshLnb();

    void refreshGroupItem(int groupPosition, SearchLnbExpandableAdapter.GroupItem groupItem);

    void applyResearch(String method, boolean isLnbRefresh);

    void refreshSearchResult();

    void openStyleHelpFragment(String title, List<FilterItem4> styleSizeList);

    void openStyleCtgHelpFragment(String title, List<StyleFilterCtg> selectedStyleCtgList);

    void openSubCategoryFragment(SearchFilterManager filterManager, ItemDtl itemDtl, boolean showBottomReset, ModuleData prevModuleData);

    void onItemDtl(SearchFilterManager filterManager, ItemDtl item);

    void openSubStyleCategoryFragment(SearchFilterManager filterManager, ItemDtl itemDtl);

    void openSubBrandFragment(SearchFilterManager filterManager, ItemDtl itemDtl);

    void openLoginFragment();

    /**
     * Redeclared from ContextProvider with the same signature, so one method satisfies both
     * interfaces.
     */
    @Override
    Context getContext();

}
