/*
 * Result subclass carrying one AssoData; getData returns null until data is assigned.
 */
package com.minolio.feature.product.detail.data.entity.cmm.assoitem;

import com.minolio.base.data.entity.result.Result;

/**
 * 연관상품 응답 Entity
 */
public class GetAssoItem extends Result {
    private AssoData data;

    public AssoData getData() {
        return data;
    }
}
