/*
 * Immutable value holder for one banner's display data: a UI type string, background, text and
 * subtext colors as packed color ints, an image URL, a title, a subtitle and a link URL. Every
 * field is public and final, so each getter only mirrors a direct field read.
 */
package unnamed;

import androidx.annotation.ColorInt;

public class BannerInfo {

    public final String uiType;
    @ColorInt
    public final int backgroundColor;
    public final String imgUrl;
    public final String title;
    public final String subTitle;
    @ColorInt
    public final int textColor;
    @ColorInt
    public final int subTextColor;
    public final String linkUrl;

    /**
     * Stores each argument as given with no checks, so null strings and any int color value are
     * kept unchanged.
     */
    public BannerInfo(final String uiType, @ColorInt final int backgroundColor, final String imgUrl, final String title, final String subTitle, @ColorInt final int textColor, @ColorInt final int subTextColor, final String linkUrl) {
        this.uiType = uiType;
        this.backgroundColor = backgroundColor;
        this.imgUrl = imgUrl;
        this.title = title;
        this.subTitle = subTitle;
        this.textColor = textColor;
        this.subTextColor = subTextColor;
        this.linkUrl = linkUrl;
    }

    public String getUiType() {
        return uiType;
    }

    @ColorInt
    public int getBackgroundColor() {
        return backgroundColor;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public String getTitle() {
        return title;
    }

    public String getSubTitle() {
        return subTitle;
    }

    @ColorInt
    public int getTextColor() {
        return textColor;
    }

    @ColorInt
    public int getSubTextColor() {
        return subTextColor;
    }

    public String getLinkUrl() {
        return linkUrl;
    }

}
