/*
 * Ties the notice_advertise_popup layout to typed fields. inflate builds the tree unattached, adds
 * it to the parent only when asked, and passes it to bind. bind looks up the two buttons and then
 * the two check boxes, in that order, and wraps them with the root. The first id that is missing
 * stops the lookup and is named in the thrown exception.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * View binding for notice_advertise_popup.
 */
public final class NoticeAdvertisePopupBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * The buttons are held as plain View, so without a cast only View methods such as click
   * listeners are available.
   */
  @NonNull
  public final View btnNo;

  @NonNull
  public final View btnYes;

  /**
   * The binding keeps no checked state of its own; callers read and set it on these check boxes.
   */
  @NonNull
  public final CheckBox switchAdAllow;

  @NonNull
  public final CheckBox switchPushAllow;

  public NoticeAdvertisePopupBinding(@NonNull FrameLayout rootView, @NonNull View btnNo, @NonNull View btnYes, @NonNull CheckBox switchAdAllow, @NonNull CheckBox switchPushAllow) {
    this.rootView = rootView;
    this.btnNo = btnNo;
    this.btnYes = btnYes;
    this.switchAdAllow = switchAdAllow;
    this.switchPushAllow = switchPushAllow;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NoticeAdvertisePopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NoticeAdvertisePopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; attaching here needs a non-null parent.
    View root = inflater.inflate(R.layout.notice_advertise_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NoticeAdvertisePopupBinding bind(@NonNull View rootView) {
    int id;
    // id names the first child that is not found.
    missingId: {
      // Ids come from two tables: R.id for the buttons and ViewIds2 for the switches. Both must
      // resolve to ids that are present in the layout.
      id = R.id.btnNo;
      View btnNo = ViewBindings.findChildViewById(rootView, id);
      if (btnNo == null) {
        break missingId;
      }

      id = R.id.btnYes;
      View btnYes = ViewBindings.findChildViewById(rootView, id);
      if (btnYes == null) {
        break missingId;
      }

      id = ViewIds2.switchAdAllow;
      CheckBox switchAdAllow = ViewBindings.findChildViewById(rootView, id);
      if (switchAdAllow == null) {
        break missingId;
      }

      id = ViewIds2.switchPushAllow;
      CheckBox switchPushAllow = ViewBindings.findChildViewById(rootView, id);
      if (switchPushAllow == null) {
        break missingId;
      }

      // The cast assumes a FrameLayout root; any other root type fails here.
      return new NoticeAdvertisePopupBinding((FrameLayout) rootView, btnNo, btnYes, switchAdAllow, switchPushAllow);
    }
    // For example, if btnYes is absent, id still holds R.id.btnYes at this point, and its resource
    // name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
