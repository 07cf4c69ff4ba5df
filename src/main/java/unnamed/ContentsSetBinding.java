/*
 * View binding for a layout whose root is a ConstraintLayout. inflate loads the layout unattached,
 * adds it to the parent if asked, and then calls bind. bind looks up each required child by ID and
 * builds an instance holding all of them. If any child is missing, bind throws a
 * NullPointerException that names the first missing view's resource, so a layout change that drops
 * or renames one of these views fails when the binding is created. getRoot returns the layout
 * root.
 */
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

    public ContentsSetBinding(@NonNull ConstraintLayout rootLayout, @NonNull Guideline glLeft, @NonNull Guideline glRight, @NonNull ImageView sdSetAImg, @NonNull TextView tvSetACntt, @NonNull TextView tvSetASubTitle, @NonNull TextView tvSetATitle, @NonNull View vPaddingTop40, @NonNull View vTitleTopBar) {
        this.rootLayout = rootLayout;
        this.glLeft = glLeft;
        this.glRight = glRight;
        this.sdSetAImg = sdSetAImg;
        this.tvSetACntt = tvSetACntt;
        this.tvSetASubTitle = tvSetASubTitle;
        this.tvSetATitle = tvSetATitle;
        this.vPaddingTop40 = vPaddingTop40;
        this.vTitleTopBar = vTitleTopBar;
    }

    @NonNull
    public static ContentsSetBinding bind(@NonNull View view) {
        // i always holds the ID currently being looked up, so when a lookup returns null, the
        // exception after the nested checks names exactly that view; lookups run in a fixed order
        // and stop at the first one missing.
        int i = ViewIds2.glLeft;
        Guideline glLeft = (Guideline) ViewBindings.findChildViewById(view, i);
        if (glLeft != null) {
            i = ViewIds2.glRight;
            Guideline glRight = (Guideline) ViewBindings.findChildViewById(view, i);
            if (glRight != null) {
                i = ViewIds2.sdSetAImg;
                ImageView sdSetAImg = (ImageView) ViewBindings.findChildViewById(view, i);
                if (sdSetAImg != null) {
                    i = ViewIds2.tvSetACntt;
                    TextView tvSetACntt = (TextView) ViewBindings.findChildViewById(view, i);
                    if (tvSetACntt != null) {
                        i = ViewIds2.tvSetASubTitle;
                        TextView tvSetASubTitle = (TextView) ViewBindings.findChildViewById(view, i);
                        if (tvSetASubTitle != null) {
                            i = ViewIds2.tvSetATitle;
                            TextView tvSetATitle = (TextView) ViewBindings.findChildViewById(view, i);
                            if (tvSetATitle != null) {
                                i = ViewIds2.vPaddingTop40;
                                View vPaddingTop40 = ViewBindings.findChildViewById(view, i);
                                if (vPaddingTop40 != null) {
                                    i = ViewIds2.vTitleTopBar;
                                    View vTitleTopBar = ViewBindings.findChildViewById(view, i);
                                    if (vTitleTopBar != null) {
                                        // The root itself is cast to ConstraintLayout, so a layout
                                        // with a different root type throws ClassCastException
                                        // here rather than the missing-view error.
                                        return new ContentsSetBinding((ConstraintLayout) view, glLeft, glRight, sdSetAImg, tvSetACntt, tvSetASubTitle, tvSetATitle, vPaddingTop40, vTitleTopBar);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null; getResourceName turns the numeric ID into
        // its resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static ContentsSetBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Passes a null parent and attachToParent false, so the view is inflated without parent
        // layout params and left unattached.
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ContentsSetBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // Always inflates with attachToParent false, so inflate returns the layout's own root and
        // not the parent; the view is added by hand below when asked. Passing true with a null
        // viewGroup throws a NullPointerException at addView.
        View inflate = layoutInflater.inflate(LayoutIds.pd_layout_contents_set_cntt, viewGroup, false);
        if (attachToParent) {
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
