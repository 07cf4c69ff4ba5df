/*
 * Only looks up the header's views and holds no logic. Every field is public so the adapter and
 * the sticky helper can read and fill them directly. The two menu view fields start null and are
 * filled later by the adapter, so they must be checked before use.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.facebook.drawee.view.SimpleDraweeView;
import com.minolio.base.presentation.productlist.specialstore.view.SpecialCtgNormalMenuView;
import com.minolio.base.presentation.productlist.specialstore.view.SpecialCtgScrollMenuView;

/**
 * Holder of the special store's emphasis header (view_special_store_emphasis_item): the wide
 * background image inside a scroll that only its animation moves, and the container of the normal
 * menu. SpecialStoreAdapter2.bindEmphasisItem creates the menu view once and keeps it in
 * normalMenuView, and the scroll menu in layoutScrollMenu/scrollMenuView the same way, under the four
 * header title texts (text01 to text04); SpecialStickyHelper fades layoutNormalMenu against the sticky menu.
 */
public class NormalMenuViewHolder extends BaseAdViewHolder {
    public SimpleDraweeView imgBg;
    public HorizontalScrollView scroll;
    public ViewGroup layoutNormalMenu;
    /**
     * Null until the adapter builds the menu. A non-null value means the menu already sits in
     * layoutNormalMenu.
     */
    @Nullable
    public SpecialCtgNormalMenuView normalMenuView;
    public ViewGroup layoutScrollMenu;
    @Nullable
    public SpecialCtgScrollMenuView scrollMenuView;
    public TextView text01;
    public TextView text02;
    public TextView text03;
    public TextView text04;

    public NormalMenuViewHolder(@NonNull View itemView) {
        super(itemView);
        imgBg = itemView.findViewById(R.id.img_bg);
        scroll = itemView.findViewById(R.id.scroll);
        layoutNormalMenu = itemView.findViewById(R.id.layout_normal_menu);
        // This id is camel case, unlike the snake-case ids around it, and must match the layout
        // exactly as written.
        layoutScrollMenu = itemView.findViewById(R.id.layoutScrollMenu);
        text01 = itemView.findViewById(R.id.text01);
        text02 = itemView.findViewById(R.id.text02);
        text03 = itemView.findViewById(R.id.text03);
        text04 = itemView.findViewById(R.id.text04);
    }
}
