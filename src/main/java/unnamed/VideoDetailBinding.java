/*
 * Binds the video detail layout, a FrameLayout root holding one required AutoVideoView. bind
 * either returns a binding with that player or throws, naming the player's id.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.video.view.AutoVideoView;
import androidx.viewbinding.ViewBindings;

/**
 * View binding for video_detail.
 */
public final class VideoDetailBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AutoVideoView avSetB;

  public VideoDetailBinding(@NonNull FrameLayout rootView, @NonNull AutoVideoView avSetB) {
    this.rootView = rootView;
    this.avSetB = avSetB;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; attaching here needs a non-null parent.
    View root = inflater.inflate(R.layout.video_detail, parent, false);
    // The view is added after inflating rather than by letting inflate attach it, which keeps root
    // as the returned view, so bind always receives the layout's own root.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoDetailBinding bind(@NonNull View rootView) {
    int id;
    // id names the first child that is not found.
    missingId: {
      // With a single lookup, the throw below is reached only when avSetB is absent under the
      // root; a root that is not a FrameLayout fails at the cast instead.
      id = R.id.avSetB;
      AutoVideoView avSetB = ViewBindings.findChildViewById(rootView, id);
      if (avSetB == null) {
        break missingId;
      }

      return new VideoDetailBinding((FrameLayout) rootView, avSetB);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
