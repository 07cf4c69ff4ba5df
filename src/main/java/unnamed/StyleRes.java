/*
 * Three R.style values; SSGTalkTheme is also in StyleIds and StyleRes2, holding the same R value.
 */
package unnamed;

/**
 * Style resource ids; where no number is fixed the value comes from R.
 */
public final class StyleRes {
    public static final int AppTheme_NoTitleBar_DialogFullScreen = R.style.AppTheme_NoTitleBar_DialogFullScreen;
    public static final int GlobalSpinner = R.style.GlobalSpinner;
    public static final int SSGTalkTheme = R.style.SSGTalkTheme;
}
