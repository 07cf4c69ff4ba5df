/*
 * Result subclass carrying an ImgReviewBaseData payload in data, with a getter but no setter.
 */
package com.minolio.feature.product.detail.data.entity.cmm.rq.review;

import com.minolio.base.data.entity.result.Result;

public class GetImgReviewData extends Result {
    public ImgReviewBaseData data;
    
    public ImgReviewBaseData getData() {
        return data;
    }
}
