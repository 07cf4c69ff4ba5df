/*
 * Data binding class that maps a layout's views into the SearchResearchPopBinding fields and binds
 * no variables. VIEW_ID_TO_INDEX tells mapBindings which slot of a 12-element array each view ID
 * fills, and the constructor casts each slot to the parent's field type. mDirtyFlags tracks
 * pending work: construction and invalidateAll set it nonzero and request a rebind,
 * executeBindings clears it, and hasPendingBindings reports it.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ResearchPanelBinding extends SearchResearchPopBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    /**
     * Indexes run from 1 to 11. Slot 0, which the constructor reads as a ConstraintLayout, is
     * never mapped here, which is why the array has 12 slots.
     */
    @Nullable
    public static final SparseIntArray VIEW_ID_TO_INDEX = new SparseIntArray();
    public long mDirtyFlags;

    static {
        VIEW_ID_TO_INDEX.put(ViewIds2.layout_top, 1);
        VIEW_ID_TO_INDEX.put(ViewIds2.text_title, 2);
        VIEW_ID_TO_INDEX.put(ViewIds2.radioGroup, 3);
        VIEW_ID_TO_INDEX.put(ViewIds2.radio_include, 4);
        VIEW_ID_TO_INDEX.put(ViewIds2.radio_exclude, 5);
        VIEW_ID_TO_INDEX.put(ViewIds2.btn_research_close, 6);
        VIEW_ID_TO_INDEX.put(ViewIds2.layout_bottom, 7);
        VIEW_ID_TO_INDEX.put(ViewIds2.edit_research, 8);
        VIEW_ID_TO_INDEX.put(ViewIds2.btn_delete_word, 9);
        VIEW_ID_TO_INDEX.put(ViewIds2.btn_research, 10);
        VIEW_ID_TO_INDEX.put(ViewIds2.check_exclude, 11);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public ResearchPanelBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, INCLUDES, VIEW_ID_TO_INDEX));
    }

    public ResearchPanelBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ImageView) bindings[9], (ImageView) bindings[10], (TextView) bindings[6], (CheckBox) bindings[11], (EditText) bindings[8], (LinearLayout) bindings[7], (ConstraintLayout) bindings[0], (ConstraintLayout) bindings[1], (RadioButton) bindings[5], (RadioGroup) bindings[3], (RadioButton) bindings[4], (TextView) bindings[2]);
        // -1 sets every flag bit. invalidateAll then narrows the flags to 1, which still counts as
        // pending.
        this.mDirtyFlags = -1;
        this.layoutInputResearch.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    /**
     * Accepts any variable ID without storing the value.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    /**
     * Has nothing to bind, so it only clears the flags under the same lock that invalidateAll and
     * hasPendingBindings use.
     */
    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }
}
