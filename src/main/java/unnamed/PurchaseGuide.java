/*
 * Holds four purchase-guide strings: body text, image URL, image alt text and link. Each field has
 * a getter and a setter whose name differs from the field's name. The fields are also public, so
 * direct access and the accessors read and write the same value.
 */
package unnamed;

public class PurchaseGuide {
    // 購入方法
    public String content;
    // 購入方法　イメージURL
    public String imgUrl;
    // 購入方法　イメージ説明
    public String imgAlt;
    // 購入方法　リンク
    public String link;

    /**
     * Stores the arguments as given, nulls included.
     */
    public PurchaseGuide(String content, String imgUrl, String imgAlt, String link) {
        super();
        this.content = content;
        this.imgUrl = imgUrl;
        this.imgAlt = imgAlt;
        this.link = link;
    }

    public String getPurchGuideCntt() {
        return content;
    }

    public String getPurchGuideImgAlt() {
        return imgAlt;
    }

    public String getPurchGuideImgUrl() {
        return imgUrl;
    }

    public String getPurchGuideLink() {
        return link;
    }

    public void setPurchGuideCntt(String content) {
        this.content = content;
    }

    public void setPurchGuideImgAlt(String imgAlt) {
        this.imgAlt = imgAlt;
    }

    public void setPurchGuideImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public void setPurchGuideLink(String link) {
        this.link = link;
    }
}
