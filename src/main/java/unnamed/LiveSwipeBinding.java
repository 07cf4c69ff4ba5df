/*
 * Binds the live swipe layout, a FrameLayout root holding one TSsgLiveSwipe01View. Inflating
 * creates the tree and passes it to bind, which finds vSwipe by id and throws a
 * NullPointerException naming the id when it is absent.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.minolio.base.presentation.template.holder.unit.ssglive.swipe.view.TSsgLiveSwipe01View;
import androidx.viewbinding.ViewBindings;

/**
 * View binding for live_swipe.
 */
public final class LiveSwipeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * The view declared for vSwipe in live_swipe has to be this type, or the assignment from the
   * generic lookup throws a ClassCastException.
   */
  @NonNull
  public final TSsgLiveSwipe01View vSwipe;

  public LiveSwipeBinding(@NonNull FrameLayout rootView, @NonNull TSsgLiveSwipe01View vSwipe) {
    this.rootView = rootView;
    this.vSwipe = vSwipe;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveSwipeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the returned root stands alone until the caller adds it to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveSwipeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; attaching here needs a non-null parent.
    View root = inflater.inflate(R.layout.live_swipe, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveSwipeBinding bind(@NonNull View rootView) {
    int id;
    // id names the first child that is not found.
    missingId: {
      id = ViewIds2.vSwipe;
      TSsgLiveSwipe01View vSwipe = ViewBindings.findChildViewById(rootView, id);
      if (vSwipe == null) {
        break missingId;
      }

      // The root cast throws a ClassCastException for a root that is not a FrameLayout, even after
      // the child lookup has succeeded.
      return new LiveSwipeBinding((FrameLayout) rootView, vSwipe);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
