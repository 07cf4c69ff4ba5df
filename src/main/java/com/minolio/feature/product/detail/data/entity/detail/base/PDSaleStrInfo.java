/*
 * Groups PDSaleStrList entries with PDUItemList entries; the getters return the public lists
 * without copying.
 */
package com.minolio.feature.product.detail.data.entity.detail.base;

import java.io.Serializable;
import java.util.ArrayList;

public class PDSaleStrInfo implements Serializable {
    public ArrayList<PDSaleStrList> salestrList;
    public ArrayList<PDUItemList> uitemList;

    /**
     * The getter capitalizes Str while the field is salestrList; field-based access must use the
     * field's spelling.
     */
    public ArrayList<PDSaleStrList> getSaleStrList() {
        return this.salestrList;
    }

    public ArrayList<PDUItemList> getUitemList() {
        return this.uitemList;
    }
}
