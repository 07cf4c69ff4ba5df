/*
 * Binds the banner_video_item layout: a FrameLayout root with an AutoVideoView, an AdIconView and
 * main and sub title texts. The inflate overloads produce the root and call bind. bind finds the
 * four children in order and returns the binding only when none of them is absent; otherwise it
 * throws a NullPointerException naming the first absent id.
 */
package unnamed;

import com.tool.component.ad.AdIconView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.video.view.AutoVideoView;
import androidx.viewbinding.ViewBindings;

/**
 * View binding for banner_video_item.
 */
public final class BannerVideoItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AutoVideoView avvVideo;

  @NonNull
  public final AdIconView ivAdIcon;

  @NonNull
  public final TextView tvMainTitle;

  @NonNull
  public final TextView tvSubTitle;

  public BannerVideoItemBinding(@NonNull FrameLayout rootView, @NonNull AutoVideoView avvVideo, @NonNull AdIconView ivAdIcon, @NonNull TextView tvMainTitle, @NonNull TextView tvSubTitle) {
    this.rootView = rootView;
    this.avvVideo = avvVideo;
    this.ivAdIcon = ivAdIcon;
    this.tvMainTitle = tvMainTitle;
    this.tvSubTitle = tvSubTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BannerVideoItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the caller adds the root to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BannerVideoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; attaching here needs a non-null parent.
    View root = inflater.inflate(R.layout.banner_video_item, parent, false);
    // Adding after inflate means bind always receives the inflated root, not the parent that an
    // attaching inflate would return.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BannerVideoItemBinding bind(@NonNull View rootView) {
    int id;
    // id names the first child that is not found.
    missingId: {
      id = ViewIds2.avvVideo;
      AutoVideoView avvVideo = ViewBindings.findChildViewById(rootView, id);
      if (avvVideo == null) {
        break missingId;
      }

      id = ViewIds2.ivAdIcon;
      // Unlike the ImageView ad icons in the other banner bindings, this one must be an
      // AdIconView; a plain ImageView under the id fails here with ClassCastException.
      AdIconView ivAdIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivAdIcon == null) {
        break missingId;
      }

      id = ViewIds2.tvMainTitle;
      TextView tvMainTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMainTitle == null) {
        break missingId;
      }

      id = ViewIds2.tvSubTitle;
      TextView tvSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitle == null) {
        break missingId;
      }

      return new BannerVideoItemBinding((FrameLayout) rootView, avvVideo, ivAdIcon, tvMainTitle, tvSubTitle);
    }
    // Runs only after a break, with id left at the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
