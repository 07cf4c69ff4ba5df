/*
 * Redeclares the DataSource2 view attach and detach, loading, paging and state queries without
 * adding members, giving presenters their own type for them.
 */
package unnamed;

public interface DataPresenter extends DataSource2 {
    @Override
    void onAttachView();
    @Override
    void onDettachView();
    @Override
    BaseView getView();
    @Override
    void loadData(String... params);
    @Override
    void moreData(String lastIndex);
    @Override
    void moreDataWithoutReacting();
    @Override
    void clearData();
    @Override
    void refreshData();
    @Override
    boolean hasNext();
    @Override
    boolean isDataLoading();
}
