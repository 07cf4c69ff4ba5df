package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Typed view references for the pd_layout_contents_set_cntt layout. Every field is a required
 * child, so bind fails if any is absent.
 */
public final class ContentsSetBinding implements ViewBinding {

    @NonNull
    public final Guideline glLeft;

    @NonNull
    public final Guideline glRight;

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final ImageView sdSetAImg;

    @NonNull
    public final TextView tvSetACntt;

    @NonNull
    public final TextView tvSetASubTitle;

    @NonNull
    public final TextView tvSetATitle;

    @NonNull
    public final View vPaddingTop40;

    @NonNull
    public final View vTitleTopBar;

    public ContentsSetBinding(@NonNull ConstraintLayout constraintLayout, @NonNull Guideline guideline, @NonNull Guideline guideline2, @NonNull ImageView imageView, @NonNull TextView textView, @NonNull TextView textView2, @NonNull TextView textView3, @NonNull View view, @NonNull View view2) {
        this.rootLayout = constraintLayout;
        this.glLeft = guideline;
        this.glRight = guideline2;
        this.sdSetAImg = imageView;
        this.tvSetACntt = textView;
        this.tvSetASubTitle = textView2;
        this.tvSetATitle = textView3;
        this.vPaddingTop40 = view;
        this.vTitleTopBar = view2;
    }

    @NonNull
    public static ContentsSetBinding bind(@NonNull View view) {
        // i always holds the ID being looked up, so the exception below names the first missing
        // view.
        int i = ViewIds2.glLeft;
        Guideline guideline = (Guideline) ViewBindings.findChildViewById(view, i);
        if (guideline != null) {
            i = ViewIds2.glRight;
            Guideline guideline2 = (Guideline) ViewBindings.findChildViewById(view, i);
            if (guideline2 != null) {
                i = ViewIds2.sdSetAImg;
                ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, i);
                if (imageView != null) {
                    i = ViewIds2.tvSetACntt;
                    TextView textView = (TextView) ViewBindings.findChildViewById(view, i);
                    if (textView != null) {
                        i = ViewIds2.tvSetASubTitle;
                        TextView textView2 = (TextView) ViewBindings.findChildViewById(view, i);
                        if (textView2 != null) {
                            i = ViewIds2.tvSetATitle;
                            TextView textView3 = (TextView) ViewBindings.findChildViewById(view, i);
                            if (textView3 != null) {
                                i = ViewIds2.vPaddingTop40;
                                View findChildViewById = ViewBindings.findChildViewById(view, i);
                                if (findChildViewById != null) {
                                    i = ViewIds2.vTitleTopBar;
                                    View findChildViewById2 = ViewBindings.findChildViewById(view, i);
                                    if (findChildViewById2 != null) {
                                        // The view passed in must be the layout's ConstraintLayout
                                        // root. Any other type throws ClassCastException here.
                                        return new ContentsSetBinding((ConstraintLayout) view, guideline, guideline2, imageView, textView, textView2, textView3, findChildViewById, findChildViewById2);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a required child is missing. The message carries the resource name of
        // that ID.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static ContentsSetBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Inflating with no parent means the root's layout_ attributes from XML get no parent to
        // apply to.
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ContentsSetBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // attachToRoot is false so inflate returns the new view rather than the parent. Attaching
        // is done by hand below.
        View inflate = layoutInflater.inflate(LayoutIds.pd_layout_contents_set_cntt, viewGroup, false);
        if (z) {
            // Passing true with a null parent throws NullPointerException.
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootLayout;
    }
}
