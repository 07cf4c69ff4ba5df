/*
 * Holds fixed integer view ids as constants; unlike ResDimen, the values are literal numbers
 * rather than references to R.
 */
package unnamed;

/**
 * View resource ids.
 */
public final class ResourceIds {
    public static final int dhv_scrollX = 2131362727;
    public static final int dhv_scrollY = 2131362728;
    public static final int from_view = 2131363006;
    public static final int mtrl_card_checked_layer_id = 2131364126;
    public static final int scrolledtabstip_tabview_extradata = 2131364645;
    public static final int scrolledtabstip_tabview_position = 2131364646;
    public static final int scrolledtabstip_tabview_tabitem = 2131364647;
    public static final int to_view = 2131365411;
}
