/*
 * View binding for a full-screen media layout whose root is a SwipeBackWidgetLayout. inflate
 * creates the layout and hands its root to bind, which finds nine required child views by id and
 * wraps them with the root in a new binding. If any lookup fails, bind throws at once, naming the
 * missing view's resource, so a successfully created binding always has all ten references
 * non-null.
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
import androidx.viewpager2.widget.ViewPager2;

import com.minolio.base.presentation.appbar.view.AppBarViewBack;
import com.minolio.feature.product.detail.presentation.common.cmm.widget.SwipeBackWidgetLayout;

public final class PDMediaFullScreenBinding implements ViewBinding {
    @NonNull
    public final SwipeBackWidgetLayout rootView;

    @NonNull
    public final ConstraintLayout clHeader;

    @NonNull
    public final AppBarViewBack ivBack;

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final ImageView ivDummy;

    @NonNull
    public final TextView tvPageCount;

    @NonNull
    public final TextView tvPageTotal;

    @NonNull
    public final View vBottom;

    @NonNull
    public final View vShadow;

    @NonNull
    public final ViewPager2 vpPager;

    public PDMediaFullScreenBinding(@NonNull SwipeBackWidgetLayout rootView,
                                     @NonNull ConstraintLayout clHeader,
                                     @NonNull AppBarViewBack ivBack,
                                     @NonNull ImageView ivClose,
                                     @NonNull ImageView ivDummy,
                                     @NonNull TextView tvPageCount,
                                     @NonNull TextView tvPageTotal,
                                     @NonNull View vBottom,
                                     @NonNull View vShadow,
                                     @NonNull ViewPager2 vpPager) {
        this.rootView = rootView;
        this.clHeader = clHeader;
        this.ivBack = ivBack;
        this.ivClose = ivClose;
        this.ivDummy = ivDummy;
        this.tvPageCount = tvPageCount;
        this.tvPageTotal = tvPageTotal;
        this.vBottom = vBottom;
        this.vShadow = vShadow;
        this.vpPager = vpPager;
    }

    @Override
    @NonNull
    public SwipeBackWidgetLayout getRoot() {
        // Returns the layout root itself, not the parent passed to inflate.
        return rootView;
    }

    @NonNull
    public static PDMediaFullScreenBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PDMediaFullScreenBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup parent,
                                                   boolean attachToParent) {
        // Inflated with attachToParent false so the returned view is always the layout's own root;
        // attaching is done by hand just below.
        View root = inflater.inflate(LayoutIds.pd_fragment_fullscreen_media_view, parent, false);
        if (attachToParent) {
            // parent must be non-null whenever attachToParent is true, since addView is called on
            // it.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PDMediaFullScreenBinding bind(@NonNull View rootView) {
        // Holds the id of the lookup in progress, so after a failed lookup it names exactly the
        // view that was missing.
        int id;
        // Any null lookup breaks out of this labeled block to the error path after it; only a
        // complete set of views reaches the return.
        missingId: {
            id = ViewIds2.clHeader;
            ConstraintLayout clHeader = ViewBindings.findChildViewById(rootView, id);
            if (clHeader == null) {
                break missingId;
            }

            id = ViewIds2.ivBack;
            AppBarViewBack ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }

            id = ViewIds2.ivClose;
            ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
            if (ivClose == null) {
                break missingId;
            }

            id = ViewIds2.ivDummy;
            ImageView ivDummy = ViewBindings.findChildViewById(rootView, id);
            if (ivDummy == null) {
                break missingId;
            }

            id = ViewIds2.tvPageCount;
            TextView tvPageCount = ViewBindings.findChildViewById(rootView, id);
            if (tvPageCount == null) {
                break missingId;
            }

            id = ViewIds2.tvPageTotal;
            TextView tvPageTotal = ViewBindings.findChildViewById(rootView, id);
            if (tvPageTotal == null) {
                break missingId;
            }

            id = ViewIds2.vBottom;
            View vBottom = ViewBindings.findChildViewById(rootView, id);
            if (vBottom == null) {
                break missingId;
            }

            id = ViewIds2.vShadow;
            View vShadow = ViewBindings.findChildViewById(rootView, id);
            if (vShadow == null) {
                break missingId;
            }

            id = ViewIds2.vpPager;
            ViewPager2 vpPager = ViewBindings.findChildViewById(rootView, id);
            if (vpPager == null) {
                break missingId;
            }

            // The root is cast to SwipeBackWidgetLayout, so binding a view whose root is another
            // type fails with a ClassCastException.
            return new PDMediaFullScreenBinding((SwipeBackWidgetLayout) rootView, clHeader, ivBack,
                    ivClose, ivDummy, tvPageCount, tvPageTotal, vBottom, vShadow, vpPager);
        }
        // Converts the numeric id into its resource name for the message; a missing vpPager, for
        // instance, is reported by that view's resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
