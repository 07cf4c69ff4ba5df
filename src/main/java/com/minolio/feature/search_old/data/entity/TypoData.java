/*
 * Holds a search typo result: the typed keyword, its replacement, the typo type and whether the
 * search was redirected automatically.
 */
package com.minolio.feature.search_old.data.entity;

public class TypoData {
    public String typoType;
    public String autoRedirected;
    public String keyword;
    public String replacedKeyword;

    public String getTypoType() {
        return typoType;
    }

    public boolean getAutoRedirected() {
        // Only the text true, in any letter case, yields true; null or any other value yields
        // false.
        return "true".equalsIgnoreCase(autoRedirected);
    }

    public String getKeyword() {
        return keyword;
    }

    public String getReplacedKeyword() {
        return replacedKeyword;
    }

}
