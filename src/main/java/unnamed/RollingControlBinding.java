/*
 * Holds typed references to the rolling-banner control's show-all image and play/pause button.
 * bind looks both views up under the given root and throws if either is absent. inflate adds the
 * control layout into a parent and then binds that parent, so the parent itself becomes the
 * binding's root.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.minolio.base.presentation.template.holder.unit.rollingbanr.abcmm.view.RollingPlayPauseView;

public final class RollingControlBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final AppCompatImageView ivShowAll;

  @NonNull
  public final RollingPlayPauseView playPauseButton;

  public RollingControlBinding(@NonNull View rootView, @NonNull AppCompatImageView ivShowAll,
      @NonNull RollingPlayPauseView playPauseButton) {
    this.rootView = rootView;
    this.ivShowAll = ivShowAll;
    this.playPauseButton = playPauseButton;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static RollingControlBinding bind(@NonNull View rootView) {
    int id;
    // id keeps the last ID looked up, so when the block is left the error message names the first
    // view that was not found.
    missingId: {
      id = ViewIds2.ivShowAll;
      AppCompatImageView ivShowAll = ViewBindings.findChildViewById(rootView, id);
      if (ivShowAll == null) {
        break missingId;
      }

      id = ViewIds2.playPauseButton;
      RollingPlayPauseView playPauseButton = ViewBindings.findChildViewById(rootView, id);
      if (playPauseButton == null) {
        break missingId;
      }

      return new RollingControlBinding(rootView, ivShowAll, playPauseButton);
    }
    // Resolves the numeric ID to its resource name, so the exception identifies the layout entry
    // that is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static RollingControlBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Inflating with a parent attaches the new views to it, which is why binding the parent finds
    // them.
    inflater.inflate(LayoutIds.view_common_rolling_control, parent);
    return bind(parent);
  }
}
