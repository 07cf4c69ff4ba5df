/*
 * Holds a list of stores, each reduced to a name in the nested Store class; no setter assigns the
 * outer list.
 */
package com.minolio.base.data.entity.common.pdunit;

import java.util.ArrayList;

public class StorePickStore {
    private ArrayList<Store> saleStrList;

    public ArrayList<Store> getSaleStrList() {
        return saleStrList;
    }

    public static class Store{
        private String salestrNm;

        public String getSalestrNm() {
            return salestrNm;
        }

        public void setSalestrNm(String salestrNm) {
            this.salestrNm = salestrNm;
        }
    }
}
