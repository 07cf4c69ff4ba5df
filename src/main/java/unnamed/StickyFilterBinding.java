/*
 * Holds typed references to the sticky_filter layout: a FrameLayout root, an SCStickyLayout and
 * two RecyclerViews. The inflate overloads build the view tree and pass its root to bind. bind
 * looks up each child by id and returns a binding only when all three are found; otherwise it
 * throws with the missing view's resource name.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.minolio.feature.abcmm.presentation.abcmm.view.SCStickyLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * View binding for sticky_filter.
 */
public final class StickyFilterBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final SCStickyLayout lySticky;

  @NonNull
  public final RecyclerView rvLower;

  @NonNull
  public final RecyclerView rvUpper;

  public StickyFilterBinding(@NonNull FrameLayout rootView, @NonNull SCStickyLayout lySticky, @NonNull RecyclerView rvLower, @NonNull RecyclerView rvUpper) {
    this.rootView = rootView;
    this.lySticky = lySticky;
    this.rvLower = rvLower;
    this.rvUpper = rvUpper;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StickyFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has nothing to build the root's LayoutParams from, so the
    // returned root carries none until it is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StickyFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; attaching here needs a non-null parent.
    View root = inflater.inflate(R.layout.sticky_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StickyFilterBinding bind(@NonNull View rootView) {
    int id;
    // id names the first child that is not found.
    missingId: {
      // The lookup order decides which id is reported when several views are missing: lySticky
      // first, then rvLower, then rvUpper.
      id = ViewIds.lySticky;
      SCStickyLayout lySticky = ViewBindings.findChildViewById(rootView, id);
      if (lySticky == null) {
        break missingId;
      }

      id = ViewIds2.rvLower;
      RecyclerView rvLower = ViewBindings.findChildViewById(rootView, id);
      if (rvLower == null) {
        break missingId;
      }

      id = ViewIds2.rvUpper;
      RecyclerView rvUpper = ViewBindings.findChildViewById(rootView, id);
      if (rvUpper == null) {
        break missingId;
      }

      // A view whose root is not a FrameLayout passes all three lookups and then fails here with
      // ClassCastException.
      return new StickyFilterBinding((FrameLayout) rootView, lySticky, rvLower, rvUpper);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
