/*
 * Holds typed references to the views of one list-item layout: a ConstraintLayout root containing
 * an SsgEditText, two Guidelines and two TextViews. inflate creates the layout, optionally adds it
 * to a parent, and hands it to bind. bind looks up each child by its ViewIds2 id and builds the
 * binding only when all five are found; otherwise it throws. Callers then reach the views through
 * the public final fields or getRoot.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.minolio.base.presentation.common.keyboard.SsgEditText;

public final class ListItemReviewPersonalAttrGrpInputBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final SsgEditText etAttrGrpValue;

    @NonNull
    public final Guideline guideLineL;

    @NonNull
    public final Guideline guideLineR;

    @NonNull
    public final TextView tvAttrGrpNm;

    @NonNull
    public final TextView tvAttrGrpUnitNm;

    public ListItemReviewPersonalAttrGrpInputBinding(@NonNull ConstraintLayout root, @NonNull SsgEditText etAttrGrpValue, @NonNull Guideline guideLineL, @NonNull Guideline guideLineR, @NonNull TextView tvAttrGrpNm, @NonNull TextView tvAttrGrpUnitNm) {
        this.root = root;
        this.etAttrGrpValue = etAttrGrpValue;
        this.guideLineL = guideLineL;
        this.guideLineR = guideLineR;
        this.tvAttrGrpNm = tvAttrGrpNm;
        this.tvAttrGrpUnitNm = tvAttrGrpUnitNm;
    }

    @NonNull
    public static ListItemReviewPersonalAttrGrpInputBinding bind(@NonNull View view) {
        // Each lookup reuses id, so after a failed lookup it still holds the missing view's id and
        // the exception names that view.
        int id = ViewIds2.etAttrGrpValue;
        SsgEditText etAttrGrpValue = (SsgEditText) ViewBindings.findChildViewById(view, id);
        if (etAttrGrpValue != null) {
            id = ViewIds2.guideLineL;
            Guideline guideLineL = (Guideline) ViewBindings.findChildViewById(view, id);
            if (guideLineL != null) {
                id = ViewIds2.guideLineR;
                Guideline guideLineR = (Guideline) ViewBindings.findChildViewById(view, id);
                if (guideLineR != null) {
                    id = ViewIds2.tvAttrGrpNm;
                    TextView tvAttrGrpNm = (TextView) ViewBindings.findChildViewById(view, id);
                    if (tvAttrGrpNm != null) {
                        id = ViewIds2.tvAttrGrpUnitNm;
                        TextView tvAttrGrpUnitNm = (TextView) ViewBindings.findChildViewById(view, id);
                        if (tvAttrGrpUnitNm != null) {
                            // The bound view itself becomes the root through a cast, so the
                            // layout's top-level view must be a ConstraintLayout, or a
                            // ClassCastException is thrown here.
                            return new ListItemReviewPersonalAttrGrpInputBinding((ConstraintLayout) view, etAttrGrpValue, guideLineL, guideLineR, tvAttrGrpNm, tvAttrGrpUnitNm);
                        }
                    }

                }

            }
        }

        // Reached only when a lookup returned null; getResourceName turns the numeric id into its
        // resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));

    }

    @NonNull
    public static ListItemReviewPersonalAttrGrpInputBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Gives a detached view, the same as the three-argument form with no parent.
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ListItemReviewPersonalAttrGrpInputBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // Inflates without attaching so the new view, not the parent, is returned and bound. When
        // attachToParent is true, viewGroup must not be null.
        View inflate = layoutInflater.inflate(LayoutIds.list_item_review_personal_attr_grp_input, viewGroup, false);
        // viewGroup is still handed to the inflater above so the root's layout parameters are
        // generated for that parent even though it is not attached there.
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public ConstraintLayout getRoot() {
        // Returns the same ConstraintLayout that bind received.
        return this.root;
    }
}
