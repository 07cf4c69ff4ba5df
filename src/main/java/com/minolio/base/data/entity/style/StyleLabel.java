/*
 * Represents one detailed label inside a label group: the group code and name, the detail code and
 * name, and three colour codes. The two copying constructors fill only the four code and name
 * fields and leave the colours null. isEqual treats two labels as the same when both the group
 * code and the detail code match, ignoring names and colours.
 */
package com.minolio.base.data.entity.style;

import java.io.Serializable;

public class StyleLabel implements Serializable{
    public String imgrLabelBakgrndRgbCd;   // 이미지매칭 라벨 배경 RGB 코드
    public String imgrLabelOutlnRgbCd;     // 이미지매칭 라벨 외곽선 RGB 코드
    public String imgrLabelTextRgbCd;      // 이미지매칭 라벨 텍스트 RGB 코드
    public String labelCd;                 // 라벨 코드
    public String labelNm;                 // 라벨 명
    public String labelDtlCd;              // 라벨 상세 코드
    public String labelDtlNm;              // 라벨 상세 명

    public StyleLabel() {
    }

    /**
     * Each argument is copied with new String, which throws NullPointerException for a null
     * argument, so all four arguments must be non-null.
     */
    public StyleLabel(String labelCd, String labelNm, String labelDtlCd, String labelDtlNm) {
        this.labelCd = new String(labelCd);
        this.labelNm = new String(labelNm);
        this.labelDtlCd = new String(labelDtlCd);
        this.labelDtlNm = new String(labelDtlNm);
    }

    /**
     * The same non-null rule applies to the source label's four code and name values. The source's
     * colour codes are not carried over.
     */
    public StyleLabel(StyleLabel styleLabel) {
        this.labelCd = new String(styleLabel.getLabelCd());
        this.labelNm = new String(styleLabel.getLabelNm());
        this.labelDtlCd = new String(styleLabel.getLabelDtlCd());
        this.labelDtlNm = new String(styleLabel.getLabelDtlNm());
    }

    public String getImgrLabelBakgrndRgbCd() {
        return imgrLabelBakgrndRgbCd;
    }

    public String getImgrLabelOutlnRgbCd() {
        return imgrLabelOutlnRgbCd;
    }

    public String getImgrLabelTextRgbCd() {
        return imgrLabelTextRgbCd;
    }

    public String getLabelCd() {
        return labelCd;
    }

    public String getLabelDtlCd() {
        return labelDtlCd;
    }

    public String getLabelDtlNm() {
        return labelDtlNm;
    }

    public String getLabelNm() {
        return labelNm;
    }

    /**
     * Returns false for a null argument. Otherwise it compares the group codes, then the detail
     * codes only if the group codes matched; for example, ("A","a1") against ("A","a2") gives
     * false. The argument's two codes must be non-null or equals throws, while a null code on this
     * label simply never matches.
     */
    public boolean isEqual(StyleLabel comLabel) {
        boolean result = false;
        if(comLabel != null) {
            result = comLabel.getLabelCd().equals(labelCd);
            if (result) {
                result = comLabel.getLabelDtlCd().equals(labelDtlCd);
            }
        }
        return result;
    }

    public void setImgrLabelBakgrndRgbCd(String imgrLabelBakgrndRgbCd) {
        this.imgrLabelBakgrndRgbCd = imgrLabelBakgrndRgbCd;
    }

    public void setImgrLabelOutlnRgbCd(String imgrLabelOutlnRgbCd) {
        this.imgrLabelOutlnRgbCd = imgrLabelOutlnRgbCd;
    }

    public void setImgrLabelTextRgbCd(String imgrLabelTextRgbCd) {
        this.imgrLabelTextRgbCd = imgrLabelTextRgbCd;
    }

    public void setLabelCd(String labelCd) {
        this.labelCd = labelCd;
    }

    public void setLabelDtlCd(String labelDtlCd) {
        this.labelDtlCd = labelDtlCd;
    }

    public void setLabelDtlNm(String labelDtlNm) {
        this.labelDtlNm = labelDtlNm;
    }

    public void setLabelNm(String labelNm) {
        this.labelNm = labelNm;
    }
}
