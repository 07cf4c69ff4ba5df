/*
 * Maps any BannerInfo2, including null, to the fixed code "N".
 */
package unnamed;

public final class TypeLabelMapper {
   public static String toTypeCode(BannerInfo2 banner) {
      return "N";
   }
}
