/*
 * Shows one style-category chip. The constructor inflates the chip layout into this view and binds
 * its root and name text. `initTagObject` wraps a `StyleCategory` with selection and deletable
 * flags in a `StyleTagObject`, marks the root selected to match, and shows the category name. A
 * click on the root reaches the registered listener, but clicks closer than 300 ms apart are
 * dropped. That window is shared by every instance through a static timestamp.
 */
package com.minolio.feature.search_old.presentation.style.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.minolio.base.data.entity.style.StyleCategory;
import com.minolio.feature.search_old.data.entity.StyleTagObject;

import unnamed.LayoutIds;
import unnamed.ViewIds;

public class StyleCategoryItemLayout extends LinearLayout implements View.OnClickListener {

    public StyleTagObject tagObject;

    public LinearLayout layoutRoot;
    public TextView textName;

    public OnStyleCtgClickedListener eventListener;

    public StyleCategoryItemLayout(Context context) {
        this(context, null);
    }

    public StyleCategoryItemLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public StyleCategoryItemLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // Inflating with this view as the parent attaches the chip's children here. `bindViews`
        // must run afterwards because it looks the views up in that inflated tree.
        View view = LayoutInflater.from(context).inflate(LayoutIds.layout_style_ctg_item, this);
        bindViews(view);
    }

    public final void bindViews(View view) {
        layoutRoot = (LinearLayout)view.findViewById(ViewIds.layout_root);
        layoutRoot.setOnClickListener(this);

        textName = (TextView)view.findViewById(ViewIds.text_name);
    }

    public StyleTagObject getTagObject() {
        return tagObject;
    }

    /**
     * Builds a fresh tag object on each call. The deletable flag is stored on it but does not
     * change how this chip looks.
     */
    public void initTagObject(StyleCategory styleCategory, boolean isSelected, boolean canDelete) {
        StyleTagObject tagObject = new StyleTagObject();
        tagObject.setItem(styleCategory);
        tagObject.setSelected(isSelected);
        tagObject.setDeletable(canDelete);

        initTagObject(tagObject);
    }

    /**
     * The name is set only when the item is a `StyleCategory`. For any other item the text from a
     * previous bind stays as it was.
     */
    public void initTagObject(StyleTagObject tagObject) {
        this.tagObject = tagObject;

        boolean isSelected = this.tagObject.isSelected();
        Object ctgItem = tagObject.getItem();

        layoutRoot.setSelected(isSelected);

        if (ctgItem != null && ctgItem instanceof StyleCategory) {
            StyleCategory styleCtg = (StyleCategory)ctgItem;

            String labelName = styleCtg.getImgCtgNm();
            textName.setText(labelName);
        }
    }

    /**
     * Static, so it is shared across all category chips: a click on one chip within 300 ms of an
     * accepted click on another is dropped.
     */
    public static long lastClickTime;

    @Override
    public void onClick(View view) {
        int vId = view.getId();

        long currentClickTime = System.currentTimeMillis();
        long clickTimeInterval = currentClickTime - lastClickTime;
        int clickBeginTime = 300;

        // Example: with an accepted click at 1000 ms, a click at 1250 ms (250 ms later) is
        // dropped. The timestamp is not updated for it, so a click at 1310 ms is accepted.
        if (clickTimeInterval < clickBeginTime) {
            return;
        }

        lastClickTime = currentClickTime;

        // The timestamp was already updated above, so an accepted click still opens a new 300 ms
        // window when no listener is set.
        if (vId == ViewIds.layout_root && eventListener != null) {
            eventListener.onStyleCtgClicked(this);
        }
    }

    /**
     * The chip passes itself to the listener, so the receiver can read its tag object through
     * `getTagObject`.
     */
    public interface OnStyleCtgClickedListener {
        void onStyleCtgClicked(StyleCategoryItemLayout styleCtgItemLayout);
    }

    public void setEventListener(OnStyleCtgClickedListener whom) {
        eventListener = whom;
    }

}
