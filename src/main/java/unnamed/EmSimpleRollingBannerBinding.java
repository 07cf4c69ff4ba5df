/*
 * Binds the item_em_simple_rolling_banner layout. inflate creates the views and passes the root to
 * bind, which finds the RollingViewPager and the IndexRollingControlView by id and wraps them with
 * the root. The lookups run in order, pager first, and the first missing view ends the search. The
 * root is cast to ConstraintLayout without a check, so the layout's root element must be one.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.minolio.base.presentation.common.widget.avp.RollingViewPager;
import com.minolio.base.presentation.template.holder.unit.rollingbanr.abcmm.view.IndexRollingControlView;

/**
 * View binding for item_em_simple_rolling_banner.
 */
public final class EmSimpleRollingBannerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RollingViewPager vpRollingPager;

  @NonNull
  public final IndexRollingControlView vController;

  public EmSimpleRollingBannerBinding(@NonNull ConstraintLayout rootView, @NonNull RollingViewPager vpRollingPager, @NonNull IndexRollingControlView vController) {
    this.rootView = rootView;
    this.vpRollingPager = vpRollingPager;
    this.vController = vController;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmSimpleRollingBannerBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated without parent LayoutParams and is attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmSimpleRollingBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; attaching here needs a non-null parent.
    View root = inflater.inflate(R.layout.item_em_simple_rolling_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmSimpleRollingBannerBinding bind(@NonNull View rootView) {
    int id;
    // id names the first child that is not found.
    missingId: {
      // These ids come from R.id, and each one must exist in the layout for bind to succeed.
      id = R.id.vpRollingPager;
      RollingViewPager vpRollingPager = ViewBindings.findChildViewById(rootView, id);
      if (vpRollingPager == null) {
        break missingId;
      }

      id = R.id.vController;
      IndexRollingControlView vController = ViewBindings.findChildViewById(rootView, id);
      if (vController == null) {
        break missingId;
      }

      // Both views were found, so the binding is returned here and the throw below is skipped.
      return new EmSimpleRollingBannerBinding((ConstraintLayout) rootView, vpRollingPager, vController);
    }
    // If the pager is missing, vController is never looked up, so the message names only the
    // pager's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
