/*
 * Data-binding class for a row layout with a main text, two sub texts, a sub-text group and an
 * arrow icon. The constructors map the layout's views into a 10-slot bindings array and start with
 * a full invalidation. setData and setCallback then mark dirty bits and request a rebind.
 * executeBindings copies SCMapperData values into the views: it sets texts and toggles visibility
 * when data or a full rebind is pending, and attaches the root click listener only on a full
 * rebind. Clicks come back through _internalCallbackOnClick, which forwards the clicked view and
 * the current data to the callback.
 */
package unnamed;

import android.text.Spanned;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class BaseBindingImpl extends ChildExpandBinding implements ClickHandler.ClickCallback {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts INCLUDED_LAYOUTS = null;
    @Nullable
    public static final SparseIntArray SPARSE_VIEW_IDS = new SparseIntArray();

    static {
        SPARSE_VIEW_IDS.put(ViewIds2.vArrow, 6);
        SPARSE_VIEW_IDS.put(ViewIds2.clExpand, 7);
        SPARSE_VIEW_IDS.put(ViewIds2.tvWon2, 8);
        SPARSE_VIEW_IDS.put(ViewIds2.brArrLeft, 9);
    }

    // 1: callback changed, 2: data changed, 4: full rebind
    public long dirtyFlags = -1L;
    @NonNull
    public final ConstraintLayout rootLayout;
    @Nullable
    public final View.OnClickListener clickListener;

    public BaseBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 10 slots, and slot 0 holds the root layout.
        this(bindingComponent,
                root,
                ViewDataBinding.mapBindings(bindingComponent, root, 10, INCLUDED_LAYOUTS, SPARSE_VIEW_IDS));
    }


    public BaseBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot order must match the superclass parameters: 9 barrier, 7 expand layout, 3
        // group, 5 arrow image, 1/2/4 text views, 8 won text, 6 arrow view.
        super(bindingComponent,
                root,
                0,
                (Barrier) bindings[9],
                (ConstraintLayout) bindings[7],
                (Group) bindings[3],
                (ImageView) bindings[5],
                (AppCompatTextView) bindings[1],
                (AppCompatTextView) bindings[2],
                (AppCompatTextView) bindings[4],
                (AppCompatTextView) bindings[8],
                (View) bindings[6]);
        this.gSub2.setTag(null);
        this.ivArr.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvMain.setTag(null);
        this.tvSub1.setTag(null);
        this.tvSub2.setTag(null);
        setRootTag(root);
        // Created with source id 1. _internalCallbackOnClick ignores the id, so every click is
        // treated the same.
        this.clickListener = new ClickHandler(this, 1);

        // Sets bit 4 so the first executeBindings updates every view and attaches the click
        // listener.
        this.invalidateAll();
    }


    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // Fields are read into locals once. A null callback makes the click a no-op, while a null
        // data is passed through as is.
        ClickCallback2 callback = this.callback;
        SCMapperData data = this.data;

        boolean hasCallback = (callback != null);
        if (hasCallback) {  // 널처리
            callback.onClick(callbackArg_0, data);
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // The flags are copied and cleared under the lock, so any change made while binding sets
        // fresh bits and triggers another pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        String value_mainTxt = null;
        Spanned value_subTxt2 = null;
        Spanned value_subTxt1 = null;
        SCMapperData pData = data;
        int pLabel_visibility4 = 0;
        int pLabel_visibility3 = 0;
        int pLabel_visibility1 = 0;
        boolean pLabel_visibility1Value = false;

        // 6 means data changed (2) or full rebind (4). A callback-only change (1) skips view work
        // because the callback is read only at click time.
        if ((dirtyFlags & (6L))!= 0) {
            // With null data, every text stays null and the arrow flag stays false. The arrow is
            // then hidden (8), while the group and tvSub1 stay visible (0) with empty text.
            if (pData != null) {
                value_mainTxt = pData.getMainTxt();
                value_subTxt2 = pData.getSubTxt2();
                value_subTxt1 = pData.getSubTxt1();
                pLabel_visibility1Value = pData.isShowLinkArrow();
            }

            if ((dirtyFlags & (6L))!= 0) {
                dirtyFlags |= (pLabel_visibility1Value ? (256L) : (128L));
            }

            String value_subTxt2String = null;
            if (value_subTxt2 != null) {
                value_subTxt2String = value_subTxt2.toString();
            }

            String value_subTxt1String = null;
            if (value_subTxt1 != null) {
                value_subTxt1String = value_subTxt1.toString();
            }

            // 0 is View.VISIBLE and 8 is View.GONE.
            if (pLabel_visibility1Value) {
                pLabel_visibility1 = 0;
            } else {
                pLabel_visibility1 = 8;
            }

            // Only an empty string hides the group. A null subTxt2 leaves it visible, so "" gives
            // 8 but null gives 0.
            boolean pLabel_visibility_booleanFalse = false;
            if (value_subTxt2String != null) {
                pLabel_visibility_booleanFalse = value_subTxt2String.isEmpty();
            }

            if ((dirtyFlags & (6L))!= 0) {
                dirtyFlags |= (pLabel_visibility_booleanFalse ? (64L) : (32L));
            }

            boolean pLabel_visibility_booleanFalse2 = false;
            if (value_subTxt1String != null) {
                pLabel_visibility_booleanFalse2 = value_subTxt1String.isEmpty();
            }

            if ((dirtyFlags & (6L))!= 0) {
                dirtyFlags |= (pLabel_visibility_booleanFalse2 ? (16L) : (8L));
            }

            if (pLabel_visibility_booleanFalse) {
                pLabel_visibility3 = 8;
            } else {
                pLabel_visibility3 = 0;
            }

            if (pLabel_visibility_booleanFalse2) {
                pLabel_visibility4 = 8;
            } else {
                pLabel_visibility4 = 0;
            }
        }

        if ((dirtyFlags & 6L)!= 0) {
            this.gSub2.setVisibility(pLabel_visibility3);
            this.ivArr.setVisibility(pLabel_visibility1);
            // Texts are set from the Spanned values so spans are kept. The String copies serve
            // only the emptiness checks.
            TextViewBindingAdapter.setText(this.tvMain, value_mainTxt);
            TextViewBindingAdapter.setText(this.tvSub1, value_subTxt1);
            this.tvSub1.setVisibility(pLabel_visibility4);
            TextViewBindingAdapter.setText(this.tvSub2, value_subTxt2);
        }
        // The listener is attached only on a full rebind, since it never changes after
        // construction.
        if ((dirtyFlags & 4L)!= 0) {
            this.rootLayout.setOnClickListener(this.clickListener);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Also true before the first pass, because the constructor leaves bit 4 set.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable is bound, so field changes never trigger a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns false for any variable id other than callback or data. A value of the wrong type
        // throws ClassCastException at the cast.
        boolean result = true;
        if (BR.callback == variableId) {
            setCallback((ClickCallback2) variable);
        }
        else if (BR.data == variableId) {
            setData((SCMapperData) variable);
        }
        else {
            result = false;
        }
        return result;
    }

    @Override
    public void setCallback(@Nullable ClickCallback2 Callback) {
        // Bit 1 only causes a rebind pass and does not refresh the views.
        this.callback = Callback;
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        notifyPropertyChanged(BR.callback);
        super.requestRebind();
    }

    @Override
    public void setData(@Nullable SCMapperData Data) {
        // Bit 2 refreshes the texts and visibilities on the next executeBindings.
        this.data = Data;
        synchronized (this) {
            dirtyFlags |= 2L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

}
