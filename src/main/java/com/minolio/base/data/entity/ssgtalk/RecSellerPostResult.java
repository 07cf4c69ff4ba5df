/*
 * Wraps a single RecSellerPostData as sellerHomePost on SsgTalkResult; the field is public and
 * null until set.
 */
package com.minolio.base.data.entity.ssgtalk;

import com.minolio.base.data.entity.result.SsgTalkResult;

public class RecSellerPostResult extends SsgTalkResult {
    public RecSellerPostData sellerHomePost;

    public RecSellerPostData getSellerHomePost() {
        return sellerHomePost;
    }

    public void setSellerHomePost(RecSellerPostData sellerHomePost) {
        this.sellerHomePost = sellerHomePost;
    }
}
