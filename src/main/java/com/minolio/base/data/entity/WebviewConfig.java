/*
 * Holds one list of URL strings. The field is null until filled, and the getter returns the stored
 * list itself.
 */
package com.minolio.base.data.entity;

import java.util.ArrayList;

public class WebviewConfig {
    public ArrayList<String> noUseWebviewResizeUrls;

    public ArrayList<String> getNoUseWebviewResizeUrls() {
        return this.noUseWebviewResizeUrls;
    }
}
