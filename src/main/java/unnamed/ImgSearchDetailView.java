/*
 * View contract for an image-search detail screen, loaded by event id, with attach and detach
 * hooks.
 */
package unnamed;

public interface ImgSearchDetailView extends BaseView2 {
    void loadImgSearchDetail(String eventId);

    @Override
    BaseView getView();

    @Override
    void onAttachView();
    @Override
    void onDettachView();
}
