/*
 * Binds the video item layout, a FrameLayout root with one required AutoVideoView, and exposes the
 * player as layoutVideo. bind either returns the binding or throws, naming the missing id.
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
 * View binding for video_item.
 */
public final class VideoItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AutoVideoView layoutVideo;

  public VideoItemBinding(@NonNull FrameLayout rootView, @NonNull AutoVideoView layoutVideo) {
    this.rootView = rootView;
    this.layoutVideo = layoutVideo;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoItemBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form passes a null parent, so the root's layout_ attributes are not
    // resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; attaching here needs a non-null parent.
    View root = inflater.inflate(R.layout.video_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoItemBinding bind(@NonNull View rootView) {
    int id;
    // id names the first child that is not found.
    missingId: {
      // The field is layoutVideo while the id is ViewIds2.layout_video; the lookup goes by the id,
      // so the field name can change freely.
      id = ViewIds2.layout_video;
      AutoVideoView layoutVideo = ViewBindings.findChildViewById(rootView, id);
      if (layoutVideo == null) {
        break missingId;
      }

      return new VideoItemBinding((FrameLayout) rootView, layoutVideo);
    }
    // Only reached when the player lookup has failed; getResourceName turns the numeric id into
    // its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
