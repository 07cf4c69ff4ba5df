/*
 * View binding for a layout whose root is itself the AutoVideoView, so rootView and avSetB refer
 * to the same view. inflate never attaches during inflation and adds the root to parent only when
 * asked. It then hands the root to bind, which casts it.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.video.view.AutoVideoView;

public final class PdLayoutContentsSetVodBinding implements ViewBinding {
  @NonNull
  public final AutoVideoView rootView;

  @NonNull
  public final AutoVideoView avSetB;

  public PdLayoutContentsSetVodBinding(@NonNull AutoVideoView rootView,
      @NonNull AutoVideoView avSetB) {
    this.rootView = rootView;
    this.avSetB = avSetB;
  }

  @Override
  @NonNull
  public AutoVideoView getRoot() {
    return rootView;
  }

  @NonNull
  public static PdLayoutContentsSetVodBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PdLayoutContentsSetVodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching afterwards through addView needs a non-null parent whenever attachToParent is
    // true.
    View root = inflater.inflate(LayoutIds.pd_layout_contents_set_vod, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PdLayoutContentsSetVodBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is the video view itself, so the same object fills both fields; a root of another
    // type throws ClassCastException.
    final AutoVideoView avSetB = (AutoVideoView) rootView;

    return new PdLayoutContentsSetVodBinding((AutoVideoView) rootView, avSetB);
  }
}
