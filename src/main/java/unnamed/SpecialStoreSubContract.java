package unnamed;

/**
 * Redeclares the PagedDataView methods and adds getPervCtgId.
 */
public interface SpecialStoreSubContract extends PagedDataView
{

    @Override
    void clearData();

    String getPervCtgId();

    @Override
    ContextProvider getView();

    @Override
    boolean hasNext();

    @Override
    boolean isDataLoading();

    @Override
    void loadData(String... strArr);

    @Override
    void moreData(String str);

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
