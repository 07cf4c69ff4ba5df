/*
 * Binds review_personal_info_msg: inflate builds the layout and bind requires its one text view
 * tvInfoMsg, throwing with the resource name when it is absent, so the binding's field is never
 * null.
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
 * View binding for review_personal_info_msg.
 */
public final class ReviewPersonalInfoMsgBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView tvInfoMsg;

  public ReviewPersonalInfoMsgBinding(@NonNull FrameLayout rootView, @NonNull TextView tvInfoMsg) {
    this.rootView = rootView;
    this.tvInfoMsg = tvInfoMsg;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReviewPersonalInfoMsgBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReviewPersonalInfoMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; attaching here needs a non-null parent.
    View root = inflater.inflate(R.layout.review_personal_info_msg, parent, false);
    // Attaching is done through the given parent after inflation, not by the inflater.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReviewPersonalInfoMsgBinding bind(@NonNull View rootView) {
    int id;
    // id names the first child that is not found.
    missingId: {
      // tvInfoMsg is the sole lookup; a miss jumps past the return to the exception.
      id = ViewIds2.tvInfoMsg;
      TextView tvInfoMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvInfoMsg == null) {
        break missingId;
      }

      // The root must be a FrameLayout for this cast to succeed.
      return new ReviewPersonalInfoMsgBinding((FrameLayout) rootView, tvInfoMsg);
    }
    // The message text is the missing view's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
