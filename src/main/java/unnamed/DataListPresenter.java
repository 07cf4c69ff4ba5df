/*
 * Re-declares the DataSource2 contract under a presenter type, covering clearing, refreshing,
 * keyed paging, loading with arguments, loading-state checks, and attaching or detaching a view.
 */
package unnamed;

public interface DataListPresenter extends DataSource2  {
    @Override
    void clearData();
    @Override
    BaseView getView();
    @Override
    boolean isDataLoading();
    @Override
    boolean hasNext();

    @Override
    void refreshData();
    @Override
    void moreData(String paging_key);
    @Override
    void moreDataWithoutReacting();
    @Override
    void loadData(String... args);

    @Override
    void onAttachView();
    @Override
    void onDettachView();
}
