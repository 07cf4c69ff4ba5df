/*
 * Gives two R.style values a second name here; each field equals its R counterpart.
 */
package unnamed;

/**
 * Style resource ids; where no number is fixed the value comes from R.
 */
public final class StyleIds {
    public static final int CardView = R.style.CardView;
    public static final int SSGTalkTheme = R.style.SSGTalkTheme;
}
