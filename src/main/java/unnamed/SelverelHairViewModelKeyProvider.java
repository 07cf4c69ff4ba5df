/*
 * provide() always returns the same literal, the view model's fully qualified class name.
 */
package unnamed;

/**
 * The key of SelverelHairViewModel in the view-model map of the view-model component.
 */
public final class SelverelHairViewModelKeyProvider {
    public static String provide() {
        return "com.minolio.feature.product.detail.presentation.selverel.hair.viewmodel.SelverelHairViewModel";
    }
}
