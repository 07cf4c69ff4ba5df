/*
 * Lists the calls the search screen makes on its presenter: loading results for an image or a
 * keyword, narrowing them by a label filter, loading the category list, and reading or replacing
 * the paging and search state the presenter keeps. The image width and height travel as strings.
 */
package unnamed;

import com.google.gson.JsonArray;
import com.minolio.base.data.entity.style.StyleImgDetect;
import com.minolio.base.data.entity.style.StyleLabel;
import com.minolio.base.data.entity.style.StyleSearch;

import java.util.ArrayList;

/**
 * The image (style) search requests that StyleSearchFragment asks of ImgSearchPresenter, besides
 * the list paging that BaseListPresenter gives.
 */
public interface ImgSearchPresenterContract {

    void initPage();

    void loadImgSearchItem(int page, String itemId, String imgId, String imgrTypeCd, String imgWidth, String imgHeight, boolean isReload,
                           String keyword, boolean viewReset);

    /**
     * Takes the chosen labels as a Gson JsonArray, unlike getSelectedLabelList, which gives them
     * back as StyleLabel objects.
     */
    void loadImgSearchLabelFilter(int page, String itemId, String imgId, JsonArray labelList, String imgrTypeCd, String imgWidth, String imgHeight, boolean viewReset);

    void loadStyleCategoryList();

    void loadFromExternalData();

    int getNextPage();

    void setPage(int aPage);

    int getPage();

    ArrayList<StyleImgDetect> getDetectList();

    ArrayList<StyleLabel> getSelectedLabelList();

    void setStyleSearchData(StyleSearch data);

    StyleSearch getStyleSearchData();
}
