/*
 * Wraps a private shop list that this class exposes only through its getter.
 */
package com.minolio.base.data.entity;

import java.util.ArrayList;

public class CommonShopList {
    private ArrayList<ShopInfoData> shopList;

    public ArrayList<ShopInfoData> getShopList() {
        return shopList;
    }
}
