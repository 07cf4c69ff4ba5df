/*
 * Adds a single SellerHome to SsgTalkResult, reachable both as a public field and through its
 * getter and setter.
 */
package com.minolio.base.data.entity.ssgtalk;

import com.minolio.base.data.entity.result.SsgTalkResult;

public class RecSellerHomeResult extends SsgTalkResult {
    public SellerHome sellerHome;

    public SellerHome getSellerHome() {
        return sellerHome;
    }

    public void setSellerHome(SellerHome sellerHome) {
        this.sellerHome = sellerHome;
    }
}
