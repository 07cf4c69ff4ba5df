/*
 * Content block that pairs a type String with one DetailSet. DetailSet can hold a list of
 * CnttItem. Both nested classes are non-static inner classes, so creating one by hand requires an
 * enclosing Detail, as in detail.new DetailSet(). Every field is private and has only a getter, so
 * this class never sets any value itself.
 */
package com.minolio.feature.product.detail.data.entity.cmm.base.contents;

import java.util.ArrayList;

public class Detail {
    private String type;                // 1003 탭 , 10004 리스트, 1005 블릿, 1006 하나의 이미지, 1008 여러개의 이미지, 1009 웹뷰
    /**
     * Single payload object; it stays null until assigned, and getData returns it unchanged.
     */
    private DetailSet data;

    /**
     * Carries text, VOD, single-image and three-image fields side by side, so one class can hold
     * every content type.
     */
    public class DetailSet{

        private String cntt;
        private String title;
        private String subTitle;
        private String vod;
        private String vodThumbImg;
        private String vodAlt;
        private String img;
        private String imgAlt;
        private String header;
        /**
         * Numbered images are separate fields, not a list. A fourth image would need new fields
         * and getters, and readers must null-check each one on its own.
         */
        private String img1;
        private String img2;
        private String img3;
        private String imgAlt1;
        private String imgAlt2;
        private String imgAlt3;
        /**
         * Nested rows for list-like content; null when absent rather than empty.
         */
        private ArrayList<CnttItem> cnttList;

        public String getCntt() {
            return cntt;
        }

        public ArrayList<CnttItem> getCnttList() {
            return cnttList;
        }

        public String getHeader() {
            return header;
        }

        public String getImg() {
            return img;
        }

        public String getImg1() {
            return img1;
        }

        public String getImg2() {
            return img2;
        }

        public String getImg3() {
            return img3;
        }

        public String getImgAlt() {
            return imgAlt;
        }

        public String getImgAlt1() {
            return imgAlt1;
        }

        public String getImgAlt2() {
            return imgAlt2;
        }

        public String getImgAlt3() {
            return imgAlt3;
        }

        public String getSubTitle() {
            return subTitle;
        }

        public String getTitle() {
            return title;
        }

        public String getVod() {
            return vod;
        }

        public String getVodAlt() {
            return vodAlt;
        }

        public String getVodThumbImg() {
            return vodThumbImg;
        }
    }

    /**
     * Row type for cnttList. Being an inner class, each instance is tied to a Detail object, not
     * to the DetailSet whose list holds it.
     */
    public class CnttItem {
        private String title;
        private String subTitle1;
        private String subTitle2;
        private String subTitle3;
        private String img;
        private String imgAlt;
        private String cntt1;
        private String cntt2;
        private String cntt3;

        public String getCntt1() {
            return cntt1;
        }

        public String getCntt2() {
            return cntt2;
        }

        public String getCntt3() {
            return cntt3;
        }

        public String getImg() {
            return img;
        }

        public String getImgAlt() {
            return imgAlt;
        }

        public String getSubTitle1() {
            return subTitle1;
        }

        public String getSubTitle2() {
            return subTitle2;
        }

        public String getSubTitle3() {
            return subTitle3;
        }

        public String getTitle() {
            return title;
        }

    }

    public DetailSet getData() {
        return data;
    }

    public String getType() {
        return type;
    }
}
