/*
 * View binding for the price-range filter layout, whose root is itself a FilterDetailUnitView and
 * which holds no child views. inflate always inflates without attaching, then adds the view to the
 * parent itself when asked. bind casts the given view to the root type.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.minolio.feature.filter.detail.presentation.fragment.abcmm.unit.FilterDetailUnitView;

public final class FilterDetailPriceRangeBinding implements ViewBinding {
    @NonNull
    public final FilterDetailUnitView rootView;

    @NonNull
    public static FilterDetailPriceRangeBinding bind(@NonNull View rootView) {
        // A null view gets a NullPointerException naming rootView, and a view of another type
        // fails the cast with ClassCastException.
        if (rootView != null) {
            return new FilterDetailPriceRangeBinding((FilterDetailUnitView)rootView);
        }
        throw new NullPointerException("rootView");
    }

    @NonNull
    public static FilterDetailPriceRangeBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return FilterDetailPriceRangeBinding.inflate(layoutInflater, null, false);
    }

    @NonNull
    public static FilterDetailPriceRangeBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean bl) {
        View view = layoutInflater.inflate(LayoutIds.item_filter_detail_price_range, viewGroup, false);
        // Passing true with a null parent throws NullPointerException.
        if (bl) {
            viewGroup.addView(view);
        }
        return FilterDetailPriceRangeBinding.bind(view);
    }

    public FilterDetailPriceRangeBinding(@NonNull FilterDetailUnitView filterDetailUnitView) {
        this.rootView = filterDetailUnitView;
    }

    @NonNull
    @Override
    public FilterDetailUnitView getRoot() {
        return this.rootView;
    }
}
