package unnamed;

public final class TypeLabelMapper {
   /**
    * Returns "N" for every banner; the argument is never read.
    */
   public static String toTypeCode(BannerData banner) {
      return "N";
   }
}
