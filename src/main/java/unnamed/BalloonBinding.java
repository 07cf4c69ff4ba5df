/*
 * Binds the balloon layout, whose FrameLayout root holds a close label, a notice group, an arrow
 * image, an inner balloon frame and a tutorial text. bind looks up the five children in order and
 * builds the binding only when all are found. Otherwise it throws with the resource name of the
 * first missing one.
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
import androidx.viewbinding.ViewBindings;

/**
 * View binding for balloon.
 */
public final class BalloonBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView gcClose;

  @NonNull
  public final View gpNotice;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final FrameLayout lyBalloon;

  @NonNull
  public final TextView tvTutorial;

  public BalloonBinding(@NonNull FrameLayout rootView, @NonNull TextView gcClose, @NonNull View gpNotice, @NonNull ImageView ivArrow, @NonNull FrameLayout lyBalloon, @NonNull TextView tvTutorial) {
    this.rootView = rootView;
    this.gcClose = gcClose;
    this.gpNotice = gpNotice;
    this.ivArrow = ivArrow;
    this.lyBalloon = lyBalloon;
    this.tvTutorial = tvTutorial;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BalloonBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout_ attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BalloonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; attaching here needs a non-null parent.
    View root = inflater.inflate(R.layout.balloon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BalloonBinding bind(@NonNull View rootView) {
    int id;
    // id names the first child that is not found.
    missingId: {
      // Four of these ids come from ViewIds2 and one, lyBalloon, from R; otherwise the lookups are
      // alike.
      id = ViewIds2.gcClose;
      TextView gcClose = ViewBindings.findChildViewById(rootView, id);
      if (gcClose == null) {
        break missingId;
      }

      id = ViewIds2.gpNotice;
      View gpNotice = ViewBindings.findChildViewById(rootView, id);
      if (gpNotice == null) {
        break missingId;
      }

      id = ViewIds2.ivArrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      // The lookup searches the root's children only, so lyBalloon is a frame inside the root, not
      // the root itself.
      id = R.id.lyBalloon;
      FrameLayout lyBalloon = ViewBindings.findChildViewById(rootView, id);
      if (lyBalloon == null) {
        break missingId;
      }

      id = ViewIds2.tvTutorial;
      TextView tvTutorial = ViewBindings.findChildViewById(rootView, id);
      if (tvTutorial == null) {
        break missingId;
      }

      // The cast needs a FrameLayout root; any other root type throws ClassCastException.
      return new BalloonBinding((FrameLayout) rootView, gcClose, gpNotice, ivArrow, lyBalloon, tvTutorial);
    }
    // e.g. a name ending in id/ivArrow when gcClose and gpNotice were found but ivArrow was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
