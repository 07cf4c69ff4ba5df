/*
 * View binding for a message layout with a megaphone icon and a text view under a ConstraintLayout
 * root. inflate builds the layout detached, adds it to the parent only on request, then calls
 * bind. bind looks up both child views by ID and throws if either is absent, so a returned binding
 * always holds non-null views.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LiveMsgBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivMegaPhone;

  @NonNull
  public final AppCompatTextView tvLiveCntt;

  public LiveMsgBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivMegaPhone, @NonNull AppCompatTextView tvLiveCntt) {
    this.rootView = rootView;
    this.ivMegaPhone = ivMegaPhone;
    this.tvLiveCntt = tvLiveCntt;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveMsgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pd_view_live_msg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveMsgBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets each failed lookup jump out with id still holding the ID that was not
    // found; only when both lookups succeed does the method return from inside the block.
    missingId: {
      id = R.id.ivMegaPhone;
      AppCompatImageView ivMegaPhone = ViewBindings.findChildViewById(rootView, id);
      if (ivMegaPhone == null) {
        break missingId;
      }

      id = R.id.tvLiveCntt;
      AppCompatTextView tvLiveCntt = ViewBindings.findChildViewById(rootView, id);
      if (tvLiveCntt == null) {
        break missingId;
      }

      return new LiveMsgBinding((ConstraintLayout) rootView, ivMegaPhone, tvLiveCntt);
    }
    // Turns the missing numeric ID into its resource name for the error message, e.g. a name
    // ending in id/tvLiveCntt when only the text view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
