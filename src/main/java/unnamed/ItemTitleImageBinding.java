/*
 * Declares an image view and a title text view for a data-bound layout and stores them once the
 * runtime has found them; it has no inflate or bind helpers of its own.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Data-binding base for memo_popup_pager_item (a title over an image); MemoPopupPagerItemBinding is
 * the implementation, TitleImageViewHolder holds it.
 */
public abstract class ItemTitleImageBinding extends ViewDataBinding {
  @NonNull
  public final ImageView iv;

  @NonNull
  public final TextView tvTitle;

  public ItemTitleImageBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView iv, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iv = iv;
    this.tvTitle = tvTitle;
  }
}
