/*
 * Only carries the Callback type. The private constructor keeps the outer class from being
 * instantiated, so users implement Callback alone.
 */
package unnamed;

import android.view.View;

/**
 * The menu item row of the brand store menu (data-bound layout, MenuItemHolderBinding): its
 * "holder" variable receives the row's click.
 */
public final class MenuItemHolder {

    private MenuItemHolder() {
    }

    /**
     * Click handler of a menu item row; the binding calls it with the clicked view.
     */
    public interface Callback {
        void onMenuClick(View view);
    }
}
