/*
 * Redeclares BaseView2's attach, detach and getView methods, typing getView as ContextProvider.
 */
package unnamed;

public interface AttachableView extends BaseView2 {

    @Override
    void onAttachView();

    @Override
    void onDettachView();

    @Override
    ContextProvider getView();
}
