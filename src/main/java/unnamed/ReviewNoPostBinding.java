/*
 * Binds review_no_post, which has one required text view tvTxt under a FrameLayout root; bind
 * throws with its name when it is absent.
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
 * View binding for review_no_post.
 */
public final class ReviewNoPostBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView tvTxt;

  /**
   * Takes views that are already found; bind calls it after checking each one.
   */
  public ReviewNoPostBinding(@NonNull FrameLayout rootView, @NonNull TextView tvTxt) {
    this.rootView = rootView;
    this.tvTxt = tvTxt;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReviewNoPostBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReviewNoPostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; attaching here needs a non-null parent.
    View root = inflater.inflate(R.layout.review_no_post, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The same bind path serves attached and detached roots.
    return bind(root);
  }

  @NonNull
  public static ReviewNoPostBinding bind(@NonNull View rootView) {
    int id;
    // id names the first child that is not found.
    missingId: {
      // This is the only lookup, so any failure reports tvTxt.
      id = ViewIds2.tvTxt;
      TextView tvTxt = ViewBindings.findChildViewById(rootView, id);
      if (tvTxt == null) {
        break missingId;
      }

      // The cast requires the layout root to be a FrameLayout.
      return new ReviewNoPostBinding((FrameLayout) rootView, tvTxt);
    }
    // id here is always ViewIds2.tvTxt, since it is the only one set.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
