package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.facebook.drawee.view.SimpleDraweeView;

/**
 * View binding for tester_zone_item.
 */
public final class TesterZoneItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final ImageView ivBackground;

  @NonNull
  public final SimpleDraweeView sdvImage;

  @NonNull
  public final SimpleDraweeView sdvTesterBtn;

  @NonNull
  public final TextView tvBtnNm;

  @NonNull
  public final TextView tvCountDown;

  @NonNull
  public final TextView tvMainTitle;

  public TesterZoneItemBinding(@NonNull FrameLayout rootView, @NonNull ConstraintLayout clRoot, @NonNull ImageView ivBackground, @NonNull SimpleDraweeView sdvImage, @NonNull SimpleDraweeView sdvTesterBtn, @NonNull TextView tvBtnNm, @NonNull TextView tvCountDown, @NonNull TextView tvMainTitle) {
    this.rootView = rootView;
    this.clRoot = clRoot;
    this.ivBackground = ivBackground;
    this.sdvImage = sdvImage;
    this.sdvTesterBtn = sdvTesterBtn;
    this.tvBtnNm = tvBtnNm;
    this.tvCountDown = tvCountDown;
    this.tvMainTitle = tvMainTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TesterZoneItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TesterZoneItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; attaching here needs a non-null parent.
    View root = inflater.inflate(R.layout.tester_zone_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TesterZoneItemBinding bind(@NonNull View rootView) {
    int id;
    // id names the first child that is not found.
    missingId: {
      id = ViewIds2.clRoot;
      ConstraintLayout clRoot = ViewBindings.findChildViewById(rootView, id);
      if (clRoot == null) {
        break missingId;
      }

      id = ViewIds2.ivBackground;
      ImageView ivBackground = ViewBindings.findChildViewById(rootView, id);
      if (ivBackground == null) {
        break missingId;
      }

      id = ViewIds2.sdvImage;
      SimpleDraweeView sdvImage = ViewBindings.findChildViewById(rootView, id);
      if (sdvImage == null) {
        break missingId;
      }

      id = ViewIds2.sdvTesterBtn;
      SimpleDraweeView sdvTesterBtn = ViewBindings.findChildViewById(rootView, id);
      if (sdvTesterBtn == null) {
        break missingId;
      }

      id = ViewIds2.tvBtnNm;
      TextView tvBtnNm = ViewBindings.findChildViewById(rootView, id);
      if (tvBtnNm == null) {
        break missingId;
      }

      id = ViewIds2.tvCountDown;
      TextView tvCountDown = ViewBindings.findChildViewById(rootView, id);
      if (tvCountDown == null) {
        break missingId;
      }

      id = ViewIds2.tvMainTitle;
      TextView tvMainTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMainTitle == null) {
        break missingId;
      }

      return new TesterZoneItemBinding((FrameLayout) rootView, clRoot, ivBackground, sdvImage, sdvTesterBtn, tvBtnNm, tvCountDown, tvMainTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
