/*
 * Holds the views of the pd_layout_qna_ssg_talk layout: a root ConstraintLayout, title and
 * description text views, and a button component. inflate builds the view tree and passes it to
 * bind. bind looks each child up by id and throws NullPointerException naming the first id it
 * cannot find.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tool.component.ButtonComponent;

public final class QnaTalkBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final AppCompatTextView tvDesc;
    @NonNull
    public final ButtonComponent tvSsgTalk;
    @NonNull
    public final AppCompatTextView tvTitle;

    public QnaTalkBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatTextView tvDesc, @NonNull ButtonComponent tvSsgTalk, @NonNull AppCompatTextView tvTitle) {
        this.rootView = rootView;
        this.tvDesc = tvDesc;
        this.tvSsgTalk = tvSsgTalk;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static QnaTalkBinding bind(@NonNull View view) {
        // i tracks the id currently being looked up, so the exception can name the first view that
        // is missing.
        int i = ViewIds2.tvDesc;
        AppCompatTextView tvDesc = (AppCompatTextView) ViewBindings.findChildViewById(view, i);
        if (tvDesc != null) {
            i = ViewIds2.tvSsgTalk;
            ButtonComponent tvSsgTalk = (ButtonComponent) ViewBindings.findChildViewById(view, i);
            if (tvSsgTalk != null) {
                i = ViewIds2.tvTitle;
                AppCompatTextView tvTitle = (AppCompatTextView) ViewBindings.findChildViewById(view, i);
                if (tvTitle != null) {
                    // The cast assumes the passed view is the layout's root ConstraintLayout; any
                    // other root type throws ClassCastException.
                    return new QnaTalkBinding((ConstraintLayout) view, tvDesc, tvSsgTalk, tvTitle);
                }
            }
        }
        // Reached when any lookup returns null. For example, if tvDesc and tvSsgTalk are found but
        // tvTitle is not, i holds ViewIds2.tvTitle and the message names that resource.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static QnaTalkBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // With no parent, LayoutInflater cannot build layout params, so the root's own layout
        // width and height attributes are not applied.
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static QnaTalkBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // The inflater never attaches the view itself. It is added here only when attachToParent is
        // true, and viewGroup must then be non-null.
        View inflate = layoutInflater.inflate(LayoutIds.pd_layout_qna_ssg_talk, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        // The inflated root itself is bound, which is what the cast in bind expects.
        return bind(inflate);
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
