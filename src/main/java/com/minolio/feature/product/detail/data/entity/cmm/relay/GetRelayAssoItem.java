/*
 * Response wrapper that adds a RelayAssoItem payload in data to whatever Result carries; data
 * stays null until set or filled.
 */
package com.minolio.feature.product.detail.data.entity.cmm.relay;

import com.minolio.base.data.entity.result.Result;

public class GetRelayAssoItem extends Result{
    public RelayAssoItem data;
    
    public RelayAssoItem getData() {
        return data;
    }
    
    public void setData(RelayAssoItem data) {
        this.data = data;
    }
}
