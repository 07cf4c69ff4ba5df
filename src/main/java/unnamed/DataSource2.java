package unnamed;

/**
 * A presenter that loads, pages and refreshes the data of its view; the list screens call
 * refreshData() on it.
 */
public interface DataSource2<V> {
    void onAttachView();

    void onDettachView();

    V getView();

    void loadData(String... params);

    void moreData(String lastIndex);

    void moreDataWithoutReacting();

    void clearData();

    void refreshData();

    boolean hasNext();

    boolean isDataLoading();
}
