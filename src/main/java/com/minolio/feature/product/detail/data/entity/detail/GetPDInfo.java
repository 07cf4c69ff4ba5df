package com.minolio.feature.product.detail.data.entity.detail;

import com.minolio.base.data.entity.result.Result;

/**
 * 상품정보 결과 조회 정보
 */
public class GetPDInfo extends Result {

    public PDInfo data; /* 상품정보 response 결과값 */

    /**
     * Returns the field as is, so callers get null when the response carried no data object.
     */
    public PDInfo getData() {
        return data;
    }

}
