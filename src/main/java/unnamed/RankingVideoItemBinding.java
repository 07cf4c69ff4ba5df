/*
 * Caches the views of a ranking video tile: the AutoVideoView, the title, the view count, the
 * ranking badge and the live label. inflate builds ranking_video_item and passes its root to bind,
 * which looks up the five children and stores them with the FrameLayout root. Every field is final
 * and non-null, so once the binding is made a holder can use them all without checks.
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
import com.minolio.base.presentation.common.widget.component.view.RankingView;
import com.video.view.AutoVideoView;
import androidx.viewbinding.ViewBindings;

/**
 * View binding for ranking_video_item.
 */
public final class RankingVideoItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AutoVideoView avvVideo;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvViewCnt;

  @NonNull
  public final RankingView vRanking;

  @NonNull
  public final View lbLive;

  public RankingVideoItemBinding(@NonNull FrameLayout rootView, @NonNull AutoVideoView avvVideo, @NonNull TextView tvTitle, @NonNull TextView tvViewCnt, @NonNull RankingView vRanking, @NonNull View lbLive) {
    this.rootView = rootView;
    this.avvVideo = avvVideo;
    this.tvTitle = tvTitle;
    this.tvViewCnt = tvViewCnt;
    this.vRanking = vRanking;
    this.lbLive = lbLive;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RankingVideoItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the tile is neither attached nor given parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RankingVideoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; attaching here needs a non-null parent.
    View root = inflater.inflate(R.layout.ranking_video_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RankingVideoItemBinding bind(@NonNull View rootView) {
    int id;
    // id names the first child that is not found.
    missingId: {
      id = ViewIds2.avvVideo;
      AutoVideoView avvVideo = ViewBindings.findChildViewById(rootView, id);
      if (avvVideo == null) {
        break missingId;
      }

      id = ViewIds2.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = ViewIds2.tvViewCnt;
      TextView tvViewCnt = ViewBindings.findChildViewById(rootView, id);
      if (tvViewCnt == null) {
        break missingId;
      }

      id = ViewIds2.vRanking;
      RankingView vRanking = ViewBindings.findChildViewById(rootView, id);
      if (vRanking == null) {
        break missingId;
      }

      id = R.id.lbLive;
      View lbLive = ViewBindings.findChildViewById(rootView, id);
      if (lbLive == null) {
        break missingId;
      }

      // Requires a FrameLayout root; any other root type throws ClassCastException.
      return new RankingVideoItemBinding((FrameLayout) rootView, avvVideo, tvTitle, tvViewCnt, vRanking, lbLive);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
