/*
 * Holds typed references to the post tab's root FrameLayout and its name and reward text views.
 * Inflation always ends in bind, which looks the two children up in order and fails at once on the
 * first one missing.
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
 * View binding for post_tab.
 */
public final class PostTabBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView tvPostName;

  @NonNull
  public final TextView tvReward;

  public PostTabBinding(@NonNull FrameLayout rootView, @NonNull TextView tvPostName, @NonNull TextView tvReward) {
    this.rootView = rootView;
    this.tvPostName = tvPostName;
    this.tvReward = tvReward;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PostTabBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, no layout parameters are built for the root's layout_ attributes from the
    // XML.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PostTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; attaching here needs a non-null parent.
    View root = inflater.inflate(R.layout.post_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PostTabBinding bind(@NonNull View rootView) {
    int id;
    // id names the first child that is not found.
    missingId: {
      id = ViewIds2.tvPostName;
      TextView tvPostName = ViewBindings.findChildViewById(rootView, id);
      if (tvPostName == null) {
        break missingId;
      }

      // Reached only when tvPostName was found, so if both views are missing the message names
      // tvPostName.
      id = ViewIds2.tvReward;
      TextView tvReward = ViewBindings.findChildViewById(rootView, id);
      if (tvReward == null) {
        break missingId;
      }

      // The root must be a FrameLayout, or this cast throws a ClassCastException.
      return new PostTabBinding((FrameLayout) rootView, tvPostName, tvReward);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Reports the missing child by its resource name, in the package:id/name form, as a
    // NullPointerException.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
