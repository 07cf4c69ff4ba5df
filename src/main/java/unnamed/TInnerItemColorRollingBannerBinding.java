/*
 * Binding for the colour rolling banner item: it wraps the ConstraintLayout root and resolves its
 * nine child views by id into final fields. inflate always inflates detached, adds the root to the
 * parent itself only when asked, then defers to bind. bind either finds every child or throws with
 * the missing view's resource name.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.tool.component.ad.AdIconView;

/**
 * Holds the views of t_inner_item_color_rolling_banner. bind only builds one when every view is
 * found, so no field is ever null.
 */
public final class TInnerItemColorRollingBannerBinding implements ViewBinding {
    /**
     * This is the same object that was passed to bind, and getRoot returns it.
     */
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * Guidelines are bound like any other view, and a missing guideline fails bind just the same.
     */
    @NonNull
    public final Guideline glEnd;

    @NonNull
    public final Guideline glStart;

    @NonNull
    public final SimpleDraweeView sdBanner;

    /**
     * The two main and two sub title views are separate fields, and bind requires all four to
     * exist.
     */
    @NonNull
    public final AppCompatTextView tvMainTitle1;

    @NonNull
    public final AppCompatTextView tvMainTitle2;

    @NonNull
    public final AppCompatTextView tvSubTitle1;

    @NonNull
    public final AppCompatTextView tvSubTitle2;

    @NonNull
    public final AdIconView vAdIcon;

    @NonNull
    public final Space vSpace;

    /**
     * The constructor stores the views as given and checks nothing, so a direct caller must pass
     * non-null views that match the annotations.
     */
    public TInnerItemColorRollingBannerBinding(@NonNull ConstraintLayout rootView, @NonNull Guideline glEnd,
            @NonNull Guideline glStart, @NonNull SimpleDraweeView sdBanner,
            @NonNull AppCompatTextView tvMainTitle1, @NonNull AppCompatTextView tvMainTitle2,
            @NonNull AppCompatTextView tvSubTitle1, @NonNull AppCompatTextView tvSubTitle2,
            @NonNull AdIconView vAdIcon, @NonNull Space vSpace) {
        this.rootView = rootView;
        this.glEnd = glEnd;
        this.glStart = glStart;
        this.sdBanner = sdBanner;
        this.tvMainTitle1 = tvMainTitle1;
        this.tvMainTitle2 = tvMainTitle2;
        this.tvSubTitle1 = tvSubTitle1;
        this.tvSubTitle2 = tvSubTitle2;
        this.vAdIcon = vAdIcon;
        this.vSpace = vSpace;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Returns the root field, the view bind received, so callers work with the whole item
        // through it.
        return rootView;
    }

    @NonNull
    public static TInnerItemColorRollingBannerBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root's layout params are not generated from a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TInnerItemColorRollingBannerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated with attach false even when attaching, so the item root is bound here and not
        // the parent. Inflating with attach true would return the parent instead.
        View root = inflater.inflate(LayoutIds.t_inner_item_color_rolling_banner, parent, false);
        // If attachToParent is true, parent must not be null, or addView throws a
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind receives the item root, not the parent, so lookups stay within this item's own
        // views.
        return bind(root);
    }

    @NonNull
    public static TInnerItemColorRollingBannerBinding bind(@NonNull View rootView) {
        // id holds the view id currently being looked up, for the error message
        int id = 0;
        // Views are looked up in field order and the chain stops at the first one missing. At that
        // point id still holds the missing view's id for the error.
        Guideline glEnd = ViewBindings.findChildViewById(rootView, id = ViewIds2.glEnd);
        if (glEnd != null) {
            id = ViewIds2.glStart;
            // findChildViewById returns a generic type, and Java casts it to the declared variable
            // type at this assignment. A view with the right id but another class therefore throws
            // ClassCastException instead of being reported as missing.
            Guideline glStart = ViewBindings.findChildViewById(rootView, id);
            if (glStart != null) {
                id = ViewIds2.sdBanner;
                SimpleDraweeView sdBanner = ViewBindings.findChildViewById(rootView, id);
                if (sdBanner != null) {
                    id = ViewIds2.tvMainTitle1;
                    AppCompatTextView tvMainTitle1 = ViewBindings.findChildViewById(rootView, id);
                    if (tvMainTitle1 != null) {
                        id = ViewIds2.tvMainTitle2;
                        AppCompatTextView tvMainTitle2 = ViewBindings.findChildViewById(rootView, id);
                        if (tvMainTitle2 != null) {
                            id = ViewIds2.tvSubTitle1;
                            AppCompatTextView tvSubTitle1 = ViewBindings.findChildViewById(rootView, id);
                            if (tvSubTitle1 != null) {
                                id = ViewIds2.tvSubTitle2;
                                AppCompatTextView tvSubTitle2 = ViewBindings.findChildViewById(rootView, id);
                                if (tvSubTitle2 != null) {
                                    id = ViewIds2.vAdIcon;
                                    AdIconView vAdIcon = ViewBindings.findChildViewById(rootView, id);
                                    if (vAdIcon != null) {
                                        id = ViewIds2.vSpace;
                                        Space vSpace = ViewBindings.findChildViewById(rootView, id);
                                        // vSpace is the last lookup, so reaching its success
                                        // branch means all nine children were found.
                                        if (vSpace != null) {
                                            // The cast requires the layout root to be a
                                            // ConstraintLayout; any other root throws
                                            // ClassCastException.
                                            return new TInnerItemColorRollingBannerBinding((ConstraintLayout) rootView, glEnd, glStart, sdBanner, tvMainTitle1, tvMainTitle2, tvSubTitle1, tvSubTitle2, vAdIcon, vSpace);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // This line is reached by falling out of any unsuccessful if; the single return inside the
        // innermost branch leaves only this path for failures.
        String missingId = rootView.getResources().getResourceName(id);
        // A missing view fails fast with its resource name and never yields a partly bound result.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
