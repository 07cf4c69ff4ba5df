/*
 * Holds typed references to the child views of one card layout so that callers fill them without
 * searching the tree again. inflate builds the layout unattached and passes the root to bind. bind
 * finds each required child by id, in a fixed order, and calls the private constructor only when
 * all fourteen are present. One missing child ends bind with an exception that names it.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.facebook.drawee.view.SimpleDraweeView;
import com.minolio.base.presentation.common.widget.component.view.RankingView;
import com.video.view.AutoVideoView;

/**
 * View binding for t_ssg_live_swipe_02_item (one live video card of the live swipe unit; LiveSwipeAdapter).
 */
public final class TSsgLiveSwipe02ItemBinding implements ViewBinding {
  /**
   * bind casts the root it is given to ConstraintLayout, so the layout's top element must be one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public view field is final and set only through bind, which throws before construction if
   * any view is missing, so none is ever null.
   */
  @NonNull
  public final AutoVideoView avvVideo;

  @NonNull
  public final Group gpItem;

  @NonNull
  public final TextView lbBadge;

  @NonNull
  public final TextView lbLive;

  @NonNull
  public final ConstraintLayout lyContent;

  @NonNull
  public final Space sBackPanel;

  @NonNull
  public final SimpleDraweeView sdItem;

  @NonNull
  public final TextView tvDispPrice;

  @NonNull
  public final TextView tvItemNm;

  @NonNull
  public final TextView tvStrikeOutPrice;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvViewCnt;

  @NonNull
  public final View vBottom;

  @NonNull
  public final RankingView vRanking;

  /**
   * Private, so every instance comes from bind, directly or via inflate, and each argument has
   * been found under the root.
   */
  private TSsgLiveSwipe02ItemBinding(@NonNull ConstraintLayout rootView, @NonNull AutoVideoView avvVideo, @NonNull Group gpItem, @NonNull TextView lbBadge, @NonNull TextView lbLive, @NonNull ConstraintLayout lyContent, @NonNull Space sBackPanel, @NonNull SimpleDraweeView sdItem, @NonNull TextView tvDispPrice, @NonNull TextView tvItemNm, @NonNull TextView tvStrikeOutPrice, @NonNull TextView tvTitle, @NonNull TextView tvViewCnt, @NonNull View vBottom, @NonNull RankingView vRanking) {
    this.rootView = rootView;
    this.avvVideo = avvVideo;
    this.gpItem = gpItem;
    this.lbBadge = lbBadge;
    this.lbLive = lbLive;
    this.lyContent = lyContent;
    this.sBackPanel = sBackPanel;
    this.sdItem = sdItem;
    this.tvDispPrice = tvDispPrice;
    this.tvItemNm = tvItemNm;
    this.tvStrikeOutPrice = tvStrikeOutPrice;
    this.tvTitle = tvTitle;
    this.tvViewCnt = tvViewCnt;
    this.vBottom = vBottom;
    this.vRanking = vRanking;
  }

  /**
   * Returns the exact root view passed to bind, typed as ConstraintLayout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TSsgLiveSwipe02ItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false still lets the parent supply layout params while the
    // view stays detached; attaching is done by hand below.
    View root = inflater.inflate(R.layout.t_ssg_live_swipe_02_item, parent, false);
    // A true attachToParent needs a non-null parent, otherwise addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TSsgLiveSwipe02ItemBinding bind(@NonNull View rootView) {
    int id;
    // id names the first child that is not found.
    missingId: {
      // Lookups run in declaration order, and the first absent view decides the error even when
      // later ones are absent too.
      id = R.id.avvVideo;
      AutoVideoView avvVideo = ViewBindings.findChildViewById(rootView, id);
      if (avvVideo == null) {
        break missingId;
      }

      id = R.id.gpItem;
      Group gpItem = ViewBindings.findChildViewById(rootView, id);
      if (gpItem == null) {
        break missingId;
      }

      id = R.id.lbBadge;
      TextView lbBadge = ViewBindings.findChildViewById(rootView, id);
      if (lbBadge == null) {
        break missingId;
      }

      id = R.id.lbLive;
      TextView lbLive = ViewBindings.findChildViewById(rootView, id);
      if (lbLive == null) {
        break missingId;
      }

      id = R.id.lyContent;
      ConstraintLayout lyContent = ViewBindings.findChildViewById(rootView, id);
      if (lyContent == null) {
        break missingId;
      }

      id = R.id.sBackPanel;
      Space sBackPanel = ViewBindings.findChildViewById(rootView, id);
      if (sBackPanel == null) {
        break missingId;
      }

      id = R.id.sdItem;
      SimpleDraweeView sdItem = ViewBindings.findChildViewById(rootView, id);
      if (sdItem == null) {
        break missingId;
      }

      id = R.id.tvDispPrice;
      TextView tvDispPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvDispPrice == null) {
        break missingId;
      }

      id = R.id.tvItemNm;
      TextView tvItemNm = ViewBindings.findChildViewById(rootView, id);
      if (tvItemNm == null) {
        break missingId;
      }

      id = R.id.tvStrikeOutPrice;
      TextView tvStrikeOutPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvStrikeOutPrice == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvViewCnt;
      TextView tvViewCnt = ViewBindings.findChildViewById(rootView, id);
      if (tvViewCnt == null) {
        break missingId;
      }

      id = R.id.vBottom;
      View vBottom = ViewBindings.findChildViewById(rootView, id);
      if (vBottom == null) {
        break missingId;
      }

      id = R.id.vRanking;
      RankingView vRanking = ViewBindings.findChildViewById(rootView, id);
      if (vRanking == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; a root that is not a ConstraintLayout throws
      // ClassCastException here.
      return new TSsgLiveSwipe02ItemBinding((ConstraintLayout) rootView, avvVideo, gpItem, lbBadge, lbLive, lyContent, sBackPanel, sdItem, tvDispPrice, tvItemNm, tvStrikeOutPrice, tvTitle, tvViewCnt, vBottom, vRanking);
    }
    // Converts the numeric id into its resource name for the message, such as "package:id/tvTitle"
    // for a missing tvTitle, instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // A renamed or removed child therefore fails as soon as the layout is bound, not later when
    // its field is first used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
