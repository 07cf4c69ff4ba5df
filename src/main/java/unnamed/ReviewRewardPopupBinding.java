/*
 * Holds the views of the review reward popup: a FrameLayout root with a title group, the reward
 * list, and two GlobalComponent views for the title and chevron. Both inflate methods create the
 * layout without attaching it and pass the root to bind. bind looks up the four children by id in
 * a fixed order and builds the binding only when all are found. The first missing one ends the
 * lookup and is reported by resource name in a NullPointerException.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.tool.component.GlobalComponent;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBindings;

/**
 * View binding for review_reward_popup.
 */
public final class ReviewRewardPopupBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Group groupTitle;

  @NonNull
  public final RecyclerView rvRewards;

  @NonNull
  public final GlobalComponent tvRewardTitle;

  @NonNull
  public final GlobalComponent vChevronIcon;

  public ReviewRewardPopupBinding(@NonNull FrameLayout rootView, @NonNull Group groupTitle, @NonNull RecyclerView rvRewards, @NonNull GlobalComponent tvRewardTitle, @NonNull GlobalComponent vChevronIcon) {
    this.rootView = rootView;
    this.groupTitle = groupTitle;
    this.rvRewards = rvRewards;
    this.tvRewardTitle = tvRewardTitle;
    this.vChevronIcon = vChevronIcon;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReviewRewardPopupBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root gets no layout params from the layout's root tag until
    // something adds it to a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReviewRewardPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; attaching here needs a non-null parent.
    View root = inflater.inflate(R.layout.review_reward_popup, parent, false);
    if (attachToParent) {
      // Passing attachToParent true with a null parent fails here with a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReviewRewardPopupBinding bind(@NonNull View rootView) {
    int id;
    // id names the first child that is not found.
    missingId: {
      id = ViewIds2.groupTitle;
      // findChildViewById searches under the root's children, not the root itself, so an id on the
      // root does not count as found.
      Group groupTitle = ViewBindings.findChildViewById(rootView, id);
      if (groupTitle == null) {
        break missingId;
      }

      id = ViewIds2.rvRewards;
      RecyclerView rvRewards = ViewBindings.findChildViewById(rootView, id);
      if (rvRewards == null) {
        break missingId;
      }

      id = ViewIds2.tvRewardTitle;
      GlobalComponent tvRewardTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRewardTitle == null) {
        break missingId;
      }

      id = ViewIds2.vChevronIcon;
      GlobalComponent vChevronIcon = ViewBindings.findChildViewById(rootView, id);
      if (vChevronIcon == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a FrameLayout.
      return new ReviewRewardPopupBinding((FrameLayout) rootView, groupTitle, rvRewards, tvRewardTitle, vChevronIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
