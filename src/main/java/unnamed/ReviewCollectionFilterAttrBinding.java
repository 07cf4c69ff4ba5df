/*
 * View binding for the pd_layout_review_collection_filter_attr layout, a ConstraintLayout root
 * holding a checkbox, a settings component, a RecyclerView and a line view. bind looks up the four
 * children by id and builds the binding only when it finds all of them. Both inflate overloads
 * inflate the layout detached and then go through bind.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tool.component.GlobalComponent;

public final class ReviewCollectionFilterAttrBinding implements ViewBinding {
    @NonNull
    public final CheckBox cbAttr;
    @NonNull
    public final GlobalComponent gcBtnSetting;
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final RecyclerView rvAttr;
    @NonNull
    public final View vAttrVLine;

    public ReviewCollectionFilterAttrBinding(@NonNull ConstraintLayout rootView, @NonNull CheckBox cbAttr, @NonNull GlobalComponent gcBtnSetting, @NonNull RecyclerView rvAttr, @NonNull View vAttrVLine) {
        this.rootView = rootView;
        this.cbAttr = cbAttr;
        this.gcBtnSetting = gcBtnSetting;
        this.rvAttr = rvAttr;
        this.vAttrVLine = vAttrVLine;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ReviewCollectionFilterAttrBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ReviewCollectionFilterAttrBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // Passing false keeps the inflated root as the view handed to bind; when attachToParent is
        // true the root is added afterwards, which needs a non-null viewGroup.
        View view = layoutInflater.inflate(LayoutIds.pd_layout_review_collection_filter_attr, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static ReviewCollectionFilterAttrBinding bind(@NonNull View view) {
        // i records the id of the first missing child so the error thrown at the end can name it.
        int i;
        // Lookups run in a fixed order (cbAttr, gcBtnSetting, rvAttr, vAttrVLine) and stop at the
        // first null, so only one missing id is ever reported.
        CheckBox checkBox = (CheckBox) ViewBindings.findChildViewById(view, ViewIds2.cbAttr);
        if (checkBox == null) {
            i = ViewIds2.cbAttr;
        } else {
            GlobalComponent globalComponent = (GlobalComponent) ViewBindings.findChildViewById(view, ViewIds2.gcBtnSetting);
            if (globalComponent == null) {
                i = ViewIds2.gcBtnSetting;
            } else {
                RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, ViewIds2.rvAttr);
                if (recyclerView == null) {
                    i = ViewIds2.rvAttr;
                } else {
                    View lineView = ViewBindings.findChildViewById(view, ViewIds2.vAttrVLine);
                    if (lineView != null) {
                        // With all four children found, the root is cast to ConstraintLayout,
                        // which throws ClassCastException if the layout root is of another type.
                        return new ReviewCollectionFilterAttrBinding((ConstraintLayout) view, checkBox, globalComponent, recyclerView, lineView);
                    }
                    i = ViewIds2.vAttrVLine;
                }
            }
        }
        // For example, if cbAttr is found but gcBtnSetting is not, i holds gcBtnSetting's id, and
        // the message ends with its full resource name in package:type/entry form.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
