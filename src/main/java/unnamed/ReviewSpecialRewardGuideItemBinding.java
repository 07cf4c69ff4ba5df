/*
 * Binds the list_item_review_special_reward_guide layout, a ConstraintLayout root holding an icon
 * GlobalComponent and a message TextView. bind looks up the icon first, then the message, and
 * throws naming the first id not found. Both inflate overloads pass through it.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tool.component.GlobalComponent;

public final class ReviewSpecialRewardGuideItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final GlobalComponent ivIcon;

  @NonNull
  public final TextView tvMsg;

  public ReviewSpecialRewardGuideItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull GlobalComponent ivIcon, @NonNull TextView tvMsg) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.tvMsg = tvMsg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReviewSpecialRewardGuideItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReviewSpecialRewardGuideItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, then adds the view itself when asked, so bind always gets the
    // layout root; a null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.list_item_review_special_reward_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReviewSpecialRewardGuideItemBinding bind(@NonNull View rootView) {
    // On leaving the block early, id holds the id of the first missing view.
    int id;
    // A failed lookup breaks out of this block, leaving id set to the missing view's id for the
    // message.
    missingId: {
      id = R.id.ivIcon;
      GlobalComponent ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tvMsg;
      TextView tvMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvMsg == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the inflated root is not a ConstraintLayout.
      return new ReviewSpecialRewardGuideItemBinding((ConstraintLayout) rootView, ivIcon, tvMsg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
