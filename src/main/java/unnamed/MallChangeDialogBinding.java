/*
 * View binding for a dialog layout whose root is a ConstraintLayout. inflate() builds the view
 * tree, and bind() looks up each required child by id and stores them all in one holder of final
 * fields. bind() checks the children in a fixed order and stops at the first missing one, naming
 * its resource id in a NullPointerException. The root is stored twice, as rootView and as
 * clContainer, because bind() passes the same ConstraintLayout for both.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class MallChangeDialogBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout clContainer;
    @NonNull
    public final AppCompatImageButton ibtnClose;
    @NonNull
    public final AppCompatImageButton ibtnEmart;
    @NonNull
    public final AppCompatImageButton ibtnSsg;
    @NonNull
    public final AppCompatImageView ivBg;
    @NonNull
    public final AppCompatImageView ivLogo;
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final AppCompatTextView tvDept;
    @NonNull
    public final AppCompatTextView tvSmall;
    @NonNull
    public final View vDim;

    @NonNull
    public static MallChangeDialogBinding bind(@NonNull View view) {
        // Prefix for the failure message. id is set before every lookup, so when a lookup fails it
        // still holds the id of the child that was not found.
        String str = "Missing required view with ID: ";
        // Unchecked cast: a root that is not a ConstraintLayout throws ClassCastException here,
        // before any child lookup.
        ConstraintLayout rootView = (ConstraintLayout) view;
        int id = ViewIds.ibtnClose;
        // findChildViewById searches the view's descendants; each cast assumes that the layout
        // declares the matching widget type for that id.
        AppCompatImageButton ibtnClose = (AppCompatImageButton) ViewBindings.findChildViewById(view, id);
        if (ibtnClose != null) {
            id = ViewIds.ibtnEmart;
            AppCompatImageButton ibtnEmart = (AppCompatImageButton) ViewBindings.findChildViewById(view, id);
            if (ibtnEmart != null) {
                id = ViewIds.ibtnSsg;
                AppCompatImageButton ibtnSsg = (AppCompatImageButton) ViewBindings.findChildViewById(view, id);
                if (ibtnSsg != null) {
                    id = ViewIds.ivBg;
                    AppCompatImageView ivBg = (AppCompatImageView) ViewBindings.findChildViewById(view, id);
                    if (ivBg != null) {
                        id = ViewIds.ivLogo;
                        AppCompatImageView ivLogo = (AppCompatImageView) ViewBindings.findChildViewById(view, id);
                        if (ivLogo != null) {
                            id = ViewIds.tvDept;
                            AppCompatTextView tvDept = (AppCompatTextView) ViewBindings.findChildViewById(view, id);
                            if (tvDept != null) {
                                id = ViewIds.tvSmall;
                                AppCompatTextView tvSmall = (AppCompatTextView) ViewBindings.findChildViewById(view, id);
                                if (tvSmall != null) {
                                    id = ViewIds.vDim;
                                    // vDim only needs to be a View, so no cast is applied.
                                    View vDim = ViewBindings.findChildViewById(view, id);
                                    if (vDim != null) {
                                        // rootView is passed both as the root and as clContainer.
                                        return new MallChangeDialogBinding(rootView, rootView, ibtnClose, ibtnEmart, ibtnSsg, ivBg, ivLogo, tvDept, tvSmall, vDim);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null. For example, if ibtnClose was found but
        // ibtnEmart is missing, id is still ViewIds.ibtnEmart, and its resource name is appended
        // to the message.
        throw new NullPointerException(str.concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    public static MallChangeDialogBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Inflates with no parent and does not attach the result to anything.
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static MallChangeDialogBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // Always inflates with attachToRoot false and adds the view by hand below, so the returned
        // root is the inflated layout rather than the parent.
        View root = layoutInflater.inflate(LayoutIds.fragment_mall_change_dialog, viewGroup, false);
        // viewGroup must be non-null when attachToParent is true, otherwise addView is called on
        // null.
        if (attachToParent) {
            viewGroup.addView(root);
        }
        // bind() then validates the children of the newly inflated tree.
        return bind(root);
    }

    public MallChangeDialogBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clContainer, @NonNull AppCompatImageButton ibtnClose, @NonNull AppCompatImageButton ibtnEmart, @NonNull AppCompatImageButton ibtnSsg, @NonNull AppCompatImageView ivBg, @NonNull AppCompatImageView ivLogo, @NonNull AppCompatTextView tvDept, @NonNull AppCompatTextView tvSmall, @NonNull View vDim) {
        this.rootView = rootView;
        this.clContainer = clContainer;
        this.ibtnClose = ibtnClose;
        this.ibtnEmart = ibtnEmart;
        this.ibtnSsg = ibtnSsg;
        this.ivBg = ivBg;
        this.ivLogo = ivLogo;
        this.tvDept = tvDept;
        this.tvSmall = tvSmall;
        this.vDim = vDim;
    }
}
