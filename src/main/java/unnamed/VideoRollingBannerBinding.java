/*
 * View binding for a ConstraintLayout holding a video view, start and end guidelines, two main and
 * two sub title text views, an ad icon and a plain View. inflate loads the layout and delegates to
 * bind. bind resolves the nine children by id in a fixed order and wraps them with the root in one
 * holder of final fields. If any child is absent, bind stops at the first one and throws
 * NullPointerException naming its resource, so the holder is never built with a missing field.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tool.component.ad.AdIconView;
import com.video.view.AutoVideoView;

public final class VideoRollingBannerBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AutoVideoView avvVideo;

  @NonNull
  public final Guideline glEnd;

  @NonNull
  public final Guideline glStart;

  @NonNull
  public final AppCompatTextView tvMainTitle1;

  @NonNull
  public final AppCompatTextView tvMainTitle2;

  @NonNull
  public final AppCompatTextView tvSubTitle1;

  @NonNull
  public final AppCompatTextView tvSubTitle2;

  @NonNull
  public final AdIconView vAdIcon;

  @NonNull
  public final View vBottomMargin;

  /**
   * Stores references as given without checks; bind is the path that makes sure each one is
   * non-null.
   */
  public VideoRollingBannerBinding(@NonNull ConstraintLayout rootView,
      @NonNull AutoVideoView avvVideo, @NonNull Guideline glEnd, @NonNull Guideline glStart,
      @NonNull AppCompatTextView tvMainTitle1, @NonNull AppCompatTextView tvMainTitle2,
      @NonNull AppCompatTextView tvSubTitle1, @NonNull AppCompatTextView tvSubTitle2,
      @NonNull AdIconView vAdIcon, @NonNull View vBottomMargin) {
    this.rootView = rootView;
    this.avvVideo = avvVideo;
    this.glEnd = glEnd;
    this.glStart = glStart;
    this.tvMainTitle1 = tvMainTitle1;
    this.tvMainTitle2 = tvMainTitle2;
    this.tvSubTitle1 = tvSubTitle1;
    this.tvSubTitle2 = tvSubTitle2;
    this.vAdIcon = vAdIcon;
    this.vBottomMargin = vBottomMargin;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoRollingBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoRollingBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so parent only supplies layout params; attachment happens below, and a null
    // parent with attachToParent true throws NullPointerException.
    View root = inflater.inflate(R.layout.item_em_video_rolling_banner_inner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return VideoRollingBannerBinding.bind(root);
  }

  @NonNull
  public static VideoRollingBannerBinding bind(@NonNull View rootView) {
    // Always holds the id currently being resolved, so after a break it identifies the missing
    // child.
    int id;
    // Each lookup leaves this labeled block on null; reaching its end means all nine children were
    // found.
    missingId: {
      id = R.id.avvVideo;
      AutoVideoView avvVideo = ViewBindings.findChildViewById(rootView, id);
      if (avvVideo == null) {
        break missingId;
      }

      id = R.id.glEnd;
      Guideline glEnd = ViewBindings.findChildViewById(rootView, id);
      if (glEnd == null) {
        break missingId;
      }

      id = R.id.glStart;
      Guideline glStart = ViewBindings.findChildViewById(rootView, id);
      if (glStart == null) {
        break missingId;
      }

      id = R.id.tvMainTitle1;
      AppCompatTextView tvMainTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (tvMainTitle1 == null) {
        break missingId;
      }

      id = R.id.tvMainTitle2;
      AppCompatTextView tvMainTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (tvMainTitle2 == null) {
        break missingId;
      }

      id = R.id.tvSubTitle1;
      AppCompatTextView tvSubTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitle1 == null) {
        break missingId;
      }

      id = R.id.tvSubTitle2;
      AppCompatTextView tvSubTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitle2 == null) {
        break missingId;
      }

      id = R.id.vAdIcon;
      AdIconView vAdIcon = ViewBindings.findChildViewById(rootView, id);
      if (vAdIcon == null) {
        break missingId;
      }

      id = R.id.vBottomMargin;
      View vBottomMargin = ViewBindings.findChildViewById(rootView, id);
      if (vBottomMargin == null) {
        break missingId;
      }

      // Casts the root to ConstraintLayout, so a root of another type throws ClassCastException.
      return new VideoRollingBannerBinding((ConstraintLayout) rootView, avvVideo, glEnd, glStart,
          tvMainTitle1, tvMainTitle2, tvSubTitle1, tvSubTitle2, vAdIcon, vBottomMargin);
    }
    // Example: with avvVideo and glEnd present but glStart absent, id is R.id.glStart and the
    // message ends with its resource name; the later children are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
