/*
 * An immutable value holder: the constructor stores four strings without checks, so any of them
 * may be null, and each getter returns its field as given.
 */
package unnamed;

/**
 * One product of the broadcast list in the product detail's extra information: image, name,
 * price text and the link that the row opens.
 */
public class ListItemData {
    private final String imgUrl;
    private final String itemNm;
    private final String price;
    /**
     * Each field is final and set only in the constructor, so an instance never changes after
     * creation.
     */
    private final String linkUrl;

    public ListItemData(String imgUrl, String itemNm, String price, String linkUrl) {
        this.imgUrl = imgUrl;
        this.itemNm = itemNm;
        this.price = price;
        this.linkUrl = linkUrl;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public String getItemNm() {
        return itemNm;
    }

    /** The price as display text. */
    public String getPrice() {
        return price;
    }

    public String getLinkUrl() {
        return linkUrl;
    }
}
