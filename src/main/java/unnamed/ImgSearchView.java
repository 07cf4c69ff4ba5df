/*
 * Lists what the presenter may call on the search result screen: refreshes of the result items,
 * label filter, category list and upload result, each with a flag saying whether to refresh. It
 * also lists the screen state the presenter reads back: thumbnail position, mode type and label
 * search.
 */
package unnamed;

import androidx.fragment.app.Fragment;

import com.minolio.base.data.entity.style.StyleCategory;
import com.minolio.base.data.entity.style.StyleSearch;

import java.util.ArrayList;

/**
 * The image (style) search result screen as ImgSearchPresenter drives it (StyleSearchFragment):
 * the result list plus the search data, label filter and category list it shows.
 */
public interface ImgSearchView extends BaseView {

    Fragment getFragment();

    void onKidAdultSearched();

    void updateViewItem(boolean isRefresh);

    void updateViewLabelFilter(boolean isRefresh);

    void updateStyleCategoryList(ArrayList<StyleCategory> styleCtg);

    void setStyleSearchDataForAdapter(StyleSearch data);

    int getThumbnailPos();

    int getCurModeType();

    boolean isLabelSearch();

    void updateViewUpload(StyleSearch ssSearch, boolean isRefresh);
}
