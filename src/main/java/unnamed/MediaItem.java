/*
 * A mutable bean whose fields are public and also have plain getters and setters with no checks,
 * so values can be read or changed either way. Strings the constructor leaves unset stay null and
 * the ints zero until a setter or a direct write fills them.
 */
package unnamed;

/**
 * One photo or video of a review or product media list: its image url and type, the page and
 * index it has in the list, and for videos the file name, for special (step) reviews the step
 * name, tip and photo text. Only url and type are set by the constructor.
 */
public class MediaItem {
    public String imgUrl;
    public int type;
    /**
     * pageNum and index both default to 0, so an item never placed reads as page 0, index 0, the
     * same as a genuinely first item.
     */
    public int pageNum;
    public int index;
    public String vodDataFileNm;
    public String stepNm;
    public String tipNm;
    public String specialPhotoCntt;
    public String pageTxt;

    /**
     * Stores both arguments as given; a null url is kept, not replaced.
     */
    public MediaItem(String imgUrl, int type) {
        this.imgUrl = imgUrl;
        this.type = type;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public int getType() {
        return type;
    }

    public int getPageNum() {
        return pageNum;
    }

    public int getIndex() {
        return index;
    }

    public String getVodDataFileNm() {
        return vodDataFileNm;
    }

    public String getStepNm() {
        return stepNm;
    }

    public String getTipNm() {
        return tipNm;
    }

    public String getPageTxt() {
        return pageTxt;
    }

    public void setPageTxt(String pageTxt) {
        this.pageTxt = pageTxt;
    }

    public String getSpecialPhotoCntt() {
        return specialPhotoCntt;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public void setVodDataFileNm(String vodDataFileNm) {
        this.vodDataFileNm = vodDataFileNm;
    }

    public void setStepNm(String stepNm) {
        this.stepNm = stepNm;
    }

    public void setTipNm(String tipNm) {
        this.tipNm = tipNm;
    }

    public void setSpecialPhotoCntt(String specialPhotoCntt) {
        this.specialPhotoCntt = specialPhotoCntt;
    }
}
