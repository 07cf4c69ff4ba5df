/*
 * Generic holder pairing a list of T with a hasNext string; this class offers no setter for
 * hasNext.
 */
package com.minolio.base.data.entity.common;

import java.util.ArrayList;

/**
 * 홈 공통 헤더, 컨텐츠 데이터
 */
public class CommonHomeData<T> {

    public ArrayList<T> dataList;
    private String hasNext;

    public ArrayList<T> getDataList() {
        return dataList;
    }

    public String getHasNext() {
        return hasNext;
    }
}
