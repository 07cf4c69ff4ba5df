/*
 * View holder for a category row in a message list. The constructor looks up the row's root
 * layout, icon, text and new-item icon once, so binding code can reach them through the fields or
 * getters without repeated view lookups. It also keeps the view type it was created with.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

public class CSBotCategoryViewHolder extends SenderMessageViewHolder {
    public RelativeLayout bodyRoot;
    public ImageView categoryIcon;
    public TextView categoryText;
    public ImageView newIcon;
    /**
     * Set only by the constructor; no setter changes it.
     */
    public int viewType;

    public CSBotCategoryViewHolder(View view, int viewType) {
        super(view);
        this.viewType = viewType;
        // Each lookup returns null if the inflated layout has no view with that id.
        this.bodyRoot = view.findViewById(ViewIds.category_root);
        this.categoryIcon = view.findViewById(ViewIds.category_icon);
        this.categoryText = view.findViewById(ViewIds.category_text);
        this.newIcon = view.findViewById(ViewIds.category_new);
    }

    public RelativeLayout getBodyRoot() {
        return bodyRoot;
    }

    public ImageView getCategoryIcon() {
        return this.categoryIcon;
    }

    public TextView getCategoryText() {
        return this.categoryText;
    }

    public ImageView getNewIcon() {
        return this.newIcon;
    }

    public int getViewType() {
        return viewType;
    }

    public void setBodyRoot(RelativeLayout bodyRoot) {
        this.bodyRoot = bodyRoot;
    }

    public void setCategoryIcon(ImageView categoryIcon) {
        this.categoryIcon = categoryIcon;
    }

    public void setCategoryText(TextView categoryText) {
        this.categoryText = categoryText;
    }

    public void setNewIcon(ImageView newIcon) {
        this.newIcon = newIcon;
    }
}
