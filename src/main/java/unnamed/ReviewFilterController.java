/*
 * Sets up a horizontal list of review attribute filters and forwards filter actions to its
 * ReviewAttrAdapter. The logging context (IReacting and log data) is kept here and handed to the
 * adapter each time new filter data is set. So setIReacting and setLogData must run before
 * setOptionFilterData for the adapter to see them.
 */
package unnamed;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.minolio.feature.product.detail.data.entity.cmm.rq.review.ReviewAttrItem;

import java.util.ArrayList;

public class ReviewFilterController {

    /**
     * Callbacks for checking an option, clearing options and resetting the switch. The listener is
     * handed straight to the adapter.
     */
    public interface Listener {
        void onAttributeOptionChecked(String keyAttr, String id, String name);
        void onAttributeOptionCleared();

        void resetSwitch();

    }

    public final ReviewAttrAdapter adapter;

    public IReacting reacting;
    public ReactingLogData parentReactingData;

    public ReviewFilterController(RecyclerView recyclerView,
                                  Listener listener,
                                  AbstractReactingViewHolder.HolderProperty holderProperty){
        LinearLayoutManager layoutManager = new LinearLayoutManager(recyclerView.getContext());
        layoutManager.setOrientation(RecyclerView.HORIZONTAL);

        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setItemAnimator(null);

        adapter = new ReviewAttrAdapter(holderProperty, listener);
        recyclerView.setAdapter(adapter);
    }

    public final IReacting getIReacting() {
        return reacting;
    }

    public final void setIReacting(IReacting reacting) {
        this.reacting = reacting;
    }

    @Nullable
    public ReactingLogData getLogData() {
        return parentReactingData;
    }

    public void setLogData(@Nullable ReactingLogData reactingData) {
        this.parentReactingData = reactingData;
    }

    public final String getReactingDepth1() {
        // Returns an empty string when no IReacting has been set, and the same holds for depth 2.
        return getIReacting() != null ? getIReacting().getReactingDepth1() : "";
    }

    public final String getReactingDepth2() {
        return getIReacting() != null ? getIReacting().getReactingDepth2() : "";
    }


    public void setOptionFilterData(ArrayList<ReviewAttrItem> data) {
        // Pushes the current logging context before the data, so the adapter has it when the new
        // items arrive.
        adapter.setParentReacting(getIReacting());
        adapter.setParentLogData(getLogData());
        adapter.setData(data);
    }

    public void applyPersonalData(String optionCode) {
        adapter.applyPersonalData(optionCode);
    }

    public void resetOptionFilter() {
        adapter.reset();
    }

    public void refresh() {
        adapter.refresh();
    }

    public boolean isOptionChecked() {
        // -1 means there is no previously checked position, so no option is checked.
        return adapter.getPrevCheckedPos() != -1;
    }

}
