/*
 * Response wrapper that adds a CouponDown payload in data to whatever Result carries; data stays
 * null until set or filled.
 */
package com.minolio.feature.product.detail.data.entity.cmm.coupon;

import com.minolio.base.data.entity.result.Result;

public class GetCouponDown extends Result{

    public CouponDown data;
    
    public CouponDown getData() {
        return data;
    }
    
    public void setData(CouponDown data) {
        this.data = data;
    }
    
}
