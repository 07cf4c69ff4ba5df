/*
 * Binds the banner_video layout: a FrameLayout root with an AutoVideoView, two plain views named
 * bridgeCallback and videoListener, two main and two sub title texts, and an ad icon image. The
 * inflate overloads inflate the layout and end in bind, which also accepts a root inflated
 * elsewhere. bind resolves the eight children one at a time in declaration order, keeping in id
 * the one being looked up. It either builds the binding or throws, naming the first child it could
 * not find.
 */
package unnamed;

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
 * View binding for banner_video.
 */
public final class BannerVideoBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AutoVideoView avvVideo;

  @NonNull
  public final View bridgeCallback;

  @NonNull
  public final TextView tvMainTitle1;

  @NonNull
  public final TextView tvMainTitle2;

  @NonNull
  public final TextView tvSubTitle1;

  @NonNull
  public final TextView tvSubTitle2;

  @NonNull
  public final ImageView vAdIcon;

  @NonNull
  public final View videoListener;

  public BannerVideoBinding(@NonNull FrameLayout rootView, @NonNull AutoVideoView avvVideo, @NonNull View bridgeCallback, @NonNull TextView tvMainTitle1, @NonNull TextView tvMainTitle2, @NonNull TextView tvSubTitle1, @NonNull TextView tvSubTitle2, @NonNull ImageView vAdIcon, @NonNull View videoListener) {
    this.rootView = rootView;
    this.avvVideo = avvVideo;
    this.bridgeCallback = bridgeCallback;
    this.tvMainTitle1 = tvMainTitle1;
    this.tvMainTitle2 = tvMainTitle2;
    this.tvSubTitle1 = tvSubTitle1;
    this.tvSubTitle2 = tvSubTitle2;
    this.vAdIcon = vAdIcon;
    this.videoListener = videoListener;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BannerVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root gets no LayoutParams from its layout_ attributes until it is added
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BannerVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; attaching here needs a non-null parent.
    View root = inflater.inflate(R.layout.banner_video, parent, false);
    // Attaching after inflating keeps root as the inflated view, which bind needs; the inflater's
    // own attach would return the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BannerVideoBinding bind(@NonNull View rootView) {
    int id;
    // id names the first child that is not found.
    missingId: {
      id = ViewIds2.avvVideo;
      AutoVideoView avvVideo = ViewBindings.findChildViewById(rootView, id);
      if (avvVideo == null) {
        break missingId;
      }

      // bridgeCallback and videoListener use R.id while the other ids come from ViewIds2; both are
      // int ids, and the lookup does not care which class holds them.
      id = R.id.bridgeCallback;
      View bridgeCallback = ViewBindings.findChildViewById(rootView, id);
      if (bridgeCallback == null) {
        break missingId;
      }

      id = ViewIds2.tvMainTitle1;
      TextView tvMainTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (tvMainTitle1 == null) {
        break missingId;
      }

      id = ViewIds2.tvMainTitle2;
      TextView tvMainTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (tvMainTitle2 == null) {
        break missingId;
      }

      id = ViewIds2.tvSubTitle1;
      TextView tvSubTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitle1 == null) {
        break missingId;
      }

      id = ViewIds2.tvSubTitle2;
      TextView tvSubTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitle2 == null) {
        break missingId;
      }

      id = ViewIds2.vAdIcon;
      ImageView vAdIcon = ViewBindings.findChildViewById(rootView, id);
      if (vAdIcon == null) {
        break missingId;
      }

      // Typed View, so any view class under this id satisfies the lookup; only its absence fails.
      id = R.id.videoListener;
      View videoListener = ViewBindings.findChildViewById(rootView, id);
      if (videoListener == null) {
        break missingId;
      }

      // Every local is non-null by now, so the FrameLayout cast is the last step that can fail.
      return new BannerVideoBinding((FrameLayout) rootView, avvVideo, bridgeCallback, tvMainTitle1, tvMainTitle2, tvSubTitle1, tvSubTitle2, vAdIcon, videoListener);
    }
    // Example: with only tvSubTitle2 absent, the first five lookups succeed and the message ends
    // with id/tvSubTitle2; vAdIcon and videoListener are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
