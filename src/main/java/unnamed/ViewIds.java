package unnamed;

/**
 * Android view ids, assigned in the static block so they are not inlined.
 */
public final class ViewIds {
    public static final int tw__spinner;
    public static final int tw__web_view;

    static {
        tw__spinner = 2131366205;
        tw__web_view = 2131366220;
    }
}
