/*
 * Serializable holder for three strings: a size setup URL, a has-data flag and the size data;
 * hasSizeData is a String, so callers compare text rather than a boolean.
 */
package com.minolio.feature.search_old.data.entity;

import java.io.Serializable;

public class MySize implements Serializable {

    public String sizeSetupUrl;
    public String hasSizeData;
    public String sizeData;

    public String getSizeSetupUrl() {return sizeSetupUrl;}

    public void setSizeSetupUrl(String sizeSetupUrl) {this.sizeSetupUrl = sizeSetupUrl;}

    public String getHasSizeData() {return hasSizeData;}

    public void setHasSizeData(String hasSizeData) {this.hasSizeData = hasSizeData;}

    public String getSizeData() {return sizeData;}

    public void setSizeData(String sizeData) {this.sizeData = sizeData;}


}
