/*
 * Holds direct references to the root LinearLayout and fifteen child views of the layout
 * fragment_tutorial_accessibility. inflate builds the view tree, optionally adds it to a parent,
 * and passes the root to bind. bind looks up each child by id in a fixed order. It either returns
 * a fully populated binding or throws an exception naming the first id it could not find. The
 * fields are final after construction, so callers reach the views without further lookups.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentTutorialAccessibilityBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to LinearLayout; getRoot returns it.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final View gap30;

  @NonNull
  public final View gap89;

  @NonNull
  public final Guideline leftGl;

  @NonNull
  public final LinearLayout lyClose;

  @NonNull
  public final TextView tvBtnFrq;

  @NonNull
  public final TextView tvBtnHome;

  @NonNull
  public final TextView tvBtnQna;

  @NonNull
  public final TextView tvBtnSearch;

  @NonNull
  public final TextView tvClose;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvVia;

  @NonNull
  public final TextView tvVoiceOver;

  @NonNull
  public final View vDivider;

  @NonNull
  public final View vMiddleDivider;

  /**
   * Only stores the references; bind checks that every argument is non-null before it calls this
   * constructor.
   */
  public FragmentTutorialAccessibilityBinding(@NonNull LinearLayout rootView, @NonNull View gap30,
      @NonNull View gap89, @NonNull Guideline leftGl, @NonNull LinearLayout lyClose,
      @NonNull TextView tvBtnFrq, @NonNull TextView tvBtnHome, @NonNull TextView tvBtnQna,
      @NonNull TextView tvBtnSearch, @NonNull TextView tvClose, @NonNull TextView tvDesc,
      @NonNull TextView tvTitle, @NonNull TextView tvVia, @NonNull TextView tvVoiceOver,
      @NonNull View vDivider, @NonNull View vMiddleDivider) {
    this.rootView = rootView;
    this.gap30 = gap30;
    this.gap89 = gap89;
    this.leftGl = leftGl;
    this.lyClose = lyClose;
    this.tvBtnFrq = tvBtnFrq;
    this.tvBtnHome = tvBtnHome;
    this.tvBtnQna = tvBtnQna;
    this.tvBtnSearch = tvBtnSearch;
    this.tvClose = tvClose;
    this.tvDesc = tvDesc;
    this.tvTitle = tvTitle;
    this.tvVia = tvVia;
    this.tvVoiceOver = tvVoiceOver;
    this.vDivider = vDivider;
    this.vMiddleDivider = vMiddleDivider;
  }

  /**
   * Satisfies ViewBinding by returning the stored root, typed as LinearLayout.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so no parent layout params are applied and nothing is attached.
   */
  @NonNull
  public static FragmentTutorialAccessibilityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTutorialAccessibilityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here lets the parent supply layout params while the attach decision happens
    // below; attachToParent true therefore needs a non-null parent, or addView throws.
    View root = inflater.inflate(LayoutIds.fragment_tutorial_accessibility, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in field order, so when several views are missing the error names the first one;
   * for example, with both tv_desc and tv_title absent it reports tv_desc.
   */
  @NonNull
  public static FragmentTutorialAccessibilityBinding bind(@NonNull View rootView) {
    // Any missing child view leaves the block with its id for the error message.
    int id;
    // The labeled block lets each failed lookup jump straight to the shared throw below without
    // nesting.
    missingId: {
      id = ViewIds.gap_30;
      View gap30 = ViewBindings.findChildViewById(rootView, id);
      if (gap30 == null) {
        break missingId;
      }

      id = ViewIds.gap_89;
      View gap89 = ViewBindings.findChildViewById(rootView, id);
      if (gap89 == null) {
        break missingId;
      }

      id = ViewIds.left_gl;
      // The cast assumes the view with this id is a Guideline; a view of another type throws
      // ClassCastException and never reaches the missing-id path.
      Guideline leftGl = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (leftGl == null) {
        break missingId;
      }

      id = ViewIds.ly_close;
      LinearLayout lyClose = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (lyClose == null) {
        break missingId;
      }

      id = ViewIds.tv_btn_frq;
      TextView tvBtnFrq = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvBtnFrq == null) {
        break missingId;
      }

      id = ViewIds.tv_btn_home;
      TextView tvBtnHome = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvBtnHome == null) {
        break missingId;
      }

      id = ViewIds.tv_btn_qna;
      TextView tvBtnQna = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvBtnQna == null) {
        break missingId;
      }

      id = ViewIds.tv_btn_search;
      TextView tvBtnSearch = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvBtnSearch == null) {
        break missingId;
      }

      id = ViewIds.tv_close;
      TextView tvClose = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvClose == null) {
        break missingId;
      }

      id = ViewIds.tv_desc;
      TextView tvDesc = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = ViewIds.tv_title;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = ViewIds.tv_via;
      TextView tvVia = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvVia == null) {
        break missingId;
      }

      id = ViewIds.tv_voice_over;
      TextView tvVoiceOver = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvVoiceOver == null) {
        break missingId;
      }

      id = ViewIds.v_divider;
      View vDivider = ViewBindings.findChildViewById(rootView, id);
      if (vDivider == null) {
        break missingId;
      }

      id = ViewIds.v_middle_divider;
      View vMiddleDivider = ViewBindings.findChildViewById(rootView, id);
      if (vMiddleDivider == null) {
        break missingId;
      }

      // Reached only when every lookup has succeeded; the root cast also requires the layout's top
      // view to be a LinearLayout.
      return new FragmentTutorialAccessibilityBinding((LinearLayout) rootView, gap30, gap89,
          leftGl, lyClose, tvBtnFrq, tvBtnHome, tvBtnQna, tvBtnSearch, tvClose, tvDesc, tvTitle,
          tvVia, tvVoiceOver, vDivider, vMiddleDivider);
    }
    // id still holds the value set just before the failing lookup, so getResourceName turns it
    // into the full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
