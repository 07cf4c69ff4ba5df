/*
 * Data-binding class for a count-control row. It shows an observed item's count, and the holder's
 * selected option price and name, in text views, and sends three button clicks back to the holder.
 * Setters and item change callbacks OR bits into mDirtyFlags and request a rebind. executeBindings
 * later takes and clears those bits and updates only the views whose mask matches. Each shared
 * ClickHandler carries a numeric id that picks the holder action in _internalCallbackOnClick.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class ItemCountControlBinding extends DealOptionBinding implements ClickHandler.ClickCallback {
   @Nullable
   public static final IncludedLayouts includes = null;
   /**
    * Maps untagged view IDs to binding-array slots 7 to 18; it is filled in the static block and
    * read by mapBindings in the first constructor.
    */
   @Nullable
   public static final SparseIntArray viewIdMap = new SparseIntArray();
   /**
    * ClickHandler ids: 1 deletes, 2 counts down, 3 counts up; _internalCallbackOnClick switches on
    * these numbers.
    */
   @Nullable
   public final View.OnClickListener mCallback3;
   @Nullable
   public final View.OnClickListener mCallback1;
   @Nullable
   public final View.OnClickListener mCallback2;
   /**
    * Bits: 1 item replaced, 2 holder replaced, 4 item count changed, 8 full refresh including
    * click listeners; always touched under synchronized(this).
    */
   public long mDirtyFlags;

   public ItemCountControlBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
      // Requests a 19-slot array: slots 0 to 6 come from tagged views, 7 to 18 from viewIdMap.
      this(bindingComponent, root, mapBindings(bindingComponent, root, 19, includes, viewIdMap));
   }

   public ItemCountControlBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // The 1 declares one observable slot, which setItem uses at id 0.
      super(bindingComponent, root, 1, (LinearLayout)bindings[8], (TextView)bindings[4], (ImageView)bindings[2], (FrameLayout)bindings[3], (FrameLayout)bindings[9], (LinearLayout)bindings[16], (FrameLayout)bindings[7], (ConstraintLayout)bindings[13], (FrameLayout)bindings[11], (LinearLayout)bindings[18], (TextView)bindings[6], (ProgressBar)bindings[14], (LinearLayout)bindings[0], (TextView)bindings[10], (TextView)bindings[1], (TextView)bindings[15], (TextView)bindings[12], (TextView)bindings[17], (FrameLayout)bindings[5]);
      this.mDirtyFlags = -1L;
      this.count.setTag((String)null);
      this.del.setTag((String)null);
      this.down.setTag((String)null);
      this.price.setTag((String)null);
      this.rootLayout.setTag((String)null);
      this.tvName.setTag((String)null);
      this.up.setTag((String)null);
      this.setRootTag(root);
      // Listeners are created once; executeBindings attaches them only when bit 8 is set.
      this.mCallback3 = new ClickHandler(this, 3);
      this.mCallback1 = new ClickHandler(this, 1);
      this.mCallback2 = new ClickHandler(this, 2);
      // Replaces the -1 above with bit 8, which masks 13, 10 and 8 all contain, so the first pass
      // binds every view.
      this.invalidateAll();
   }

   @Override
   public void invalidateAll() {
      synchronized(this) {
         this.mDirtyFlags = 8L;
      }

      this.requestRebind();
   }

   @Override
   public boolean hasPendingBindings() {
      synchronized(this) {
         return this.mDirtyFlags != 0L;
      }
   }

   @Override
   public boolean setVariable(int variableId, @Nullable Object variable) {
      boolean variableSet = true;
      if (BindingVariables.item == variableId) {
         this.setItem((DealOptListItem)variable);
      } else {
         if (BindingVariables.holder != variableId) {
            variableSet = false;
         } else {
            this.setHolder((DealOptionViewHolder)variable);
         }
      }

      return variableSet;
   }

   @Override
   public void setItem(@Nullable DealOptListItem Item) {
      // Registers the item as observable slot 0, so its property changes arrive in onFieldChange
      // with localFieldId 0.
      this.updateRegistration(0, Item);
      this.item = Item;
      synchronized(this) {
         this.mDirtyFlags |= 1L;
      }

      this.notifyPropertyChanged(BindingVariables.item);
      super.requestRebind();
   }

   @Override
   public void setHolder(@Nullable DealOptionViewHolder Holder) {
      // The holder is not registered for observation, so later changes to its price or name appear
      // only after setHolder or invalidateAll runs again.
      this.holder = Holder;
      synchronized(this) {
         this.mDirtyFlags |= 2L;
      }

      this.notifyPropertyChanged(BindingVariables.holder);
      super.requestRebind();
   }

   @Override
   public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      boolean result;
      switch(localFieldId) {
      case 0:
         result = this.onChangeItem((DealOptListItem)object, fieldId);
         return result;
      default:
         result = false;
         return result;
      }
   }

   public final boolean onChangeItem(DealOptListItem Item, int fieldId) {
      // A whole-object change sets bit 1; a change to count alone sets bit 4, refreshing only the
      // count text. Returning true requests a rebind, and other fields are ignored.
      if (fieldId == BindingVariables._all) {
         synchronized(this) {
            this.mDirtyFlags |= 1L;
         }

         return true;
      } else if (fieldId == BindingVariables.count) {
         synchronized(this) {
            this.mDirtyFlags |= 4L;
         }

         return true;
      } else {
         return false;
      }
   }

   @Override
   public void executeBindings() {
      long dirtyFlags = 0L;
      // Snapshot and clear under the lock so flags raised during binding are kept for the next
      // pass.
      synchronized(this) {
         dirtyFlags = this.mDirtyFlags;
         this.mDirtyFlags = 0L;
      }

      DealOptListItem itemItem = this.item;
      DealOptionViewHolder holderHolder = this.holder;
      String itemCount = null;
      // Mask 13 is bits 1, 4 and 8; a null item shows "0", and a count of 3 shows "3".
      if ((dirtyFlags & 13L) != 0L) {
         itemCount = String.valueOf(itemItem != null ? itemItem.getCount() : 0);
      }

      String holderSelectedOptionPrice = null;
      String holderGetSelectedOptItemName = null;
      // Mask 10 is bits 2 and 8; with a null holder both strings stay null and the price and name
      // text are cleared.
      if ((dirtyFlags & 10L) != 0L && holderHolder != null) {
         holderSelectedOptionPrice = holderHolder.getSelectedOptionPrice();
         holderGetSelectedOptItemName = holderHolder.getSelectedOptItemName();
      }

      if ((dirtyFlags & 13L) != 0L) {
         TextViewBindingAdapter.setText(this.count, itemCount);
      }

      if ((dirtyFlags & 8L) != 0L) {
         this.del.setOnClickListener(this.mCallback1);
         this.down.setOnClickListener(this.mCallback2);
         this.up.setOnClickListener(this.mCallback3);
      }

      if ((dirtyFlags & 10L) != 0L) {
         TextViewBindingAdapter.setText(this.price, holderSelectedOptionPrice);
         TextViewBindingAdapter.setText(this.tvName, holderGetSelectedOptItemName);
      }

   }

   @Override
   public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
      DealOptionViewHolder holderHolder;
      // Each case does nothing when no holder has been set.
      switch(sourceId) {
      case 1:
         holderHolder = this.holder;
         boolean holderJavaLangObjectHolderNull = holderHolder != null;
         if (holderJavaLangObjectHolderNull) {
            holderHolder.deleteSelectedOption();
         }
         break;
      case 2:
         holderHolder = this.holder;
         boolean downHolderNotNull = holderHolder != null;
         if (downHolderNotNull) {
            holderHolder.countDownClick();
         }
         break;
      case 3:
         holderHolder = this.holder;
         boolean upHolderNotNull = holderHolder != null;
         if (upHolderNotNull) {
            holderHolder.countUpClick();
         }
      }

   }

   static {
      // Slots must match the casts in the super constructor call; for example, slot 8 is cast to
      // LinearLayout.
      viewIdMap.put(ViewIds2.layout_padding, 7);
      viewIdMap.put(ViewIds2.a_pd_box_layout, 8);
      viewIdMap.put(ViewIds2.layout_additional, 9);
      viewIdMap.put(ViewIds2.tv_additional_txt, 10);
      viewIdMap.put(ViewIds2.layout_purch_profit_info_single, 11);
      viewIdMap.put(ViewIds2.tv_purch_profit_single_txt, 12);
      viewIdMap.put(ViewIds2.layout_purch_profit_info, 13);
      viewIdMap.put(ViewIds2.progress_horizontal, 14);
      viewIdMap.put(ViewIds2.tv_purch_profit_info_txt, 15);
      viewIdMap.put(ViewIds2.layout_count_control, 16);
      viewIdMap.put(ViewIds2.tv_won, 17);
      viewIdMap.put(ViewIds2.layout_user_input, 18);
   }
}
