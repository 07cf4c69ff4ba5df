/*
 * Describes one object found in an image: two bounding boxes in integer coordinates, the object's
 * category and sub-category codes and names, its image id and type code, and the label groups and
 * swap types offered for it. The class only stores values. It neither checks that a minimum lies
 * below its maximum nor converts between the plain box and the origin box, so whoever fills it
 * must keep both boxes consistent.
 */
package com.minolio.base.data.entity.style;

import java.util.ArrayList;

public class StyleImgDetect {
    /**
     * This is the first box, spanning minX to maxX and minY to maxY. All four bounds start at 0,
     * so an instance that was never filled reads as a zero-size box at (0, 0).
     */
    public int maxX ;                            // 물체 경계값 - Max_x
    public int maxY ;                            // 물체 경계값 - Max_y
    public int minX ;                            // 물체 경계값 - Min_x
    public int minY ;                            // 물체 경계값 - Min_y
    /**
     * This second box is kept apart from the first with the same four bounds and also starts at 0.
     * No method here derives one box from the other, so changing one leaves the other as it was.
     */
    public int originMaxX ;                            // 물체 경계값 - Max_x
    public int originMaxY ;                            // 물체 경계값 - Max_y
    public int originMinX ;                            // 물체 경계값 - Min_x
    public int originMinY ;                            // 물체 경계값 - Min_y

    /**
     * Each code and its name are separate strings, and nothing ties a code to its name, so setting
     * one leaves the other as it was.
     */
    public String imgCtgDtlTypeCd; // 이미지매칭 분류 상세 타입 코드
    public String imgCtgDtlTypeNm; // 이미지매칭 분류 상세 타입 명
    public String imgCtgTypeCd;    // 이미지매칭 분류 타입 코드
    public String imgCtgTypeNm;    // 이미지매칭 분류 타입 명
    public String imgId;           // 이미지 식별 번호
    public String imgrTypeCd;      // 물체 타입 코드
    /**
     * Both lists are held by reference and are null until set, so callers check for null before
     * iterating.
     */
    public ArrayList<StyleCtgLabel> imgLabelList;  // 이미지 라벨 그룹 리스트
    public ArrayList<StyleSwapType> imgSwapList;   // 이미지 스왑 리스트


    public String getImgCtgDtlTypeCd() {
        return imgCtgDtlTypeCd;
    }

    public String getImgCtgDtlTypeNm() {
        return imgCtgDtlTypeNm;
    }

    public String getImgCtgTypeCd() {
        return imgCtgTypeCd;
    }

    public String getImgCtgTypeNm() {
        return imgCtgTypeNm;
    }

    public String getImgId() {
        return imgId;
    }

    public ArrayList<StyleCtgLabel> getImgLabelList() {
        return imgLabelList;
    }

    public ArrayList<StyleSwapType> getImgSwapList() {
        return imgSwapList;
    }

    public String getImgrTypeCd() {
        return imgrTypeCd;
    }

    public int getMaxX() {
        return maxX;
    }

    public int getMaxY() {
        return maxY;
    }

    public int getMinX() {
        return minX;
    }

    public int getMinY() {
        return minY;
    }

    public int getOriginMaxX() {
        return originMaxX;
    }

    public int getOriginMaxY() {
        return originMaxY;
    }

    public int getOriginMinX() {
        return originMinX;
    }

    public int getOriginMinY() {
        return originMinY;
    }

    public void setImgCtgDtlTypeCd(String imgCtgDtlTypeCd) {
        this.imgCtgDtlTypeCd = imgCtgDtlTypeCd;
    }

    public void setImgCtgDtlTypeNm(String imgCtgDtlTypeNm) {
        this.imgCtgDtlTypeNm = imgCtgDtlTypeNm;
    }

    public void setImgCtgTypeCd(String imgCtgTypeCd) {
        this.imgCtgTypeCd = imgCtgTypeCd;
    }

    public void setImgCtgTypeNm(String imgCtgTypeNm) {
        this.imgCtgTypeNm = imgCtgTypeNm;
    }

    public void setImgId(String imgId) {
        this.imgId = imgId;
    }

    public void setImgLabelList(ArrayList<StyleCtgLabel> imgLabelList) {
        this.imgLabelList = imgLabelList;
    }

    public void setImgSwapList(ArrayList<StyleSwapType> imgSwapList) {
        this.imgSwapList = imgSwapList;
    }

    public void setImgrTypeCd(String imgrTypeCd) {
        this.imgrTypeCd = imgrTypeCd;
    }

    public void setMaxX(int maxX) {
        this.maxX = maxX;
    }

    public void setMaxY(int maxY) {
        this.maxY = maxY;
    }

    public void setMinX(int minX) {
        this.minX = minX;
    }

    public void setMinY(int minY) {
        this.minY = minY;
    }

    public void setOriginMaxX(int originMaxX) {
        this.originMaxX = originMaxX;
    }

    public void setOriginMaxY(int originMaxY) {
        this.originMaxY = originMaxY;
    }

    public void setOriginMinX(int originMinX) {
        this.originMinX = originMinX;
    }

    public void setOriginMinY(int originMinY) {
        this.originMinY = originMinY;
    }
}
