/*
 * Read-only holder: three private strings with getters and no setters, each null unless the
 * response carries it.
 */
package com.minolio.base.data.entity.ssgtalk;

/**
 * A category of the recommended sellers' store list: the id that the category's seller list is
 * requested by, its name and the URL of its icon in the category row.
 */
public class RecSellerCategoryData {
    private String id;
    private String name;
    // not in the code: the response field of the category's icon URL, named as the talk category menu's icon (CSBotCategoryMenuListData.imgUrl)
    private String imgUrl;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getImgUrl() {
        return imgUrl;
    }
}
