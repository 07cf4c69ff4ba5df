/*
 * Extends BridgeCallback, so one object handed to a helper serves both roles; only getState is
 * declared nullable, and the other three carry no such mark.
 */
package unnamed;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import com.minolio.base.presentation.BaseFragment;

/**
 * What the option bar, sticky headers and helpers of a product detail screen read from the screen
 * itself: its detail state, mall, activity and fragment.
 */
public interface FragmentState extends BridgeCallback {

    /** The detail state (item, site, talk, adult flag, ...); null before it is loaded. */
    @Nullable
    ItemInfo getState();

    DisplayMall getDisplayMall();

    FragmentActivity getFragmentActivity();

    BaseFragment getScreen();
}
