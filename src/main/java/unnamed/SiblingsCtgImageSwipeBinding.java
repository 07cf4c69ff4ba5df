/*
 * Wraps siblings_ctg_image_swipe: a FrameLayout root with the RecyclerView rvCtg. inflate builds
 * the views and hands the root to bind, which finds rvCtg by ViewIds2.rvCtg and returns a binding
 * only when it exists. SiblingsCtgImageSwipeViewHolder inflates it unattached.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * View binding for siblings_ctg_image_swipe.
 */
public final class SiblingsCtgImageSwipeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView rvCtg;

  public SiblingsCtgImageSwipeBinding(@NonNull FrameLayout rootView, @NonNull RecyclerView rvCtg) {
    this.rootView = rootView;
    this.rvCtg = rvCtg;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SiblingsCtgImageSwipeBinding inflate(@NonNull LayoutInflater inflater) {
    // The root's XML layout params are dropped, as there is no parent to build them from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SiblingsCtgImageSwipeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; attaching here needs a non-null parent.
    View root = inflater.inflate(R.layout.siblings_ctg_image_swipe, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SiblingsCtgImageSwipeBinding bind(@NonNull View rootView) {
    int id;
    // id names the first child that is not found.
    missingId: {
      id = ViewIds2.rvCtg;
      // Searched among the root's descendants; a non-RecyclerView under this id throws
      // ClassCastException.
      RecyclerView rvCtg = ViewBindings.findChildViewById(rootView, id);
      if (rvCtg == null) {
        break missingId;
      }

      // The root must be a FrameLayout, or this cast throws.
      return new SiblingsCtgImageSwipeBinding((FrameLayout) rootView, rvCtg);
    }
    // The only id that can be missing is rvCtg's, so the message always names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
