/*
 * Keeps three process-wide fields that describe the cart being shown. Java callers read and write
 * them through static accessors.
 */
package unnamed

/**
 * Whether the cart shown is a shared cart ("함께장바구니"), with its share id and name; set when the
 * web page switches the cart mode and cleared by initShareCart. Held for the running process only.
 */
object CartShareState {
    private var isSharedCart = false
    private var cartShareId: String? = null
    private var shoppingCartName: String? = null

    @JvmStatic
    fun getIsSharedCart(): Boolean = isSharedCart

    @JvmStatic
    fun setIsSharedCart(shared: Boolean) {
        isSharedCart = shared
    }

    @JvmStatic
    fun getCartShareId(): String? = cartShareId

    @JvmStatic
    fun setCartShareId(id: String?) {
        cartShareId = id
    }

    @JvmStatic
    fun getShoppingCartName(): String? = shoppingCartName

    @JvmStatic
    fun setShoppingCartName(name: String?) {
        shoppingCartName = name
    }

    /** Back to the own cart: not shared, no share id or name. */
    @JvmStatic
    fun initShareCart() {
        isSharedCart = false
        cartShareId = null
        shoppingCartName = null
    }
}
