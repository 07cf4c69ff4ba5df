/*
 * Extends DataSource2 with a variadic keyword search and redeclares its paging, loading, clearing
 * and view attach and detach methods under @Override, so their signatures must keep matching
 * DataSource2.
 */
package unnamed;

public interface KeywordSearchView extends DataSource2 {
    void searchKeyword(String... str);

    // DataSource2
    @Override
    boolean hasNext();

    @Override
    void refreshData();

    @Override
    boolean isDataLoading();

    @Override
    ContextProvider getView();

    @Override
    void moreData(String query);

    @Override
    void moreDataWithoutReacting();

    @Override
    void clearData();

    @Override
    void loadData(String... query);

    @Override
    void onAttachView();

    @Override
    void onDettachView();
}
