/*
 * Supplies one fixed, fully qualified view-model class name as a string.
 */
package unnamed;

public final class BrandStoreTemplateViewModelProvider {
    public static String provide() {
        return "com.minolio.base.presentation.productlist.specialstore.viewmodel.BrandStoreTemplateViewModel";
    }
}
