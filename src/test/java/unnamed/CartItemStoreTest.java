/*
 * Checks CartItemStore as a record of cart lines keyed by item id and site number, each holding a
 * cart id and a count. It also checks that the request builders in CartActions take the cart id
 * from those lines. Each test adds lines through addOrUpdateCartItem, then reads them through
 * isCarted or getCartCount, or turns them into update and remove JSON.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.minolio.base.data.entity.ItemUnit;
import com.minolio.base.data.entity.cart.CartItemDiData;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;

/** The cart's local state: the lines that an add to cart stores, and the update and remove requests built from them. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class CartItemStoreTest {

    /**
     * The store is a process-wide singleton, so lines added in one test stay visible to the next
     * unless they are cleared.
     */
    private final CartItemStore store = CartItemStore.INSTANCE;

    private static ItemUnit item(String itemId, String siteNo) {
        ItemUnit unit = new ItemUnit();
        unit.setItemId(itemId);
        unit.setSiteNo(siteNo);
        return unit;
    }

    @After
    public void emptyCart() {
        // Runs after each test so every test starts with an empty cart, whatever order JUnit
        // picks.
        store.clearCartItems();
    }

    @Test
    public void storedLineGivesItsCartIdToUpdateAndRemove() {
        store.addOrUpdateCartItem(new CartItemDiData("c1", "100", "6001", 2));
        ItemUnit shoes = item("100", "6001");
        assertTrue(store.isCarted(shoes));
        assertEquals(2, store.getCartCount(shoes));
        // The update body takes cartId "c1" from the stored line for item 100 on site 6001,
        // together with the new quantity 3.
        assertEquals("{\"cartId\":\"c1\",\"ordQty\":3}", CartActions.buildCartUpdateJson(shoes, 3).toString());
        // Item 999 was never carted, so only "c1" appears; items without a stored line add nothing
        // to the id list.
        assertEquals("{\"cartIds\":[\"c1\"]}",
                CartActions.buildCartIdsJson(new ArrayList<>(Arrays.asList(shoes, item("999", "6001")))).toString());
    }

    @Test
    public void sameItemOnAnotherSiteIsALineOfItsOwn() {
        store.addOrUpdateCartItem(new CartItemDiData("c1", "100", "6001", 2));
        store.addOrUpdateCartItem(new CartItemDiData("c2", "100", "6005", 1));
        assertEquals(2, store.getCartCount(item("100", "6001")));
        assertEquals(1, store.getCartCount(item("100", "6005")));

        // Removing by cart id "c1" drops only the site 6001 line, because the same item on site
        // 6005 is a separate line with cart id "c2".
        store.removeCartItem("c1");
        assertFalse(store.isCarted(item("100", "6001")));
        assertTrue(store.isCarted(item("100", "6005")));
        // Removal also works from an ItemUnit, which finds the line by item id and site number;
        // afterwards the count reads 0.
        store.removeCartItem(item("100", "6005"));
        assertFalse(store.isCarted(item("100", "6005")));
        assertEquals(0, store.getCartCount(item("100", "6005")));
    }

    @Test
    public void itemNotInTheCartUpdatesWithNoCartId() {
        assertEquals("{\"cartId\":null,\"ordQty\":1}", CartActions.buildCartUpdateJson(item("100", "6001"), 1).toString());
    }
}
