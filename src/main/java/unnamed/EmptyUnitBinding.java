/*
 * Binds a layout whose root is a ConstraintLayout holding one AppCompatImageView, giving typed
 * access to both. The inflate overloads build the view tree from LayoutIds.item_event_no_event,
 * attach it to the parent only when asked, then hand it to bind. bind looks up the image view by
 * ID and throws if it is absent.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class EmptyUnitBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivNoEvent;

  public EmptyUnitBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivNoEvent) {
    this.rootView = rootView;
    this.ivNoEvent = ivNoEvent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmptyUnitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmptyUnitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here means the parent only supplies layout params during inflation, and
    // attaching is done by the explicit addView below.
    View root = inflater.inflate(LayoutIds.item_event_no_event, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmptyUnitBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets a failed lookup break out to the shared error path while id still
    // holds the ID that was not found.
    missingId: {
      id = ViewIds.ivNoEvent;
      AppCompatImageView ivNoEvent = ViewBindings.findChildViewById(rootView, id);
      if (ivNoEvent == null) {
        break missingId;
      }

      return new EmptyUnitBinding((ConstraintLayout) rootView, ivNoEvent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
