/*
 * Declares two paged search requests. All sizes and rectangle corners travel as strings. The
 * rectangle search also carries an item id and an image type code besides the image id.
 */
package unnamed;

/**
 * The image-upload searches that StyleCameraFragment asks of ImgUploadPresenter: a search with an
 * uploaded image, and one with a custom rectangle cut from it.
 */
public interface IImgUploadPresenter {

    void searchCustomRect(int page, String imgId, String itemId, String imgrTypeCd, String imgWidth, String imgHeight, String minX, String minY,
                          String maxX, String maxY);

    void searchWithUploadedResult(int page, String imgId, String imgWidth, String imgHeight);
}
