/*
 * Binds a banner list-item layout to typed view references. inflate builds the view tree from the
 * layout resource and hands it to bind, which looks up the five required child views by id and
 * wraps them together with the root. The root is cast to ConfigureConstraintLayout, so the
 * layout's top element must be of that type.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.minolio.base.presentation.common.widget.avp.RollingViewPager;
import com.minolio.feature.product.detail.presentation.common.cmm.widget.ConfigureConstraintLayout;
import com.minolio.viewlib.PlayPauseButton;

public final class ColorRollingBannerBinding implements ViewBinding {
  @NonNull
  public final ConfigureConstraintLayout rootView;

  @NonNull
  public final AppCompatImageButton btnMore;

  @NonNull
  public final PlayPauseButton btnPlayPause;

  @NonNull
  public final Group gpController;

  @NonNull
  public final AppCompatTextView tvCount;

  @NonNull
  public final RollingViewPager vpRollingPager;

  public ColorRollingBannerBinding(@NonNull ConfigureConstraintLayout rootView,
      @NonNull AppCompatImageButton btnMore, @NonNull PlayPauseButton btnPlayPause,
      @NonNull Group gpController, @NonNull AppCompatTextView tvCount,
      @NonNull RollingViewPager vpRollingPager) {
    this.rootView = rootView;
    this.btnMore = btnMore;
    this.btnPlayPause = btnPlayPause;
    this.gpController = gpController;
    this.tvCount = tvCount;
    this.vpRollingPager = vpRollingPager;
  }

  @Override
  @NonNull
  public ConfigureConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ColorRollingBannerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so no parent layout params are applied and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ColorRollingBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used here only for layout params; the root is added afterwards when
    // attachToParent is true, which with a null parent throws NullPointerException from addView.
    View root = inflater.inflate(LayoutIds.t_list_item_color_rolling_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ColorRollingBannerBinding bind(@NonNull View rootView) {
    // id always holds the id of the lookup in progress, so after a break it names the child that
    // was not found.
    int id;
    // Each failed lookup breaks out of this labeled block, skipping the constructor and falling
    // through to the error below; lookups run in field order, so only the first missing view is
    // reported.
    missingId: {
      id = ViewIds2.btnMore;
      AppCompatImageButton btnMore = ViewBindings.findChildViewById(rootView, id);
      if (btnMore == null) {
        break missingId;
      }

      id = ViewIds2.btnPlayPause;
      PlayPauseButton btnPlayPause = ViewBindings.findChildViewById(rootView, id);
      if (btnPlayPause == null) {
        break missingId;
      }

      id = ViewIds2.gpController;
      Group gpController = ViewBindings.findChildViewById(rootView, id);
      if (gpController == null) {
        break missingId;
      }

      id = ViewIds2.tvCount;
      AppCompatTextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = ViewIds2.vpRollingPager;
      RollingViewPager vpRollingPager = ViewBindings.findChildViewById(rootView, id);
      if (vpRollingPager == null) {
        break missingId;
      }

      return new ColorRollingBannerBinding((ConfigureConstraintLayout) rootView, btnMore,
          btnPlayPause, gpController, tvCount, vpRollingPager);
    }
    // The id is turned into its resource name so the exception message names the missing view, for
    // example tvCount, rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
