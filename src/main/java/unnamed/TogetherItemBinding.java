/*
 * View binding for the item_em_together_item_02 layout, covering ten required children under a
 * ConstraintLayout root. inflate creates the view tree and always finishes through bind, which
 * finds each child by ID in a fixed order and stops at the first one absent by throwing an
 * exception that names its resource. On success, every field holds a non-null view from the same
 * tree.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.minolio.base.infrastructure.pdunit.view.PUImageSwipeView;
import com.tool.component.LabelComponent;

public final class TogetherItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Guideline glBottom;

  @NonNull
  public final Guideline glLeft;

  @NonNull
  public final Guideline glRight;

  @NonNull
  public final LabelComponent lcBadge;

  @NonNull
  public final Space sTitleGap;

  @NonNull
  public final SimpleDraweeView sdBanner;

  @NonNull
  public final AppCompatTextView tvMainTitle;

  @NonNull
  public final AppCompatTextView tvSubTitle01;

  @NonNull
  public final AppCompatTextView tvSubTitle02;

  @NonNull
  public final PUImageSwipeView vSwipe;

  public TogetherItemBinding(@NonNull ConstraintLayout rootView, @NonNull Guideline glBottom,
      @NonNull Guideline glLeft, @NonNull Guideline glRight, @NonNull LabelComponent lcBadge,
      @NonNull Space sTitleGap, @NonNull SimpleDraweeView sdBanner,
      @NonNull AppCompatTextView tvMainTitle, @NonNull AppCompatTextView tvSubTitle01,
      @NonNull AppCompatTextView tvSubTitle02, @NonNull PUImageSwipeView vSwipe) {
    this.rootView = rootView;
    this.glBottom = glBottom;
    this.glLeft = glLeft;
    this.glRight = glRight;
    this.lcBadge = lcBadge;
    this.sTitleGap = sTitleGap;
    this.sdBanner = sdBanner;
    this.tvMainTitle = tvMainTitle;
    this.tvSubTitle01 = tvSubTitle01;
    this.tvSubTitle02 = tvSubTitle02;
    this.vSwipe = vSwipe;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TogetherItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TogetherItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; with attachToParent the root is added to parent afterwards, so
    // a null parent with true fails in addView.
    View root = inflater.inflate(R.layout.item_em_together_item_02, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TogetherItemBinding bind(@NonNull View rootView) {
    int id;
    // Any failed lookup breaks to the code after this block; only a complete set of ten views
    // reaches the return inside it.
    missingId: {
      // Updating id before every lookup keeps the last attempted ID on hand for the error message;
      // a new view needs the same assign, find, check steps.
      id = R.id.glBottom;
      Guideline glBottom = ViewBindings.findChildViewById(rootView, id);
      if (glBottom == null) {
        break missingId;
      }

      id = R.id.glLeft;
      Guideline glLeft = ViewBindings.findChildViewById(rootView, id);
      if (glLeft == null) {
        break missingId;
      }

      id = R.id.glRight;
      Guideline glRight = ViewBindings.findChildViewById(rootView, id);
      if (glRight == null) {
        break missingId;
      }

      id = R.id.lcBadge;
      LabelComponent lcBadge = ViewBindings.findChildViewById(rootView, id);
      if (lcBadge == null) {
        break missingId;
      }

      id = R.id.sTitleGap;
      Space sTitleGap = ViewBindings.findChildViewById(rootView, id);
      if (sTitleGap == null) {
        break missingId;
      }

      id = R.id.sdBanner;
      SimpleDraweeView sdBanner = ViewBindings.findChildViewById(rootView, id);
      if (sdBanner == null) {
        break missingId;
      }

      id = R.id.tvMainTitle;
      AppCompatTextView tvMainTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMainTitle == null) {
        break missingId;
      }

      id = R.id.tvSubTitle01;
      AppCompatTextView tvSubTitle01 = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitle01 == null) {
        break missingId;
      }

      id = R.id.tvSubTitle02;
      AppCompatTextView tvSubTitle02 = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitle02 == null) {
        break missingId;
      }

      id = R.id.vSwipe;
      PUImageSwipeView vSwipe = ViewBindings.findChildViewById(rootView, id);
      if (vSwipe == null) {
        break missingId;
      }

      // Casting the root assumes the layout's top element is a ConstraintLayout; any other root
      // type throws ClassCastException here.
      return new TogetherItemBinding((ConstraintLayout) rootView, glBottom, glLeft, glRight,
          lcBadge, sTitleGap, sdBanner, tvMainTitle, tvSubTitle01, tvSubTitle02, vSwipe);
    }
    // Turns the failing ID into its resource name; for example, with only vSwipe absent, the
    // message ends with the name of vSwipe.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
