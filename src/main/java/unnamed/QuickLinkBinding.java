/*
 * Keeps the views of the view_quick_link layout in final fields for its holders. inflate turns
 * LayoutIds.view_quick_link into views and passes the root to bind. bind finds the more container,
 * the FlexView list and the title by ViewIds2 ids, and getRoot returns the FrameLayout root.
 * QuickVerticalBannerViewHolder sets up rvQuickLink once and fills tvTitle on each bind.
 */
package unnamed;

import com.minolio.base.presentation.common.widget.fv.FlexView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * View binding for view_quick_link.
 */
public final class QuickLinkBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ConstraintLayout clMore;

  @NonNull
  public final FlexView rvQuickLink;

  @NonNull
  public final TextView tvTitle;

  public QuickLinkBinding(@NonNull FrameLayout rootView, @NonNull ConstraintLayout clMore, @NonNull FlexView rvQuickLink, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.clMore = clMore;
    this.rvQuickLink = rvQuickLink;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QuickLinkBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: nothing is attached, and the root's layout params are not built against a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QuickLinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; attaching here needs a non-null parent.
    View root = inflater.inflate(LayoutIds.view_quick_link, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QuickLinkBinding bind(@NonNull View rootView) {
    int id;
    // id names the first child that is not found.
    missingId: {
      id = ViewIds2.clMore;
      ConstraintLayout clMore = ViewBindings.findChildViewById(rootView, id);
      if (clMore == null) {
        break missingId;
      }

      id = ViewIds2.rvQuickLink;
      FlexView rvQuickLink = ViewBindings.findChildViewById(rootView, id);
      if (rvQuickLink == null) {
        break missingId;
      }

      id = ViewIds2.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a FrameLayout.
      return new QuickLinkBinding((FrameLayout) rootView, clMore, rvQuickLink, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
