/*
 * A single callback whose only argument is the tapped category's data object.
 */
package unnamed;

import com.minolio.base.data.entity.ssgtalk.RecSellerCategoryData;

/**
 * A category of the recommended sellers' category bar was tapped.
 */
public interface OnSellerStoreCategoryClickListener {
    void onClickSellerStoreCategory(RecSellerCategoryData data);
}
