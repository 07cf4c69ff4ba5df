/*
 * Holds the content of one layer: a styled title, a text line, an info image URL, a layer image
 * URL and a link URL. Each is read and written through plain getters and setters with no checks,
 * so any of them may be null until it is set.
 */
package unnamed;

import android.text.Spanned;

/**
 * 레이어 정보 클래스
 *
 */
public class LayerInfo {

    /**
     * This is a Spanned rather than a String, so it can carry styling spans as well as text.
     */
    public Spanned title;           //고객한마디 레이어 제목
    public String infoTxt;          //고객한마디 텍스트
    public String infoImgUrl;       //고객한마디 이미지 Url
    public String layerImgUrl;     //레이어 이미지 Url
    public String layerUrl;        //레이어 Link Url

    public Spanned getTitle() {
        return title;
    }
    public String getInfoTxt() {
        return infoTxt;
    }
    public String getInfoImgUrl() {
        return infoImgUrl;
    }
    public String getLayerImgUrl() {
        return layerImgUrl;
    }
    public String getLayerUrl() {
        return layerUrl;
    }

    public void setTitle(Spanned title) {
        this.title = title;
    }
    public void setInfoTxt(String infoTxt) {
        this.infoTxt = infoTxt;
    }
    public void setInfoImgUrl(String infoImgUrl) {
        this.infoImgUrl = infoImgUrl;
    }

    public void setLayerImgUrl(String layerImgUrl) {
        this.layerImgUrl = layerImgUrl;
    }
    public void setLayerUrl(String layerUrl) {
        this.layerUrl = layerUrl;
    }

}
