/*
 * Describes one label group: its code, its name, three display colour codes kept as strings, a Y/N
 * description flag and the detailed labels that belong to the group. No logic runs here. Every
 * value is set through public fields or setters and read back unchanged, and StyleCtgLabelData and
 * StyleImgDetect both hold lists of these groups.
 */
package com.minolio.base.data.entity.style;

import java.util.ArrayList;

public class StyleCtgLabel {
    public String imgrLabelBakgrndRgbCd;   // 이미지매칭 라벨 배경 RGB 코드
    public String imgrLabelOutlnRgbCd;     // 이미지매칭 라벨 외곽선 RGB 코드
    public String imgrLabelTextRgbCd;      // 이미지매칭 라벨 텍스트 RGB 코드
    public String labelCd;                 // 라벨 코드
    /**
     * The flag stays a plain string, and nothing in this class maps it to a boolean, so readers
     * compare it themselves.
     */
    public String labelDescYn;             // 라벨 설명 여부(Y:있음, N:없음)
    /**
     * The setter stores the caller's list by reference, so later changes the caller makes to that
     * list are seen through the getter.
     */
    public ArrayList<StyleLabel> labelDtlList; // 라벨 상세 정보 리스트
    public String labelNm;                 // 라벨 명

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

    public String getLabelDescYn() {
        return labelDescYn;
    }

    public ArrayList<StyleLabel> getLabelDtlList() {
        return labelDtlList;
    }

    public String getLabelNm() {
        return labelNm;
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

    public void setLabelDescYn(String labelDescYn) {
        this.labelDescYn = labelDescYn;
    }

    public void setLabelDtlList(ArrayList<StyleLabel> labelDtlList) {
        this.labelDtlList = labelDtlList;
    }

    public void setLabelNm(String labelNm) {
        this.labelNm = labelNm;
    }
}
