package unnamed;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;

import com.minolio.base.presentation.BaseFragment;

/**
 * Supplies the host activity, view lifecycle owner, display mall and screen fragment.
 */
public interface BridgeCallback {
    FragmentActivity getFragmentActivity();

    LifecycleOwner getViewLifecycleOwner();

    DisplayMall getDisplayMall();

    BaseFragment getScreen();
}
