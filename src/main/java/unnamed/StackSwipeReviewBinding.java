/*
 * Holds the review stack's root and its single product list. inflate builds the layout and passes
 * the root to bind. bind finds the list by id and either returns the binding or throws with the
 * missing id.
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
 * View binding for stack_swipe_review.
 */
public final class StackSwipeReviewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView rvProduct;

  public StackSwipeReviewBinding(@NonNull FrameLayout rootView, @NonNull RecyclerView rvProduct) {
    this.rootView = rootView;
    this.rvProduct = rvProduct;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StackSwipeReviewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, nothing is attached and the inflater drops the root's own layout_
    // attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StackSwipeReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; attaching here needs a non-null parent.
    View root = inflater.inflate(R.layout.stack_swipe_review, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StackSwipeReviewBinding bind(@NonNull View rootView) {
    int id;
    // id names the first child that is not found.
    missingId: {
      // This id comes from ViewIds2, not from R.id.
      id = ViewIds2.rvProduct;
      RecyclerView rvProduct = ViewBindings.findChildViewById(rootView, id);
      if (rvProduct == null) {
        break missingId;
      }

      // A root that is not a FrameLayout throws ClassCastException here.
      return new StackSwipeReviewBinding((FrameLayout) rootView, rvProduct);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the list's full resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
