/*
 * Holds the gift pack layout's root ConstraintLayout and six child views (a guideline, an icon, a
 * RecyclerView of gift images and three text views) in final fields. inflate builds the view
 * hierarchy and hands it to bind, which looks each child up by id in a fixed order and throws on
 * the first one absent, naming its resource.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class GiftPackBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final Guideline gEnd;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final RecyclerView rvGiftImage;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvDesc2;

  @NonNull
  public final TextView tvTitle;

  public GiftPackBinding(@NonNull ConstraintLayout root, @NonNull Guideline gEnd,
      @NonNull ImageView ivIcon, @NonNull RecyclerView rvGiftImage, @NonNull TextView tvDesc,
      @NonNull TextView tvDesc2, @NonNull TextView tvTitle) {
    this.root = root;
    this.gEnd = gEnd;
    this.ivIcon = ivIcon;
    this.rvGiftImage = rvGiftImage;
    this.tvDesc = tvDesc;
    this.tvDesc2 = tvDesc2;
    this.tvTitle = tvTitle;
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return root;
  }


  @NonNull
  public static GiftPackBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and false: the view is built detached, without parent layout params.
    return inflate(inflater, null, false);
  }


  @NonNull
  public static GiftPackBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
        boolean attachToParent) {
    // Always inflates with attachToRoot false so the parent's layout params apply but adding
    // happens below; with attachToParent true, parent must be non-null or addView throws
    // NullPointerException.
    View root = inflater.inflate(LayoutIds.pd_layout_gift_pack, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }


  @NonNull
  public static GiftPackBinding bind(@NonNull View rootView) {

    // Tracks the id of the lookup in progress so the error path can name the view that was
    // missing.
    int id;
    // Labeled block: any null lookup breaks out to the throw below, and reaching the return means
    // all six were found.
    missingId: {
      id = ViewIds2.gEnd;
      Guideline gEnd = ViewBindings.findChildViewById(rootView, id);
      if (gEnd == null) {
        break missingId;
      }

      id = ViewIds2.ivIcon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = ViewIds2.rvGiftImage;
      RecyclerView rvGiftImage = ViewBindings.findChildViewById(rootView, id);
      if (rvGiftImage == null) {
        break missingId;
      }

      id = ViewIds2.tvDesc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = ViewIds2.tvDesc2;
      TextView tvDesc2 = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc2 == null) {
        break missingId;
      }

      id = ViewIds2.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // rootView is cast without a check, so a root that is not a ConstraintLayout throws
      // ClassCastException here.
      return new GiftPackBinding((ConstraintLayout) rootView, gEnd, ivIcon, rvGiftImage, tvDesc,
          tvDesc2, tvTitle);
    }
    // Example: if ivIcon is absent, id still holds ViewIds2.ivIcon, so the message names that
    // resource rather than gEnd.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
