/*
 * Holds a list of product items together with a page number, a title, metadata and several flags.
 * One default instance is created and registered in the static block, and builders come from it.
 * The bits in bitField0 record which optional fields are present: 1 for the page number, 2 for the
 * title, 8 for the metadata and 64 for the badge. The item list is copied before its first write
 * if it is not modifiable, so the shared empty list is left unchanged.
 */
package unnamed;

import java.util.List;

public final class ProductList extends BaseSubscriber implements MetadataHolder2 {
   private static final ProductList DEFAULT_INSTANCE;
   private int bitField0;
   private int pageNo;
   private GrowableList6 items = BaseSubscriber.emptyList();
   private ServiceLocator meta;
   private boolean enabled;
   private boolean visible;
   private String title = "";
   private boolean expanded;
   private boolean selected;

   public static void setItem(ProductList list, int index, ProductItem item) {
      // Throws NullPointerException for a null item before the list is touched.
      item.getClass();
      GrowableList6 current = list.items;
      if (!current.isModifiable()) {
         list.items = BaseSubscriber.mutableCopy(current);
      }

      list.items.set(index, item);
   }

   public static ProductListBuilder newBuilder() {
      return (ProductListBuilder)DEFAULT_INSTANCE.createBuilder();
   }

   public static ProductList getDefaultInstance() {
      return DEFAULT_INSTANCE;
   }

   public static void setTitle(ProductList list, String title) {
      // Marks the title as set by OR-ing bit 2 into bitField0.
      list.bitField0 |= 2;
      list.title = title;
   }

   @Override
   public final Object dynamicMethod(int methodId, Object arg, Object extraArg) {
      // Dispatches on methodId minus one. For example, methodId 4 reaches case 3 and returns a
      // fresh ProductList, while methodId 2 and any unknown id return null.
      switch(methodId - 1) {
      case 0:
         return (byte)1;
      case 1:
      default:
         return null;
      case 2:
         Object[] fieldInfo = new Object[]{"", "", "", "", ProductItem.class, "", "", "", "", ""};
         return BaseSubscriber.newMessageInfo(DEFAULT_INSTANCE, "", fieldInfo);
      case 3:
         return new ProductList();
      case 4:
         return new ProductListBuilder(null);
      case 5:
         return DEFAULT_INSTANCE;
      }
   }

   public final int getItemCount() {
      return this.items.size();
   }

   public final ProductItem getItem(int index) {
      return (ProductItem)this.items.get(index);
   }

   public final ServiceLocator getMeta() {
      ServiceLocator current = this.meta;
      ServiceLocator result;
      // Never returns null, because an unset meta falls back to the ServiceLocator default
      // instance.
      if (current == null) {
         result = ServiceLocator.getDefaultInstance();
      } else {
         result = current;
      }

      return result;
   }

   public final int getPageNo() {
      return this.pageNo;
   }

   public final String getTitle() {
      return this.title;
   }

   public final List getItemList() {
      return this.items;
   }

   public final boolean isEnabled() {
      return this.enabled;
   }

   public final boolean isVisible() {
      return this.visible;
   }

   public final boolean isExpanded() {
      return this.expanded;
   }

   public final boolean hasMeta() {
      return (this.bitField0 & 8) != 0;
   }

   public final boolean hasPageNo() {
      return (this.bitField0 & 1) != 0;
   }

   public final boolean hasBadge() {
      return (this.bitField0 & 64) != 0;
   }

   static {
      ProductList instance = new ProductList();
      DEFAULT_INSTANCE = instance;
      BaseSubscriber.registerDefaultInstance(ProductList.class, instance);
   }
}
