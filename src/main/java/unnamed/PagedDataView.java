/*
 * Declares a paged data contract that narrows getView to the view type V and adds
 * refreshOnTheFreezingList alongside the operations it redeclares from DataSource2.
 */
package unnamed;

public interface PagedDataView<V extends ListViewContract> extends DataSource2 {
    @Override
    void clearData();

    @Override
    void onAttachView();

    @Override
    void onDettachView();

    @Override
    boolean isDataLoading();

    @Override
    boolean hasNext();

    @Override
    void loadData(String... queryName);

    @Override
    void refreshData();

    void refreshOnTheFreezingList();

    @Override
    void moreData(String queryName);

    @Override
    void moreDataWithoutReacting();

    @Override
    V getView();
}
