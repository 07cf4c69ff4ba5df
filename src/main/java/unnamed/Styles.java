/*
 * One R.style value, the same one StyleRes2.CustomViewDefaultAttr holds.
 */
package unnamed;

/**
 * Style resource ids; where no number is fixed the value comes from R.
 */
public final class Styles {
    public static final int CustomViewDefaultAttr = R.style.CustomViewDefaultAttr;
}
