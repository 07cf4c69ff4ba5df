/*
 * Binds the sorting-tab item layout, rooted at a ConfigureConstraintLayout, to typed fields for
 * its title row, sticky container, rvCtg list, show-all component and title text. inflate builds
 * the item_em_sorting_tab layout and passes the root to bind. bind looks up each child by id and
 * either returns a binding with all five views or throws, so no field is ever null.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.minolio.base.presentation.common.recycler.dynamic.view.StickyLayout;
import com.minolio.feature.product.detail.presentation.common.cmm.widget.ConfigureConstraintLayout;
import com.tool.component.GlobalComponent;

public final class SortingTabItemBinding implements ViewBinding {
    @NonNull
    public final ConfigureConstraintLayout rootView;

    @NonNull
    public final LinearLayout llTitleLayout;

    @NonNull
    public final StickyLayout lySticky;

    @NonNull
    public final RecyclerView rvCtg;

    @NonNull
    public final GlobalComponent tvShowAll;

    @NonNull
    public final AppCompatTextView tvTitle;

    public SortingTabItemBinding(@NonNull ConfigureConstraintLayout rootView,
            @NonNull LinearLayout llTitleLayout, @NonNull StickyLayout lySticky,
            @NonNull RecyclerView rvCtg, @NonNull GlobalComponent tvShowAll,
            @NonNull AppCompatTextView tvTitle) {
        this.rootView = rootView;
        this.llTitleLayout = llTitleLayout;
        this.lySticky = lySticky;
        this.rvCtg = rvCtg;
        this.tvShowAll = tvShowAll;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public ConfigureConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static SortingTabItemBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        // Lookups run in a fixed order and stop at the first miss. For example, if llTitleLayout
        // is found but lySticky is not, id still holds ViewIds2.lySticky when the block is left,
        // and the exception names that resource.
        missingId: {
            id = ViewIds2.llTitleLayout;
            LinearLayout llTitleLayout = ViewBindings.findChildViewById(rootView, id);
            if (llTitleLayout == null) {
                break missingId;
            }

            id = ViewIds2.lySticky;
            StickyLayout lySticky = ViewBindings.findChildViewById(rootView, id);
            if (lySticky == null) {
                break missingId;
            }

            id = ViewIds2.rvCtg;
            RecyclerView rvCtg = ViewBindings.findChildViewById(rootView, id);
            if (rvCtg == null) {
                break missingId;
            }

            id = ViewIds2.tvShowAll;
            GlobalComponent tvShowAll = ViewBindings.findChildViewById(rootView, id);
            if (tvShowAll == null) {
                break missingId;
            }

            id = ViewIds2.tvTitle;
            AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // The root passed in must be a ConfigureConstraintLayout. Otherwise this cast throws
            // ClassCastException, even after all five lookups have succeeded.
            return new SortingTabItemBinding((ConfigureConstraintLayout) rootView, llTitleLayout,
                    lySticky, rvCtg, tvShowAll, tvTitle);
        }
        // getResourceName turns the numeric id into its resource name, so the message identifies
        // the view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static SortingTabItemBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the inflated root gets no layout params from a parent and is never
        // attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SortingTabItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attach set to false lets the parent generate layout params for the
        // root. Attaching is done by hand below, which needs a non-null parent when attachToParent
        // is true.
        View root = inflater.inflate(LayoutIds.item_em_sorting_tab, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
