/*
 * Holds direct references to the views of the mall main tab layout. The inflate methods inflate
 * view_mall_main_tab and pass the result to bind, which finds each required child by ID and builds
 * the binding, throwing if any is missing. The root view is a ConstraintLayout and is stored
 * twice, as rootLayout and as rlMain.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.minolio.base.presentation.main.layout.MainTabIndicatorView;
import com.minolio.base.presentation.main.layout.MainTabTextView;

public final class MallMainTabBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final Barrier bMenuLeft;
    @NonNull
    public final Barrier bMenuRight;
    @NonNull
    public final Guideline gLeft;
    /**
     * Refers to the same object as rootLayout, since bind passes the cast root view for both.
     */
    @NonNull
    public final ConstraintLayout rlMain;
    @NonNull
    public final Space sRight;
    @NonNull
    public final SimpleDraweeView sdMenuImg;
    @NonNull
    public final MainTabTextView tvMenuNm;
    @NonNull
    public final MainTabIndicatorView vIndicator;
    @NonNull
    public final AppCompatImageView vNewIcon;

    /**
     * Stores the views as given; bind is the path that checks each one is present.
     */
    public MallMainTabBinding(
            @NonNull ConstraintLayout rootLayout,
            @NonNull Barrier bMenuLeft,
            @NonNull Barrier bMenuRight,
            @NonNull Guideline gLeft,
            @NonNull ConstraintLayout rlMain,
            @NonNull Space sRight,
            @NonNull SimpleDraweeView sdMenuImg,
            @NonNull MainTabTextView tvMenuNm,
            @NonNull MainTabIndicatorView vIndicator,
            @NonNull AppCompatImageView vNewIcon
    ) {
        this.rootLayout = rootLayout;
        this.bMenuLeft = bMenuLeft;
        this.bMenuRight = bMenuRight;
        this.gLeft = gLeft;
        this.rlMain = rlMain;
        this.sRight = sRight;
        this.sdMenuImg = sdMenuImg;
        this.tvMenuNm = tvMenuNm;
        this.vIndicator = vIndicator;
        this.vNewIcon = vNewIcon;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Returns the view that was passed to bind, cast to ConstraintLayout.
        return rootLayout;
    }

    @NonNull
    public static MallMainTabBinding bind(@NonNull View rootView) {
        // id is updated before each lookup so that, on failure, it holds the ID of the first child
        // not found, which the exception message then reports.
        int id = ViewIds2.bMenuLeft;
        final Barrier bMenuLeft = ViewBindings.findChildViewById(rootView, id);
        if (bMenuLeft != null) {
            id = ViewIds2.bMenuRight;
            final Barrier bMenuRight = ViewBindings.findChildViewById(rootView, id);
            if (bMenuRight != null) {
                id = ViewIds2.gLeft;
                final Guideline gLeft = ViewBindings.findChildViewById(rootView, id);
                if (gLeft != null) {
                    // The root itself serves as rlMain, so no lookup or null check is done; a root
                    // that is not a ConstraintLayout throws ClassCastException here.
                    final ConstraintLayout rlMain = (ConstraintLayout)rootView;
                    id = ViewIds2.sRight;
                    final Space sRight = ViewBindings.findChildViewById(rootView, id);
                    if (sRight != null) {
                        id = ViewIds2.sdMenuImg;
                        final SimpleDraweeView sdMenuImg = ViewBindings.findChildViewById(rootView, id);
                        if (sdMenuImg != null) {
                            id = ViewIds2.tvMenuNm;
                            final MainTabTextView tvMenuNm = ViewBindings.findChildViewById(rootView, id);
                            if (tvMenuNm != null) {
                                id = ViewIds2.vIndicator;
                                final MainTabIndicatorView vIndicator = ViewBindings.findChildViewById(rootView, id);
                                if (vIndicator != null) {
                                    id = ViewIds2.vNewIcon;
                                    final AppCompatImageView vNewIcon = ViewBindings.findChildViewById(rootView, id);
                                    if (vNewIcon != null) {
                                        return new MallMainTabBinding((ConstraintLayout)rootView, bMenuLeft, bMenuRight, gLeft, rlMain, sRight, sdMenuImg, tvMenuNm, vIndicator, vNewIcon);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; getResourceName turns the failing ID into its
        // resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @NonNull
    public static MallMainTabBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the layout's root gets no parent-based layout params and
        // is not attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MallMainTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here so the inflated view is returned rather than the
        // parent; attaching is done separately below.
        View view = inflater.inflate(LayoutIds.view_mall_main_tab, parent, false);
        if (attachToParent) {
            // parent must be non-null when attachToParent is true, or this throws
            // NullPointerException.
            parent.addView(view);
        }
        return bind(view);
    }
}
