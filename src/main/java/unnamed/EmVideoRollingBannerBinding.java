/*
 * Holds the views of one video rolling banner row: a FrameLayout root with the rolling pager, its
 * control view and a progress bar. inflate() builds the layout without attaching it and adds it to
 * the parent itself only when asked, then hands the root to bind(). bind() looks each child up by
 * id in a fixed order and either builds the binding or throws, naming the first missing id, so
 * every field of a built binding is non-null.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.minolio.base.presentation.common.widget.avp.RollingViewPager;
import com.minolio.base.presentation.template.holder.unit.rollingbanr.abcmm.view.CommonRollingControlView;

/**
 * View binding for item_em_video_rolling_banner (the em video rolling banner unit of EmVideoRollingBannerViewHolder: pager, rolling control, progress).
 */
public final class EmVideoRollingBannerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RollingViewPager vpRollingPager;

  @NonNull
  public final CommonRollingControlView vController;

  @NonNull
  public final ProgressBar progressBar;

  public EmVideoRollingBannerBinding(@NonNull FrameLayout rootView, @NonNull RollingViewPager vpRollingPager, @NonNull CommonRollingControlView vController, @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.vpRollingPager = vpRollingPager;
    this.vController = vController;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmVideoRollingBannerBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, LayoutInflater has nothing to build layout params from, so the root's XML
    // layout params are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmVideoRollingBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; attaching here needs a non-null parent.
    View root = inflater.inflate(R.layout.item_em_video_rolling_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmVideoRollingBannerBinding bind(@NonNull View rootView) {
    int id;
    // id names the first child that is not found.
    missingId: {
      id = ViewIds2.vpRollingPager;
      RollingViewPager vpRollingPager = ViewBindings.findChildViewById(rootView, id);
      if (vpRollingPager == null) {
        break missingId;
      }

      id = ViewIds2.vController;
      CommonRollingControlView vController = ViewBindings.findChildViewById(rootView, id);
      if (vController == null) {
        break missingId;
      }

      id = ViewIds2.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // The root must be a FrameLayout; any other root type throws ClassCastException at this
      // cast.
      return new EmVideoRollingBannerBinding((FrameLayout) rootView, vpRollingPager, vController, progressBar);
    }
    // Reached only through a break; getResourceName turns the numeric id into its
    // package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
