/*
 * Binds list_item_review_media_btns, holding the text views tvAlbum, tvCamera and tvVideo; inflate
 * builds the layout and bind requires each one, throwing with the name of the first that is
 * absent.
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

/**
 * View binding for list_item_review_media_btns.
 */
public final class ReviewMediaBtnsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView tvAlbum;

  @NonNull
  public final TextView tvCamera;

  @NonNull
  public final TextView tvVideo;

  public ReviewMediaBtnsBinding(@NonNull FrameLayout rootView, @NonNull TextView tvAlbum, @NonNull TextView tvCamera, @NonNull TextView tvVideo) {
    this.rootView = rootView;
    this.tvAlbum = tvAlbum;
    this.tvCamera = tvCamera;
    this.tvVideo = tvVideo;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReviewMediaBtnsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, inflation creates no layout params for the root; the view gets them when it
    // is later added to a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReviewMediaBtnsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; attaching here needs a non-null parent.
    View root = inflater.inflate(LayoutIds.list_item_review_media_btns, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs the same required-view checks whether or not the root was attached.
    return bind(root);
  }

  @NonNull
  public static ReviewMediaBtnsBinding bind(@NonNull View rootView) {
    int id;
    // id names the first child that is not found.
    missingId: {
      // Checked in the order tvAlbum, tvCamera, tvVideo; a break skips the rest.
      id = ViewIds2.tvAlbum;
      TextView tvAlbum = ViewBindings.findChildViewById(rootView, id);
      if (tvAlbum == null) {
        break missingId;
      }

      id = ViewIds2.tvCamera;
      TextView tvCamera = ViewBindings.findChildViewById(rootView, id);
      if (tvCamera == null) {
        break missingId;
      }

      id = ViewIds2.tvVideo;
      TextView tvVideo = ViewBindings.findChildViewById(rootView, id);
      if (tvVideo == null) {
        break missingId;
      }

      // The root must be a FrameLayout; the cast throws otherwise.
      return new ReviewMediaBtnsBinding((FrameLayout) rootView, tvAlbum, tvCamera, tvVideo);
    }
    // id is the one that failed, named through the root's resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
