/*
 * Describes one emoticon as a still image and a moving variant, each with a URL and a size. The
 * class only stores these values and does no checking or conversion.
 */
package com.minolio.base.data.entity.ssgtalk;

public class EmoticonImage {

    /**
     * Sizes are kept as strings here, so callers must parse them before using them as numbers.
     */
    private String emoticonSize;
    private String emoticonUrl;
    private String movingEmoticonSize;
    private String movingEmoticonUrl;

    public String getEmoticonSize() {
        return emoticonSize;
    }

    public String getEmoticonUrl() {
        return emoticonUrl;
    }

    public String getMovingEmoticonSize() {
        return movingEmoticonSize;
    }

    public String getMovingEmoticonUrl() {
        return movingEmoticonUrl;
    }

    public void setEmoticonSize(String emoticonSize) {
        this.emoticonSize = emoticonSize;
    }

    public void setEmoticonUrl(String emoticonUrl) {
        this.emoticonUrl = emoticonUrl;
    }

    public void setMovingEmoticonSize(String movingEmoticonSize) {
        this.movingEmoticonSize = movingEmoticonSize;
    }

    public void setMovingEmoticonUrl(String movingEmoticonUrl) {
        this.movingEmoticonUrl = movingEmoticonUrl;
    }
}
