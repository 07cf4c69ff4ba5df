/*
 * Gives typed, final references to the media_view layout's views. inflate builds the layout and
 * passes its root to bind, which looks up ten required children by id in a fixed order. It builds
 * the binding only when all of them are found and throws otherwise. The root must be a
 * FrameLayout.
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
import com.facebook.drawee.view.SimpleDraweeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

/**
 * View binding for media_view.
 */
public final class MediaViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Typed as plain View, so only View methods are available without a cast; btnSelverel and vCover
   * are the same.
   */
  @NonNull
  public final View btnLens;

  @NonNull
  public final View btnSelverel;

  @NonNull
  public final ConstraintLayout clPagerContainer;

  @NonNull
  public final ImageView ivBack;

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

  public MediaViewBinding(@NonNull FrameLayout rootView, @NonNull View btnLens, @NonNull View btnSelverel, @NonNull ConstraintLayout clPagerContainer, @NonNull ImageView ivBack, @NonNull ImageView ivSelverelToolTip, @NonNull SimpleDraweeView ivSsgDayNSmileDay, @NonNull TextView tvCurPage, @NonNull TextView tvTotalPage, @NonNull View vCover, @NonNull ViewPager2 vpMedias) {
    this.rootView = rootView;
    this.btnLens = btnLens;
    this.btnSelverel = btnSelverel;
    this.clPagerContainer = clPagerContainer;
    this.ivBack = ivBack;
    this.ivSelverelToolTip = ivSelverelToolTip;
    this.ivSsgDayNSmileDay = ivSsgDayNSmileDay;
    this.tvCurPage = tvCurPage;
    this.tvTotalPage = tvTotalPage;
    this.vCover = vCover;
    this.vpMedias = vpMedias;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MediaViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, LayoutInflater has no container to build layout params from, so the root's
    // layout_ attributes from XML are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MediaViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; attaching here needs a non-null parent.
    View root = inflater.inflate(R.layout.media_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind gets the inflated root itself; had inflate attached it, the inflater would have
    // returned parent instead.
    return bind(root);
  }

  @NonNull
  public static MediaViewBinding bind(@NonNull View rootView) {
    // Declared before the labeled block so the code after it can still read which lookup failed.
    int id;
    // id names the first child that is not found.
    missingId: {
      // The first missing view ends the search, so with both btnLens and btnSelverel absent only
      // btnLens is named.
      id = R.id.btnLens;
      // findChildViewById searches below rootView, so the root itself never matches even if it
      // carries this id.
      View btnLens = ViewBindings.findChildViewById(rootView, id);
      if (btnLens == null) {
        break missingId;
      }

      id = R.id.btnSelverel;
      View btnSelverel = ViewBindings.findChildViewById(rootView, id);
      if (btnSelverel == null) {
        break missingId;
      }

      id = ViewIds2.clPagerContainer;
      // The generic result is taken as ConstraintLayout, so a view of another class under this id
      // throws ClassCastException here instead of reaching the missing-view message.
      ConstraintLayout clPagerContainer = ViewBindings.findChildViewById(rootView, id);
      if (clPagerContainer == null) {
        break missingId;
      }

      id = ViewIds2.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = ViewIds2.ivSelverelToolTip;
      ImageView ivSelverelToolTip = ViewBindings.findChildViewById(rootView, id);
      if (ivSelverelToolTip == null) {
        break missingId;
      }

      id = ViewIds2.ivSsgDayNSmileDay;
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
      View vCover = ViewBindings.findChildViewById(rootView, id);
      if (vCover == null) {
        break missingId;
      }

      id = ViewIds2.vpMedias;
      ViewPager2 vpMedias = ViewBindings.findChildViewById(rootView, id);
      if (vpMedias == null) {
        break missingId;
      }

      // The root cast runs only after all lookups succeed, so a root that is not a FrameLayout
      // fails here with ClassCastException.
      return new MediaViewBinding((FrameLayout) rootView, btnLens, btnSelverel, clPagerContainer, ivBack, ivSelverelToolTip, ivSsgDayNSmileDay, tvCurPage, tvTotalPage, vCover, vpMedias);
    }
    // Reached only through a break; getResourceName gives the full package:id/entry form of the
    // failing id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
