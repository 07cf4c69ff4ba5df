/*
 * Binds the views of one inflated layout to typed final fields, so callers can reach them without
 * repeated lookups. Either inflate method creates the layout and passes it to bind. bind looks up
 * ten children by ID, wraps the nested more section in its own MoreBinding, and builds the holder
 * only when every view is found. A missing view stops binding with an exception that names its
 * resource.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;

public final class RecomContentsSetBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final Group gpBanner;

  /**
   * Holds the binding of the nested layout rather than its raw view.
   */
  @NonNull
  public final MoreBinding lyMore;

  @NonNull
  public final RecyclerView rvItem;

  @NonNull
  public final Space sAnchor;

  @NonNull
  public final Space sTopSpace;

  @NonNull
  public final SimpleDraweeView sdBanner;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTypeBox;

  @NonNull
  public final View vTopDivider;

  /**
   * Takes views that bind has already found, and does no lookups or null checks of its own.
   */
  public RecomContentsSetBinding(@NonNull ConstraintLayout root, @NonNull Group gpBanner,
      @NonNull MoreBinding lyMore, @NonNull RecyclerView rvItem, @NonNull Space sAnchor,
      @NonNull Space sTopSpace, @NonNull SimpleDraweeView sdBanner, @NonNull TextView tvSubTitle,
      @NonNull TextView tvTitle, @NonNull TextView tvTypeBox, @NonNull View vTopDivider) {
    this.root = root;
    this.gpBanner = gpBanner;
    this.lyMore = lyMore;
    this.rvItem = rvItem;
    this.sAnchor = sAnchor;
    this.sTopSpace = sTopSpace;
    this.sdBanner = sdBanner;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
    this.tvTypeBox = tvTypeBox;
    this.vTopDivider = vTopDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  /**
   * Inflates with no parent and does not attach.
   */
  @NonNull
  public static RecomContentsSetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecomContentsSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false and adds the root by hand afterwards, so the parent still
    // supplies layout parameters. A null parent with attachToParent true throws
    // NullPointerException.
    View root = inflater.inflate(LayoutIds.pd_layout_recom_contents_set_standard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecomContentsSetBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup writes its ID into id before it searches. A break out of this block therefore
    // leaves id set to the first missing view. For example, if tvTitle is absent, id holds
    // ViewIds2.tvTitle and the later lookups are skipped.
    missingId: {
      id = ViewIds2.gpBanner;
      Group gpBanner = ViewBindings.findChildViewById(rootView, id);
      if (gpBanner == null) {
        break missingId;
      }

      id = ViewIds2.lyMore;
      View lyMore = ViewBindings.findChildViewById(rootView, id);
      if (lyMore == null) {
        break missingId;
      }
      MoreBinding binding_lyMore = MoreBinding.bind(lyMore);

      id = ViewIds2.rvItem;
      RecyclerView rvItem = ViewBindings.findChildViewById(rootView, id);
      if (rvItem == null) {
        break missingId;
      }

      id = ViewIds2.sAnchor;
      Space sAnchor = ViewBindings.findChildViewById(rootView, id);
      if (sAnchor == null) {
        break missingId;
      }

      id = ViewIds2.sTopSpace;
      Space sTopSpace = ViewBindings.findChildViewById(rootView, id);
      if (sTopSpace == null) {
        break missingId;
      }

      id = ViewIds2.sdBanner;
      SimpleDraweeView sdBanner = ViewBindings.findChildViewById(rootView, id);
      if (sdBanner == null) {
        break missingId;
      }

      id = ViewIds2.tvSubTitle;
      TextView tvSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitle == null) {
        break missingId;
      }

      id = ViewIds2.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = ViewIds2.tvTypeBox;
      TextView tvTypeBox = ViewBindings.findChildViewById(rootView, id);
      if (tvTypeBox == null) {
        break missingId;
      }

      id = ViewIds2.vTopDivider;
      View vTopDivider = ViewBindings.findChildViewById(rootView, id);
      if (vTopDivider == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; any other root type throws
      // ClassCastException.
      return new RecomContentsSetBinding((ConstraintLayout) rootView, gpBanner, binding_lyMore,
          rvItem, sAnchor, sTopSpace, sdBanner, tvSubTitle, tvTitle, tvTypeBox, vTopDivider);
    }
    // Reached only through a break. getResourceName turns the saved ID into its resource name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
