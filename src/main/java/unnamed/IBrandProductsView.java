/*
 * Adds two callbacks to the list contract: one passes the loaded brand data for the title bar, and
 * one toggles the LNB filter view with a flag.
 */
package unnamed;

import com.minolio.base.data.entity.category.CommBrandProductList;

/**
 * The brand products list screen as BrandProductsPresenter drives it: the list itself, plus the
 * title bar filled from the loaded brand data and the LNB filter's reset state.
 */
public interface IBrandProductsView extends ListViewContract {

    void setTitleBar(CommBrandProductList data);

    void updateLnbFilterView(boolean enabled);
}
