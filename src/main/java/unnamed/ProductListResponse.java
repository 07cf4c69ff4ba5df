/*
 * Holds a product list, a banner list, a total count, two flags and a bit field, and keeps a
 * shared DEFAULT_INSTANCE that is registered with mde when the class loads. The static setters
 * replace a list with mde.h of it before writing whenever zzc returns false. n maps an op code to
 * an object, such as a new instance, a builder, the default instance or a field table.
 */
package unnamed;

import java.util.List;

public final class ProductListResponse extends mde
        implements nhe {
    private int bitField0;
    private gee products;
    private gee banners;
    private int totalCount;
    private boolean primaryFlag;
    private boolean secondaryFlag;

    public ProductListResponse() {
        products = mde.g();
        banners = mde.g();
    }

    public static void setProduct(ProductListResponse instance, int index, ProductEntry value) {
        // getClass throws NullPointerException for a null value before the list is touched.
        value.getClass();
        gee tmp = instance.products;
        // When zzc is false, the field is swapped for mde.h of the list before the write. A list
        // that a caller took earlier from getProductList then no longer reflects later writes.
        if (!tmp.zzc()) {
            instance.products = mde.h(tmp);
        }
        // set replaces the element at index; it does not append.
        instance.products.set(index, value);
    }


    public static void setBanner(ProductListResponse instance, int index, ProductList value) {
        value.getClass();
        gee tmp = instance.banners;
        if (!tmp.zzc()) {
            instance.banners = mde.h(tmp);
        }
        instance.banners.set(index, value);
    }


    @Override
    public final Object n(int op, Object arg0, Object arg1) {
        // Op 1 returns the byte 1, op 3 the field table, op 4 a new instance, op 5 a builder and
        // op 6 DEFAULT_INSTANCE; any other op returns null.
        switch (op) {
            case 1:
                return (byte) 1;
            case 3: {
                Object[] objects = new Object[]{
                        "",
                        "",
                        "",
                        ProductEntry.class,
                        "",
                        ProductList.class,
                        "",
                        "",
                };
                java.lang.String info =
                        "";
                return mde.j(DEFAULT_INSTANCE, info, objects);
            }
            case 4:
                return new ProductListResponse();
            case 5:
                return new ProductListResponseBuilder(null);
            case 6:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }

    public static ProductListResponse getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public final int getTotalCount() {
        return this.totalCount;
    }

    /**
     * Returns the field itself, not a copy.
     */
    public final List getProductList() {
        return this.products;
    }

    public final int getProductsCount() {
        return this.products.size();
    }

    public final ProductEntry getProduct(int index) {
        return (ProductEntry) this.products.get(index);
    }

    public final List getBannerList() {
        return this.banners;
    }

    public final int getBannersCount() {
        return this.banners.size();
    }

    public final ProductList getBanner(int index) {
        return (ProductList) this.banners.get(index);
    }

    /**
     * Tests bit 0 only: a bitField0 of 3 gives true, and 2 gives false.
     */
    public final boolean isFirstBitSet() {
        return (bitField0 & 1) != 0;
    }

    /**
     * Declared above the static block, so it is built before mde.k registers it.
     */
    private static final ProductListResponse DEFAULT_INSTANCE = new ProductListResponse();

    static {
        mde.k(ProductListResponse.class, DEFAULT_INSTANCE);
    }
}
