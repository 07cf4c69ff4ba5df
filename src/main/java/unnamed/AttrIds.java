/*
 * Theme attribute ids read from R, so they always match the compiled resources.
 */
package unnamed;

/**
 * Attribute resource ids; where no number is fixed the value comes from R.
 */
public final class AttrIds {
    public static final int colorControlHighlight = R.attr.colorControlHighlight;
    public static final int materialCalendarStyle = R.attr.materialCalendarStyle;
}
