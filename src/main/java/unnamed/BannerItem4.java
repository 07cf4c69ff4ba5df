/*
 * Plain holder for one banner's image URL, link, titles, replacement text, date and marketing
 * identifiers, exposed both as public fields and through getters and setters. Only the image URL
 * is taken by the constructor; every other field stays null until its setter runs or the public
 * field is assigned directly.
 */
package unnamed;

import android.text.Spanned;

public class BannerItem4 {
    public String curDate;
    public String imgUrl;
    public String linkUrl;
    /**
     * Kept as Spanned rather than String, so the main title can carry text styling spans.
     */
    public Spanned maiTitleNm;
    public String marketingBanrCampnId;
    public String marketingBanrId;
    public String marketingBanrType;
    public String rplcTxt;
    public String subtitlNm;

    /**
     * imgUrl has no setter; apart from this constructor it changes only by assigning the public
     * field.
     */
    public BannerItem4(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public String getCurDate() {
        return curDate;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public String getLinkUrl() {
        return linkUrl;
    }

    public Spanned getMaiTitleNm() {
        return maiTitleNm;
    }

    public String getMarketingBanrCampnId() {
        return marketingBanrCampnId;
    }

    public String getMarketingBanrId() {
        return marketingBanrId;
    }

    public String getMarketingBanrType() {
        return marketingBanrType;
    }

    public String getRplcTxt() {
        return rplcTxt;
    }

    public String getSubtitlNm() {
        return subtitlNm;
    }

    public void setCurDate(String str) {
        this.curDate = str;
    }

    public void setLinkUrl(String str) {
        this.linkUrl = str;
    }

    public void setMaiTitleNm(Spanned spanned) {
        this.maiTitleNm = spanned;
    }

    public void setMarketingBanrCampnId(String str) {
        this.marketingBanrCampnId = str;
    }

    public void setMarketingBanrId(String str) {
        this.marketingBanrId = str;
    }

    public void setMarketingBanrType(String str) {
        this.marketingBanrType = str;
    }

    public void setRplcTxt(String str) {
        this.rplcTxt = str;
    }

    public void setSubtitlNm(String str) {
        this.subtitlNm = str;
    }
}
