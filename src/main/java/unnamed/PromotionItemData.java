/*
 * Holds one promotion row: four values fixed in the constructor and a subtitle that callers fill
 * in later, read back through plain getters.
 */
package unnamed;

/**
 * A promotion row of the associated-items list (AssoItemViewFactory.createPromotionViews): its
 * image, title, period text and link, and the optional subtitle set after construction.
 */
public class PromotionItemData {
    public final String imgUrl;
    public final String title;
    public final String period;
    public final String linkUrl;
    /**
     * Public and not final, so it can be written directly or through setSubTitle; null until
     * either happens.
     */
    public String subTitle;

    public PromotionItemData(String imgUrl, String title, String period, String linkUrl) {
        this.imgUrl = imgUrl;
        this.title = title;
        this.period = period;
        this.linkUrl = linkUrl;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public String getTitle() {
        return title;
    }

    public String getPeriod() {
        return period;
    }

    public String getLinkUrl() {
        return linkUrl;
    }

    /**
     * Null when no subtitle was set.
     */
    public String getSubTitle() {
        return subTitle;
    }

    public void setSubTitle(String subTitle) {
        this.subTitle = subTitle;
    }
}
