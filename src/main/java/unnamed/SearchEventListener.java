/*
 * Callbacks for search screen actions: clicks on layer keywords, main-list keywords, categories
 * and street categories, and scroll position changes. EmptySearchEventListener implements every
 * method as a no-op and is not final, so a subclass can override only the callbacks it needs.
 */
package unnamed;

import com.minolio.base.data.entity.ItemList;
import com.minolio.base.data.entity.ssg.CateList;
import com.minolio.base.data.entity.ssg.RealTimeKeyword;

public interface SearchEventListener {

    public void OnLayerKeyWordClick(RealTimeKeyword item);
    public void OnMainKeyWordClick(ItemList item, int position, String giveUpSpellCheckYn, String searchDetailListExpsoYn);
    public void OnCateClick(int position, CateList cateList);
    public void OnScrollMove(int position);

    public void onStreetCategoryClick(int position);

    public static class EmptySearchEventListener implements SearchEventListener {
        @Override public void OnLayerKeyWordClick(RealTimeKeyword item) {}
        @Override public void OnMainKeyWordClick(ItemList item, int position, String giveUpSpellCheckYn, String searchDetailListExpsoYn) {}
        @Override public void OnCateClick(int position, CateList cateList) {}
        @Override public void OnScrollMove(int position) {}
        @Override public void onStreetCategoryClick(int position) {}
    }

}
