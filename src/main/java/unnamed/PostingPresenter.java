/*
 * Adds destroy, page-change and paged posting-request calls to the BaseView2 contract, whose
 * attach, detach and getView it redeclares.
 */
package unnamed;

public interface PostingPresenter extends BaseView2 {
    void onDestroy();
    void onPageChanged();
    void requestPostng(String postingType, String postingKey, int pageNo);

    @Override
    void onAttachView();

    @Override
    void onDettachView();

    @Override
    ContextProvider getView();
}
