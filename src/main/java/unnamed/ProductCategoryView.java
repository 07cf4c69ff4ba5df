/*
 * Declares the contract for a paged product-category screen whose page data is a
 * ConsolidationView, adding view type, filter and consolidation hooks, fragment resume, and
 * accessors for the prior category and the current category's siblings.
 */
package unnamed;

import com.minolio.base.data.entity.category.PriorCtgInfo;
import com.minolio.base.data.entity.category.SiblingCtg;

import java.util.ArrayList;

public interface ProductCategoryView extends PagedDataView<ConsolidationView> {

    @Override
    void clearData();

    int getViewType();

    @Override
    ConsolidationView getView();

    @Override
    boolean hasNext();

    @Override
    boolean isDataLoading();

    @Override
    void loadData(String... param);

    @Override
    void moreData(String pageNo);

    @Override
    void onAttachView();

    @Override
    void onDettachView();

    @Override
    void refreshData();

    /**
     * Implementations receive the filter helper from outside rather than creating one, so it must
     * be set before any filtering relies on it.
     */
    void setFilterHelper(FilterHelper mFilterHelper);

    void updateConsolidationView();

    @Override
    void moreDataWithoutReacting();

    @Override
    void refreshOnTheFreezingList();

    /**
     * Boxed Boolean, so callers may pass null as well as true or false.
     */
    void resumeFragment(Boolean isBackTrackByVerticalLayerClose);

    //브랜드 카테고리 형제 카테고리 관련
    int getSiblingPos();

    PriorCtgInfo getPreDispCtgInfo();

    ArrayList<SiblingCtg> getSiblingCtgList();
}
