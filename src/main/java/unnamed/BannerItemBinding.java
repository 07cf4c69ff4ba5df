/*
 * Binds the banner_item layout: a FrameLayout root holding a badge text, a SimpleDraweeView
 * banner, a main title, two sub title texts, an ad icon image and a PUAdSwipeView. The inflate
 * overloads end in bind, and bind can also take a root that was inflated elsewhere. bind resolves
 * the seven children in declaration order and only then constructs the binding. Every public field
 * is therefore non-null once the object exists, and the view tree it points at stays the same for
 * its lifetime.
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
import com.minolio.base.infrastructure.pdunit.view.PUAdSwipeView;
import androidx.viewbinding.ViewBindings;
import com.facebook.drawee.view.SimpleDraweeView;

/**
 * View binding for banner_item.
 */
public final class BannerItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView lcBadge;

  @NonNull
  public final SimpleDraweeView sdBanner;

  @NonNull
  public final TextView tvMainTitle;

  @NonNull
  public final TextView tvSubTitle01;

  @NonNull
  public final TextView tvSubTitle02;

  @NonNull
  public final ImageView vAdIcon;

  @NonNull
  public final PUAdSwipeView vSwipe;

  public BannerItemBinding(@NonNull FrameLayout rootView, @NonNull TextView lcBadge, @NonNull SimpleDraweeView sdBanner, @NonNull TextView tvMainTitle, @NonNull TextView tvSubTitle01, @NonNull TextView tvSubTitle02, @NonNull ImageView vAdIcon, @NonNull PUAdSwipeView vSwipe) {
    this.rootView = rootView;
    this.lcBadge = lcBadge;
    this.sdBanner = sdBanner;
    this.tvMainTitle = tvMainTitle;
    this.tvSubTitle01 = tvSubTitle01;
    this.tvSubTitle02 = tvSubTitle02;
    this.vAdIcon = vAdIcon;
    this.vSwipe = vSwipe;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BannerItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes produce no LayoutParams until some
    // container adds the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BannerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; attaching here needs a non-null parent.
    View root = inflater.inflate(R.layout.banner_item, parent, false);
    // Attaching after inflation keeps root as the inflated view; an inflate that attaches by
    // itself returns the parent, which bind could not use.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BannerItemBinding bind(@NonNull View rootView) {
    int id;
    // id names the first child that is not found.
    missingId: {
      id = ViewIds2.lcBadge;
      TextView lcBadge = ViewBindings.findChildViewById(rootView, id);
      if (lcBadge == null) {
        break missingId;
      }

      id = ViewIds2.sdBanner;
      SimpleDraweeView sdBanner = ViewBindings.findChildViewById(rootView, id);
      if (sdBanner == null) {
        break missingId;
      }

      id = ViewIds2.tvMainTitle;
      TextView tvMainTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMainTitle == null) {
        break missingId;
      }

      id = ViewIds2.tvSubTitle01;
      TextView tvSubTitle01 = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitle01 == null) {
        break missingId;
      }

      id = ViewIds2.tvSubTitle02;
      TextView tvSubTitle02 = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitle02 == null) {
        break missingId;
      }

      id = ViewIds2.vAdIcon;
      ImageView vAdIcon = ViewBindings.findChildViewById(rootView, id);
      if (vAdIcon == null) {
        break missingId;
      }

      id = ViewIds2.vSwipe;
      // A view of another class under this id fails here with ClassCastException from the generic
      // lookup, not with the missing-view exception.
      PUAdSwipeView vSwipe = ViewBindings.findChildViewById(rootView, id);
      if (vSwipe == null) {
        break missingId;
      }

      return new BannerItemBinding((FrameLayout) rootView, lcBadge, sdBanner, tvMainTitle, tvSubTitle01, tvSubTitle02, vAdIcon, vSwipe);
    }
    // id still holds the last value assigned before the break, which is the first absent child,
    // e.g. vSwipe when the other six were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
