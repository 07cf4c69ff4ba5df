/*
 * Checks that two cart buttons bound to the same item follow `CartItemStore` changes made outside
 * them. A `TogetherItemAdapter` row and an `ExpandableCartButton` are given the same data for item
 * 100 at site 6001 and put in one layout. The test then adds, updates and removes the store's cart
 * line c1, running the main looper after each change. The row's badge and the expandable count
 * must show each change. The store is a shared singleton, so it is emptied after each test.
 */
package com.minolio.base.presentation.common.widget.component.button;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.minolio.base.SsgApplication;
import com.minolio.base.data.entity.DealItemUnit;
import com.minolio.base.data.entity.cart.CartItemDiData;
import com.minolio.base.presentation.common.widget.component.button.expcart.ExpandableCartButton;
import com.minolio.base.presentation.mallmain.MallMainStackFragment;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import unnamed.CartItemStore;
import unnamed.R;
import unnamed.TogetherItemAdapter;
import unnamed.TogetherItemContentUiData;
import unnamed.TogetherProductItemBinding;
import unnamed.TryApplication;

/**
 * Cart: the cart buttons of a list (a row's cart button and the expandable one) follow a line that
 * is added, updated or removed elsewhere in the app.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = TryApplication.class)
public class CartButtonTest {

    @After
    public void emptyCart() {
        // Clears the singleton store after each test, so a line left by this test cannot show up
        // in another.
        CartItemStore.INSTANCE.clearCartItems();
    }

    @Test
    public void listCartButtonsFollowAnAddUpdateAndRemoveElsewhere() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        SsgApplication.sActivityContext = activity;
        DealItemUnit shoes = new DealItemUnit();
        shoes.setItemId("100");
        shoes.setSiteNo("6001");
        TogetherItemContentUiData data = new TogetherItemContentUiData("Shoes", "12,000", shoes);
        LinearLayout list = new LinearLayout(activity);
        // Inflated with the list as parent for layout params but not attached, then added by hand
        // below.
        TogetherItemAdapter.ViewHolder row = new TogetherItemAdapter.ViewHolder(
                TogetherProductItemBinding.inflate(LayoutInflater.from(activity), list, false));
        row.setData(data);
        ExpandableCartButton expandable = new ExpandableCartButton(activity);
        // Only the data and a fresh `MallMainStackFragment` are given; the two middle arguments
        // are null.
        expandable.setCartData(data, null, null, new MallMainStackFragment());
        list.addView(row.itemView);
        list.addView(expandable);
        activity.setContentView(list);
        // Runs queued main-thread work, so the buttons are laid out and start following the store
        // before the first check.
        shadowOf(Looper.getMainLooper()).idle();
        TextView rowCount = (TextView) last(row.getVBinding().btnCart);
        TextView expandableCount = expandable.findViewById(R.id.tvCurrentCount);
        assertFalse(rowCount.isShown());

        // The line's item and site ("100", "6001") match the shoes' data, which ties it to both
        // buttons.
        CartItemStore.INSTANCE.addOrUpdateCartItem(new CartItemDiData("c1", "100", "6001", 2));
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(rowCount.isShown());
        assertEquals("2", rowCount.getText().toString());
        assertEquals("2", expandableCount.getText().toString());

        // Same cart id "c1", so the quantity becomes 3 rather than 2 + 3 = 5.
        CartItemStore.INSTANCE.addOrUpdateCartItem(new CartItemDiData("c1", "100", "6001", 3));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("3", rowCount.getText().toString());
        assertEquals("3", expandableCount.getText().toString());

        // Removed by cart id alone. Afterwards the row hides its badge, while the expandable
        // button keeps its count view and shows "0".
        CartItemStore.INSTANCE.removeCartItem("c1");
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(rowCount.isShown());
        assertEquals("0", expandableCount.getText().toString());
    }

    /** The cart button's badge is the last view that it adds to itself. */
    private static View last(ViewGroup group) {
        // Returns null for an empty group, because the index is then -1.
        return group.getChildAt(group.getChildCount() - 1);
    }
}
