/*
 * View binding for a layout rooted at a ConstraintLayout. It holds two guidelines, two text views,
 * a button-style text view, a back-line view and bindings for two included layouts. `bind` looks
 * each child up by id in a fixed order, binding the included layouts through `QnaTalkBinding.bind`
 * and `GrayLineBinding.bind`. It throws at the first missing child, naming that child's resource.
 * The `inflate` overloads inflate the layout without attaching it, optionally add it to the given
 * parent, and then delegate to `bind`.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class QnaTitleBinding implements ViewBinding {
    @NonNull
    public final QnaTalkBinding clSsgTalk;
    @NonNull
    public final Guideline glLeft;
    @NonNull
    public final Guideline glRight;
    @NonNull
    public final AppCompatTextView tvBtnAsk;
    @NonNull
    public final TextView tvQnaDescription;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final View vBackLine;
    /**
     * Binding of the included line layout, created from the view found under `vLine`.
     */
    @NonNull
    public final GrayLineBinding vLine;
    @NonNull
    public final ConstraintLayout root;

    public QnaTitleBinding(@NonNull ConstraintLayout root, @NonNull QnaTalkBinding clSsgTalk, @NonNull Guideline glLeft, @NonNull Guideline glRight, @NonNull AppCompatTextView tvBtnAsk, @NonNull TextView tvQnaDescription, @NonNull TextView tvTitle, @NonNull View vBackLine, @NonNull GrayLineBinding vLine) {
        this.root = root;
        this.clSsgTalk = clSsgTalk;
        this.glLeft = glLeft;
        this.glRight = glRight;
        this.tvBtnAsk = tvBtnAsk;
        this.tvQnaDescription = tvQnaDescription;
        this.tvTitle = tvTitle;
        this.vBackLine = vBackLine;
        this.vLine = vLine;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static QnaTitleBinding bind(@NonNull View rootView) {
        // `id` always holds the id of the lookup in progress, so the exception at the end names
        // the first view that was not found.
        int id = ViewIds2.clSsgTalk;
        View talkView = ViewBindings.findChildViewById(rootView, id);
        if (talkView != null) {
            // The talk binding is created before the remaining checks; if a later view is missing
            // it is simply dropped along with the exception.
            QnaTalkBinding talkBinding = QnaTalkBinding.bind(talkView);
            id = ViewIds2.glLeft;
            Guideline guideline = (Guideline) ViewBindings.findChildViewById(rootView, id);
            if (guideline != null) {
                id = ViewIds2.glRight;
                Guideline guideline2 = (Guideline) ViewBindings.findChildViewById(rootView, id);
                if (guideline2 != null) {
                    id = ViewIds2.tvBtnAsk;
                    AppCompatTextView appCompatTextView = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
                    if (appCompatTextView != null) {
                        id = ViewIds2.tv_qna_description;
                        TextView textView = (TextView) ViewBindings.findChildViewById(rootView, id);
                        if (textView != null) {
                            id = ViewIds2.tvTitle;
                            TextView textView2 = (TextView) ViewBindings.findChildViewById(rootView, id);
                            if (textView2 != null) {
                                id = ViewIds2.vBackLine;
                                View backLineView = ViewBindings.findChildViewById(rootView, id);
                                if (backLineView != null) {
                                    id = ViewIds2.vLine;
                                    View lineView = ViewBindings.findChildViewById(rootView, id);
                                    if (lineView != null) {
                                        // The cast assumes the root passed in is a
                                        // ConstraintLayout; any other root type fails here with a
                                        // ClassCastException.
                                        return new QnaTitleBinding((ConstraintLayout) rootView, talkBinding, guideline, guideline2, appCompatTextView, textView, textView2, backLineView, GrayLineBinding.bind(lineView));
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when one of the lookups returned null. For example, if `glRight` is absent,
        // `id` is `ViewIds2.glRight` and the message carries that resource's name.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @NonNull
    public static QnaTitleBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // No parent is given, so the view is inflated detached and without parent layout params.
        return inflate(layoutInflater, (ViewGroup) null, false);
    }

    @NonNull
    public static QnaTitleBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // Inflating with false lets the parent supply layout params without attaching the view
        // yet. When `attachToParent` is true, `viewGroup` must be non-null for `addView`.
        View inflate = layoutInflater.inflate(LayoutIds.pd_layout_qna_title, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
