/*
 * Binds the list_item_review_star layout's point text and star view to typed fields. inflate()
 * inflates the layout and passes it to bind(), while bind() alone wraps an existing view. A
 * missing child fails with its resource name.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.minolio.feature.product.review.presentation.view.StarPointTouchView;

public final class ReviewStarItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TextView vPointText;

  @NonNull
  public final StarPointTouchView vStarpoint;

  public ReviewStarItemBinding(@NonNull ConstraintLayout root, @NonNull TextView vPointText,
      @NonNull StarPointTouchView vStarpoint) {
    this.root = root;
    this.vPointText = vPointText;
    this.vStarpoint = vStarpoint;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ReviewStarItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReviewStarItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the item root itself; it is added by hand afterwards,
    // which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.list_item_review_star, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReviewStarItemBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is reported in the exception.
    int id;
    missingId: {
      // The text child is checked before the star view, so when both are absent the text's id is
      // reported.
      id = R.id.vPointText;
      TextView vPointText = ViewBindings.findChildViewById(rootView, id);
      if (vPointText == null) {
        break missingId;
      }

      id = R.id.vStarpoint;
      StarPointTouchView vStarpoint = ViewBindings.findChildViewById(rootView, id);
      if (vStarpoint == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws.
      return new ReviewStarItemBinding((ConstraintLayout) rootView, vPointText, vStarpoint);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
