/*
 * Holds direct references to the child views of one layout whose root is a ConstraintLayout. The
 * inflate overloads inflate that layout, attach it to a parent if asked, and pass it to bind. bind
 * looks up every required child by ID and either returns a fully populated binding or throws,
 * naming the first ID it could not find. getRoot returns the root that was handed to the
 * constructor.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tool.component.ad.AdIconView;
import com.video.view.AutoVideoView;

public final class PlanShopItemBinding implements ViewBinding {
    /**
     * The inflated layout root, which getRoot also returns.
     */
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final AutoVideoView layoutVideo;
    @NonNull
    public final RecyclerView rvItemList;
    @NonNull
    public final Space space;
    @NonNull
    public final Space spaceBetween;
    @NonNull
    public final AdIconView tvAdvertise;
    @NonNull
    public final TextView tvSubTxt;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final View vOverlay;
    @NonNull
    public final View vOverlay2;

    /**
     * Stores the references as given. Callers normally get here through bind, which only calls
     * this constructor once every lookup has returned a non-null view.
     */
    public PlanShopItemBinding(@NonNull ConstraintLayout rootView, @NonNull AutoVideoView layoutVideo, @NonNull RecyclerView rvItemList, @NonNull Space space, @NonNull Space spaceBetween, @NonNull AdIconView tvAdvertise, @NonNull TextView tvSubTxt, @NonNull TextView tvTitle, @NonNull View vOverlay, @NonNull View vOverlay2) {
        this.rootView = rootView;
        this.layoutVideo = layoutVideo;
        this.rvItemList = rvItemList;
        this.space = space;
        this.spaceBetween = spaceBetween;
        this.tvAdvertise = tvAdvertise;
        this.tvSubTxt = tvSubTxt;
        this.tvTitle = tvTitle;
        this.vOverlay = vOverlay;
        this.vOverlay2 = vOverlay2;
    }

    @NonNull
    public static PlanShopItemBinding bind(@NonNull View view) {
        // i always holds the ID of the lookup in progress. When a nested check fails, the
        // exception below can then report exactly which view was missing, for example
        // space_between if the two lookups before it succeeded.
        int i = ViewIds2.layout_video;
        AutoVideoView layoutVideo = (AutoVideoView) ViewBindings.findChildViewById(view, i);
        if (layoutVideo != null) {
            i = ViewIds2.rvItemList;
            RecyclerView rvItemList = (RecyclerView) ViewBindings.findChildViewById(view, i);
            if (rvItemList != null) {
                i = ViewIds2.space;
                Space space = (Space) ViewBindings.findChildViewById(view, i);
                if (space != null) {
                    i = ViewIds2.space_between;
                    Space spaceBetween = (Space) ViewBindings.findChildViewById(view, i);
                    if (spaceBetween != null) {
                        i = ViewIds2.tvAdvertise;
                        AdIconView tvAdvertise = (AdIconView) ViewBindings.findChildViewById(view, i);
                        if (tvAdvertise != null) {
                            i = ViewIds2.tvSubTxt;
                            TextView tvSubTxt = (TextView) ViewBindings.findChildViewById(view, i);
                            if (tvSubTxt != null) {
                                i = ViewIds2.tvTitle;
                                TextView tvTitle = (TextView) ViewBindings.findChildViewById(view, i);
                                if (tvTitle != null) {
                                    i = ViewIds2.vOverlay;
                                    View vOverlay = ViewBindings.findChildViewById(view, i);
                                    if (vOverlay != null) {
                                        i = ViewIds2.vOverlay2;
                                        View vOverlay2 = ViewBindings.findChildViewById(view, i);
                                        if (vOverlay2 != null) {
                                            // The cast needs the view passed to bind to be the
                                            // layout root ConstraintLayout. A root of any other
                                            // type throws ClassCastException here.
                                            return new PlanShopItemBinding((ConstraintLayout) view, layoutVideo, rvItemList, space, spaceBetween, tvAdvertise, tvSubTxt, tvTitle, vOverlay, vOverlay2);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null. getResourceName turns the numeric ID into
        // its resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static PlanShopItemBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Inflates with no parent, so the root gets no layout params from a container and stays
        // detached.
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static PlanShopItemBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // Always inflates with attachToRoot false and attaches by hand below. That way the
        // returned view is the layout root rather than the parent, which is the view bind expects.
        View inflate = layoutInflater.inflate(LayoutIds.common_list_item_planshop_body, viewGroup, false);
        // With attachToParent true, viewGroup must be non-null, or addView throws
        // NullPointerException.
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
