/*
 * Holds a list of SsgTipsData, each made up of type code, file name, replacement text, content,
 * titles and a VOD thumbnail. The outer class and the inner class are both mutable through
 * setters. SsgTipsData is a non-static inner class, so building one in code requires an SsgTips
 * instance, as in tips.new SsgTipsData().
 */
package com.minolio.feature.product.detail.data.entity.cmm.base.contents;

import java.util.ArrayList;

public class SsgTips {

    /**
     * Null until assigned; getDataList returns the stored list itself, so changing it in place
     * changes this object.
     */
    private ArrayList<SsgTipsData> dataList;

    public ArrayList<SsgTipsData> getDataList() {
        return dataList;
    }

    /**
     * Stores the given reference without copying it, so the caller and this object share one list,
     * and null is accepted.
     */
    public void setDataList(ArrayList<SsgTipsData> dataList) {
        this.dataList = dataList;
    }
    
    /**
     * Each field is a String with its own getter and setter; no setter checks its argument.
     */
    public class SsgTipsData{
        private String dataTypeCd;
        private String dataFileNm;
        private String rplcTextNm;
        private String cntt;
        private String title;
        private String subTitle;
        private String vodThumbImg;

        public String getCntt() {
            return cntt;
        }

        public String getDataFileNm() {
            return dataFileNm;
        }

        public String getDataTypeCd() {
            return dataTypeCd;
        }

        public String getRplcTextNm() {
            return rplcTextNm;
        }

        public String getSubTitle() {
            return subTitle;
        }

        public String getTitle() {
            return title;
        }

        public String getVodThumbImg() {
            return vodThumbImg;
        }

        public void setCntt(String cntt) {
            this.cntt = cntt;
        }

        public void setDataFileNm(String dataFileNm) {
            this.dataFileNm = dataFileNm;
        }

        public void setDataTypeCd(String dataTypeCd) {
            this.dataTypeCd = dataTypeCd;
        }

        public void setRplcTextNm(String rplcTextNm) {
            this.rplcTextNm = rplcTextNm;
        }

        public void setSubTitle(String subTitle) {
            this.subTitle = subTitle;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setVodThumbImg(String vodThumbImg) {
            this.vodThumbImg = vodThumbImg;
        }

    }
}
