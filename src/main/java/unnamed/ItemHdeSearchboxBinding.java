/*
 * Holds the search icon, the FrameLayout search box and a subtitle text of the search-box layout,
 * under a FrameLayout root. Inflation always passes through bind. bind looks up ivSearch,
 * lySearchBox and tvSubTitle02 in that order and throws naming the first id it misses.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * View binding for item_hde_searchbox.
 */
public final class ItemHdeSearchboxBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final FrameLayout lySearchBox;

  @NonNull
  public final TextView tvSubTitle02;

  /**
   * Stores what it is given without lookups or checks; only bind guarantees these views exist.
   */
  public ItemHdeSearchboxBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivSearch, @NonNull FrameLayout lySearchBox, @NonNull TextView tvSubTitle02) {
    this.rootView = rootView;
    this.ivSearch = ivSearch;
    this.lySearchBox = lySearchBox;
    this.tvSubTitle02 = tvSubTitle02;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHdeSearchboxBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are dropped, since no container builds
    // LayoutParams for it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHdeSearchboxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; attaching here needs a non-null parent.
    View root = inflater.inflate(R.layout.item_hde_searchbox, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHdeSearchboxBinding bind(@NonNull View rootView) {
    int id;
    // id names the first child that is not found.
    missingId: {
      id = ViewIds2.ivSearch;
      ImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.lySearchBox;
      // This view is also typed as FrameLayout, so a view with this id of another class fails with
      // ClassCastException instead of being reported missing.
      FrameLayout lySearchBox = ViewBindings.findChildViewById(rootView, id);
      if (lySearchBox == null) {
        break missingId;
      }

      id = ViewIds2.tvSubTitle02;
      TextView tvSubTitle02 = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitle02 == null) {
        break missingId;
      }

      return new ItemHdeSearchboxBinding((FrameLayout) rootView, ivSearch, lySearchBox, tvSubTitle02);
    }
    // For example, if tvSubTitle02 is absent, the two earlier views are found and discarded, and
    // the message ends with that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
