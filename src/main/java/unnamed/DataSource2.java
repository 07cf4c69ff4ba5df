/*
 * Paging is split between moreData, which takes the last index as a string, and hasNext and
 * isDataLoading, which report whether another page exists and whether a load is running.
 */
package unnamed;

/**
 * A presenter that loads, pages and refreshes the data of its view; the list screens call
 * refreshData() on it. Its view is whatever the sub-interface narrows getView() to.
 */
public interface DataSource2 {
    void onAttachView();

    void onDettachView();

    ContextProvider getView();

    void loadData(String... params);

    void moreData(String lastIndex);

    void moreDataWithoutReacting();

    void clearData();

    void refreshData();

    boolean hasNext();

    boolean isDataLoading();
}
