/*
 * View binding for the bottom popup layout: it inflates that layout or takes an already inflated
 * root, finds each required child by ID, and keeps them in final fields. Callers go through
 * inflate or bind; both end in bind, which either returns a fully populated binding or throws. The
 * root is a ConstraintLayout that holds the close and never-open buttons, the button container, a
 * rounded pager frame, the rolling view pager and its circle page indicator.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.minolio.base.presentation.ssgtalk.view.widget.RoundCornerLayout;
import com.tool.component.ButtonComponent;
import com.tool.indicator.CirclePageIndicator;
import com.tool.viewpager2.GlobalRollingViewPager;

/**
 * Every field is set once in the constructor, and bind never passes null, so a binding from bind
 * holds all eight views.
 */
public final class BottomPopupBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final ButtonComponent bcClose;
    @NonNull
    public final ButtonComponent bcNeverOpen;
    @NonNull
    public final ConstraintLayout clMain;
    @NonNull
    public final RoundCornerLayout clPager;
    @NonNull
    public final LinearLayout llBtnContainer;
    @NonNull
    public final CirclePageIndicator vIndicator;
    @NonNull
    public final GlobalRollingViewPager vpPager;

    public BottomPopupBinding(@NonNull ConstraintLayout rootView, @NonNull ButtonComponent bcClose,
        @NonNull ButtonComponent bcNeverOpen, @NonNull ConstraintLayout clMain,
        @NonNull RoundCornerLayout clPager, @NonNull LinearLayout llBtnContainer,
        @NonNull CirclePageIndicator vIndicator, @NonNull GlobalRollingViewPager vpPager) {
        this.rootView = rootView;
        this.bcClose = bcClose;
        this.bcNeverOpen = bcNeverOpen;
        this.clMain = clMain;
        this.clPager = clPager;
        this.llBtnContainer = llBtnContainer;
        this.vIndicator = vIndicator;
        this.vpPager = vpPager;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates without a parent and without attaching, so layout params from a parent are not
     * applied; the caller adds getRoot to a container itself.
     */
    @NonNull
    public static BottomPopupBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BottomPopupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
        boolean attachToParent) {
        // Passes false here even when attachToParent is true, so the inflated view comes back as
        // the layout root rather than the parent; the optional add follows separately.
        View root = inflater.inflate(LayoutIds.fragment_bottom_popup, parent, false);
        // When attachToParent is true, parent must be non-null because addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up the children in a fixed order: close button, never-open button, pager frame, button
     * container, indicator, pager. The first lookup that returns null stops the search, so only
     * that one ID is reported even if others are also missing.
     */
    @NonNull
    public static BottomPopupBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup stores its ID in id before searching, so a break from this labeled block
        // leaves id holding the view that was not found.
        missingId: {
            id = ViewIds2.bcClose;
            ButtonComponent bcClose = ViewBindings.findChildViewById(rootView, id);
            if (bcClose == null) {
                break missingId;
            }

            id = ViewIds2.bcNeverOpen;
            ButtonComponent bcNeverOpen = ViewBindings.findChildViewById(rootView, id);
            if (bcNeverOpen == null) {
                break missingId;
            }

            // clMain is not looked up; it is the root itself cast to ConstraintLayout, so clMain
            // and rootView point to the same view and a root of another type throws
            // ClassCastException.
            ConstraintLayout clMain = (ConstraintLayout) rootView;

            id = ViewIds2.clPager;
            RoundCornerLayout clPager = ViewBindings.findChildViewById(rootView, id);
            if (clPager == null) {
                break missingId;
            }

            id = ViewIds2.llBtnContainer;
            LinearLayout llBtnContainer = ViewBindings.findChildViewById(rootView, id);
            if (llBtnContainer == null) {
                break missingId;
            }

            id = ViewIds2.vIndicator;
            CirclePageIndicator vIndicator = ViewBindings.findChildViewById(rootView, id);
            if (vIndicator == null) {
                break missingId;
            }

            id = ViewIds2.vpPager;
            GlobalRollingViewPager vpPager = ViewBindings.findChildViewById(rootView, id);
            if (vpPager == null) {
                break missingId;
            }

            return new BottomPopupBinding((ConstraintLayout) rootView, bcClose, bcNeverOpen, clMain, clPager,
                llBtnContainer, vIndicator, vpPager);
        }
        // Turns the numeric ID into its resource name so the exception message names the missing
        // view, for example "Missing required view with ID: " followed by the package, type and
        // entry name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
