/*
 * Exposes two layout ids from R, item_client_module_page_filter_list and view_cmm_ctg_tab, as
 * constants in this package.
 */
package unnamed;

/**
 * Layout resource ids; where no number is fixed the value comes from R.
 */
public final class Layouts {
    public static final int item_client_module_page_filter_list = R.layout.item_client_module_page_filter_list;
    public static final int view_cmm_ctg_tab = R.layout.view_cmm_ctg_tab;
}
