/*
 * View binding for the notice popup fragment layout. inflate builds the tree from that layout, and
 * bind finds the confirm button, card container, page indicator and non-swipeable pager inside it.
 * Construction succeeds only when all four children are present; otherwise a NullPointerException
 * reports the resource name of the first missing one.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.minolio.base.presentation.common.widget.ConstraintCardLayout;
import com.minolio.viewlib.viewpager.NonSwipeViewPager;
import com.tool.component.ButtonComponent;
import com.tool.indicator.CirclePageIndicator;

public final class NoticePopupBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ButtonComponent btnConfirm;

  @NonNull
  public final ConstraintCardLayout clNoticePopup;

  /**
   * Same object as rootView, since bind uses the root itself for this field.
   */
  @NonNull
  public final ConstraintLayout flNoticePopup;

  @NonNull
  public final CirclePageIndicator vIndicator;

  @NonNull
  public final NonSwipeViewPager vpPager;

  public NoticePopupBinding(@NonNull ConstraintLayout rootView,
      @NonNull ButtonComponent btnConfirm, @NonNull ConstraintCardLayout clNoticePopup,
      @NonNull ConstraintLayout flNoticePopup, @NonNull CirclePageIndicator vIndicator,
      @NonNull NonSwipeViewPager vpPager) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.clNoticePopup = clNoticePopup;
    this.flNoticePopup = flNoticePopup;
    this.vIndicator = vIndicator;
    this.vpPager = vpPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NoticePopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NoticePopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is used only for layout parameters here; attachment happens below, and parent must
    // not be null when attachToParent is true.
    View root = inflater.inflate(LayoutIds.fragment_notice_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NoticePopupBinding bind(@NonNull View rootView) {
    int id;
    // The id is assigned before each lookup so the error after the block names the view that was
    // not found; lookups run button, card, indicator, pager.
    missingId: {
      id = ViewIds2.btnConfirm;
      ButtonComponent btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = ViewIds2.clNoticePopup;
      ConstraintCardLayout clNoticePopup = ViewBindings.findChildViewById(rootView, id);
      if (clNoticePopup == null) {
        break missingId;
      }

      // Not looked up: the root is cast directly, so it must be a ConstraintLayout.
      ConstraintLayout flNoticePopup = (ConstraintLayout) rootView;

      id = ViewIds2.vIndicator;
      CirclePageIndicator vIndicator = ViewBindings.findChildViewById(rootView, id);
      if (vIndicator == null) {
        break missingId;
      }

      id = ViewIds2.vpPager;
      NonSwipeViewPager vpPager = ViewBindings.findChildViewById(rootView, id);
      if (vpPager == null) {
        break missingId;
      }

      // flNoticePopup fills both the root slot and its own field.
      return new NoticePopupBinding(flNoticePopup, btnConfirm, clNoticePopup,
          flNoticePopup, vIndicator, vpPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
