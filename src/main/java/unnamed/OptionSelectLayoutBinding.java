/*
 * Data-binding class for an option selection layout. It maps the inflated views onto the fields of
 * BaseOptSelectBinding, attaches ClickHandler instances to four buttons, and sends their clicks to
 * the bound BaseOptSelectLayout view model. A dirty-flag word tracks pending work: value 2 means
 * the listeners must be attached, value 1 that the view model changed. executeBindings reads and
 * clears the flags under a lock, and it attaches listeners only when flag 2 is set, because the
 * handlers look up the view model when they are clicked.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.minolio.base.presentation.common.keyboard.SsgEditText;
import com.minolio.feature.product.detail.presentation.optionbar.common.view.BaseOptSelectLayout;
import com.kizitonwose.calendarview.CalendarView;

public class OptionSelectLayoutBinding extends BaseOptSelectBinding implements ClickHandler.ClickCallback {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    public static final SparseIntArray viewsWithIds;
    @Nullable
    public final View.OnClickListener calendarCloseClickListener;
    @Nullable
    public final View.OnClickListener clearClickListener;
    @Nullable
    public final View.OnClickListener closeClickListener;
    public long dirtyFlags = -1;
    @Nullable
    public final View.OnClickListener optionCloseClickListener;

    static {
        // Views without their own tag are found by id; each number is that view's slot in the
        // 21-entry bindings array read by the second constructor.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(ViewIds.layout_opt_layer, 5);
        viewsWithIds.put(ViewIds.shadow_optn_layer, 6);
        viewsWithIds.put(ViewIds.layout_title, 7);
        viewsWithIds.put(ViewIds.selection_layout, 8);
        viewsWithIds.put(ViewIds.ly_search, 9);
        viewsWithIds.put(ViewIds.et_search, 10);
        viewsWithIds.put(ViewIds.selectbox_layout, 11);
        viewsWithIds.put(ViewIds.init_name, 12);
        viewsWithIds.put(ViewIds.rv_option, 13);
        viewsWithIds.put(ViewIds.layout_calendar, 14);
        viewsWithIds.put(ViewIds.btn_select, 15);
        viewsWithIds.put(ViewIds.tv_buy_title, 16);
        viewsWithIds.put(ViewIds.layout_option_price, 17);
        viewsWithIds.put(ViewIds.tv_option_price, 18);
        viewsWithIds.put(ViewIds.view_calendar, 19);
        viewsWithIds.put(ViewIds.v_touch_detector, 20);
    }

    public OptionSelectLayoutBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 21 slots: the ids above fill slots 5 to 20, and slots 0 to 4 hold the
        // tagged views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 21, includes, viewsWithIds));
    }

    public OptionSelectLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (LinearLayout) bindings[1], (RelativeLayout) bindings[2], (FrameLayout) bindings[15], (SsgEditText) bindings[10], (TextView) bindings[12], (ImageView) bindings[3], (RelativeLayout) bindings[14], (FrameLayout) bindings[4], (RelativeLayout) bindings[5], (LinearLayout) bindings[17], (FrameLayout) bindings[7], (ConstraintLayout) bindings[9], (ConstraintLayout) bindings[0], (RecyclerView) bindings[13], (LinearLayout) bindings[11], (RelativeLayout) bindings[8], (ImageView) bindings[6], (TextView) bindings[16], (TextView) bindings[18], (View) bindings[20], (CalendarView) bindings[19]);
        // The tags data binding used to find these views are cleared once the views are mapped.
        this.btnClose.setTag(null);
        this.btnCloseCalendar.setTag(null);
        this.ivClear.setTag(null);
        this.layoutOptClose.setTag(null);
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Each handler's integer is the source id that _internalCallbackOnClick switches on: 1
        // close, 2 calendar close, 3 clear, 4 option close.
        this.clearClickListener = new ClickHandler(this, 3);
        this.closeClickListener = new ClickHandler(this, 1);
        this.optionCloseClickListener = new ClickHandler(this, 4);
        this.calendarCloseClickListener = new ClickHandler(this, 2);
        // Sets flag 2 so the first executeBindings attaches all four listeners.
        invalidateAll();
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // Ids 1 and 2 both call closeSelectBoxLayout(false), 3 clears the query, 4 calls
        // clickInitName, and any other id is ignored. Each branch reads vm when the click happens,
        // so a null view model makes the click a no-op.
        if (sourceId != 1) {
            if (sourceId != 2) {
                if (sourceId != 3) {
                    if (sourceId == 4) {
                        BaseOptSelectLayout vm = this.vm;
                        if (vm != null) {

                            vm.clickInitName();
                        }
                    }
                } else {
                    BaseOptSelectLayout vm = this.vm;
                    if (vm != null) {

                        vm.clearQuery();
                    }
                }
            } else {
                BaseOptSelectLayout vm = this.vm;
                if (vm != null) {

                    vm.closeSelectBoxLayout(false);
                }
            }
        } else {
            BaseOptSelectLayout vm = this.vm;
            if (vm != null) {

                vm.closeSelectBoxLayout(false);
            }
        }
    }

    @Override
    public void executeBindings() {
        long j;
        // The flags are read and reset together so that changes made during execution stay pending
        // for the next pass.
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Only flag 2 causes work; a view-model change (flag 1) needs no rebinding, because the
        // handlers read vm on each click.
        if ((j & 2) != 0) {
            this.btnClose.setOnClickListener(this.closeClickListener);
            this.btnCloseCalendar.setOnClickListener(this.calendarCloseClickListener);
            this.ivClear.setOnClickListener(this.clearClickListener);
            this.layoutOptClose.setOnClickListener(this.optionCloseClickListener);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites the flags rather than OR-ing them, so only the listener flag is pending
            // after this call.
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        // Only the vm variable is accepted; any other id returns false to report that it was not
        // handled, and a value of the wrong type makes the cast throw.
        if (BR.vm != variableId) {
            return false;
        }
        setVm((BaseOptSelectLayout) value);
        return true;
    }

    @Override
    public void setVm(@Nullable BaseOptSelectLayout vm) {
        this.vm = vm;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound, so field changes never ask for a rebind.
        return false;
    }
}
