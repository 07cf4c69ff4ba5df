/*
 * Holds the state of one image-based search: the image's id and URL, its sizes before upload,
 * after upload and after resizing, a page number with a has-next flag, the current list position,
 * and result lists for found products, detected objects, recognised text and labels the user
 * picked. Nothing here computes. Fields are read and written through getters and setters, lists
 * are stored by reference, and two flags track whether size lookup is running and whether the
 * search is by label.
 */
package com.minolio.base.data.entity.style;

import com.minolio.base.data.entity.ItemUnit;

import java.util.ArrayList;

public class StyleSearch {
    public String imgId;                       // 이미지 아이디
    public String itemId;                      // 상품ID
    public String imgUrl;                      // 이미지 URL
    /**
     * page and curPosition start at 0 and hasNext starts at false until set.
     */
    public int page;                       // 페이지
    /**
     * Three width and height pairs are stored separately, and nothing here scales one into
     * another, so whoever changes the image must update each pair it affects.
     */
    public int imgWidth;                       // 이미지 넓이
    public int imgHeight;                      // 이미지 높이
    public int resizeW;                            // 리사이즈 이미지 넓이
    public int resizeH;                            // 리사이즈 이미지 높이
    public int imgOriginWidth;                 // 업로드 전 원본 이미지의 넓이
    public int imgOriginHeight;                // 업로드 전 원본 이미지의 높이
    public int curPosition;                    // 이미지 리스트 인덱스
    public boolean hasNext;                    // 다음 페이지 여부
    /**
     * Both flags start false, and no method here changes them except their setters, so callers
     * must set and clear them around the work they describe.
     */
    public boolean processingSizeInfo = false; // 현재 이미지의 이미지 사이즈 정보 획득 중인지 여부
    public boolean labelSearch = false;        // 라벨 검색 여부
    /**
     * All four lists stay null until set, so a new search has no list to add to until callers
     * assign one.
     */
    public ArrayList<ItemUnit> itemList;                   // 검색된 상품 리스트
    public ArrayList<StyleImgDetect> imgDetectList;        // 이미지 디텍션 리스트
    public ArrayList<StyleTextDetect> imgTextAnnotationDataList; // 이미지 텍스트 어노테이션 결과 리스트
    /**
     * ArrayList contains and remove use Object.equals, which StyleLabel does not override, so they
     * match by identity. StyleLabel.isEqual matches by group and detail code instead.
     */
    public ArrayList<StyleLabel> selectedLabels;           // 선택 된 라벨 리스트


    public int getCurPosition() {
        return curPosition;
    }

    public ArrayList<StyleImgDetect> getImgDetectList() {
        return imgDetectList;
    }

    public int getImgHeight() {
        return imgHeight;
    }

    public String getImgId() {
        return imgId;
    }

    public int getImgOriginHeight() {
        return imgOriginHeight;
    }

    public int getImgOriginWidth() {
        return imgOriginWidth;
    }

    public ArrayList<StyleTextDetect> getImgTextAnnotationDataList() {
        return imgTextAnnotationDataList;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public int getImgWidth() {
        return imgWidth;
    }

    public String getItemId() {
        return itemId;
    }

    public ArrayList<ItemUnit> getItemList() {
        return itemList;
    }

    public int getPage() {
        return page;
    }

    public int getResizeH() {
        return resizeH;
    }

    public int getResizeW() {
        return resizeW;
    }

    public ArrayList<StyleLabel> getSelectedLabels() {
        return selectedLabels;
    }

    public boolean isHasNext() {
        return hasNext;
    }

    public boolean isLabelSearch() {
        return labelSearch;
    }

    public boolean isProcessingSizeInfo() {
        return processingSizeInfo;
    }

    public void setCurPosition(int curPosition) {
        this.curPosition = curPosition;
    }

    public void setHasNext(boolean hasNext) {
        this.hasNext = hasNext;
    }

    public void setImgDetectList(ArrayList<StyleImgDetect> imgDetectList) {
        this.imgDetectList = imgDetectList;
    }

    public void setImgHeight(int imgHeight) {
        this.imgHeight = imgHeight;
    }

    public void setImgId(String imgId) {
        this.imgId = imgId;
    }

    public void setImgOriginHeight(int imgOriginHeight) {
        this.imgOriginHeight = imgOriginHeight;
    }

    public void setImgOriginWidth(int imgOriginWidth) {
        this.imgOriginWidth = imgOriginWidth;
    }

    public void setImgTextAnnotationDataList(ArrayList<StyleTextDetect> imgTextAnnotationDataList) {
        this.imgTextAnnotationDataList = imgTextAnnotationDataList;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public void setImgWidth(int imgWidth) {
        this.imgWidth = imgWidth;
    }

    public void setItemId(String itemId) {
        this.itemId = itemId;
    }

    public void setItemList(ArrayList<ItemUnit> itemList) {
        this.itemList = itemList;
    }

    public void setLabelSearch(boolean labelSearch) {
        this.labelSearch = labelSearch;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public void setProcessingSizeInfo(boolean processingSizeInfo) {
        this.processingSizeInfo = processingSizeInfo;
    }

    public void setResizeH(int resizeH) {
        this.resizeH = resizeH;
    }

    public void setResizeW(int resizeW) {
        this.resizeW = resizeW;
    }

    public void setSelectedLabels(ArrayList<StyleLabel> selectedLabels) {
        this.selectedLabels = selectedLabels;
    }
}
