/*
 * Holds direct references to the views of the quick horizontal banner layout, so callers skip
 * repeated lookups. inflate builds the layout from its resource and hands the root to bind. bind
 * finds the FlexView list, the more frame and its label below that root and stores them, and
 * getRoot returns the root LinearLayout. Every field is final and non-null, so a binding either
 * has all its views or is never built.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.minolio.base.presentation.common.widget.fv.FlexView;

/**
 * View binding for quick_horizontal_banner.
 */
public final class QuickHorizontalBannerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FlexView rvQuickLink;

  @NonNull
  public final FrameLayout flMore;

  @NonNull
  public final TextView tvMore;

  public QuickHorizontalBannerBinding(@NonNull LinearLayout rootView, @NonNull FlexView rvQuickLink, @NonNull FrameLayout flMore, @NonNull TextView tvMore) {
    this.rootView = rootView;
    this.rvQuickLink = rvQuickLink;
    this.flMore = flMore;
    this.tvMore = tvMore;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Parentless form: with no parent, the root gets no layout params from one and is never
   * attached.
   */
  @NonNull
  public static QuickHorizontalBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QuickHorizontalBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; attaching here needs a non-null parent.
    View root = inflater.inflate(R.layout.quick_horizontal_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks the children up in the order rvQuickLink, flMore, tvMore and stops at the first miss.
   * For example, a layout without flMore leaves id at R.id.flMore, and the NullPointerException
   * message ends with that id's resource name.
   */
  @NonNull
  public static QuickHorizontalBannerBinding bind(@NonNull View rootView) {
    int id;
    // id names the first child that is not found.
    missingId: {
      id = R.id.rvQuickLink;
      FlexView rvQuickLink = ViewBindings.findChildViewById(rootView, id);
      if (rvQuickLink == null) {
        break missingId;
      }

      id = R.id.flMore;
      FrameLayout flMore = ViewBindings.findChildViewById(rootView, id);
      if (flMore == null) {
        break missingId;
      }

      id = R.id.tvMore;
      TextView tvMore = ViewBindings.findChildViewById(rootView, id);
      if (tvMore == null) {
        break missingId;
      }

      // The cast expects the layout root to be a LinearLayout; any other root type fails here with
      // a ClassCastException.
      return new QuickHorizontalBannerBinding((LinearLayout) rootView, rvQuickLink, flMore, tvMore);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
