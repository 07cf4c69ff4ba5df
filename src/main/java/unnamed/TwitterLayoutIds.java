/*
 * Holds fixed integer layout resource ids for composer and OAuth screens.
 */
package unnamed;

public final class TwitterLayoutIds {
    public static final int tw__activity_composer = 2131560042;
    public static final int tw__activity_oauth = 2131560043;
    public static final int tw__composer_view = 2131560044;
}
