/*
 * Redeclares DataSource2's paged data contract unchanged: loading, cursor paging, refresh and
 * clear, loading and has-next state, and attaching and detaching a view.
 */
package unnamed;

public interface PagedDataView2 extends DataSource2 {
    @Override
    boolean hasNext();

    @Override
    boolean isDataLoading();

    @Override
    void refreshData();
    @Override
    void moreDataWithoutReacting();
    @Override
    void clearData();

    @Override
    ContextProvider getView();

    @Override
    void loadData(String... params);

    @Override
    void moreData(String cursor);

    @Override
    void onAttachView();

    @Override
    void onDettachView();
}
