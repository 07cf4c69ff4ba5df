package com.minolio.base.data.entity.common;

import com.minolio.base.data.entity.result.FrontResult;

/**
 * Fo 공통 응답 데이터 규격
 */

public class GetFrontCommonData<DataEntity> extends FrontResult {

    /**
     * Same shape as GetCommonData, but built on FrontResult rather than Result.
     */
    private DataEntity data;

    // Method - Get/Set
    public DataEntity getData() {
        return data;
    }
}
