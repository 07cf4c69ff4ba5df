/*
 * Binds the view-all title row layout to typed fields. bind looks up six required children in a
 * fixed order and either builds the binding or throws, naming the first one missing, and both
 * inflate forms end in bind.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.tool.component.ad.AdIconView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * View binding for view_all.
 */
public final class ViewAllBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AdIconView ivAd;

  @NonNull
  public final TextView tvAll;

  @NonNull
  public final TextView tvMainTitle;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvViewAll;

  /**
   * Nothing is checked here; a binding made with this constructor directly holds whatever views it
   * is given.
   */
  public ViewAllBinding(@NonNull FrameLayout rootView, @NonNull AdIconView ivAd, @NonNull TextView tvAll, @NonNull TextView tvMainTitle, @NonNull TextView tvSubTitle, @NonNull TextView tvTitle, @NonNull TextView tvViewAll) {
    this.rootView = rootView;
    this.ivAd = ivAd;
    this.tvAll = tvAll;
    this.tvMainTitle = tvMainTitle;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
    this.tvViewAll = tvViewAll;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewAllBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; attaching here needs a non-null parent.
    View root = inflater.inflate(R.layout.view_all, parent, false);
    // The view is added after inflating rather than by letting inflate attach it, which keeps root
    // as the layout's own root, as bind needs; inflate with attach set would return the parent
    // instead.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewAllBinding bind(@NonNull View rootView) {
    int id;
    // id names the first child that is not found.
    missingId: {
      // ivAd must be an AdIconView. The lookup is generic, so a view of another type under this id
      // fails with ClassCastException on this assignment.
      id = ViewIds2.ivAd;
      AdIconView ivAd = ViewBindings.findChildViewById(rootView, id);
      if (ivAd == null) {
        break missingId;
      }

      id = ViewIds2.tvAll;
      TextView tvAll = ViewBindings.findChildViewById(rootView, id);
      if (tvAll == null) {
        break missingId;
      }

      id = ViewIds2.tvMainTitle;
      TextView tvMainTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMainTitle == null) {
        break missingId;
      }

      id = ViewIds2.tvSubTitle;
      TextView tvSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitle == null) {
        break missingId;
      }

      // tvTitle, tvMainTitle and tvSubTitle are all required here, so the layout must contain each
      // of them even if a caller fills only some.
      id = ViewIds2.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = ViewIds2.tvViewAll;
      TextView tvViewAll = ViewBindings.findChildViewById(rootView, id);
      if (tvViewAll == null) {
        break missingId;
      }

      return new ViewAllBinding((FrameLayout) rootView, ivAd, tvAll, tvMainTitle, tvSubTitle, tvTitle, tvViewAll);
    }
    // Example: if ivAd, tvAll and tvMainTitle are found but tvSubTitle is not, the lookups stop
    // there and the message names tvSubTitle's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
