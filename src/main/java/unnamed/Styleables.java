/*
 * PlayPauseButton's attribute set and four indexes into it. PlayPauseButton_android_tint reads the
 * framework android:tint, while PlayPauseButton_tint reads the app-namespace tint, so the two are
 * separate attributes.
 */
package unnamed;

/**
 * Styleable resource ids; where no number is fixed the value comes from R.
 */
public final class Styleables {
    public static final int[] PlayPauseButton = R.styleable.PlayPauseButton;
    public static final int PlayPauseButton_android_background = R.styleable.PlayPauseButton_android_background;
    public static final int PlayPauseButton_android_scaleType = R.styleable.PlayPauseButton_android_scaleType;
    public static final int PlayPauseButton_android_tint = R.styleable.PlayPauseButton_android_tint;
    public static final int PlayPauseButton_tint = R.styleable.PlayPauseButton_tint;
}
