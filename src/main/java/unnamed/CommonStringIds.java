/*
 * Holds one string resource id as a plain compile-time int constant.
 */
package unnamed;

/**
 * String resource ids.
 */
public final class CommonStringIds {
    public static final int common_google_play_services_unknown_issue = 2131886853;
}
