/*
 * Pairs Info3Info1 and Info3AppStart values; both start null, and the getters return them
 * unchanged.
 */
package com.minolio.base.data.entity;

public class LaunchInfo3 {

    public Info3Info1 info1;
    public Info3AppStart appStart;

    public Info3AppStart getAppStart() {
        return appStart;
    }

    public Info3Info1 getInfo1() {
        return info1;
    }

}
