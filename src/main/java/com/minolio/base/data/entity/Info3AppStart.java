/*
 * Holds one string, subsAuth, which its getter returns unchanged.
 */
package com.minolio.base.data.entity;

public class Info3AppStart {
    public String subsAuth;

    public String getSubsAuth() {
        return subsAuth;
    }
}
