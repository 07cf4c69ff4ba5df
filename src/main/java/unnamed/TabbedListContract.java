/*
 * Data source contract for a tabbed list, adding a selected tab ID that can be read and set
 * alongside the inherited loading, paging and view attach methods.
 */
package unnamed;

public interface TabbedListContract extends DataSource2 {
    @Override
    void clearData();

    String getSelectedTabItemId();

    @Override
    boolean hasNext();

    @Override
    boolean isDataLoading();

    @Override
    ContextProvider getView();

    @Override
    void loadData(String... params);

    @Override
    void moreData(String lastIndex);

    @Override
    void moreDataWithoutReacting();

    @Override
    void onAttachView();

    @Override
    void onDettachView();

    @Override
    void refreshData();

    void setSelectedTabItemId(String id);
}
