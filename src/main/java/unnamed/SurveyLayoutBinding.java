/*
 * View binding for the survey layout. It inflates the layout, looks up four required child views
 * by id, and exposes them as final fields along with the root ConstraintLayout. The vLine include
 * is wrapped in its own GrayLineBinding. Both inflate overloads end in bind, which throws a
 * NullPointerException naming the first missing id.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tool.component.GlobalComponent;

public final class SurveyLayoutBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final GlobalComponent gcChevronRight;

    @NonNull
    public final GlobalComponent gcTextLink;

    @NonNull
    public final ConstraintLayout linkArea;

    @NonNull
    public final GrayLineBinding vLine;

    public SurveyLayoutBinding(@NonNull ConstraintLayout rootView,
                                @NonNull GlobalComponent gcChevronRight,
                                @NonNull GlobalComponent gcTextLink,
                                @NonNull ConstraintLayout linkArea,
                                @NonNull GrayLineBinding vLine) {
        this.rootView = rootView;
        this.gcChevronRight = gcChevronRight;
        this.gcTextLink = gcTextLink;
        this.linkArea = linkArea;
        this.vLine = vLine;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SurveyLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SurveyLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching and adds the root afterwards, so bind receives the layout's
        // own root rather than the parent. Passing attachToParent true with a null parent throws.
        View root = inflater.inflate(LayoutIds.pd_layout_survey, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SurveyLayoutBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block lets each failed lookup break to one shared error path. At that point
        // id holds the last id looked up, which is the missing one.
        missingId: {
            id = ViewIds2.gcChevronRight;
            GlobalComponent gcChevronRight = ViewBindings.findChildViewById(rootView, id);
            if (gcChevronRight == null) {
                break missingId;
            }

            id = ViewIds2.gcTextLink;
            GlobalComponent gcTextLink = ViewBindings.findChildViewById(rootView, id);
            if (gcTextLink == null) {
                break missingId;
            }

            id = ViewIds2.linkArea;
            ConstraintLayout linkArea = ViewBindings.findChildViewById(rootView, id);
            if (linkArea == null) {
                break missingId;
            }

            id = ViewIds2.vLine;
            View vLine = ViewBindings.findChildViewById(rootView, id);
            if (vLine == null) {
                break missingId;
            }
            // The include's root view is wrapped in its own GrayLineBinding, so callers reach its
            // children through that binding.
            GrayLineBinding binding_vLine = GrayLineBinding.bind(vLine);

            // The cast assumes the layout's root is a ConstraintLayout; any other root type throws
            // ClassCastException.
            return new SurveyLayoutBinding((ConstraintLayout) rootView, gcChevronRight, gcTextLink,
                    linkArea, binding_vLine);
        }
        // Turns the numeric id into its resource name so the exception message shows which view is
        // missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
