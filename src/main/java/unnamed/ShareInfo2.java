/*
 * Four plain getters; ShareHelper.share reads only the name and link, not the summary or image
 * URL.
 */
package unnamed;

/**
 * Something that can be shared (the share button, Kakao and other share sheets): its name, the
 * short text, the image and the link.
 */
public interface ShareInfo2 {
    String getShareItemNm();

    String getSummary();

    String getShareImageUrl();

    String getShareItemUrl();
}
