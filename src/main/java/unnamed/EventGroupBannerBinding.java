/*
 * Binds the event group banner layout: a FrameLayout root holding an image, a benefit list, a
 * click area, and title and period texts. inflate() builds the view unattached, adds it to the
 * parent only on request and passes it to bind(). bind() looks the five children up in a fixed
 * order and throws on the first one missing, naming its resource, so a built binding holds every
 * view.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.facebook.drawee.view.SimpleDraweeView;

/**
 * View binding for event_group_banner.
 */
public final class EventGroupBannerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final SimpleDraweeView sdvEvent;

  @NonNull
  public final RecyclerView rvBenefit;

  @NonNull
  public final View vClickSpace;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvPeriod;

  public EventGroupBannerBinding(@NonNull FrameLayout rootView, @NonNull SimpleDraweeView sdvEvent, @NonNull RecyclerView rvBenefit, @NonNull View vClickSpace, @NonNull TextView tvTitle, @NonNull TextView tvPeriod) {
    this.rootView = rootView;
    this.sdvEvent = sdvEvent;
    this.rvBenefit = rvBenefit;
    this.vClickSpace = vClickSpace;
    this.tvTitle = tvTitle;
    this.tvPeriod = tvPeriod;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EventGroupBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EventGroupBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; attaching here needs a non-null parent.
    View root = inflater.inflate(R.layout.event_group_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EventGroupBannerBinding bind(@NonNull View rootView) {
    int id;
    // id names the first child that is not found.
    missingId: {
      // The lookup order decides which id a failure reports: if both sdvEvent and tvTitle are
      // absent, only sdvEvent is named.
      id = R.id.sdvEvent;
      SimpleDraweeView sdvEvent = ViewBindings.findChildViewById(rootView, id);
      if (sdvEvent == null) {
        break missingId;
      }

      id = R.id.rvBenefit;
      RecyclerView rvBenefit = ViewBindings.findChildViewById(rootView, id);
      if (rvBenefit == null) {
        break missingId;
      }

      id = R.id.vClickSpace;
      View vClickSpace = ViewBindings.findChildViewById(rootView, id);
      if (vClickSpace == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvPeriod;
      TextView tvPeriod = ViewBindings.findChildViewById(rootView, id);
      if (tvPeriod == null) {
        break missingId;
      }

      // The root must be a FrameLayout; any other root type throws ClassCastException here.
      return new EventGroupBannerBinding((FrameLayout) rootView, sdvEvent, rvBenefit, vClickSpace, tvTitle, tvPeriod);
    }
    // Reached only through a break; id still holds the last lookup attempted, which is the one
    // that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
