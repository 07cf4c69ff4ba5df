/*
 * Finds the channel title row's image and its three text views in the inflated layout and holds
 * them in final fields. inflate builds the layout and hands the root to bind. bind looks each
 * child up by id in a fixed order and either returns the binding or throws with the first missing
 * id.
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
 * View binding for ssgtv_channel_title.
 */
public final class SsgtvChannelTitleBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final SimpleDraweeView sdIcon;

  @NonNull
  public final TextView tvMainTitle1;

  @NonNull
  public final TextView tvMainTitle2;

  @NonNull
  public final TextView tvChnlTitle;

  /**
   * Takes views that were already found; bind is the path that checks they exist.
   */
  public SsgtvChannelTitleBinding(@NonNull FrameLayout rootView, @NonNull SimpleDraweeView sdIcon, @NonNull TextView tvMainTitle1, @NonNull TextView tvMainTitle2, @NonNull TextView tvChnlTitle) {
    this.rootView = rootView;
    this.sdIcon = sdIcon;
    this.tvMainTitle1 = tvMainTitle1;
    this.tvMainTitle2 = tvMainTitle2;
    this.tvChnlTitle = tvChnlTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SsgtvChannelTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, nothing is attached and the inflater drops the root's own layout_
    // attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SsgtvChannelTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; attaching here needs a non-null parent.
    View root = inflater.inflate(R.layout.ssgtv_channel_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate paths end in bind, so an inflated layout that lacks one of the views fails here
    // too.
    return bind(root);
  }

  @NonNull
  public static SsgtvChannelTitleBinding bind(@NonNull View rootView) {
    int id;
    // id names the first child that is not found.
    missingId: {
      // The lookups run in field order and stop at the first miss, so only one missing id is
      // reported even when several are absent.
      id = R.id.sdIcon;
      SimpleDraweeView sdIcon = ViewBindings.findChildViewById(rootView, id);
      if (sdIcon == null) {
        break missingId;
      }

      id = R.id.tvMainTitle1;
      TextView tvMainTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (tvMainTitle1 == null) {
        break missingId;
      }

      id = R.id.tvMainTitle2;
      TextView tvMainTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (tvMainTitle2 == null) {
        break missingId;
      }

      id = R.id.tvChnlTitle;
      TextView tvChnlTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvChnlTitle == null) {
        break missingId;
      }

      // The root is cast to FrameLayout, so a layout whose root is another view type throws
      // ClassCastException here.
      return new SsgtvChannelTitleBinding((FrameLayout) rootView, sdIcon, tvMainTitle1, tvMainTitle2, tvChnlTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // For example, when only the channel name view is absent, the message ends in the full
    // resource name of tvChnlTitle.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
