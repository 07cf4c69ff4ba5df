/*
 * Holds a cart item count as a String, reachable only through its getter and setter.
 */
package com.minolio.base.data.entity;

public class CartCountCata {

    private String cart_item_cnt;


    public String getCart_item_cnt() {
        return cart_item_cnt;
    }

    public void setCart_item_cnt(String cart_item_cnt) {
        this.cart_item_cnt = cart_item_cnt;
    }


}
