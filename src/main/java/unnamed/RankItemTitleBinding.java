/*
 * View binding for the t_list_item_brand_rank_item_title layout. It holds the root
 * ConstraintLayout plus a like button, a brand-name text view and a ranking view. Both inflate
 * overloads go through the three-argument form, which inflates detached, adds the root to the
 * parent if asked, and then calls bind. bind looks up each child by id and either builds the
 * binding or throws an exception naming the first id it could not find.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.minolio.base.presentation.common.widget.component.button.LikeButton;
import com.minolio.base.presentation.common.widget.component.view.RankingView;

public final class RankItemTitleBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LikeButton btnLike;

  @NonNull
  public final AppCompatTextView tvBrandNm;

  @NonNull
  public final RankingView vRanking;

  public RankItemTitleBinding(@NonNull ConstraintLayout rootView, @NonNull LikeButton btnLike,
      @NonNull AppCompatTextView tvBrandNm, @NonNull RankingView vRanking) {
    this.rootView = rootView;
    this.btnLike = btnLike;
    this.tvBrandNm = tvBrandNm;
    this.vRanking = vRanking;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RankItemTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attach, the caller gets a detached root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RankItemTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false lets the inflater build layout params from it, while adding
    // the view is left to the addView below.
    View root = inflater.inflate(LayoutIds.t_list_item_brand_rank_item_title, parent, false);
    if (attachToParent) {
      // attachToParent set to true requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RankItemTitleBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // Labeled block: any break skips the return and drops to the error path, where id still holds
    // the id that failed.
    missingId: {
      id = ViewIds2.btnLike;
      LikeButton btnLike = ViewBindings.findChildViewById(rootView, id);
      if (btnLike == null) {
        break missingId;
      }

      id = ViewIds2.tvBrandNm;
      AppCompatTextView tvBrandNm = ViewBindings.findChildViewById(rootView, id);
      if (tvBrandNm == null) {
        break missingId;
      }

      id = ViewIds2.vRanking;
      RankingView vRanking = ViewBindings.findChildViewById(rootView, id);
      if (vRanking == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout.
      return new RankItemTitleBinding((ConstraintLayout) rootView, btnLike, tvBrandNm, vRanking);
    }
    // getResourceName turns the numeric id into a readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
