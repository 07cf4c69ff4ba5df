/*
 * Binds depth1_promotion_info: a FrameLayout root with a SimpleDraweeView and two TextViews, the
 * promotion text and its prefix. inflate builds the tree and hands it to bind. bind finds the
 * three children in order and either builds the binding or throws, naming the first id it could
 * not find.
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
import com.facebook.drawee.view.SimpleDraweeView;

/**
 * View binding for depth1_promotion_info.
 */
public final class Depth1PromotionInfoBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final SimpleDraweeView sdvMembershipVer2;

  @NonNull
  public final TextView tvPromotionInfoTxt;

  @NonNull
  public final TextView tvPromotionInfoTxtPrefix;

  /**
   * Takes the three children as given; only bind checks that they exist.
   */
  public Depth1PromotionInfoBinding(@NonNull FrameLayout rootView, @NonNull SimpleDraweeView sdvMembershipVer2, @NonNull TextView tvPromotionInfoTxt, @NonNull TextView tvPromotionInfoTxtPrefix) {
    this.rootView = rootView;
    this.sdvMembershipVer2 = sdvMembershipVer2;
    this.tvPromotionInfoTxt = tvPromotionInfoTxt;
    this.tvPromotionInfoTxtPrefix = tvPromotionInfoTxtPrefix;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Short form for a detached inflate with no parent.
   */
  @NonNull
  public static Depth1PromotionInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Depth1PromotionInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; attaching here needs a non-null parent.
    View root = inflater.inflate(R.layout.depth1_promotion_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Depth1PromotionInfoBinding bind(@NonNull View rootView) {
    int id;
    // id names the first child that is not found.
    missingId: {
      // These ids come from R.id, not from ViewIds2 as in the other bindings here; each must match
      // an id in the layout.
      id = R.id.sdvMembershipVer2;
      SimpleDraweeView sdvMembershipVer2 = ViewBindings.findChildViewById(rootView, id);
      if (sdvMembershipVer2 == null) {
        break missingId;
      }

      id = R.id.tvPromotionInfoTxt;
      TextView tvPromotionInfoTxt = ViewBindings.findChildViewById(rootView, id);
      if (tvPromotionInfoTxt == null) {
        break missingId;
      }

      id = R.id.tvPromotionInfoTxtPrefix;
      TextView tvPromotionInfoTxtPrefix = ViewBindings.findChildViewById(rootView, id);
      if (tvPromotionInfoTxtPrefix == null) {
        break missingId;
      }

      // All three children were found; the FrameLayout cast assumes the layout root has that type
      // and throws ClassCastException otherwise.
      return new Depth1PromotionInfoBinding((FrameLayout) rootView, sdvMembershipVer2, tvPromotionInfoTxt, tvPromotionInfoTxtPrefix);
    }
    // Reached only by break, with id set to the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
