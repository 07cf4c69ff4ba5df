/*
 * Exposes R's fragment_api_history layout id as a constant in this package.
 */
package unnamed;

/**
 * Layout resource ids; where no number is fixed the value comes from R.
 */
public final class LayoutResIds {
    public static final int fragment_api_history = R.layout.fragment_api_history;
}
