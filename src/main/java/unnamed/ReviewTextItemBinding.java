/*
 * Binds the review text list item layout to typed fields. inflate builds the view tree from
 * LayoutIds.list_item_review_text, optionally adds it to a parent, and hands the root to bind.
 * bind looks up each required child by id and passes them all to the constructor. If any child is
 * absent, bind throws a NullPointerException naming that id instead of returning a partly filled
 * binding.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.minolio.base.presentation.common.keyboard.NestedScrollSsgEditText;
import com.minolio.viewlib.RollingTextView;

public final class ReviewTextItemBinding implements ViewBinding {
  /**
   * The layout's root view, stored from the rootView constructor argument and returned by getRoot.
   */
  @NonNull
  public final ConstraintLayout root;

  /**
   * The Barrier and the two Guidelines are ConstraintLayout helpers that position other children
   * and draw nothing themselves.
   */
  @NonNull
  public final Barrier barrierTitle;

  @NonNull
  public final ConstraintLayout expsrNArea;

  @NonNull
  public final ConstraintLayout expsrYArea;

  /**
   * A ConstraintLayout Group applies its visibility to every view it references, so toggling
   * groupCnt or groupCommon shows or hides a set of children at once.
   */
  @NonNull
  public final Group groupCnt;

  @NonNull
  public final Group groupCommon;

  @NonNull
  public final Guideline guideLineL;

  @NonNull
  public final Guideline guideLineR;

  @NonNull
  public final TextView tvExpsrNBoldMsg;

  @NonNull
  public final TextView tvExpsrNMsg;

  @NonNull
  public final TextView tvGuide;

  @NonNull
  public final TextView tvGuideBtn;

  @NonNull
  public final TextView tvSpecialSubTitle;

  @NonNull
  public final TextView tvSpecialTitle;

  @NonNull
  public final TextView tvTextCnt;

  @NonNull
  public final TextView tvTextMaxCnt;

  @NonNull
  public final TextView tvTextPolicyCnt;

  @NonNull
  public final TextView tvTextSlash;

  @NonNull
  public final NestedScrollSsgEditText vEditText;

  @NonNull
  public final RollingTextView vRollingTitle;

  public ReviewTextItemBinding(@NonNull ConstraintLayout rootView, @NonNull Barrier barrierTitle,
      @NonNull ConstraintLayout expsrNArea, @NonNull ConstraintLayout expsrYArea,
      @NonNull Group groupCnt, @NonNull Group groupCommon, @NonNull Guideline guideLineL,
      @NonNull Guideline guideLineR, @NonNull TextView tvExpsrNBoldMsg,
      @NonNull TextView tvExpsrNMsg, @NonNull TextView tvGuide, @NonNull TextView tvGuideBtn,
      @NonNull TextView tvSpecialSubTitle, @NonNull TextView tvSpecialTitle,
      @NonNull TextView tvTextCnt, @NonNull TextView tvTextMaxCnt,
      @NonNull TextView tvTextPolicyCnt, @NonNull TextView tvTextSlash,
      @NonNull NestedScrollSsgEditText vEditText, @NonNull RollingTextView vRollingTitle) {
    // The constructor only stores its arguments and does not check them, so the non-null guarantee
    // holds only when the instance comes from bind.
    this.root = rootView;
    this.barrierTitle = barrierTitle;
    this.expsrNArea = expsrNArea;
    this.expsrYArea = expsrYArea;
    this.groupCnt = groupCnt;
    this.groupCommon = groupCommon;
    this.guideLineL = guideLineL;
    this.guideLineR = guideLineR;
    this.tvExpsrNBoldMsg = tvExpsrNBoldMsg;
    this.tvExpsrNMsg = tvExpsrNMsg;
    this.tvGuide = tvGuide;
    this.tvGuideBtn = tvGuideBtn;
    this.tvSpecialSubTitle = tvSpecialSubTitle;
    this.tvSpecialTitle = tvSpecialTitle;
    this.tvTextCnt = tvTextCnt;
    this.tvTextMaxCnt = tvTextMaxCnt;
    this.tvTextPolicyCnt = tvTextPolicyCnt;
    this.tvTextSlash = tvTextSlash;
    this.vEditText = vEditText;
    this.vRollingTitle = vRollingTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ReviewTextItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, LayoutInflater does not build layout params from the root's layout_
    // attributes, so whoever later adds the root must supply them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReviewTextItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here, so the returned view is always the inflated root rather than
    // the parent. Attaching is done separately below.
    View root = inflater.inflate(LayoutIds.list_item_review_text, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReviewTextItemBinding bind(@NonNull View rootView) {
    // The id of the first missing child view is kept for the error message.
    int id;
    // Each step assigns id before its lookup, so a break leaves id naming the view just searched
    // for. Only the path where all nineteen lookups succeed returns from inside the block.
    missingId: {
      id = R.id.barrierTitle;
      // Lookups run in this fixed order, so when several views are missing, the one reported is
      // the earliest in this sequence. For example, if tvGuide and vEditText are both absent,
      // tvGuide is named.
      Barrier barrierTitle = ViewBindings.findChildViewById(rootView, id);
      if (barrierTitle == null) {
        break missingId;
      }

      id = R.id.expsrNArea;
      ConstraintLayout expsrNArea = ViewBindings.findChildViewById(rootView, id);
      if (expsrNArea == null) {
        break missingId;
      }

      id = R.id.expsrYArea;
      ConstraintLayout expsrYArea = ViewBindings.findChildViewById(rootView, id);
      if (expsrYArea == null) {
        break missingId;
      }

      id = R.id.groupCnt;
      Group groupCnt = ViewBindings.findChildViewById(rootView, id);
      if (groupCnt == null) {
        break missingId;
      }

      id = R.id.groupCommon;
      Group groupCommon = ViewBindings.findChildViewById(rootView, id);
      if (groupCommon == null) {
        break missingId;
      }

      id = R.id.guideLineL;
      Guideline guideLineL = ViewBindings.findChildViewById(rootView, id);
      if (guideLineL == null) {
        break missingId;
      }

      id = R.id.guideLineR;
      Guideline guideLineR = ViewBindings.findChildViewById(rootView, id);
      if (guideLineR == null) {
        break missingId;
      }

      id = R.id.tvExpsrNBoldMsg;
      TextView tvExpsrNBoldMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvExpsrNBoldMsg == null) {
        break missingId;
      }

      id = R.id.tvExpsrNMsg;
      TextView tvExpsrNMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvExpsrNMsg == null) {
        break missingId;
      }

      id = R.id.tvGuide;
      TextView tvGuide = ViewBindings.findChildViewById(rootView, id);
      if (tvGuide == null) {
        break missingId;
      }

      id = R.id.tvGuideBtn;
      TextView tvGuideBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvGuideBtn == null) {
        break missingId;
      }

      id = R.id.tvSpecialSubTitle;
      TextView tvSpecialSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSpecialSubTitle == null) {
        break missingId;
      }

      id = R.id.tvSpecialTitle;
      TextView tvSpecialTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSpecialTitle == null) {
        break missingId;
      }

      id = R.id.tvTextCnt;
      TextView tvTextCnt = ViewBindings.findChildViewById(rootView, id);
      if (tvTextCnt == null) {
        break missingId;
      }

      id = R.id.tvTextMaxCnt;
      TextView tvTextMaxCnt = ViewBindings.findChildViewById(rootView, id);
      if (tvTextMaxCnt == null) {
        break missingId;
      }

      id = R.id.tvTextPolicyCnt;
      TextView tvTextPolicyCnt = ViewBindings.findChildViewById(rootView, id);
      if (tvTextPolicyCnt == null) {
        break missingId;
      }

      id = R.id.tvTextSlash;
      TextView tvTextSlash = ViewBindings.findChildViewById(rootView, id);
      if (tvTextSlash == null) {
        break missingId;
      }

      id = R.id.vEditText;
      NestedScrollSsgEditText vEditText = ViewBindings.findChildViewById(rootView, id);
      if (vEditText == null) {
        break missingId;
      }

      id = R.id.vRollingTitle;
      RollingTextView vRollingTitle = ViewBindings.findChildViewById(rootView, id);
      if (vRollingTitle == null) {
        break missingId;
      }

      // rootView is cast unchecked, so a layout whose root is not a ConstraintLayout fails here
      // with a ClassCastException.
      return new ReviewTextItemBinding((ConstraintLayout) rootView, barrierTitle, expsrNArea,
          expsrYArea, groupCnt, groupCommon, guideLineL, guideLineR, tvExpsrNBoldMsg, tvExpsrNMsg,
          tvGuide, tvGuideBtn, tvSpecialSubTitle, tvSpecialTitle, tvTextCnt, tvTextMaxCnt,
          tvTextPolicyCnt, tvTextSlash, vEditText, vRollingTitle);
    }
    // getResourceName turns the numeric id into its package:type/entry resource name for a
    // readable message. It throws Resources.NotFoundException if the id is unknown to these
    // resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
