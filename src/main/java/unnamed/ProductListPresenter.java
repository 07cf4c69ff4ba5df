/*
 * Presenter contract for a paged product list. It redeclares the loading, paging, view attach and
 * state methods of DataSource2 and adds loading an image label description for a category and page
 * key.
 */
package unnamed;

public interface ProductListPresenter extends DataSource2 {

    @Override
    void loadData(String... params);

    @Override
    void moreData(String params);

    @Override
    void moreDataWithoutReacting();

    @Override
    void onAttachView();

    @Override
    void onDettachView();

    @Override
    void refreshData();

    @Override
    BaseView getView();

    @Override
    boolean hasNext();

    @Override
    boolean isDataLoading();

    @Override
    void clearData();
    void loadImgLabelDesc(String categoryId, String pageKey);
}
