/*
 * Builds a ProductListResponse starting from its default instance, with indexed access to banners
 * (ProductList) and products (ProtoMessage6). Each setter first calls copyOnWrite and clears
 * isBuilt when a build has already happened, then writes into instance. The getters read the
 * current instance.
 */
package unnamed;

public final class ItemListBuilder extends BaseDelegate implements MetadataHolder2 {
    public ItemListBuilder() {
        super(ProductListResponse.getDefaultInstance());
    }

    public final int getFirstCount() {
        return ((ProductListResponse)instance).getBannersCount();
    }

    public final int getSecondCount() {
        return ((ProductListResponse)instance).getProductsCount();
    }

    /**
     * Builds value and replaces the banner at index. The index must already exist in the banner
     * list.
     */
    public final ItemListBuilder setItem(int index, ProductListBuilder value) {
        if (isBuilt) {
            copyOnWrite();
            isBuilt = false;
        }
        ProductListResponse.setBanner((ProductListResponse)instance, index, (ProductList)value.build());
        return this;
    }

    public final ItemListBuilder setEntry(int index, Builder entry) {
        if (isBuilt) {
            copyOnWrite();
            isBuilt = false;
        }
        // Builds entry and replaces the product at index.
        ProductListResponse.setProduct((ProductListResponse)instance, index, (ProtoMessage6)entry.build());
        return this;
    }

    public final ProductList getItem(int index) {
        return ((ProductListResponse)instance).getBanner(index);
    }

    public final ProtoMessage6 getEntry(int index) {
        return ((ProductListResponse)instance).getProduct(index);
    }

    /**
     * Starts from the same default instance as the no-argument constructor.
     */
    public ItemListBuilder(ModuleParams moduleParams) {
        super(ProductListResponse.getDefaultInstance());
    }
}
