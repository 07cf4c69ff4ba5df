/*
 * Static helpers forwarding content description and tooltip text to a SupportMenuItem, returning
 * the item it gives back so calls can be chained.
 */
package unnamed;

import android.view.MenuItem;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.internal.view.SupportMenuItem;

public final class MenuItemTextHelper {
    @NonNull
    public static MenuItem setContentDescription(SupportMenuItem supportMenuItem, @Nullable CharSequence charSequence) {
        // A null charSequence is passed through as given.
        return supportMenuItem.setContentDescription_2(charSequence);
    }

    @NonNull
    public static MenuItem setTooltipText(SupportMenuItem supportMenuItem, @Nullable CharSequence charSequence) {
        return supportMenuItem.setTooltipText_2(charSequence);
    }
}
