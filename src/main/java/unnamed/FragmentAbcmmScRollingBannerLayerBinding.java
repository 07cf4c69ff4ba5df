/*
 * View binding for the rolling-banner layer layout, holding its ConstraintLayout root, a
 * RecyclerView and a GlobalTitleBarView. inflate inflates the layout and then calls bind. bind
 * finds each child by id and throws NullPointerException naming the first missing one.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.minolio.base.presentation.titlebar.GlobalTitleBarView;

public final class FragmentAbcmmScRollingBannerLayerBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView SCfragmentRecyclerView;

  @NonNull
  public final GlobalTitleBarView vTitleBar;

  public FragmentAbcmmScRollingBannerLayerBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView SCfragmentRecyclerView, @NonNull GlobalTitleBarView vTitleBar) {
    this.rootView = rootView;
    this.SCfragmentRecyclerView = SCfragmentRecyclerView;
    this.vTitleBar = vTitleBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAbcmmScRollingBannerLayerBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAbcmmScRollingBannerLayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. Attaching is done by hand below, so the returned
    // root is always the layout's own root.
    View root = inflater.inflate(LayoutIds.fragment_abcmm_sc_rolling_banner_layer, parent, false);
    // When attachToParent is true the parent must be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAbcmmScRollingBannerLayerBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching. Breaking out of this labelled block therefore
    // leaves id holding the view that was not found, for the error message below.
    missingId: {
      id = ViewIds2.SCfragmentRecyclerView;
      RecyclerView SCfragmentRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (SCfragmentRecyclerView == null) {
        break missingId;
      }

      id = ViewIds2.vTitleBar;
      GlobalTitleBarView vTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (vTitleBar == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new FragmentAbcmmScRollingBannerLayerBinding((ConstraintLayout) rootView,
          SCfragmentRecyclerView, vTitleBar);
    }
    // getResourceName gives the full "package:type/entry" name, which makes the missing id
    // readable in the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
