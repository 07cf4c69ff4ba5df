/*
 * Binds a FrameLayout-rooted category row that holds one text view, tvRecomCtg. inflate inflates
 * detached, attaches on request and binds. bind throws a NullPointerException naming the id when
 * the text view cannot be found under the root.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * View binding for recom_category.
 */
public final class RecomCategoryBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView tvRecomCtg;

  public RecomCategoryBinding(@NonNull FrameLayout rootView, @NonNull TextView tvRecomCtg) {
    this.rootView = rootView;
    this.tvRecomCtg = tvRecomCtg;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecomCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecomCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; attaching here needs a non-null parent.
    View root = inflater.inflate(R.layout.recom_category, parent, false);
    // The parent handed to the inflater above is used only for the root's layout params; the view
    // is attached here instead.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecomCategoryBinding bind(@NonNull View rootView) {
    int id;
    // id names the first child that is not found.
    missingId: {
      id = ViewIds2.tvRecomCtg;
      // A view under this id that is not a TextView throws ClassCastException on assignment.
      TextView tvRecomCtg = ViewBindings.findChildViewById(rootView, id);
      if (tvRecomCtg == null) {
        break missingId;
      }

      // Casts the root, which must be a FrameLayout.
      return new RecomCategoryBinding((FrameLayout) rootView, tvRecomCtg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
