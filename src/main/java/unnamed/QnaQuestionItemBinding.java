/*
 * Binds qna_question_item: inflate creates the views and passes the root to bind, which finds
 * thirteen children by id in a fixed order and passes them with the root to the constructor. Every
 * child is required, so a layout without any of them makes bind throw NullPointerException naming
 * the first missing id, and the binding's fields are never null. The root must be a FrameLayout,
 * which getRoot returns with that type. Callers read the views straight from the public final
 * fields.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * View binding for qna_question_item.
 */
public final class QnaQuestionItemBinding implements ViewBinding {
  /**
   * Private; getRoot exposes it with the FrameLayout type the cast in bind guarantees.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ConstraintLayout clBody;

  @NonNull
  public final ConstraintLayout clQuestion;

  /**
   * Typed as plain View, so callers only get View methods without a cast.
   */
  @NonNull
  public final View gpEdit;

  @NonNull
  public final TextView tvBtnDelete;

  @NonNull
  public final TextView tvBtnModify;

  @NonNull
  public final TextView tvDateWritten;

  @NonNull
  public final TextView tvItemNm;

  @NonNull
  public final TextView tvMbrId;

  @NonNull
  public final TextView tvMyQnA;

  @NonNull
  public final TextView tvQuestionBody;

  @NonNull
  public final TextView tvQuestionTitle;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final ImageView vBtnArrow;

  /**
   * Keeps the views as passed; bind is the path that guarantees they belong to one inflated tree.
   */
  public QnaQuestionItemBinding(@NonNull FrameLayout rootView, @NonNull ConstraintLayout clBody, @NonNull ConstraintLayout clQuestion, @NonNull View gpEdit, @NonNull TextView tvBtnDelete, @NonNull TextView tvBtnModify, @NonNull TextView tvDateWritten, @NonNull TextView tvItemNm, @NonNull TextView tvMbrId, @NonNull TextView tvMyQnA, @NonNull TextView tvQuestionBody, @NonNull TextView tvQuestionTitle, @NonNull TextView tvStatus, @NonNull ImageView vBtnArrow) {
    this.rootView = rootView;
    this.clBody = clBody;
    this.clQuestion = clQuestion;
    this.gpEdit = gpEdit;
    this.tvBtnDelete = tvBtnDelete;
    this.tvBtnModify = tvBtnModify;
    this.tvDateWritten = tvDateWritten;
    this.tvItemNm = tvItemNm;
    this.tvMbrId = tvMbrId;
    this.tvMyQnA = tvMyQnA;
    this.tvQuestionBody = tvQuestionBody;
    this.tvQuestionTitle = tvQuestionTitle;
    this.tvStatus = tvStatus;
    this.vBtnArrow = vBtnArrow;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QnaQuestionItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Equal to passing a null parent without attaching, so the root's layout_* attributes yield no
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QnaQuestionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; attaching here needs a non-null parent.
    View root = inflater.inflate(R.layout.qna_question_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attaching, so a missing child is reported only after the root was already
    // added to parent.
    return bind(root);
  }

  @NonNull
  public static QnaQuestionItemBinding bind(@NonNull View rootView) {
    int id;
    // id names the first child that is not found.
    missingId: {
      id = ViewIds2.clBody;
      // findChildViewById looks only below the root, so the root's own id never matches.
      ConstraintLayout clBody = ViewBindings.findChildViewById(rootView, id);
      if (clBody == null) {
        break missingId;
      }

      // Lookups stop at the first missing view, so later ids are not checked or reported.
      id = ViewIds2.clQuestion;
      ConstraintLayout clQuestion = ViewBindings.findChildViewById(rootView, id);
      if (clQuestion == null) {
        break missingId;
      }

      id = ViewIds2.gpEdit;
      View gpEdit = ViewBindings.findChildViewById(rootView, id);
      if (gpEdit == null) {
        break missingId;
      }

      id = ViewIds2.tvBtnDelete;
      TextView tvBtnDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvBtnDelete == null) {
        break missingId;
      }

      id = ViewIds2.tvBtnModify;
      TextView tvBtnModify = ViewBindings.findChildViewById(rootView, id);
      if (tvBtnModify == null) {
        break missingId;
      }

      id = ViewIds2.tvDateWritten;
      TextView tvDateWritten = ViewBindings.findChildViewById(rootView, id);
      if (tvDateWritten == null) {
        break missingId;
      }

      id = ViewIds2.tvItemNm;
      TextView tvItemNm = ViewBindings.findChildViewById(rootView, id);
      if (tvItemNm == null) {
        break missingId;
      }

      id = ViewIds2.tvMbrId;
      TextView tvMbrId = ViewBindings.findChildViewById(rootView, id);
      if (tvMbrId == null) {
        break missingId;
      }

      id = ViewIds2.tvMyQnA;
      TextView tvMyQnA = ViewBindings.findChildViewById(rootView, id);
      if (tvMyQnA == null) {
        break missingId;
      }

      id = ViewIds2.tvQuestionBody;
      TextView tvQuestionBody = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestionBody == null) {
        break missingId;
      }

      id = ViewIds2.tvQuestionTitle;
      TextView tvQuestionTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestionTitle == null) {
        break missingId;
      }

      id = ViewIds2.tvStatus;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = ViewIds2.vBtnArrow;
      // Typed as ImageView; a view with this id of another type fails the assignment with
      // ClassCastException.
      ImageView vBtnArrow = ViewBindings.findChildViewById(rootView, id);
      if (vBtnArrow == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups found a view; the cast throws ClassCastException
      // for a non-FrameLayout root.
      return new QnaQuestionItemBinding((FrameLayout) rootView, clBody, clQuestion, gpEdit, tvBtnDelete, tvBtnModify, tvDateWritten, tvItemNm, tvMbrId, tvMyQnA, tvQuestionBody, tvQuestionTitle, tvStatus, vBtnArrow);
    }
    // getResourceName turns the numeric id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
