package unnamed;

import com.minolio.viewlib.PlayPauseButton;
import com.minolio.base.presentation.common.widget.avp.RollingViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * View binding for template_item_rolling_banner.
 */
public final class TemplateItemRollingBannerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final PlayPauseButton btnPlayPause;

  @NonNull
  public final TextView grTitle;

  @NonNull
  public final ImageView ivAll;

  @NonNull
  public final ProgressBar pbRolling;

  @NonNull
  public final AppCompatTextView tvMainTitle1;

  @NonNull
  public final AppCompatTextView tvSubTitle1;

  @NonNull
  public final RollingViewPager vpRollingPager;

  public TemplateItemRollingBannerBinding(@NonNull FrameLayout rootView, @NonNull PlayPauseButton btnPlayPause, @NonNull TextView grTitle, @NonNull ImageView ivAll, @NonNull ProgressBar pbRolling, @NonNull AppCompatTextView tvMainTitle1, @NonNull AppCompatTextView tvSubTitle1, @NonNull RollingViewPager vpRollingPager) {
    this.rootView = rootView;
    this.btnPlayPause = btnPlayPause;
    this.grTitle = grTitle;
    this.ivAll = ivAll;
    this.pbRolling = pbRolling;
    this.tvMainTitle1 = tvMainTitle1;
    this.tvSubTitle1 = tvSubTitle1;
    this.vpRollingPager = vpRollingPager;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TemplateItemRollingBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TemplateItemRollingBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; attaching here needs a non-null parent.
    View root = inflater.inflate(R.layout.template_item_rolling_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TemplateItemRollingBannerBinding bind(@NonNull View rootView) {
    int id;
    // id names the first child that is not found.
    missingId: {
      id = R.id.btnPlayPause;
      PlayPauseButton btnPlayPause = ViewBindings.findChildViewById(rootView, id);
      if (btnPlayPause == null) {
        break missingId;
      }

      id = ViewIds2.grTitle;
      TextView grTitle = ViewBindings.findChildViewById(rootView, id);
      if (grTitle == null) {
        break missingId;
      }

      id = ViewIds2.ivAll;
      ImageView ivAll = ViewBindings.findChildViewById(rootView, id);
      if (ivAll == null) {
        break missingId;
      }

      id = R.id.pbRolling;
      ProgressBar pbRolling = ViewBindings.findChildViewById(rootView, id);
      if (pbRolling == null) {
        break missingId;
      }

      id = ViewIds2.tvMainTitle1;
      AppCompatTextView tvMainTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (tvMainTitle1 == null) {
        break missingId;
      }

      id = ViewIds2.tvSubTitle1;
      AppCompatTextView tvSubTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitle1 == null) {
        break missingId;
      }

      id = ViewIds2.vpRollingPager;
      RollingViewPager vpRollingPager = ViewBindings.findChildViewById(rootView, id);
      if (vpRollingPager == null) {
        break missingId;
      }

      return new TemplateItemRollingBannerBinding((FrameLayout) rootView, btnPlayPause, grTitle, ivAll, pbRolling, tvMainTitle1, tvSubTitle1, vpRollingPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
