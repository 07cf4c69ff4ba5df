/*
 * Ties the inflated admin_test_web_storage_inner layout to typed references: its root
 * ConstraintLayout, a barrier, an arrow image and four text views. Callers either use one of the
 * inflate overloads, which both end in bind, or call bind on a view that is already inflated. bind
 * looks up each child by ID in a fixed order and fails on the first one that is missing.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * View binding for the layout {@code admin_test_web_storage_inner}.
 */
public final class ItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final Barrier brContents;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final TextView tvExpireDate;

  @NonNull
  public final TextView tvKey;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final TextView tvValue;

  public ItemBinding(@NonNull ConstraintLayout root, @NonNull Barrier brContents,
      @NonNull ImageView ivArrow, @NonNull TextView tvExpireDate, @NonNull TextView tvKey,
      @NonNull TextView tvType, @NonNull TextView tvValue) {
    this.root = root;
    this.brContents = brContents;
    this.ivArrow = ivArrow;
    this.tvExpireDate = tvExpireDate;
    this.tvKey = tvKey;
    this.tvType = tvType;
    this.tvValue = tvValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflates without attaching so the returned view is the layout root itself, and attaching is
    // done by addView below instead.
    View root = inflater.inflate(R.layout.admin_test_web_storage_inner, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBinding bind(@NonNull View rootView) {
    // id holds the view that was looked up last, for the error message
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding the missing view's
    // ID, so the code after the block runs only on failure, while success returns from inside it.
    missingId: {
      id = R.id.brContents;
      Barrier brContents = ViewBindings.findChildViewById(rootView, id);
      if (brContents == null) {
        break missingId;
      }

      id = R.id.ivArrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.tvExpireDate;
      TextView tvExpireDate = ViewBindings.findChildViewById(rootView, id);
      if (tvExpireDate == null) {
        break missingId;
      }

      id = R.id.tvKey;
      TextView tvKey = ViewBindings.findChildViewById(rootView, id);
      if (tvKey == null) {
        break missingId;
      }

      id = R.id.tvType;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      id = R.id.tvValue;
      TextView tvValue = ViewBindings.findChildViewById(rootView, id);
      if (tvValue == null) {
        break missingId;
      }

      // Assumes the root view is a ConstraintLayout; a root of any other type fails this cast with
      // ClassCastException.
      return new ItemBinding((ConstraintLayout) rootView, brContents, ivArrow, tvExpireDate, tvKey,
          tvType, tvValue);
    }
    // Turns the ID of the view that failed lookup into its resource name for the message, so a
    // missing tvKey is reported by that ID's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
