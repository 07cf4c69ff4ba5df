package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

/**
 * View binding for memo_popup.
 */
public final class MemoPopupBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ConstraintLayout clPopupRoot;

  @NonNull
  public final LinearLayout llBottomButton;

  @NonNull
  public final View tabPopup;

  @NonNull
  public final TextView tvBottomButton;

  @NonNull
  public final ViewPager2 viewPagerPopup;

  public MemoPopupBinding(@NonNull FrameLayout rootView, @NonNull ConstraintLayout clPopupRoot, @NonNull LinearLayout llBottomButton, @NonNull View tabPopup, @NonNull TextView tvBottomButton, @NonNull ViewPager2 viewPagerPopup) {
    this.rootView = rootView;
    this.clPopupRoot = clPopupRoot;
    this.llBottomButton = llBottomButton;
    this.tabPopup = tabPopup;
    this.tvBottomButton = tvBottomButton;
    this.viewPagerPopup = viewPagerPopup;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MemoPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MemoPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; attaching here needs a non-null parent.
    View root = inflater.inflate(R.layout.memo_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MemoPopupBinding bind(@NonNull View rootView) {
    int id;
    // id names the first child that is not found.
    missingId: {
      id = ViewIds2.clPopupRoot;
      ConstraintLayout clPopupRoot = ViewBindings.findChildViewById(rootView, id);
      if (clPopupRoot == null) {
        break missingId;
      }

      id = ViewIds.llBottomButton;
      LinearLayout llBottomButton = ViewBindings.findChildViewById(rootView, id);
      if (llBottomButton == null) {
        break missingId;
      }

      id = ViewIds2.tabPopup;
      View tabPopup = ViewBindings.findChildViewById(rootView, id);
      if (tabPopup == null) {
        break missingId;
      }

      id = ViewIds2.tvBottomButton;
      TextView tvBottomButton = ViewBindings.findChildViewById(rootView, id);
      if (tvBottomButton == null) {
        break missingId;
      }

      id = ViewIds2.viewPagerPopup;
      ViewPager2 viewPagerPopup = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerPopup == null) {
        break missingId;
      }

      return new MemoPopupBinding((FrameLayout) rootView, clPopupRoot, llBottomButton, tabPopup, tvBottomButton, viewPagerPopup);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
