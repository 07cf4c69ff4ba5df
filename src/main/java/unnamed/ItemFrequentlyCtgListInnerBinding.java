/*
 * View binding for a list item layout with an image view, a text view and a cover view under a
 * ConstraintLayout root. inflate inflates the layout without attaching it, optionally adds it to
 * the parent, and passes the result to bind. bind looks up each child by id in a fixed order and
 * builds the binding; the first missing child makes it throw with that view's resource name.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;

public final class ItemFrequentlyCtgListInnerBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final SimpleDraweeView sdImg;

  @NonNull
  public final AppCompatTextView tvDispNm;

  @NonNull
  public final View vCover;

  public ItemFrequentlyCtgListInnerBinding(@NonNull ConstraintLayout root,
      @NonNull SimpleDraweeView sdImg, @NonNull AppCompatTextView tvDispNm, @NonNull View vCover) {
    this.root = root;
    this.sdImg = sdImg;
    this.tvDispNm = tvDispNm;
    this.vCover = vCover;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemFrequentlyCtgListInnerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFrequentlyCtgListInnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the layout's own root rather than the parent, which is
    // what bind must receive; attaching is done explicitly below instead.
    View root = inflater.inflate(LayoutIds.item_frequently_ctg_list_inner, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFrequentlyCtgListInnerBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so a break out of this labeled block leaves id
    // naming the child that was not found.
    missingId: {
      id = ViewIds.sdImg;
      SimpleDraweeView sdImg = ViewBindings.findChildViewById(rootView, id);
      if (sdImg == null) {
        break missingId;
      }

      id = ViewIds.tvDispNm;
      AppCompatTextView tvDispNm = ViewBindings.findChildViewById(rootView, id);
      if (tvDispNm == null) {
        break missingId;
      }

      id = ViewIds.vCover;
      View vCover = ViewBindings.findChildViewById(rootView, id);
      if (vCover == null) {
        break missingId;
      }

      // The cast requires rootView to be the layout's ConstraintLayout root; any other view type
      // throws ClassCastException here.
      return new ItemFrequentlyCtgListInnerBinding((ConstraintLayout) rootView, sdImg, tvDispNm,
          vCover);
    }
    // Example: if only tvDispNm is absent, id still holds ViewIds.tvDispNm, and the message is
    // "Missing required view with ID: " followed by that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
