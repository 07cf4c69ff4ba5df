/*
 * Holds the views of one inflated layout: the root ConstraintLayout and five required children as
 * final fields. inflate creates the layout and hands its root to bind, and the one-argument form
 * never attaches it to a parent. bind looks up each child by id in turn and throws on the first
 * one that is absent, so a binding returned by bind has every field set.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;

public final class LiveBannerBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivPlay;

  @NonNull
  public final RecyclerView rvProduct;

  @NonNull
  public final SimpleDraweeView sdvImage;

  @NonNull
  public final AppCompatTextView tvBadge;

  @NonNull
  public final AppCompatTextView tvCover;

  public LiveBannerBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView ivPlay,
      @NonNull RecyclerView rvProduct, @NonNull SimpleDraweeView sdvImage,
      @NonNull AppCompatTextView tvBadge, @NonNull AppCompatTextView tvCover) {
    this.rootView = rootView;
    this.ivPlay = ivPlay;
    this.rvProduct = rvProduct;
    this.sdvImage = sdvImage;
    this.tvBadge = tvBadge;
    this.tvCover = tvCover;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets parent supply layout parameters while attaching is done separately by
    // addView below; parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_ssglive_big_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveBannerBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets each lookup break out on the first missing view while id still holds
    // that view's id for the error message.
    missingId: {
      id = R.id.ivPlay;
      AppCompatImageView ivPlay = ViewBindings.findChildViewById(rootView, id);
      if (ivPlay == null) {
        break missingId;
      }

      id = R.id.rvProduct;
      RecyclerView rvProduct = ViewBindings.findChildViewById(rootView, id);
      if (rvProduct == null) {
        break missingId;
      }

      id = R.id.sdvImage;
      SimpleDraweeView sdvImage = ViewBindings.findChildViewById(rootView, id);
      if (sdvImage == null) {
        break missingId;
      }

      id = R.id.tvBadge;
      AppCompatTextView tvBadge = ViewBindings.findChildViewById(rootView, id);
      if (tvBadge == null) {
        break missingId;
      }

      id = R.id.tvCover;
      AppCompatTextView tvCover = ViewBindings.findChildViewById(rootView, id);
      if (tvCover == null) {
        break missingId;
      }

      // The cast requires the root view to be a ConstraintLayout; any other root throws
      // ClassCastException.
      return new LiveBannerBinding((ConstraintLayout) rootView, ivPlay, rvProduct, sdvImage,
          tvBadge, tvCover);
    }
    // getResourceName turns the numeric id into its full resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
