/*
 * All three are void: the refresh calls carry the chosen category id or the toggled item, and
 * reset carries nothing.
 */
package unnamed;

/**
 * Callbacks of the LNB style-category sub screen to its root filter screen: a style category was
 * chosen, a style item was toggled, or the reset button was pressed.
 */
public interface StyleFilterListener {

    void refreshStyleCategory(String imgrCtgId);

    void refreshStyleCategoryItem(FilterItem4 item);

    void onResetButtonClicked();
}
