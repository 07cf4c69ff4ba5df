/*
 * Holds the shared cookie domain as a constant; the private constructor keeps the class from being
 * instantiated.
 */
package unnamed;

/**
 * The cookie domain of the shop's web pages: AppCookieManager writes the app's cookies (PCID, build,
 * version, device, push) under it, and the shop's own cookies (LOGIN_YN, FSID, ...) are read from it
 * (CookieUtil), so every page of the shop and its sub-domains gets them.
 */
public final class CookieDomains {
    public static final String SSG_GLOBAL_DOMAIN = ".shop.example";

    private CookieDomains() {
    }
}
