/*
 * Holds typed references to the views of one live list item, whose root must be a FrameLayout.
 * Either inflate overload builds the view tree and passes it to bind, which looks up each required
 * child by id in a fixed order and returns a binding only when all ten are found. If any lookup
 * fails, bind throws a NullPointerException naming the resource of the first missing id, so a
 * caller never receives a binding with a null field. The fields are final and set once in the
 * constructor, and getRoot returns the same root that was given to bind.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.facebook.drawee.view.SimpleDraweeView;

/**
 * View binding for live_list_item.
 */
public final class LiveListItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ConstraintLayout clDept;

  @NonNull
  public final ConstraintLayout clNotiCount;

  @NonNull
  public final ConstraintLayout clRepItem;

  @NonNull
  public final SimpleDraweeView sdvImage;

  @NonNull
  public final SimpleDraweeView sdvImageRepItem;

  @NonNull
  public final TextView tvCategory;

  @NonNull
  public final TextView tvDday;

  @NonNull
  public final TextView tvRepItem;

  @NonNull
  public final TextView tvRepPrice;

  @NonNull
  public final TextView tvTitle;

  /**
   * Stores the views exactly as given and checks nothing, so a caller other than bind must supply
   * every view itself.
   */
  public LiveListItemBinding(@NonNull FrameLayout rootView, @NonNull ConstraintLayout clDept, @NonNull ConstraintLayout clNotiCount, @NonNull ConstraintLayout clRepItem, @NonNull SimpleDraweeView sdvImage, @NonNull SimpleDraweeView sdvImageRepItem, @NonNull TextView tvCategory, @NonNull TextView tvDday, @NonNull TextView tvRepItem, @NonNull TextView tvRepPrice, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.clDept = clDept;
    this.clNotiCount = clNotiCount;
    this.clRepItem = clRepItem;
    this.sdvImage = sdvImage;
    this.sdvImageRepItem = sdvImageRepItem;
    this.tvCategory = tvCategory;
    this.tvDday = tvDday;
    this.tvRepItem = tvRepItem;
    this.tvRepPrice = tvRepPrice;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is used, so the root comes back unattached and the caller has to add it to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; attaching here needs a non-null parent.
    View root = inflater.inflate(R.layout.live_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the optional addView, so when a child is missing the exception is thrown
    // with the root already added to parent.
    return bind(root);
  }

  @NonNull
  public static LiveListItemBinding bind(@NonNull View rootView) {
    int id;
    // id names the first child that is not found.
    missingId: {
      // Example: if cl_dept is found but cl_noti_count is not, id still holds cl_noti_count when
      // the break leaves the block, and the remaining eight lookups never run.
      id = ViewIds2.cl_dept;
      ConstraintLayout clDept = ViewBindings.findChildViewById(rootView, id);
      if (clDept == null) {
        break missingId;
      }

      id = ViewIds2.cl_noti_count;
      ConstraintLayout clNotiCount = ViewBindings.findChildViewById(rootView, id);
      if (clNotiCount == null) {
        break missingId;
      }

      // This id comes from R.id while most others come from ViewIds2; either way it has to match a
      // view inside live_list_item for bind to succeed.
      id = R.id.clRepItem;
      ConstraintLayout clRepItem = ViewBindings.findChildViewById(rootView, id);
      if (clRepItem == null) {
        break missingId;
      }

      id = ViewIds2.sdvImage;
      SimpleDraweeView sdvImage = ViewBindings.findChildViewById(rootView, id);
      if (sdvImage == null) {
        break missingId;
      }

      id = ViewIds2.sdv_image_rep_item;
      SimpleDraweeView sdvImageRepItem = ViewBindings.findChildViewById(rootView, id);
      if (sdvImageRepItem == null) {
        break missingId;
      }

      id = ViewIds2.tvCategory;
      TextView tvCategory = ViewBindings.findChildViewById(rootView, id);
      if (tvCategory == null) {
        break missingId;
      }

      id = ViewIds2.tvDday;
      TextView tvDday = ViewBindings.findChildViewById(rootView, id);
      if (tvDday == null) {
        break missingId;
      }

      id = R.id.tvRepItem;
      TextView tvRepItem = ViewBindings.findChildViewById(rootView, id);
      if (tvRepItem == null) {
        break missingId;
      }

      id = ViewIds2.tv_rep_price;
      TextView tvRepPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvRepPrice == null) {
        break missingId;
      }

      id = ViewIds2.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // A root of any type other than FrameLayout makes this cast throw a ClassCastException, even
      // after every child was found.
      return new LiveListItemBinding((FrameLayout) rootView, clDept, clNotiCount, clRepItem, sdvImage, sdvImageRepItem, tvCategory, tvDday, tvRepItem, tvRepPrice, tvTitle);
    }
    // Reached only through a break, so id is always assigned; getResourceName turns it into the
    // package:type/name form used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
