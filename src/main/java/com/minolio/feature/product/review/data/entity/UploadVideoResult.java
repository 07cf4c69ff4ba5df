/*
 * Wraps an UploadVideo payload in an SsgTalkResult, a different base type from the Result used by
 * the review replies.
 */
package com.minolio.feature.product.review.data.entity;

import com.minolio.base.data.entity.result.SsgTalkResult;

public class UploadVideoResult extends SsgTalkResult {
    private UploadVideo data;

    public UploadVideo getData() { return data; }

    public void setData(UploadVideo data) { this.data = data; }
}
