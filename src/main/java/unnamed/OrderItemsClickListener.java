/*
 * Implementations get one of two calls from the order page: the picked items, possibly null, or
 * the page closing.
 */
package unnamed;

import androidx.annotation.Nullable;

import com.minolio.base.presentation.csbot.entity.CSOrderProductItemData;

/**
 * What the bot's order web page reports: the order items that the user picked, or that it closed.
 */
public interface OrderItemsClickListener {
    void onClickOrderItems(@Nullable CSOrderProductItemData data);

    void onPageClose();
}
