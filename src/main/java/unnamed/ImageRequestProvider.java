/*
 * Single-method contract through which callers obtain an ImageRequest from an implementer.
 */
package unnamed;

/**
 * 画像表示のためのImageRequestを提供する
 */
public interface ImageRequestProvider {
    ImageRequest getImageRequest();
}
