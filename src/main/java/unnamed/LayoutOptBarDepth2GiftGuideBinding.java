/*
 * View binding for the layout_opt_bar_depth2_gift_guide layout. It inflates or takes a root
 * ConstraintLayout, finds two image views, a message TextView and a GlobalComponent title by id,
 * and keeps them in final fields. inflate always goes through bind, so a binding is created only
 * when all four children exist. rootView and root hold the same object.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tool.component.GlobalComponent;

public final class LayoutOptBarDepth2GiftGuideBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivGiftGuide;

    @NonNull
    public final ImageView ivGiftGuideLine;

    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final TextView tvGiftGuideMsg;

    @NonNull
    public final GlobalComponent tvGiftGuideTitle;

    public LayoutOptBarDepth2GiftGuideBinding(@NonNull androidx.constraintlayout.widget.ConstraintLayout rootView,
            @NonNull android.widget.ImageView ivGiftGuide, @NonNull android.widget.ImageView ivGiftGuideLine,
            @NonNull androidx.constraintlayout.widget.ConstraintLayout root,
            @NonNull android.widget.TextView tvGiftGuideMsg,
            @NonNull GlobalComponent tvGiftGuideTitle) {
        this.rootView = rootView;
        this.ivGiftGuide = ivGiftGuide;
        this.ivGiftGuideLine = ivGiftGuideLine;
        this.root = root;
        this.tvGiftGuideMsg = tvGiftGuideMsg;
        this.tvGiftGuideTitle = tvGiftGuideTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutOptBarDepth2GiftGuideBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutOptBarDepth2GiftGuideBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching so the returned view is the layout's own root, which bind
        // needs. Attaching is done by hand afterwards, so parent must be non-null whenever
        // attachToParent is true.
        View root = inflater.inflate(LayoutIds.layout_opt_bar_depth2_gift_guide, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutOptBarDepth2GiftGuideBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup stores its id before searching. A break out of this block therefore leaves
        // id holding the first missing view, and that view is named in the exception below.
        missingId: {
            id = ViewIds.ivGiftGuide;
            ImageView ivGiftGuide = ViewBindings.findChildViewById(rootView, id);
            if (ivGiftGuide == null) {
                break missingId;
            }

            id = ViewIds.ivGiftGuideLine;
            ImageView ivGiftGuideLine = ViewBindings.findChildViewById(rootView, id);
            if (ivGiftGuideLine == null) {
                break missingId;
            }

            // No lookup is done here: root is the passed view itself, so rootView must be a
            // ConstraintLayout or this cast throws ClassCastException.
            ConstraintLayout root = (ConstraintLayout) rootView;

            id = ViewIds.tvGiftGuideMsg;
            TextView tvGiftGuideMsg = ViewBindings.findChildViewById(rootView, id);
            if (tvGiftGuideMsg == null) {
                break missingId;
            }

            id = ViewIds.tvGiftGuideTitle;
            GlobalComponent tvGiftGuideTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvGiftGuideTitle == null) {
                break missingId;
            }

            return new LayoutOptBarDepth2GiftGuideBinding((ConstraintLayout) rootView, ivGiftGuide, ivGiftGuideLine,
                    root, tvGiftGuideMsg, tvGiftGuideTitle);
        }
        // Turns the numeric id into its resource name, in the package:id/entry form, so the
        // message says which view is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
