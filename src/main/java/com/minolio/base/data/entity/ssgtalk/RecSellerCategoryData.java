package com.minolio.base.data.entity.ssgtalk;

/**
 * A category of the recommended sellers' store list: the id that the category's seller list is
 * requested by, and its name.
 */
public class RecSellerCategoryData {
    private String id;
    private String name;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
