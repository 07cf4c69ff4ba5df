/*
 * Binding for a FrameLayout holding a RecyclerView and one Fresco image. inflate always inflates
 * unattached and then calls bind. bind looks up each child by id and either returns the binding or
 * throws, naming the first missing id.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.facebook.drawee.view.SimpleDraweeView;

/**
 * View binding for info_banner.
 */
public final class InfoBannerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView rvBanrs;

  @NonNull
  public final SimpleDraweeView sdBanr;

  /**
   * Only stores the views; bind is the path that checks they exist.
   */
  public InfoBannerBinding(@NonNull FrameLayout rootView, @NonNull RecyclerView rvBanrs, @NonNull SimpleDraweeView sdBanr) {
    this.rootView = rootView;
    this.rvBanrs = rvBanrs;
    this.sdBanr = sdBanr;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InfoBannerBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout root gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InfoBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; attaching here needs a non-null parent.
    View root = inflater.inflate(R.layout.info_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InfoBannerBinding bind(@NonNull View rootView) {
    int id;
    // id names the first child that is not found.
    missingId: {
      // rvBanrs is checked first, so when both children are missing the message names rvBanrs.
      id = ViewIds2.rvBanrs;
      RecyclerView rvBanrs = ViewBindings.findChildViewById(rootView, id);
      if (rvBanrs == null) {
        break missingId;
      }

      id = ViewIds2.sdBanr;
      SimpleDraweeView sdBanr = ViewBindings.findChildViewById(rootView, id);
      if (sdBanr == null) {
        break missingId;
      }

      // The cast needs info_banner's root to be a FrameLayout; any other root type throws
      // ClassCastException here.
      return new InfoBannerBinding((FrameLayout) rootView, rvBanrs, sdBanr);
    }
    // Reached only by a break, so id still holds the missing child's id; a layout lacking sdBanr
    // reports sdBanr's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
