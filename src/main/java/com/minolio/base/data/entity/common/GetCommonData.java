/*
 * Adds one typed data payload, with a getter but no setter, to the inherited Result.
 */
package com.minolio.base.data.entity.common;

import com.minolio.base.data.entity.result.Result;

public class GetCommonData<DataEntity> extends Result {

    private DataEntity data;

    // Method - Get/Set
    public DataEntity getData() {
        return data;
    }
}
