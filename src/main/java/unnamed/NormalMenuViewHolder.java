package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.facebook.drawee.view.SimpleDraweeView;
import com.minolio.base.presentation.productlist.specialstore.view.SpecialCtgNormalMenuView;

/**
 * Holder of the special store's emphasis header (view_special_store_emphasis_item): the wide
 * background image inside a scroll that only its animation moves, and the container of the normal
 * menu. SpecialStoreAdapter2.bindEmphasisItem creates the menu view once and keeps it in
 * normalMenuView; SpecialStickyHelper fades layoutNormalMenu against the sticky menu.
 */
public class NormalMenuViewHolder extends BaseAdViewHolder {
    public SimpleDraweeView imgBg;
    public HorizontalScrollView scroll;
    public ViewGroup layoutNormalMenu;
    @Nullable
    public SpecialCtgNormalMenuView normalMenuView;

    public NormalMenuViewHolder(@NonNull View itemView) {
        super(itemView);
        imgBg = itemView.findViewById(R.id.img_bg);
        scroll = itemView.findViewById(R.id.scroll);
        layoutNormalMenu = itemView.findViewById(R.id.layout_normal_menu);
    }
}
