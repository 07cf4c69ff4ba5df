/*
 * Pairs each stack kind with a string code. As written, every code equals the constant's own name,
 * so getType and name() give the same text.
 */
package unnamed;

/**
 * Shop type codes of a menu entry (MenuList.maShopTypeCd): a mall menu, a mall menu shown as a
 * swipe stack, and a stack menu.
 */
public enum MenuStackType {
    // not in the code: the server's maShopTypeCd values; each constant carries its own name
    MALL_MENU_TYPE("MALL_MENU_TYPE"),
    MALL_MENU_STACK_TYPE("MALL_MENU_STACK_TYPE"),
    STACK_TYPE("STACK_TYPE");

    private final String type;

    MenuStackType(String type) {
        this.type = type;
    }

    public String getType() {
        return type;
    }
}
