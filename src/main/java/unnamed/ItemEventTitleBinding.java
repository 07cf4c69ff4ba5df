/*
 * View binding for the item_event_title layout: a ConstraintLayout root with two AppCompatTextView
 * children. Both inflate overloads end in bind, which resolves each child by id in a fixed order
 * and throws as soon as one is missing.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemEventTitleBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView bcWinner;

  @NonNull
  public final AppCompatTextView tvTitle;

  public ItemEventTitleBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView bcWinner, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.bcWinner = bcWinner;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEventTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEventTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params and is not attached here. Attachment happens
    // below, only when requested.
    View root = inflater.inflate(R.layout.item_event_title, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true while parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEventTitleBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so breaking out leaves it pointing at the first view that
    // could not be found.
    missingId: {
      id = R.id.bcWinner;
      AppCompatTextView bcWinner = ViewBindings.findChildViewById(rootView, id);
      if (bcWinner == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Assumes the root is a ConstraintLayout. A different root type fails with
      // ClassCastException.
      return new ItemEventTitleBinding((ConstraintLayout) rootView, bcWinner, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Reports the missing view by its resource name rather than its numeric id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
