/*
 * Menu builder whose addSubMenu returns a SubMenuImpl bound to this menu. Each call adds an
 * ordinary item, creates a submenu tied to this builder and that item, links the item to the
 * submenu, and returns the submenu so callers can fill it.
 */
package unnamed;

import android.content.Context;
import android.view.SubMenu;

import androidx.annotation.NonNull;
import androidx.annotation.RestrictTo;
import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.view.menu.MenuItemImpl;

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public class MenuBuilderWithSubMenus extends MenuBuilder {
    /** sub menu 를 지원하는 MenuBuilder 생성 **/
    public MenuBuilderWithSubMenus(Context context) {
        super(context);
    }

    @Override
    @NonNull
    public SubMenu addSubMenu(int group, int id, int categoryOrder, CharSequence title) {
        // addInternal makes and registers the item; the cast assumes it returns a MenuItemImpl,
        // which setSubMenu needs.
        final MenuItemImpl item = (MenuItemImpl) addInternal(group, id, categoryOrder, title);
        final SubMenuImpl subMenu = new SubMenuImpl(getContext(), this, item);
        // Links the item to its submenu before returning, so the item opens this submenu.
        item.setSubMenu(subMenu);
        return subMenu;
    }
}
