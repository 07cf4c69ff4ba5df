/*
 * Literal int constants, which Java inlines into every class that reads them.
 */
package unnamed;

/**
 * String resource ids.
 */
public final class Strings {
    public static final int accessibility_btn_pause = 2131886134;
    public static final int accessibility_btn_play = 2131886135;
}
