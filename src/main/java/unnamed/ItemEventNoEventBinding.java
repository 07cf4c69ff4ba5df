/*
 * Wraps the no-event layout and exposes only its ConstraintLayout root. There are no named
 * children, so bind just guards against null and casts, and both inflate overloads end in bind.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * View binding for item_event_no_event.
 */
public final class ItemEventNoEventBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  public ItemEventNoEventBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEventNoEventBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEventNoEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; attaching here needs a non-null parent.
    View root = inflater.inflate(LayoutIds.item_event_no_event, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEventNoEventBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // Fails with ClassCastException if the inflated root is not a ConstraintLayout.
    return new ItemEventNoEventBinding((ConstraintLayout) rootView);
  }
}
