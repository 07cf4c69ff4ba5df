package com.minolio.feature.product.detail.data.entity.detail.base;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Serializable, so instances can travel in a Bundle or Intent; the element type PDFreebieItem is
 * Serializable too.
 */
public class PDFreebie implements Serializable {

    /**
     * The JSON keys are spelled "frebie..."; these annotations map them to the freebie names.
     */
    @SerializedName("frebieItemList")
    public ArrayList<PDFreebieItem> freebieItemList;

    /**
     * Kept as a string flag as sent, not a boolean.
     */
    @SerializedName("isFrebie")
    public String isFreebie;

    public PDFreebie() {
    }

    public ArrayList<PDFreebieItem> getFreebieItemList() {
        return freebieItemList;
    }

    public String getIsFreebie() {
        return isFreebie;
    }
}
