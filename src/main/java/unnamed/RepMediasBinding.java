/*
 * View binding for a media-pager layout holding a ViewPager2, page counters, back and badge
 * images, two custom buttons, an image view from the Fresco library and a cover view. inflate
 * always inflates without attaching, adds the view to the parent only on request, then calls bind.
 * bind looks up all twelve children in a fixed order and stops at the first one missing, reporting
 * its resource name. A binding is returned only when every child is found, so each field is
 * non-null.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.facebook.drawee.view.SimpleDraweeView;
import com.minolio.base.presentation.common.widget.component.button.SelverelButton;
import com.minolio.base.presentation.common.widget.component.button.SSGLensButton;

/**
 * Instances are normally created through inflate or bind; the public constructor does no lookup
 * and trusts its arguments.
 */
public final class RepMediasBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final SSGLensButton btnLens;

  @NonNull
  public final SelverelButton btnSelverel;

  @NonNull
  public final ConstraintLayout clOverContainer;

  @NonNull
  public final LinearLayout clPagerContainer;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivBadge;

  @NonNull
  public final ImageView ivSelverelToolTip;

  @NonNull
  public final SimpleDraweeView ivSsgDayNSmileDay;

  @NonNull
  public final TextView tvCurPage;

  @NonNull
  public final TextView tvTotalPage;

  @NonNull
  public final View vCover;

  @NonNull
  public final ViewPager2 vpMedias;

  /**
   * The arguments are stored without checks, so calling this directly skips the missing-view
   * validation that bind performs.
   */
  public RepMediasBinding(@NonNull ConstraintLayout rootView, @NonNull SSGLensButton btnLens,
      @NonNull SelverelButton btnSelverel, @NonNull ConstraintLayout clOverContainer,
      @NonNull LinearLayout clPagerContainer, @NonNull ImageView ivBack,
      @NonNull ImageView ivBadge, @NonNull ImageView ivSelverelToolTip,
      @NonNull SimpleDraweeView ivSsgDayNSmileDay, @NonNull TextView tvCurPage,
      @NonNull TextView tvTotalPage, @NonNull View vCover, @NonNull ViewPager2 vpMedias) {
    this.rootView = rootView;
    this.btnLens = btnLens;
    this.btnSelverel = btnSelverel;
    this.clOverContainer = clOverContainer;
    this.clPagerContainer = clPagerContainer;
    this.ivBack = ivBack;
    this.ivBadge = ivBadge;
    this.ivSelverelToolTip = ivSelverelToolTip;
    this.ivSsgDayNSmileDay = ivSsgDayNSmileDay;
    this.tvCurPage = tvCurPage;
    this.tvTotalPage = tvTotalPage;
    this.vCover = vCover;
    this.vpMedias = vpMedias;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RepMediasBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RepMediasBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root itself; attaching is done by
    // hand on the next lines.
    View root = inflater.inflate(LayoutIds.pd_layout_rep_medias, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, and then parent must not be null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RepMediasBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block is the single exit for every missing view: any break lands after it with
    // id naming the child that was not found.
    missingId: {
      // Lookups run in a fixed order, so when several views are absent, only the first in this
      // sequence is reported.
      id = ViewIds2.btnLens;
      SSGLensButton btnLens = ViewBindings.findChildViewById(rootView, id);
      if (btnLens == null) {
        break missingId;
      }

      id = ViewIds2.btnSelverel;
      SelverelButton btnSelverel = ViewBindings.findChildViewById(rootView, id);
      if (btnSelverel == null) {
        break missingId;
      }

      id = ViewIds2.clOverContainer;
      ConstraintLayout clOverContainer = ViewBindings.findChildViewById(rootView, id);
      if (clOverContainer == null) {
        break missingId;
      }

      id = ViewIds2.clPagerContainer;
      // The value is assigned to a LinearLayout; if the layout's view with this id is another
      // type, the assignment fails with ClassCastException rather than reporting it missing.
      LinearLayout clPagerContainer = ViewBindings.findChildViewById(rootView, id);
      if (clPagerContainer == null) {
        break missingId;
      }

      id = ViewIds2.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = ViewIds2.ivBadge;
      ImageView ivBadge = ViewBindings.findChildViewById(rootView, id);
      if (ivBadge == null) {
        break missingId;
      }

      id = ViewIds2.ivSelverelToolTip;
      ImageView ivSelverelToolTip = ViewBindings.findChildViewById(rootView, id);
      if (ivSelverelToolTip == null) {
        break missingId;
      }

      id = ViewIds2.ivSsgDayNSmileDay;
      // The same generic lookup serves the Fresco SimpleDraweeView as for the platform views.
      SimpleDraweeView ivSsgDayNSmileDay = ViewBindings.findChildViewById(rootView, id);
      if (ivSsgDayNSmileDay == null) {
        break missingId;
      }

      id = ViewIds2.tvCurPage;
      TextView tvCurPage = ViewBindings.findChildViewById(rootView, id);
      if (tvCurPage == null) {
        break missingId;
      }

      id = ViewIds2.tvTotalPage;
      TextView tvTotalPage = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalPage == null) {
        break missingId;
      }

      id = ViewIds2.vCover;
      // vCover is kept as a plain View, so any view type with this id is accepted.
      View vCover = ViewBindings.findChildViewById(rootView, id);
      if (vCover == null) {
        break missingId;
      }

      id = ViewIds2.vpMedias;
      // vpMedias is the last lookup; reaching the constructor below means all twelve children were
      // found.
      ViewPager2 vpMedias = ViewBindings.findChildViewById(rootView, id);
      if (vpMedias == null) {
        break missingId;
      }

      // The root cast to ConstraintLayout assumes the layout's top-level view has that type.
      return new RepMediasBinding((ConstraintLayout) rootView, btnLens, btnSelverel,
          clOverContainer, clPagerContainer, ivBack, ivBadge, ivSelverelToolTip, ivSsgDayNSmileDay,
          tvCurPage, tvTotalPage, vCover, vpMedias);
    }
    // Reached only via a break; id holds the first missing child and getResourceName turns it into
    // a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
