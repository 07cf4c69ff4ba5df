/*
 * View binding for a schedule list item, holding the root LinearLayout, an image view and three
 * text views. inflate builds the layout and hands it to bind. bind looks up each required child by
 * id and returns a binding only when all four are found. If one is missing, it throws
 * NullPointerException with that id's resource name.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;

public final class ScheduleItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final SimpleDraweeView sdvImage;

  @NonNull
  public final AppCompatTextView tvDate;

  @NonNull
  public final AppCompatTextView tvMainTitle01;

  @NonNull
  public final AppCompatTextView tvMainTitle02;

  public ScheduleItemBinding(@NonNull LinearLayout rootView, @NonNull SimpleDraweeView sdvImage,
      @NonNull AppCompatTextView tvDate, @NonNull AppCompatTextView tvMainTitle01,
      @NonNull AppCompatTextView tvMainTitle02) {
    this.rootView = rootView;
    this.sdvImage = sdvImage;
    this.tvDate = tvDate;
    this.tvMainTitle01 = tvMainTitle01;
    this.tvMainTitle02 = tvMainTitle02;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScheduleItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is neither attached nor given layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScheduleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attach false, so the call returns the item root rather than the
    // parent; the root is then added by hand below, and bind always receives the item view.
    View root = inflater.inflate(LayoutIds.t_inner_item_ssglive_schedule, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or this line throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScheduleItemBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup leaves the block with id still set to the id that failed. For example, if
    // tvDate is missing, id is ViewIds.tvDate and the message below names that view.
    missingId: {
      id = ViewIds.sdvImage;
      SimpleDraweeView sdvImage = ViewBindings.findChildViewById(rootView, id);
      if (sdvImage == null) {
        break missingId;
      }

      id = ViewIds.tvDate;
      AppCompatTextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = ViewIds.tvMainTitle01;
      AppCompatTextView tvMainTitle01 = ViewBindings.findChildViewById(rootView, id);
      if (tvMainTitle01 == null) {
        break missingId;
      }

      id = ViewIds.tvMainTitle02;
      AppCompatTextView tvMainTitle02 = ViewBindings.findChildViewById(rootView, id);
      if (tvMainTitle02 == null) {
        break missingId;
      }

      // Assumes the root view is a LinearLayout; any other root type throws ClassCastException
      // here.
      return new ScheduleItemBinding((LinearLayout) rootView, sdvImage, tvDate, tvMainTitle01,
          tvMainTitle02);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
