/*
 * Implements the help-button binding. The single RippleButton shows data's title and colour and
 * passes taps on together with parentData and data. Setters store their value into the inherited
 * fields, set bit 1 or 2 under the lock and request a rebind. executeBindings reads and clears the
 * bits, refreshes text and background when data or the full-rebind bit is set, and rebinds the
 * click listener on any bit.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.minolio.base.data.entity.ssgtalk.csbot.CSBotMenuListData;
import com.minolio.base.data.entity.ssgtalk.csbot.CSBotUserMessageItem;
import com.minolio.base.presentation.common.widget.RippleButton;

public class ListItemCsbotBotHelpButtonBindingImpl extends ListItemCsbotBotHelpButtonBinding {

	/**
	 * With no included layouts and no id map, mapBindings finds only the view that carries a
	 * binding tag, so one slot is enough.
	 */
	@Nullable
	public static final ViewDataBinding.IncludedLayouts includes = null;
	@Nullable
	public static final SparseIntArray sparseIncludes = null;
	@NonNull
	public final RippleButton sendButton;
	/**
	 * Dirty bits: 1 is parentData, 2 is data, 4 is a full rebind. Starting at -1 marks everything
	 * dirty.
	 */
	public long dirtyFlags = -1;

	public ListItemCsbotBotHelpButtonBindingImpl(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root) {
		this(bindingComponent, root, mapBindings(bindingComponent, root, 1, includes, sparseIncludes));
	}

	public ListItemCsbotBotHelpButtonBindingImpl(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
		super(bindingComponent, root, 0);

		// With a single slot, bindings[0] is the root view itself, so the button is also the
		// layout root.
		sendButton = (RippleButton) bindings[0];
		// The binding tag is cleared once the view has been mapped.
		sendButton.setTag(null);

		setRootTag(root);

		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized(this) {
			// Bit 4 falls inside both the 6 and 7 masks, so every expression is rebound.
			dirtyFlags = 4;
		}

		requestRebind();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized(this) {
			if(dirtyFlags != 0) {
				return true;
			}
		}

		return false;
	}

	@Override
	public boolean setVariable(final int variableId, @Nullable final Object variable) {
		// A wrong-typed value throws ClassCastException before any flag is set.
		if(BR.parentData == variableId) {
			setParentData((CSBotUserMessageItem) variable);
		} else if(BR.data == variableId) {
			setData((CSBotMenuListData) variable);
		} else {
			return false;
		}

		return true;
	}

	@Override
	public void setParentData(@Nullable final CSBotUserMessageItem parentData) {
		this.parentData = parentData;
		synchronized(this) {
			// Bit 1 lies inside mask 7 but not mask 6, so a new parentData rebinds only the click
			// listener.
			dirtyFlags |= 1;
		}

		notifyPropertyChanged(BR.parentData);
		requestRebind();
	}

	@Override
	public void setData(@Nullable final CSBotMenuListData data) {
		this.data = data;
		synchronized(this) {
			// Bit 2 satisfies both masks, so text, background and listener are all refreshed.
			dirtyFlags |= 2;
		}

		notifyPropertyChanged(BR.data);
		requestRebind();
	}

	@Override
	public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
		return false;
	}

	@Override
	public void executeBindings() {
		final long dirtyFlags;
		synchronized(this) {
			dirtyFlags = this.dirtyFlags;
			// Flags are read and cleared together under the lock. A setter that runs afterwards
			// marks them again for the next pass.
			this.dirtyFlags = 0;
		}

		final CSBotUserMessageItem parentData = this.parentData;
		final CSBotMenuListData data = this.data;

		// Example: flags 1 give dirtyFlagsOf7 1 but (1 & 6) 0, so dataTitle stays null and the
		// text block below is skipped.
		final long dirtyFlagsOf7 = dirtyFlags & 7;
		String dataTitle = null;
		String dataColorYn = null;

		if(dirtyFlagsOf7 != 0) {
			// Text and background depend only on data, so mask 6 covers the data bit and the
			// full-rebind bit.
			if((dirtyFlags & 6) != 0) {
				if(data != null) {
					dataTitle = data.getTitle();
					dataColorYn = data.getColorYn();
				}
			}
		}

		// Mask 6 is tested again because the values were only read under the same condition; when
		// it fails, the null locals are never applied.
		if((dirtyFlags & 6) != 0) {
			TextViewBindingAdapter.setText(sendButton, dataTitle);
			CSBotBindingAdaptersKt.bindMessageBackground(sendButton, dataColorYn);
		}

		if(dirtyFlagsOf7 != 0) {
			// The click listener uses both variables, so any bit in mask 7 rebinds it.
			CSBotBindingAdaptersKt.bindMessageButtonClickListener(sendButton, parentData, data);
		}
	}
}
