/*
 * Wraps a layout whose root is a ConstraintLayout containing one title TextView. It builds the
 * wrapper either by inflating the layout or by finding that child in an existing view. Both
 * inflate paths end in bind, which throws at once when the title view cannot be found.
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

public final class ContentsTitleBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView tvCnttTitle;

  public ContentsTitleBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvCnttTitle) {
    this.rootView = rootView;
    this.tvCnttTitle = tvCnttTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentsTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentsTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so parent only supplies layout parameters, and then adds the
    // view by hand. Passing true together with a null parent fails at addView.
    View root = inflater.inflate(LayoutIds.pd_layout_contents_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentsTitleBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets a failed lookup break out to a single error path that reports the
    // missing id by its resource name.
    missingId: {
      id = ViewIds2.tvCnttTitle;
      TextView tvCnttTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCnttTitle == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so a root of any other type throws
      // ClassCastException.
      return new ContentsTitleBinding((ConstraintLayout) rootView, tvCnttTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
