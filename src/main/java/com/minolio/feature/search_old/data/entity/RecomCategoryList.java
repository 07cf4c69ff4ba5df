/*
 * Plain holder of five public String fields, with no accessors or logic.
 */
package com.minolio.feature.search_old.data.entity;

public class RecomCategoryList {

    public String DctgId;
    public String MctgId;
    public String SctgCount;
    public String SctgId;
    public String SctgNm;
}
