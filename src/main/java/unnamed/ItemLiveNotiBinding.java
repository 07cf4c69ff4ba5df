/*
 * Gives typed access to the five required children of the live notice row: the btnAlarm text, an
 * image, the date and title texts, and a View named viewModel. All of them sit under a FrameLayout
 * root. Both inflate overloads end in bind. bind looks the ids up in that order and stops at the
 * first absent one, throwing with its resource name. A binding that comes from bind therefore
 * holds all five views, and its public fields need no null checks.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.facebook.drawee.view.SimpleDraweeView;

/**
 * View binding for item_live_noti.
 */
public final class ItemLiveNotiBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView btnAlarm;

  @NonNull
  public final SimpleDraweeView sdvImage;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewModel;

  /**
   * Stores the views without checks; only bind proves that each one exists.
   */
  public ItemLiveNotiBinding(@NonNull FrameLayout rootView, @NonNull TextView btnAlarm, @NonNull SimpleDraweeView sdvImage, @NonNull TextView tvDate, @NonNull TextView tvTitle, @NonNull View viewModel) {
    this.rootView = rootView;
    this.btnAlarm = btnAlarm;
    this.sdvImage = sdvImage;
    this.tvDate = tvDate;
    this.tvTitle = tvTitle;
    this.viewModel = viewModel;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLiveNotiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLiveNotiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; attaching here needs a non-null parent.
    View root = inflater.inflate(R.layout.item_live_noti, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLiveNotiBinding bind(@NonNull View rootView) {
    int id;
    // id names the first child that is not found.
    missingId: {
      id = ViewIds2.btnAlarm;
      // The view is typed as TextView, so a view with this id of another class fails with
      // ClassCastException here rather than being reported missing.
      TextView btnAlarm = ViewBindings.findChildViewById(rootView, id);
      if (btnAlarm == null) {
        break missingId;
      }

      id = ViewIds2.sdvImage;
      SimpleDraweeView sdvImage = ViewBindings.findChildViewById(rootView, id);
      if (sdvImage == null) {
        break missingId;
      }

      id = ViewIds2.tvDate;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = ViewIds2.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.viewModel;
      View viewModel = ViewBindings.findChildViewById(rootView, id);
      if (viewModel == null) {
        break missingId;
      }

      return new ItemLiveNotiBinding((FrameLayout) rootView, btnAlarm, sdvImage, tvDate, tvTitle, viewModel);
    }
    // For example, if tvTitle is absent, the three earlier views are found and discarded,
    // viewModel is never looked up, and the message names tvTitle's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
