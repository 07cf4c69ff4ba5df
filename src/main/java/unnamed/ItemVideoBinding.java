/*
 * Binds the item_video layout. inflate creates the tree under an optional parent and attaches it
 * only when asked. bind then finds the single AutoVideoView and wraps it together with the root.
 * The one lookup either succeeds or throws, so avvVideo is never null on a returned binding.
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
 * View binding for item_video.
 */
public final class ItemVideoBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AutoVideoView avvVideo;

  public ItemVideoBinding(@NonNull FrameLayout rootView, @NonNull AutoVideoView avvVideo) {
    this.rootView = rootView;
    this.avvVideo = avvVideo;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; attaching here needs a non-null parent.
    View root = inflater.inflate(R.layout.item_video, parent, false);
    // The parent is still passed to inflate above, so the root's XML layout params are built for
    // that parent even when it is not attached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVideoBinding bind(@NonNull View rootView) {
    int id;
    // id names the first child that is not found.
    missingId: {
      id = ViewIds2.avvVideo;
      AutoVideoView avvVideo = ViewBindings.findChildViewById(rootView, id);
      if (avvVideo == null) {
        break missingId;
      }

      // The root must be a FrameLayout; any other root class fails this cast with a
      // ClassCastException.
      return new ItemVideoBinding((FrameLayout) rootView, avvVideo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
