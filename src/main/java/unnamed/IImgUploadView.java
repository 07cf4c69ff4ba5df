/*
 * One callback carries the StyleSearch result and an isSearch flag; the view's context comes
 * through ContextProvider.
 */
package unnamed;

import com.minolio.base.data.entity.style.StyleSearch;

/**
 * The camera / upload side of the image search (StyleCameraFragment) as ImgUploadPresenter drives
 * it: told the search result of an uploaded or cropped image (null when the request failed).
 */
public interface IImgUploadView extends ContextProvider {

    void updateViewUpload(StyleSearch styleSearch, boolean isSearch);
}
