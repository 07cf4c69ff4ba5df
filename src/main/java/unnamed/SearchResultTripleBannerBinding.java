/*
 * View binding for the item_search_result_triple_banr layout, holding three banner image views and
 * three description text views under a ConstraintLayout root. inflate builds the layout and passes
 * its root to bind. bind resolves each child by id and throws a NullPointerException naming the
 * first one it cannot find.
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

import com.facebook.drawee.view.SimpleDraweeView;

public final class SearchResultTripleBannerBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final SimpleDraweeView sdBanner01;

  @NonNull
  public final SimpleDraweeView sdBanner02;

  @NonNull
  public final SimpleDraweeView sdBanner03;

  @NonNull
  public final TextView tvDesc01;

  @NonNull
  public final TextView tvDesc02;

  @NonNull
  public final TextView tvDesc03;

  public SearchResultTripleBannerBinding(@NonNull ConstraintLayout root,
      @NonNull SimpleDraweeView sdBanner01, @NonNull SimpleDraweeView sdBanner02,
      @NonNull SimpleDraweeView sdBanner03, @NonNull TextView tvDesc01,
      @NonNull TextView tvDesc02, @NonNull TextView tvDesc03) {
    this.root = root;
    this.sdBanner01 = sdBanner01;
    this.sdBanner02 = sdBanner02;
    this.sdBanner03 = sdBanner03;
    this.tvDesc01 = tvDesc01;
    this.tvDesc02 = tvDesc02;
    this.tvDesc03 = tvDesc03;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static SearchResultTripleBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchResultTripleBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, with the parent only supplying layout params; attaching happens
    // afterwards so bind still receives the layout root.
    View root = inflater.inflate(LayoutIds.item_search_result_triple_banr, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchResultTripleBannerBinding bind(@NonNull View rootView) {
    // Last id tried; the error path below reads it to report which view was missing.
    int id;
    missingId: {
      id = ViewIds2.sdBanner01;
      SimpleDraweeView sdBanner01 = ViewBindings.findChildViewById(rootView, id);
      if (sdBanner01 == null) {
        break missingId;
      }

      id = ViewIds2.sdBanner02;
      SimpleDraweeView sdBanner02 = ViewBindings.findChildViewById(rootView, id);
      if (sdBanner02 == null) {
        break missingId;
      }

      id = ViewIds2.sdBanner03;
      SimpleDraweeView sdBanner03 = ViewBindings.findChildViewById(rootView, id);
      if (sdBanner03 == null) {
        break missingId;
      }

      id = ViewIds2.tvDesc01;
      TextView tvDesc01 = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc01 == null) {
        break missingId;
      }

      id = ViewIds2.tvDesc02;
      TextView tvDesc02 = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc02 == null) {
        break missingId;
      }

      id = ViewIds2.tvDesc03;
      TextView tvDesc03 = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc03 == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded; rootView must be a ConstraintLayout or the
      // cast throws.
      return new SearchResultTripleBannerBinding((ConstraintLayout) rootView, sdBanner01,
          sdBanner02, sdBanner03, tvDesc01, tvDesc02, tvDesc03);
    }
    // For example, if sdBanner02 is absent, the lookups stop there and the message names
    // sdBanner02's resource without checking the remaining views.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
