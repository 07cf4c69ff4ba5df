/*
 * Shows one style-label chip. The constructor inflates the chip layout, converts its 6dp and 20dp
 * text margins to pixels once, and binds the child views. `initTagObject` builds a
 * `StyleTagObject` from a `StyleLabel` along with the tab type, query type and flags, using the
 * label code as the category type. It then renders the name, bolded when selected. A close area
 * appears when the chip is both selected and deletable. Label code "07" adds a color swatch filled
 * from the label's detail code. Clicks on the root go to the listener after a 300 ms debounce.
 * That debounce is shared by all detail chips and is separate from the category chip's. Clicks are
 * skipped for query type 1 with category "06".
 */
package com.minolio.feature.search_old.presentation.style.layout;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.minolio.base.data.entity.style.StyleLabel;
import com.minolio.feature.search_old.data.entity.StyleTagObject;

import unnamed.DisplayUtils;
import unnamed.LayoutIds;
import unnamed.ViewIds;

public class StyleDetailItemLayout extends LinearLayout implements View.OnClickListener {

    public static final int KEY_TAG = 0;

    public StyleTagObject tagObject;
    public int marginLeft;
    public int marginRight;

    public LinearLayout layoutRoot;
    public View layoutClose;
    public ImageView btnClose;
    public TextView textName;
    public View layoutColor;
    public ImageView imgColor;

    public StyleDetailItemLayout(Context context) {
        this(context, null);
    }

    public StyleDetailItemLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public StyleDetailItemLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        View view = LayoutInflater.from(context).inflate(LayoutIds.layout_style_detail_item, this);

        // Converted once here so that each bind only assigns ready pixel values to the text's
        // layout params.
        marginLeft = DisplayUtils.dpToPx(context, 6);
        marginRight = DisplayUtils.dpToPx(context, 20);

        bindViews(view);
    }

    public final void bindViews(View view) {
        layoutRoot = (LinearLayout)view.findViewById(ViewIds.layout_root);
        layoutRoot.setOnClickListener(this);

        layoutClose = view.findViewById(ViewIds.layout_close);

        btnClose = (ImageView)view.findViewById(ViewIds.btn_close);

        textName = (TextView)view.findViewById(ViewIds.text_name);

        layoutColor = view.findViewById(ViewIds.layout_color);
        imgColor = (ImageView)view.findViewById(ViewIds.img_color);
    }

    public StyleTagObject getTagObject() {
        return tagObject;
    }

    public void initTagObject(StyleLabel label, int tabType, int queryType, boolean isSelected, boolean canDelete) {
        StyleTagObject tagObject = new StyleTagObject();
        tagObject.setItem(label);
        tagObject.setTabType(tabType);
        tagObject.setQueryType(queryType);
        // The label code is stored as the category type, which `onClick` later compares against
        // "06".
        tagObject.setCtgType(label.getLabelCd());
        tagObject.setSelected(isSelected);
        tagObject.setDeletable(canDelete);

        initTagObject(tagObject);
    }

    public void initTagObject(StyleTagObject tagObject) {
        this.tagObject = tagObject;

        // The swatch is hidden first, so a chip rebound with an item that is not a `StyleLabel`
        // does not keep a swatch from a previous bind.
        layoutColor.setVisibility(View.GONE);

        boolean canDelete = this.tagObject.isDeletable();
        boolean isSelected = this.tagObject.isSelected();
        Object labelItem = tagObject.getItem();

        // When `isSelected` is true, `!isSelected` is false, so this reduces to selected AND
        // deletable. Selected and deletable shows the close area; selected but not deletable, or
        // unselected, hides it.
        boolean isCloseVisible = isSelected && (canDelete || !isSelected);

        layoutClose.setVisibility(isCloseVisible ? View.VISIBLE : View.GONE);
        layoutRoot.setSelected(isSelected);

        if (labelItem != null && labelItem instanceof StyleLabel) {
            StyleLabel styleLabel = (StyleLabel)labelItem;

            String labelName = styleLabel.getLabelDtlNm();
            textName.setText(labelName);

            textName.setTypeface(null, isSelected ? Typeface.BOLD : Typeface.NORMAL);

            // The label code must be non-null because `equals` is called on it. Code "07" takes
            // the swatch layout, and every other code takes the plain one.
            if (styleLabel.getLabelCd().equals("07")) {
                layoutColor.setVisibility(View.VISIBLE);

                GradientDrawable drawable = (GradientDrawable)imgColor.getBackground();
                // `imgColor`'s background must be a `GradientDrawable`. `Color.parseColor` accepts
                // forms like "#RRGGBB" or "#AARRGGBB" and throws `IllegalArgumentException` for an
                // unparseable detail code.
                drawable.setColor(Color.parseColor(styleLabel.getLabelDtlCd()));

                LinearLayout.LayoutParams layoutParams = (LayoutParams)textName.getLayoutParams();
                // Next to the swatch the text gets a 6dp left margin and a 20dp right one. The
                // plain case below uses 20dp on both sides.
                layoutParams.leftMargin = marginLeft;
                layoutParams.rightMargin = marginRight;
                textName.setLayoutParams(layoutParams);

            } else {
                layoutColor.setVisibility(View.GONE);

                LinearLayout.LayoutParams layoutParams = (LayoutParams)textName.getLayoutParams();
                layoutParams.leftMargin = layoutParams.rightMargin = marginRight;
                textName.setLayoutParams(layoutParams);
            }
        }
    }

    /**
     * Static, so one 300 ms window covers every detail chip. It is separate from the category
     * chip's own timestamp.
     */
    public static long lastClickTime;

    @Override
    public void onClick(View view) {
        int vId = view.getId();

        long currentClickTime = System.currentTimeMillis();
        long clickTimeInterval = currentClickTime - lastClickTime;
        int clickBeginTime = 300;

        // As in the category chip, a dropped click leaves the timestamp unchanged. Example: an
        // accepted click at 0 ms causes a click at 200 ms to be dropped, and a click at 320 ms to
        // be accepted.
        if (clickTimeInterval < clickBeginTime) {
            return;
        }

        lastClickTime = currentClickTime;

        if (vId == ViewIds.layout_root && eventListener != null) {

            // Tags of category "06" in query type 1 ignore clicks
            if (tagObject.getQueryType() == 1 && "06".equals(tagObject.getCtgType())) {
                return;
            }

            eventListener.onStyleTagClicked(this);
        }
    }

    public interface OnStyleTagClickedListener {
        void onStyleTagClicked(StyleDetailItemLayout styleDetailItemLayout);
    }

    /**
     * Optional. While it is null, root clicks still update the debounce timestamp but notify no
     * one.
     */
    public OnStyleTagClickedListener eventListener;

    public void setEventListener(OnStyleTagClickedListener listener) {
        eventListener = listener;
    }
}
