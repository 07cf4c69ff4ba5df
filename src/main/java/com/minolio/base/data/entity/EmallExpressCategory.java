/*
 * Wraps a list of express category entries, each of which carries an id, an order value, a display
 * name, an image URL and a link. The entries are instances of an inner class that is not static,
 * so each one is tied to an enclosing EmallExpressCategory object. Entries also implement
 * ReactingData, giving label lookup through LabelBuilder with the display name as the primary tail
 * name.
 */
package com.minolio.base.data.entity;

import com.minolio.base.data.entity.base.ReactingData;

import java.util.ArrayList;

import unnamed.LabelBuilder;

public class EmallExpressCategory {
    public ArrayList<EmallExpressCategoryProduct> expressCategoryList;

    public ArrayList<EmallExpressCategoryProduct> getExpressCategoryList() {
        return expressCategoryList;
    }

    public void setExpressCategoryList(ArrayList<EmallExpressCategoryProduct> expressCategoryList) {
        this.expressCategoryList = expressCategoryList;
    }

    /**
     * Not static, so creating one in Java code needs an existing outer object, as in outer.new
     * EmallExpressCategoryProduct(); each instance keeps a reference to that outer object.
     */
    public class EmallExpressCategoryProduct extends ReactingData {
        private String categoryId;
        private String lctgYn;
        /**
         * Kept as a String, so any sorting by it compares text, where "10" comes before "9",
         * unless the caller parses it first.
         */
        private String order;
        private String gasangCategoryId;
        private String gasangCategoryNm;
        private String gasangCategoryImgUrl;
        private String lnkdUrl;

        public String getCategoryId() {
            return categoryId;
        }

        public void setCategoryId(String categoryId) {
            this.categoryId = categoryId;
        }

        public String getLctgYn() {
            return lctgYn;
        }

        public void setLctgYn(String lctgYn) {
            this.lctgYn = lctgYn;
        }

        public String getOrder() {
            return order;
        }

        public void setOrder(String order) {
            this.order = order;
        }

        public String getGasangCategoryId() {
            return gasangCategoryId;
        }

        public void setGasangCategoryId(String gasangCategoryId) {
            this.gasangCategoryId = gasangCategoryId;
        }

        public String getGasangCategoryNm() {
            return gasangCategoryNm;
        }

        public void setGasangCategoryNm(String gasangCategoryNm) {
            this.gasangCategoryNm = gasangCategoryNm;
        }

        public String getGasangCategoryImgUrl() {
            return gasangCategoryImgUrl;
        }

        public void setGasangCategoryImgUrl(String gasangCategoryImgUrl) {
            this.gasangCategoryImgUrl = gasangCategoryImgUrl;
        }

        public String getLnkdUrl() {
            return lnkdUrl;
        }

        public void setLnkdUrl(String lnkdUrl) {
            this.lnkdUrl = lnkdUrl;
        }

        /**
         * Delegates to LabelBuilder with this entry and the requested field name.
         */
        @Override
        public String getReacting(String fieldName) {
            return LabelBuilder.buildLabel(this, fieldName);
        }
        /**
         * Uses the display name as the primary tail name; it is null until set.
         */
        @Override
        public String getPrimaryReactingTailName() {
        	return gasangCategoryNm;
        }

    }

}
