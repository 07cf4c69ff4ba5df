/*
 * Binds the back_label layout, a FrameLayout root holding one ImageView. inflate builds it and
 * adds it to a parent on request. bind finds the image view, or throws with the missing id's
 * resource name.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * View binding for back_label.
 */
public final class BackLabelBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivBacklabel;

  public BackLabelBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivBacklabel) {
    this.rootView = rootView;
    this.ivBacklabel = ivBacklabel;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BackLabelBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout_ attributes are not applied and the root is attached
    // nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BackLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; attaching here needs a non-null parent.
    View root = inflater.inflate(R.layout.back_label, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BackLabelBinding bind(@NonNull View rootView) {
    int id;
    // id names the first child that is not found.
    missingId: {
      // Looked up by the id in ViewIds2, not in R.
      id = ViewIds2.iv_backlabel;
      ImageView ivBacklabel = ViewBindings.findChildViewById(rootView, id);
      if (ivBacklabel == null) {
        break missingId;
      }

      // The root must be a FrameLayout, or the cast throws ClassCastException.
      return new BackLabelBinding((FrameLayout) rootView, ivBacklabel);
    }
    // e.g. a name ending in id/iv_backlabel when the image view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
