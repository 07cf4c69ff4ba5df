/*
 * Narrows PagedDataView to SpecialStoreView and redeclares its loading, paging and view-lifecycle
 * methods. It adds only getPervCtgId, which returns a String.
 */
package unnamed;

public interface SpecialStoreSubContract extends PagedDataView<SpecialStoreView>
{

    @Override
    void clearData();

    String getPervCtgId();

    @Override
    SpecialStoreView getView();

    @Override
    boolean hasNext();

    @Override
    boolean isDataLoading();

    @Override
    void loadData(String... queryName);

    @Override
    void moreData(String queryName);

    @Override
    void moreDataWithoutReacting();

    @Override
    void onAttachView();

    @Override
    void onDettachView();

    @Override
    void refreshData();

    @Override
    void refreshOnTheFreezingList();

}
