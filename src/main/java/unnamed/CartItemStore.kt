/*
 * Keeps an in-memory cart index, mapping item ID to a map of site number to cart entry, guarded by
 * one lock. Every change sends the same event on the Rx event bus so observers can refresh.
 * setCartData rebuilds the whole index on a background thread, so the new contents are not
 * guaranteed to be visible when the call returns.
 */
package unnamed

import com.minolio.base.data.entity.ItemUnit
import com.minolio.base.data.entity.cart.CartItemDiData

/**
 * Maps each item ID to its entries keyed by site number; every access holds the lock.
 */
object CartItemStore {
    //상품 ID별, 사이트 번호별 장바구니 아이템
    private val cartItemsByItemId = HashMap<String?, HashMap<String?, CartItemDiData>>()
    //스레드 안전을 위한 락 객체
    private val lock = Any()


    /**
     * A null argument is ignored and sends no event; an entry with the same item ID and site
     * number replaces the stored one.
     */
    fun addOrUpdateCartItem(cartItemDiData: CartItemDiData?) {
        synchronized(lock) {
        cartItemDiData?.let {
            if (cartItemsByItemId.containsKey(it.itemId)) {
                cartItemsByItemId[it.itemId]?.put(cartItemDiData.siteNo, cartItemDiData)
            } else {
                cartItemsByItemId[it.itemId] = hashMapOf(it.siteNo to cartItemDiData)
            }
            //카트정보가 변경되었을때
            RxEventBus.get().send("CART_ITEM_INFO_CHANGE")
        }
        }
    }

    fun clearCartItems() {
        synchronized(lock) {
        cartItemsByItemId.entries.forEach {
            it.value.clear()
        }
        cartItemsByItemId.clear()
        //카트정보가 변경되었을때
        RxEventBus.get().send("CART_ITEM_INFO_CHANGE")
        }
    }

    fun getCartCount(itemUnit: ItemUnit?): Int {
        // Returns 0 when the unit is null, is not in the cart, or has a null order quantity.
        return getCartItem(itemUnit)?.itemOrdQty ?: 0
    }

    fun getCartItem(itemUnit: ItemUnit?): CartItemDiData? {
        // A null unit returns null without taking the lock.
        return itemUnit?.let {
            synchronized(lock) { cartItemsByItemId[it.itemId]?.get(it.siteNo) }
        }
    }

    fun isCarted(itemUnit: ItemUnit?): Boolean {
        synchronized(lock) {
        if (itemUnit != null) {
            if (cartItemsByItemId.containsKey(itemUnit.itemId)) {
                return cartItemsByItemId[itemUnit.itemId]?.containsKey(itemUnit.siteNo) == true
            }
        }
        }
        return false
    }

    fun removeCartItem(itemUnit: ItemUnit?) {
        synchronized(lock) {
        itemUnit?.let {
            if (cartItemsByItemId.containsKey(it.itemId)) {
                val map = cartItemsByItemId.getValue(it.itemId)
                map.remove(it.siteNo)

                // Drops the item ID key once its last site entry is gone, so no empty inner maps
                // stay in the index.
                if (map.isEmpty()) {
                    cartItemsByItemId.remove(it.itemId)
                }

                //카트 아이템이 바뀌엇을때
                RxEventBus.get().send("CART_ITEM_INFO_CHANGE")
            }
        }
        }
    }

    fun setCartData(items: ArrayList<CartItemDiData>?) {
        //여기서 변경됨
        Thread {
            // clearCartItems takes the same lock again, which JVM monitors allow, and sends its
            // own change event; the refill then sends a second one.
            synchronized(lock) {
                // 기존 데이터 삭제
                clearCartItems()
                items?.forEach {
                    val itemId = it.itemId
                    // Entries with a null or empty item ID are skipped.
                    if (itemId.isNullOrEmpty().not()) {
                        if (cartItemsByItemId.containsKey(itemId)) {
                            cartItemsByItemId[itemId]?.put(it.siteNo, it)
                        } else {
                            cartItemsByItemId[itemId] = hashMapOf(it.siteNo to it)
                        }
                    }
                }
                //카트정보가 변경되었을때
                RxEventBus.get().send("CART_ITEM_INFO_CHANGE")
            }
        }.run {
            // Only starts the thread; callers have no handle to wait for the refill.
            start()
        }

    }

    /**
     * Scans every site entry for a matching cart ID and removes only the first match.
     */
    fun removeCartItem(cartId: String?) {
        synchronized(lock) {
        // The change event is sent for any non-null cart ID, even when no entry matches.
        cartId?.let {
            cartItemsByItemId.entries.let { itemEntries ->
                l1@ for (item in itemEntries) {
                    item.value.entries.let { valueEntries ->
                        for (value in valueEntries) {
                            if (value.value.cartId==cartId) {
                                cartItemsByItemId[item.key]?.remove(value.key)
                                if(cartItemsByItemId[item.key]?.isEmpty() == true){
                                    cartItemsByItemId.remove(item.key)
                                }
                                // Leaves both loops right after the removal, so neither map is
                                // iterated again after being modified.
                                break@l1
                            }
                        }
                    }
                }
            }
            //카트정보가 변경되었을때
            RxEventBus.get().send("CART_ITEM_INFO_CHANGE")
        }
        }
    }

}
