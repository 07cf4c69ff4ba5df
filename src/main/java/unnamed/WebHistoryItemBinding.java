/*
 * View binding that holds a root ConstraintLayout, a LabelComponent badge and a URL TextView. bind
 * looks up both children in order and throws with the resource name of the first one missing.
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

import com.tool.component.LabelComponent;

public final class WebHistoryItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LabelComponent lcBadge;

  @NonNull
  public final TextView tvUrl;

  public WebHistoryItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull LabelComponent lcBadge, @NonNull TextView tvUrl) {
    this.rootView = rootView;
    this.lcBadge = lcBadge;
    this.tvUrl = tvUrl;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WebHistoryItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, no parent layout params are applied and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WebHistoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation stays detached; the view is added to parent only when attachToParent is true,
    // which needs a non-null parent.
    View root = inflater.inflate(LayoutIds.item_web_history_url, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WebHistoryItemBinding bind(@NonNull View rootView) {
    int id;
    // Example: if lcBadge is found but tvUrl is not, id holds ViewIds.tvUrl at the break, so the
    // message names that view.
    missingId: {
      id = ViewIds.lcBadge;
      LabelComponent lcBadge = ViewBindings.findChildViewById(rootView, id);
      if (lcBadge == null) {
        break missingId;
      }

      id = ViewIds.tvUrl;
      TextView tvUrl = ViewBindings.findChildViewById(rootView, id);
      if (tvUrl == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout.
      return new WebHistoryItemBinding((ConstraintLayout) rootView, lcBadge, tvUrl);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
